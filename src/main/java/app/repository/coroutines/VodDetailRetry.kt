package app.repository.coroutines

import resource.Resource
import app.util.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class VodDetailRetry {

    suspend operator fun FlowCollector<Resource<Any>>.invoke(throwable: Throwable,attemptCount: Long): Boolean{

        // Logs each attempt only when the log level is above 0.
        if (Logger.logLevel() > 0) Logger.log(null, "attempt count -> $attemptCount")
        // Retries every Exception after 10 s; other Throwables stop retrying.
        if (throwable is Exception) {
            delay(10000L)
            return true
        } else
            return false

    }

}
