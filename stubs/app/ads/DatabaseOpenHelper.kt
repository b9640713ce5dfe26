// Stand-in for a shrunk Chartboost SDK internal that app/ads/DatabaseProviderFunction.kt uses.
package app.ads

import android.content.Context

open class DatabaseOpenHelper(@JvmField val context: Context, @JvmField val version: Int)
