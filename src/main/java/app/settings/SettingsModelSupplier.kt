/*
 * Creates a new SettingsModel on each call.
 */
package app.settings

internal object SettingsModelSupplier : () -> SettingsModel {
    override fun invoke(): SettingsModel = SettingsModel()
}
