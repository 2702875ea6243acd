/*
 * Sealed state wrapper for loaded data: Success holds a value, Error holds only the exception, and
 * Loading may hold earlier data.
 */
package app.flow

sealed class Result<out T>(
    data: T? = null,
    val exception: Throwable? = null
) {
    /**
     * Mutable so collectors can patch the held value in place before passing it on.
     */
    var data: @UnsafeVariance T? = data

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is Loading -> "Loading"
        }
    }

    class Success<T>(data: T) : Result<T>(data)

    class Error<T>(exception: Throwable) : Result<T>(exception = exception)

    class Loading<T>(data: T? = null) : Result<T>(data)
}
