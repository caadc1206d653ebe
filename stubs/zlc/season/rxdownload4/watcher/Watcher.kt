// Replacement for RxDownload4's zlc.season.rxdownload4.watcher.Watcher and WatcherImpl (not served): passed by callers, unused by the download.
package zlc.season.rxdownload4.watcher

interface Watcher

object WatcherImpl : Watcher
