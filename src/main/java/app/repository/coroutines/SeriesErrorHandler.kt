package app.repository.coroutines

import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Any?>>.handleSeriesError(
        cause: Throwable,
) {
    // localizedMessage may be null; data stays null and the throwable travels as cause.
    emit(Resource.error(msg = cause.localizedMessage, data = null, cause = cause))
}
