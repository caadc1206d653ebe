// Other names under which callers log: each calls the Timber member it names.
package logging

import timber.log.Timber

object Logger {
    fun treeCount() = Timber.treeCount()
    fun level() = Timber.treeCount()
    fun debug(t: Throwable?, message: String) = Timber.d(t, message)
    fun log(t: Throwable?, message: String) = Timber.d(t, message)
}
