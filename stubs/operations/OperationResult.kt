// Stand-in for a shrunk OneSignal internal that operations/ExecutionResponse.kt and OperationQueueDefaults.kt use.
package operations

/** How an operation ended. */
enum class OperationResult { SUCCESS, FAIL_RETRY, FAIL_NORETRY }
