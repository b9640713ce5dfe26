package app.ads

import android.view.ViewGroup

/**
 * Constructs an [ImpressionTracker] from an [ImpressionDependency] and an optional
 * [ViewGroup], building its four parts with the mapper factories.
 */
class ImpressionSessionFactory(
    private val mapper: ImpressionModule
) : (Any, Any?) -> Any {
    override fun invoke(depsRaw: Any, camera: Any?): Any {
        val deps = depsRaw as ImpressionDependency
        // All four parts are built anew from the same deps on each call; camera may be null, but a
        // non-ViewGroup value throws.
        return ImpressionTracker(
            deps,
            ImpressionConfigMapper.invoke(deps) as AdEventCallbacks,
            AdPolicyMapper.invoke(deps) as AdPolicyListener,
            ImpressionViewFactory.invoke(deps) as CompletionCallback,
            ImpressionDependencyFactory.invoke(deps, camera as ViewGroup?) as ImpressionView
        )
    }
}
