/*
 * Suspends the caller and always ends by throwing the given exception.
 */
package retrofit.coroutines

import eb.h0_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends, then rethrows the exception from a dispatched task
suspend fun suspendAndThrow(e: Exception): Nothing = suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
    h0_2.a.Y(continuation.context) { continuation.intercepted().resumeWithException(e) }
    // Returning this leaves the caller suspended until the scheduled block resumes it with the
    // exception.
    COROUTINE_SUSPENDED
}
