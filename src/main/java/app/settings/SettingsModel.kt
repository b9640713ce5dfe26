/*
 * Exposes a key and a value as properties stored under the names "key" and "value" in the j_2 base
 * model.
 */
package app.settings

import com.onesignal.common.modeling.j_2

class SettingsModel : j_2() {
    var key: String
        get() = getStringProperty("key", EmptyStringSupplier)
        set(value) {
            setStringProperty("key", value)
        }

    var value: Any
        get() = getAnyProperty("value", EmptyObjectSupplier)
        set(value) {
            // Unlike the key setter, this write passes forceChange = true.
            setAnyProperty("value", value, forceChange = true)
        }
}
