/*
 * Wraps a caught failure in a single error Resource with null data, keeping its throwable and
 * message.
 */
package app.repository.coroutines

import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Any?>>.handleLoginAuthError(
        cause: Throwable,
) {
    emit(Resource.error(message = cause.localizedMessage, data = null, throwable = cause))
}
