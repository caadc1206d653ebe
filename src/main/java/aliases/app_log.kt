// Other names under which callers log: each calls the Timber member it names.
package app.log

import timber.log.Timber

object Logger {
    @JvmStatic fun getLevel() = Timber.treeCount()
    @JvmStatic fun info(t: Throwable?, message: String) = Timber.i(t, message)
    @JvmStatic fun error(t: Throwable?, message: String) = Timber.e(t, message)
    @JvmStatic fun exception(t: Throwable) = Timber.e(t)
}
