// Replacement for RxDownload4's zlc.season.rxdownload4.downloader.Dispatcher and DefaultDispatcher (not served): passed by callers, unused by the download.
package zlc.season.rxdownload4.downloader

interface Dispatcher

object DefaultDispatcher : Dispatcher
