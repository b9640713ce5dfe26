// Stand-in for a shrunk OneSignal internal that operations/ExecutionResponse.kt and OperationQueueDefaults.kt use.
package operations

/** One queued OneSignal operation. */
open class Operation
