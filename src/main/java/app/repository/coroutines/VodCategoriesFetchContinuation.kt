/*
 * Emits loading with no data, then a success wrapping the VOD categories the repository's api
 * returns for the host and credentials.
 */
package app.repository.coroutines

import app.api.ApiAction
import repository.VodRepository
import resource.Resource
import com.melvetia.xstreamredline.api.model.category.Category
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<Category>>>.fetchVodCategories(
        repository: VodRepository, host: String, username: String, password: String,
) {
    emit(Resource.loading(data = null))
    // If the api call throws, only the loading state has been emitted.
    emit(Resource.success(repository.api.getCategories(host,
        username,
        password,
        ApiAction.get_vod_categories)))
}
