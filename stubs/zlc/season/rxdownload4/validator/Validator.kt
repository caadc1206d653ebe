// Replacement for RxDownload4's zlc.season.rxdownload4.validator.Validator and SimpleValidator (not served): passed by callers, unused by the download.
package zlc.season.rxdownload4.validator

interface Validator

object SimpleValidator : Validator
