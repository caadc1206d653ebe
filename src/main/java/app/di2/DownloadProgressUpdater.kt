package app.di2

import app.databinding.LoadingBinding as SnackbarDownloadAppBinding
import download.DownloadProgress

class DownloadProgressUpdater(val holder: UpdateStateObserver) : (Any?) -> Unit {
    override fun invoke(update: Any?) {
        // Any update that is not a DownloadProgress makes this cast throw.
        val progress = update as DownloadProgress
        // Whole percent, e.g. 512 of 2048 bytes gives 25. A zero total makes this Long division
        // throw.
        val percent = (progress.downloadedBytes * 100 / progress.totalBytes()).toInt()
        // Only refresh the shown progress in steps of 5 percent
        if (percent % 5 == 0) {
            val binding: SnackbarDownloadAppBinding = holder.activity.downloadSnackbar().binding as SnackbarDownloadAppBinding
            binding.progress = percent
        }
        val snackbar = holder.activity.downloadSnackbar().snackbar
        val manager = com.google.android.material.snackbar.e_2.b()
        val shownOrQueued = synchronized(manager.a) { manager.c(snackbar.g) }
        if (!shownOrQueued) {
            holder.activity.downloadSnackbar().snackbar.i()
        }
    }
}
