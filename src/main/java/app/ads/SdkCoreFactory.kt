/*
 * Assembles an AppComponent from the parent's context, core service and core store, plus the
 * services from supplier. parent must be an AppComponent2 and supplier a Dependencies, or a cast
 * throws.
 */
package app.ads

class SdkCoreFactory(
    private val parent: RenderMarker,
    private val supplier: ApplicationComponent
) : () -> Any {
    override fun invoke(): Any {
        return AppComponent(
            (parent as AppComponent2).context,
            parent.coreService.value,
            parent.coreStore.value,
            (supplier as Dependencies).services()
        )
    }
}
