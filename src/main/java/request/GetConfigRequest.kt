package request

/** One config read for [appName]; a failed read is repeated up to [retries] times. */
data class GetConfigRequest(val appName: String, val retries: Int)
