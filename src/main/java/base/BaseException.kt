package base

/**
 * Common parent of the app's own exceptions; the message is what the screens show.
 */
open class BaseException : RuntimeException {
    constructor(message: String) : super(message)

    constructor(message: String, cause: Exception) : super(message, cause)
}
