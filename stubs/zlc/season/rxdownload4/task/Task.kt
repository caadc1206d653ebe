// Replacement for RxDownload4's zlc.season.rxdownload4.task.Task (not served): a URL and where its file goes.
package zlc.season.rxdownload4.task

import zlc.season.rxdownload4.DEFAULT_SAVE_PATH

class Task @JvmOverloads constructor(
    var url: String, var taskName: String = "", var saveName: String = "", var savePath: String = DEFAULT_SAVE_PATH
)
