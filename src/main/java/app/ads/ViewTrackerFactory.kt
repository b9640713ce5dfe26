/*
 * Creates a new ViewTrackerImpl over the whole dependency container on every call.
 */
package app.ads

class ViewTrackerFactory(private val container: Dependencies) : () -> Any {
    override fun invoke(): Any {
        return ViewTrackerImpl(container)
    }
}
