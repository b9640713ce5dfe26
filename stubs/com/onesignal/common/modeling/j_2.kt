// Stand-in for OneSignal's Model (a property map with change notification) under the short name app/settings/SettingsModel.kt extends.
package com.onesignal.common.modeling

open class j_2 {
    private val data = LinkedHashMap<String, Any?>()
    private val listeners = ArrayList<(String, Any?) -> Unit>()

    /** Told (name, new value) after each change. */
    fun subscribe(listener: (String, Any?) -> Unit) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun getStringProperty(name: String, create: (() -> String)? = null): String =
        getAnyProperty(name, create) as String

    fun setStringProperty(name: String, value: String, tag: String = "NORMAL", forceChange: Boolean = false) =
        setAnyProperty(name, value, tag, forceChange)

    /** The value; a missing one is made by create and stored. */
    fun getAnyProperty(name: String, create: (() -> Any)? = null): Any {
        synchronized(data) {
            val current = data[name]
            if (current != null || create == null) {
                return current ?: throw IllegalStateException("Property $name is not set")
            }
            val made = create()
            data[name] = made
            return made
        }
    }

    /** Stores the value; listeners hear of it when it changed (or forceChange is set). */
    fun setAnyProperty(name: String, value: Any?, tag: String = "NORMAL", forceChange: Boolean = false) {
        val changed: Boolean
        synchronized(data) {
            changed = forceChange || data[name] != value
            data[name] = value
        }
        if (changed) {
            val current = synchronized(listeners) { ArrayList(listeners) }
            for (listener in current) listener(name, value)
        }
    }
}
