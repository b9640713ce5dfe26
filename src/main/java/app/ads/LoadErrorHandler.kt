/*
 * Handles a failed ad load for one request. It records the error under a code chosen from its
 * kind, saves a null result for the request's location and notifies listeners. It then releases
 * the request and finally resets the loading flag.
 */
package app.ads

import model.AdListener
import model.ErrorInfo
import util.ErrorKind

internal class LoadErrorHandler(
    private val request: AppRequest,
    private val loader: AdLoader2,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val result = p1 as AdLoadResult
        val error = p2 as ErrorInfo

        loader.run {

            // Cases 1 and 2 are server errors, case 3 an unsupported OS version.
            when (ErrorMapping.switchMapping[ErrorKind.ordinal(error.type)]) {

                1, 2 -> trackError(error, ErrorCode.SERVER_ERROR, request.location)

                3 -> trackError(error, PlatformErrorCode.UNSUPPORTED_OS_VERSION, request.location)

                else -> trackError(error, ErrorCode.REQUEST_ERROR, request.location)
            }

            saveLoadResult(request.location, null)
            notifyLoadFailed(
                request,
                result.error?.impressionError() ?: AdListener.INTERNAL
            )
            // releaseRequest runs before response is cleared, so it can still read the response.
            request.run {
                releaseRequest(this)
                response = null
            }

            isLoading.set(false)
        }
    }
}
