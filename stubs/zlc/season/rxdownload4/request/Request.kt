// Replacement for RxDownload4's zlc.season.rxdownload4.request.Request and RequestImpl (not served): passed by callers, unused by the download.
package zlc.season.rxdownload4.request

interface Request

object RequestImpl : Request
