/*
 * Supplies the SettingsStore as a no-argument function, pulling it on every call from the SDK
 * holder's settings cast to Dependencies.
 */
package app.settings2

import app.ads.Dependencies
import app.ads.SdkHolder
import app.ads.SettingsStore
import kotlin.Function0

class SettingsProvider : Function0<SettingsStore> {
    override operator fun invoke(): SettingsStore {
        return (SdkHolder.instance.settings as Dependencies).settingsStoreLazy.value as SettingsStore
    }

    companion object {
        /**
         * Exposed as a static field so Java callers share this one instance.
         */
        @JvmField
        val instance = SettingsProvider()
    }
}
