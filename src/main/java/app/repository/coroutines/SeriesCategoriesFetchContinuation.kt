/*
 * Emits a loading state with no data, then a success wrapping the series categories the
 * repository's api returns for the host and credentials.
 */
package app.repository.coroutines

import app.api.ApiAction
import repository.SeriesRepository
import resource.Resource
import com.melvetia.xstreamredline.api.model.category.Category
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<Category>>>.fetchSeriesCategories(
        repository: SeriesRepository, host: String, username: String, password: String,
) {
    emit(Resource.loading(data = null))
    // If the api call throws, no success is emitted after the loading state.
    emit(Resource.success(repository.api.getCategories(host,
        username,
        password,
        ApiAction.get_series_categories)))
}
