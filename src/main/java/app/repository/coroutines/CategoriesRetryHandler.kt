package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.category.Category
import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CategoriesRetryHandler
{
    //retry predicate: logs the cause and retries after 10 seconds when the cause is an exception
    suspend operator fun invoke(
        collector: FlowCollector<Resource<List<Category>>>,
        cause: Throwable,
        attempt: Long
    ): Boolean
    {
        Timber.e(cause.toString())
        // Unlike the other retry handlers, attempt is neither logged nor checked; every Exception
        // retries, without limit.
        if (cause is Exception)
        {
            delay(1000 * 10)
            return true
        }
        return false
    }
}
