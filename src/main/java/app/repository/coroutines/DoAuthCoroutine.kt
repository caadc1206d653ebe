/*
 * Emits a loading state, then calls the login API with the host and credentials and emits its
 * payload as success; if the call throws, success is never emitted and the exception reaches the
 * collector.
 */
package app.repository.coroutines

import repository.LoginRepository
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * @suppress
 */
suspend fun FlowCollector<Resource<*>>.doAuthCoroutine(
  loginRepository: LoginRepository,
  host: String,
  username: String,
  password: String
) {
  /* send loading data */
  emit(Resource.loading(data = null))
  /* Get Auth from server */
  val authPayload = loginRepository.api.authenticate(host, username, password)
  emit(Resource.success(data = authPayload))
}
