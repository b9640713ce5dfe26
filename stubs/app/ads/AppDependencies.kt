// Stand-in for a shrunk Chartboost SDK internal that app/ads (RequestBuilderFactory.kt, SessionFactory3.kt) uses.
package app.ads

import android.content.Context

interface AppDependencies : AndroidComponent {
    val context: Context
    fun application(): Any? = context.applicationContext
    fun preferences(): Any? = context.getSharedPreferences("cbPrefs", Context.MODE_PRIVATE)
}
