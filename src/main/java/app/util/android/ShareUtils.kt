/*
 * Gathers small Android helpers: byte and hex helpers, bounds checks, device-environment probes
 * for crash reporting, XMP motion-photo parsing, notification channel setup, and intents for
 * feedback, sharing and opening links. Most functions stand alone; the shared mutable state is the
 * top-level vars, and sharedPreferencesCache is filled lazily under a lock by getAppPreferences.
 * The XMP parser reads a description element first and then hands any container directory to
 * parseDirectoryItems, whose item list decides whether a result is returned. The intent helpers
 * catch launch failures and show a toast instead of letting them propagate.
 */
package app.util.android

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Debug
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.code.data.utils.AppConfigHolder
import com.google.android.exoplayer2.z1_2
import com.google.android.gms.internal.ads.kr0
import com.google.android.gms.internal.ads.u50
import com.google.common.collect.o0_2
import com.google.common.collect.r1_2
import com.videoreddit.redditdownloader.downloadredditvideo.R

import app.scheduler.Checks
import app.startup.NotificationChannels
import capacity.Log2
import loader.SharedPreferencesLoader
import motion.MotionPhotoItem
import preconditions.OmSdk
import preference.PreferenceNames
import support.SupportUtils

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Scanner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

var uiModeManager: UiModeManager? = null
/**
 * Stays null until the first getAppPreferences call, which fills it once and then reads it back
 * under the SharedPreferences class lock.
 */
var sharedPreferencesCache: SharedPreferences? = null

/**
 * Lower-case digit table indexed by a nibble value from 0 to 15; toHexString relies on this order.
 */
val HEX_DIGITS = "0123456789abcdef".toCharArray()
val lockHolder = kr0(6)
val taskRunner = u50(23)
/**
 * Checked in order on an rdf:Description; the first name present decides whether the packet is a
 * motion photo, and the later names are ignored.
 */
val MOTION_PHOTO_KEYS = arrayOf(
    "Camera:MotionPhoto",
    "GCamera:MotionPhoto",
    "Camera:MicroVideo",
    "GCamera:MicroVideo"
)
/**
 * Read in the same first-present order; a value of -1 is treated as unset.
 */
val MOTION_PHOTO_TIMESTAMP_KEYS = arrayOf(
    "Camera:MotionPhotoPresentationTimestampUs",
    "GCamera:MotionPhotoPresentationTimestampUs",
    "Camera:MicroVideoPresentationTimestampUs",
    "GCamera:MicroVideoPresentationTimestampUs"
)
/**
 * When one of these is present, the description alone yields a two-item list: a JPEG item and an
 * MP4 item carrying the parsed number.
 */
val MICRO_VIDEO_OFFSET_KEYS = arrayOf(
    "Camera:MicroVideoOffset",
    "GCamera:MicroVideoOffset"
)

fun createThreadPool(daemon: Boolean): ExecutorService {
    val threadFactory = androidx.work.b_2(daemon)
    val availableProcessors = Runtime.getRuntime().availableProcessors()
    // Between 2 and 4 worker threads, leaving one core free where possible.
    val coreWorkerCount = maxOf(2, minOf(availableProcessors - 1, 4))
    // For example, 8 processors give min(7, 4) = 4 threads, and a single-core device gives max(2,
    // 0) = 2.
    return Executors.newFixedThreadPool(coreWorkerCount, threadFactory)
}

/**
 * Compares length bytes, starting at each array's own offset, and returns at the first mismatch. A
 * length of 0 returns true, and an index out of range throws ArrayIndexOutOfBoundsException
 * instead of returning false.
 */
fun bytesRegionEquals(
    thisDataOffset: Int,
    otherDataOffset: Int,
    length: Int,
    thisData: ByteArray,
    otherData: ByteArray
): Boolean {
    for (i in 0 until length) {
        if (thisData[thisDataOffset + i] != otherData[otherDataOffset + i]) {
            return false
        }
    }
    return true
}

/**
 * Synchronized on the enclosing file class, so concurrent callers query ActivityManager one at a
 * time; totalMem is reported in bytes.
 */
@Synchronized
fun getTotalMemory(context: Context): Long {
    val memoryInfo = ActivityManager.MemoryInfo()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
    return memoryInfo.totalMem
}

/**
 * Throws when the range from offset of length byteCount doesn't fit inside size. OR-ing offset and
 * byteCount gives a negative value if either one is negative, so one test catches both; comparing
 * size - offset with byteCount avoids the overflow that offset + byteCount could hit. Example:
 * size=10, offset=4, byteCount=7 fails because 6 < 7.
 */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * Closes a resource that may be null. An IOException is logged with the given message under the
 * crash-reporting tag and swallowed, while other exceptions still propagate.
 */
fun closeQuietly(closeable: Closeable?, errorMessage: String) {
    try {
        closeable?.close()
    } catch (e: IOException) {
        Log.e("FirebaseCrashlytics", errorMessage, e)
    }
}

// Bit flags: 1 = emulator, 2 = rooted, 4 = debugger attached or awaited.
fun getEnvironmentFlags(): Int {
    // Example: a rooted physical device with a debugger attached yields 2 | 4 = 6.
    var flags = 0
    if (isEmulator()) {
        flags = 1
    }
    if (isRooted()) {
        flags = flags or 2
    }
    if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
        flags = flags or 4
    }
    return flags
}

/**
 * Looks up the current resource name first and falls back to the older one. Returns null when
 * neither exists, because getIdentifier yields 0 for a missing resource.
 */
fun getMappingFileId(context: Context): String? {
    var resId = getResourceIdentifier(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
    if (resId == 0) {
        resId = getResourceIdentifier(context, "com.crashlytics.android.build_id", "string")
    }
    return if (resId != 0) {
        context.resources.getString(resId)
    } else {
        null
    }
}

/**
 * Resolves the package that owns the app icon, so resources are still found when they live in a
 * differently named resource package. If the icon id is 0 or less, belongs to the framework
 * package "android", or can't be resolved, the context's own package name is used.
 */
fun getResourceIdentifier(context: Context, name: String, type: String): Int {
    val resources = context.resources
    val applicationIcon = context.applicationContext.applicationInfo.icon
    var packageName: String
    if (applicationIcon > 0) {
        try {
            val resourcePackageName = context.resources.getResourcePackageName(applicationIcon)
            packageName = if ("android" == resourcePackageName) {
                context.packageName
            } else {
                resourcePackageName
            }
        } catch (e: Resources.NotFoundException) {
            packageName = context.packageName
        }
    } else {
        packageName = context.packageName
    }
    return resources.getIdentifier(name, type, packageName)
}

/**
 * Each byte becomes two chars, high nibble first. Masking with 255 turns a negative byte such as
 * -1 into 255, which gives "ff" instead of a negative index.
 */
fun toHexString(bytes: ByteArray): String {
    val hexChars = CharArray(bytes.size * 2)
    for (i in bytes.indices) {
        val b = bytes[i].toInt() and 255
        hexChars[i * 2] = HEX_DIGITS[b ushr 4]
        hexChars[i * 2 + 1] = HEX_DIGITS[b and 15]
    }
    return String(hexChars)
}

/**
 * Heuristic based only on build properties: an "sdk" product name or the goldfish or ranchu
 * hardware names.
 */
fun isEmulator(): Boolean {
    return Build.PRODUCT.contains("sdk") ||
        Build.HARDWARE.contains("goldfish") ||
        Build.HARDWARE.contains("ranchu")
}

/**
 * True for a test-keys build tag or an su binary on a non-emulator, or for a Superuser.apk on any
 * device; emulators are excluded from the first two checks.
 */
fun isRooted(): Boolean {
    val emulator = isEmulator()
    val tags = Build.TAGS
    return (!emulator && tags != null && tags.contains("test-keys")) ||
        File("/system/app/Superuser.apk").exists() ||
        (!emulator && File("/system/xbin/su").exists())
}

// Reads the motion photo description from an XMP packet; null when it is not a motion photo.
@Throws(XmlPullParserException::class, IOException::class)
fun parseMotionPhotoMetadata(xmpString: String): androidx.recyclerview.widget.c_2? {
    // The first event must open x:xmpmeta; otherwise z1_2.a supplies the exception that is thrown.
    val parser = XmlPullParserFactory.newInstance().newPullParser()
    parser.setInput(StringReader(xmpString))
    parser.next()
    if (Checks.isStartTag(parser, "x:xmpmeta").not()) {
        throw z1_2.a("Couldn't find xmp metadata", null)
    }

    val builder = o0_2.c
    var containerItems: r1_2 = r1_2.f
    // This equals Long.MIN_VALUE + 1 and marks the timestamp as unset. It stays that way when no
    // timestamp attribute appears or the value given is -1.
    var presentationTimestampUs = -9223372036854775807L

    // Walks parser events until the closing x:xmpmeta tag. A later directory element replaces any
    // items built from the description's offset attribute, and a description whose flag isn't 1
    // ends the parse with null at once.
    while (true) {
        parser.next()
        if (Checks.isStartTag(parser, "rdf:Description")) {
            var isMotionPhoto = false
            for (key in MOTION_PHOTO_KEYS) {
                val value = Checks.getAttributeValue(parser, key)
                if (value != null) {
                    // Only the first key found counts; a non-numeric value throws
                    // NumberFormatException out of the function.
                    isMotionPhoto = value.toInt() == 1
                    break
                }
            }
            if (!isMotionPhoto) {
                return null
            }

            // Reset for each description, so a later description doesn't inherit an earlier
            // timestamp.
            presentationTimestampUs = -9223372036854775807L
            for (key in MOTION_PHOTO_TIMESTAMP_KEYS) {
                val value = Checks.getAttributeValue(parser, key)
                if (value != null) {
                    val parsed = value.toLong()
                    if (parsed != -1L) {
                        presentationTimestampUs = parsed
                    }
                    break
                }
            }

            containerItems = r1_2.f
            for (key in MICRO_VIDEO_OFFSET_KEYS) {
                val value = Checks.getAttributeValue(parser, key)
                if (value != null) {
                    val offset = value.toLong()
                    // For an offset value of 123456, the list holds a JPEG item with 0 as its
                    // first field and an MP4 item with 123456 as its first field.
                    containerItems = o0_2.x(
                        MotionPhotoItem(0L, 0L, "image/jpeg"),
                        MotionPhotoItem(offset, 0L, "video/mp4")
                    )
                    break
                }
            }
        } else if (Checks.isStartTag(parser, "Container:Directory")) {
            // Container and GContainer directories use different attribute prefixes on their
            // items, so the prefix pair is passed in.
            containerItems = parseDirectoryItems(parser, "Container", "Item")
        } else if (Checks.isStartTag(parser, "GContainer:Directory")) {
            containerItems = parseDirectoryItems(parser, "GContainer", "GContainerItem")
        }

        // Checked after every branch. After parseDirectoryItems the parser sits on the directory
        // end tag, so only the outer closing tag ends this loop.
        if (Checks.isEndTag(parser, "x:xmpmeta")) {
            break
        }
    }

    // An empty item list means no container layout was found, so null is returned even when the
    // flag marked a motion photo.
    return if (containerItems.isEmpty()) null else androidx.recyclerview.widget.c_2(presentationTimestampUs, containerItems)
}

/**
 * Collects one item per Item start tag until the matching Directory end tag. Any item that lacks
 * Mime or Semantic abandons the whole directory and returns r1_2.f, while a missing Length or
 * Padding defaults to 0. The backing array starts with 4 slots and grows through
 * Log2.expandedCapacity; the filled count and the array are passed to o0_2.p.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun parseDirectoryItems(
    parser: XmlPullParser,
    containerPrefix: String,
    itemPrefix: String
): r1_2 {
    val builder = o0_2.c
    OmSdk.checkNonnegative(4, "initialCapacity")
    var items = arrayOfNulls<Any>(4)
    var itemCount = 0
    while (true) {
        parser.next()
        if (Checks.isStartTag(parser, "$containerPrefix:Item")) {
            val mime = Checks.getAttributeValue(parser, "${itemPrefix}:Mime")
            val semantic = Checks.getAttributeValue(parser, "${itemPrefix}:Semantic")
            val length = Checks.getAttributeValue(parser, "${itemPrefix}:Length")
            val padding = Checks.getAttributeValue(parser, "${itemPrefix}:Padding")
            if (mime == null || semantic == null) {
                return r1_2.f
            }
            val item = MotionPhotoItem(
                length?.toLong() ?: 0L,
                padding?.toLong() ?: 0L,
                mime
            )
            val nextIndex = itemCount + 1
            // Example: a fifth item gives nextIndex 5 against size 4, so the array is copied into
            // a larger one before the item is stored at index 4.
            if (items.size < nextIndex) {
                items = items.copyOf(Log2.expandedCapacity(items.size, nextIndex))
            }
            items[itemCount] = item
            itemCount = nextIndex
        }
        if (Checks.isEndTag(parser, "$containerPrefix:Directory")) {
            return o0_2.p(itemCount, items)
        }
    }
}

/**
 * Registers the app's channels only on Android O and later; on older releases the call does
 * nothing. Android keeps the user-visible settings of a channel that already exists, so sound or
 * vibration edits here only reach channels being created for the first time.
 */
fun createNotificationChannels(context: Context) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        // Fallback sound, used when no ringtone preference is stored.
        var defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val preferences = context.getSharedPreferences(PreferenceNames.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)

        NotificationChannels.noop()
        notificationManager.createNotificationChannel(NotificationChannels.createDownloadSummaryChannel())

        NotificationChannels.noop()
        val downloadCompleteChannel = com.unity3d.services.core.misc.a_2.b()
        NotificationChannels.enableVibration(downloadCompleteChannel)
        NotificationChannels.enableLights(downloadCompleteChannel)
        NotificationChannels.setLightColorBlue(downloadCompleteChannel)
        // A stored ringtone string is parsed into a Uri; an absent key falls back to the default
        // notification sound.
        val completeRingtone = preferences.getString(context.getString(R.string.pref_key_ringtone_download_complete), null)?.let { Uri.parse(it) }
            ?: defaultRingtone
        downloadCompleteChannel.setSound(completeRingtone, audioAttributes)
        notificationManager.createNotificationChannel(downloadCompleteChannel)

        NotificationChannels.noop()
        val downloadFailureChannel = com.unity3d.services.core.misc.a_2.x()
        NotificationChannels.enableVibration(downloadFailureChannel)
        NotificationChannels.enableLights(downloadFailureChannel)
        NotificationChannels.setLightColorBlue(downloadFailureChannel)
        val failureRingtone = preferences.getString(context.getString(R.string.pref_key_ringtone_download_complete), null)?.let { Uri.parse(it) }
            ?: defaultRingtone
        downloadFailureChannel.setSound(failureRingtone, audioAttributes)
        notificationManager.createNotificationChannel(downloadFailureChannel)

        NotificationChannels.noop()
        // The player channel is silent and still: vibration, lights and sound are all turned off.
        val mediaPlayerChannel = NotificationChannels.createAudioPlayerChannel(context.getString(R.string.notification_channel_id_player))
        NotificationChannels.disableVibration(mediaPlayerChannel)
        NotificationChannels.disableLights(mediaPlayerChannel)
        NotificationChannels.disableSound(mediaPlayerChannel)
        notificationManager.createNotificationChannel(mediaPlayerChannel)

        NotificationChannels.noop()
        val mangaUpdateChannel = NotificationChannels.createMangaUpdateChannel()
        NotificationChannels.enableVibration(mangaUpdateChannel)
        NotificationChannels.enableLights(mangaUpdateChannel)
        NotificationChannels.setLightColorBlue(mangaUpdateChannel)
        notificationManager.createNotificationChannel(mangaUpdateChannel)

        NotificationChannels.noop()
        val autoDownloadChannel = NotificationChannels.createAutoDownloadChannel()
        NotificationChannels.disableVibration(autoDownloadChannel)
        NotificationChannels.disableLights(autoDownloadChannel)
        notificationManager.createNotificationChannel(autoDownloadChannel)
    }
}

/**
 * Encodes the string with the platform default charset (UTF-8 on Android) before hashing, then
 * renders the 20-byte digest as 40 lower-case hex chars. If the algorithm is missing, it logs the
 * error and returns an empty string.
 */
fun sha1Hex(string: String): String {
    val bytes = string.toByteArray()
    return try {
        val messageDigest = MessageDigest.getInstance("SHA-1")
        messageDigest.update(bytes)
        toHexString(messageDigest.digest())
    } catch (e: NoSuchAlgorithmException) {
        Log.e(
            "FirebaseCrashlytics",
            "Could not create hashing algorithm: SHA-1, returning empty string.",
            e
        )
        ""
    }
}

fun readStreamToString(stream: FileInputStream?): String {
    // The \A delimiter matches only at the start of input, so next() returns the whole remaining
    // stream as one token; an empty stream yields an empty string.
    val scanner = Scanner(stream).useDelimiter("\\A")
    return if (scanner.hasNext()) scanner.next() else ""
}

/**
 * Writes the high nibble, then the low nibble, each masked to 0..15 so negative bytes still index
 * correctly. Letter case depends on SupportUtils.HEX_DIGIT_CHARS.
 */
fun byteToHex(b: Byte): String {
    val v = SupportUtils.HEX_DIGIT_CHARS
    return String(
        charArrayOf(
            v[(b.toInt() shr 4) and 15],
            v[b.toInt() and 15]
        )
    )
}

/**
 * Opens an email chooser prefilled with a subject and a device report body. The screen size comes
 * from getRealMetrics, which includes the system bars.
 */
fun sendFeedbackEmail(activity: Activity) {
    val appName = activity.getString(R.string.app_name)
    val emailAddresses = arrayOf(activity.getString(R.string.app_email))
    val androidVersion = Build.VERSION.RELEASE
    val brand = Build.BRAND
    val model = Build.MODEL
    val manufacturer = Build.MANUFACTURER
    val metrics = DisplayMetrics()

    activity.windowManager.defaultDisplay.getRealMetrics(metrics)

    val width = metrics.widthPixels
    val displayMetrics1 = DisplayMetrics()
    activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics1)
    val height = displayMetrics1.heightPixels

    val emailBody: String = "\n\n\n-----------------------------\nPlease don't remove this information\n" +
        " Device OS: Android \n Device OS version: " + androidVersion + "\n" +
        " App Version: 24.8.27\n" +
        " App Version Code: 2408270\n" +
        " Device Brand: " + brand + "\n" +
        " Device Model: " + model + "\n" +
        " Device Manufacturer: " + manufacturer + "\n" +
        "Display Size: $width" + 'x' + height
    val emailIntent = Intent(Intent.ACTION_SEND)
    // message/rfc822 narrows the chooser to apps that handle email messages.
    emailIntent.type = "message/rfc822"

    emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddresses)
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "$appName Feedback")
    emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
    // A launch failure shows a toast and calls com.google.gson.a_2.l; the no-handler case gets its
    // own message.
    try {
        activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.choose_email_client)))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(activity, activity.getString(R.string.error_no_activity_handler), Toast.LENGTH_SHORT).show()
        com.google.gson.a_2.l()
    } catch (e: Exception) {
        Toast.makeText(activity, activity.getString(R.string.error_general), Toast.LENGTH_SHORT).show()
        com.google.gson.a_2.l()
    }
}

/**
 * Shares a store link as plain text. A non-empty updateUrl from AppConfigHolder.defaultConfig
 * replaces the built-in link.
 */
fun shareApp(activity: Activity) {
    try {

        var url = "https://play.google.com/store/apps/details?id=com.videoreddit.redditdownloader.downloadredditvideo&referrer=utm_source%3Dusers_social%26utm_medium%3Dshare"
        val config = AppConfigHolder.defaultConfig
        if (!config.updateUrl.isNullOrEmpty()) {
            url = config.updateUrl!!
        }
        val appName = activity.getString(R.string.app_name)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "$appName - Read Manga Free")
        // share_app_text is a format resource that takes the display name and the link as its two
        // arguments.
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.resources.getString(R.string.share_app_text, "Reddit Downloader", url))

        activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(activity, activity.getString(R.string.error_no_activity_handler), Toast.LENGTH_SHORT).show()
        com.google.gson.a_2.l()
    } catch (e: Exception) {
        Toast.makeText(activity, activity.getString(R.string.error_general), Toast.LENGTH_SHORT).show()
        com.google.gson.a_2.l()
    }
}

/**
 * Does nothing for a null activity or an empty url. Otherwise it hands the URL to whichever app
 * handles ACTION_VIEW, with the same toast handling as the other launchers.
 */
fun openUrl(activity: FragmentActivity?, url: String) {
    if (activity == null || TextUtils.isEmpty(url)) {
        return
    }
    try {
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(emailIntent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(activity, activity.getString(R.string.error_no_activity_handler), Toast.LENGTH_SHORT).show()
        com.google.gson.a_2.l()
    } catch (e: Exception) {
        Toast.makeText(activity, activity.getString(R.string.error_general), Toast.LENGTH_SHORT).show()
        com.google.gson.a_2.l()
    }
}

/**
 * Loads the preferences once through SupportUtils.callBlocking with a SharedPreferencesLoader and
 * reuses that instance afterwards. The check and the assignment run under the SharedPreferences
 * class monitor, so concurrent first callers trigger only one load. Any exception from the loader
 * or the cast propagates and leaves the cache null for the next attempt.
 */
@Throws(Exception::class)
fun getAppPreferences(context: Context): SharedPreferences {
    val cachedPreferences: SharedPreferences
    synchronized(SharedPreferences::class.java) {
        if (sharedPreferencesCache == null) {
            sharedPreferencesCache = SupportUtils.callBlocking(SharedPreferencesLoader(context)) as SharedPreferences
        }
        cachedPreferences = sharedPreferencesCache!!
    }
    return cachedPreferences
}
