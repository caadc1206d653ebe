/*
 * Retry predicate for a category-list flow, shaped like retryWhen's cause-and-attempt callback.
 */
package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.category.Category
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SeriesCategoriesRetry {

    suspend operator fun FlowCollector<Resource<List<Category>>>.invoke(throwable: Throwable,attemptCount: Long): Boolean{

        // Any Exception waits ten seconds and then retries, with no attempt limit, while an Error
        // stops retrying.
        if (throwable is Exception) {
            delay(10000L)
            return true
        } else
            return false

    }

}
