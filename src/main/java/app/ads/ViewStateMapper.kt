package app.ads

/**
 * Wraps a [FileCache] in a [FileCacheHolder].
 */
object ViewStateMapper : (Any) -> Any {
    override fun invoke(value: Any): Any {
        // Throws ClassCastException unless value is a FileCache; each call creates a new holder.
        val fileCache = value as FileCache
        return FileCacheHolder(fileCache)
    }
}
