package app.net

/**
 * Error response carrying its status code, an optional response body and an optional retry delay in seconds.
 */
class ApiException(
    val statusCode: Int,
    val response: String? = null,
    val retryAfterSeconds: Int? = null
) : Exception()
