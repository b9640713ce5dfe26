/*
 * Supplies an empty String typed as Any, which SettingsModel.value passes to getAnyProperty.
 */
package app.settings

internal object EmptyObjectSupplier : () -> Any {
    override fun invoke(): Any = ""
}
