package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.category.Category
import kotlinx.coroutines.flow.FlowCollector

class CategoriesErrorMapper
{

    //this method is required for the retry pattern if there is error makes it to catch block and maps it to the error handler of ui
    suspend operator fun invoke(
        collector: FlowCollector<Resource<List<Category>>>,
        cause: Throwable
    )
    {
        // data stays null on failure; localizedMessage can be null, and the cause is kept as
        // exception.
        collector.emit(Resource.error(data = null, message = cause.localizedMessage, throwable = cause))
    }
}
