package api

import base.BaseException

/**
 * A business error answered by the server: the envelope's non-zero code and its message.
 */
class ApiException(val code: Int, val errorMessage: String) : BaseException(errorMessage)
