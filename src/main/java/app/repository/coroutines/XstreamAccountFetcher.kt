/*
 * Authenticates with a saved server's URL, username and password, emitting a loading item first
 * and then the auth result if it passes the flag check below.
 */
package app.repository.coroutines

import resource.Resource
import app.model.XstreamServer
import repository.XstreamServerRepository
import kotlinx.coroutines.flow.FlowCollector

class XstreamAccountFetcher(
    private val repository: XstreamServerRepository,
    private val xstreamServer: XstreamServer
) {

    suspend operator fun FlowCollector<Resource<com.melvetia.xstreamredline.api.model.auth.Auth>>.invoke(){

        emit(Resource.loading(data = null))

        // A thrown failure propagates out of the flow, while a result that fails the check emits
        // nothing more, so loading is the last item collectors see.
        val accountInfo = repository.api.authenticate(
            baseUrl = xstreamServer.url,
            username = xstreamServer.username,
            password = xstreamServer.password
        )
        // Only an account whose auth flag is 1 is reported as success
        if (accountInfo.userInfo?.auth == 1)
            emit(Resource.success(accountInfo))

    }

}
