package app.repository.coroutines

import app.api.ApiAction
import app.repository.SeriesRepository
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Any?>>.fetchSeries(
        repository: SeriesRepository, host: String, username: String, password: String,
) {
    // Loading is emitted before the request; if getSeries throws, no success follows.
    emit(Resource.loading(msg = null))
    emit(Resource.success(repository.apiService.getSeries(host,
        username,
        password,
        ApiAction.get_series)))
}
