// Stand-in for a shrunk OneSignal internal that operations/OperationQueueDefaults.kt uses.
package operations

/** The queue OneSignal operations go through. */
interface OperationQueue
