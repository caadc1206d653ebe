// Replacement for RxDownload4's zlc.season.rxdownload4.storage.Storage and SimpleStorage (not served): passed by callers, unused by the download.
package zlc.season.rxdownload4.storage

interface Storage

object SimpleStorage : Storage
