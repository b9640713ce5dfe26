/*
 * Pairs an OperationResult with optional id translations, operations and retry seconds, each null
 * by default.
 */
package operations

class ExecutionResponse(
    val result: OperationResult,
    val idTranslations: Map<String, String>? = null,
    val operations: List<Operation>? = null,
    val retryAfterSeconds: Int? = null
)
