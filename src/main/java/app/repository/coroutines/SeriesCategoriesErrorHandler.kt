/*
 * Converts a category-list flow failure into one error item with the throwable's localized
 * message, null data and the throwable itself.
 */
package app.repository.coroutines

import resource.Resource
import com.melvetia.xstreamredline.api.model.category.Category
import kotlinx.coroutines.flow.FlowCollector

class SeriesCategoriesErrorHandler {

    suspend operator fun FlowCollector<Resource<List<Category>>>.invoke(throwable: Throwable){

        emit(Resource.error(message = throwable.localizedMessage, data = null, throwable = throwable))

    }

}
