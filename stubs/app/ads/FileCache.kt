// Stand-in for a shrunk Chartboost SDK internal that app/ads/ViewStateMapper.kt uses.
package app.ads

open class FileCache(@JvmField val directory: java.io.File? = null) : FileCaching
