package app.repository.coroutines

import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class VodCategoriesErrorHandler {

    /**
     * Emits the failure as an error Resource; its message may be null.
     */
    suspend operator fun FlowCollector<Resource<Any>>.invoke(throwable: Throwable){

        emit(Resource.error(message = throwable.localizedMessage, data = null, throwable = throwable))

    }

}
