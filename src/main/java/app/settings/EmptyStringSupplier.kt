/*
 * Supplies an empty String, which SettingsModel.key passes to getStringProperty.
 */
package app.settings

internal object EmptyStringSupplier : () -> String {
    override fun invoke() = ""
}
