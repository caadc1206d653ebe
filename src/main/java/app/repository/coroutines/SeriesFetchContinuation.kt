/*
 * Emits a loading state, then a success holding the series list fetched from the repository's api
 * with the given host and credentials.
 */
package app.repository.coroutines

import app.api.ApiAction
import repository.SeriesRepository
import resource.Resource
import com.melvetia.xstreamredline.api.model.series.Series
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<Series>>>.fetchSeries(
        repository: SeriesRepository, host: String, username: String, password: String,
) {
    emit(Resource.loading(data = null))
    // The call suspends here, so collectors see loading for the whole request.
    emit(Resource.success(repository.api.getSeries(host,
        username,
        password,
        ApiAction.get_series)))
}
