/*
 * Each call creates a new Session bound to the source's Android context.
 */
package app.ads

internal class SessionFactory3(private val source: AndroidComponent) : () -> Any? {
    override fun invoke() = Session((source as AppDependencies).context)
}
