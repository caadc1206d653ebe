package app.di2

import app.databinding.SnackbarDownloadAppBinding
import zlc.season.rxdownload4.Progress

class DownloadProgressUpdater(val observer: UpdateStateObserver) : (Any?) -> Unit {
    override fun invoke(update: Any?) {
        // Any update that is not a Progress makes this cast throw.
        val progress = update as Progress
        // Whole percent, e.g. 512 of 2048 bytes gives 25. A zero total makes this Long division
        // throw.
        val percent = (progress.downloadSize * 100 / progress.totalSize).toInt()
        // Only refresh the shown progress in steps of 5 percent
        if (percent % 5 == 0) {
            val binding: SnackbarDownloadAppBinding = observer.activity.downloadSnackbar.binding as SnackbarDownloadAppBinding
            binding.progress = percent
        }
        val snackbar = observer.activity.downloadSnackbar.snackbar
        val shownOrQueued = snackbar.isShownOrQueued
        if (!shownOrQueued) {
            observer.activity.downloadSnackbar.snackbar.show()
        }
    }
}
