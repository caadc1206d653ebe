/*
 * Holds the outcome of one load as an immutable value; each companion factory fills only the
 * fields its status uses and leaves the rest null, so observers read status first.
 */
package resource

/** The state of one load: its status, the data on success, the message and cause on error. */
data class Resource<out T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?,
    @JvmField val throwable: Throwable?,
) {
    /** Java observers switch on the ordinal: keep this order. */
    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null, null)

        /**
         * The error result keeps any data already loaded alongside the message, and the cause
         * defaults to null.
         */
        fun <T> error(message: String?, data: T?, throwable: Throwable? = null): Resource<T> =
            Resource(Status.ERROR, data, message, throwable)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null, null)
    }
}
