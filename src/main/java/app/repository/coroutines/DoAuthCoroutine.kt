package app.repository.coroutines

import repository.LoginRepository
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * @suppress
 */
suspend fun FlowCollector<Resource<*>>.doAuthCoroutine(
  loginRepository: LoginRepository,
  u: String,
  p: String,
  l: String
) {
  /* send loading data */
  emit(Resource.loading(data = null))
  /* Get Auth from server */
  val authPayload = loginRepository.api.auth(u, p, l)
  emit(Resource.success(data = authPayload))
}
