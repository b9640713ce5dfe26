/*
 * Builds an ImpressionTracker by unpacking the fields of an ImpressionDependency and passing the
 * given, possibly null, ViewGroup as the fourth argument. The argument order must match the
 * tracker's constructor.
 */
package app.ads

import android.view.ViewGroup

object ImpressionDependencyFactory : (ImpressionDependency, ViewGroup?) -> ImpressionTracker {
    override fun invoke(impressionDependency: ImpressionDependency, viewGroup: ViewGroup?) =
        ImpressionTracker(
            impressionDependency.appRequest,
            impressionDependency.adUnit,
            impressionDependency.location,
            viewGroup,
            impressionDependency.adTypeTraits,
            impressionDependency.impressionCallback,
            impressionDependency.intermediateCallback
        )
}
