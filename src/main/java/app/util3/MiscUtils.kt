/*
 * Bundles many unrelated callbacks behind one open class that implements several interfaces, plus
 * static helpers in its companion object. Instance methods find the first strong text direction,
 * read a scaled point from a reader, register class pairs, log profile-install results, summarise
 * list preferences, cast response bodies and resolve host names. The companion restores a
 * SavedStateHandle from a Bundle, picks a retry policy and a retry delay from a load error, builds
 * one shared download manager on first use, and formats trigger names, stack frames and UTF-8
 * checks. The only mutable shared state is the companion's instance and downloadManager fields.
 */
package app.util3

import zoom.ImageZoomer
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.code.app.downloader.manager.DownloadApi
import com.code.app.downloader.manager.DownloadManager2
import com.code.app.downloader.manager.ManagerHostnameVerifier
import com.code.app.downloader.manager.UserAgentInterceptor
import com.code.app.downloader.manager.initializeDownloads
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.android.exoplayer2.z1_2
import com.google.android.gms.internal.measurement.d7_2
import com.google.android.gms.internal.measurement.k7_2
import com.google.android.gms.internal.measurement.m7_2
import com.videoreddit.redditdownloader.downloadredditvideo.R
import connectivity.ListUtils
import e7.n_2
import e7.o_2
import e7.r_2
import e7.s_2
import e7.v_2
import ec.s2_2
import ij.GalleryItem
import ij.GalleryItemFactory
import java.io.FileNotFoundException
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.HashMap
import java.util.LinkedHashMap
import java.io.Serializable
import kotlinx.coroutines.launch
import l0.h_2
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.l_2
import t1.q_2
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
import com.google.android.exoplayer2.upstream.Loader.UnexpectedLoaderException
import com.google.android.exoplayer2.upstream.DataSourceException
import w9.x_2
import w1.e_2

open class MiscUtils() : q_2, e_2, Serializable, s2_2, GalleryItemFactory, h_2, okhttp3.u, p3.d0_2, l_2 {

    /**
     * Both secondary constructors discard their argument and delegate to the no-argument one, so
     * no instance carries state of its own.
     */
    constructor(value: Any?) : this()

    constructor(flag: Int) : this()

    /**
     * The returned value is m7_2.n.b() cast to Long, which throws ClassCastException if it isn't a
     * Long; the cast of k7_2.c.zza() to m7_2 throws the same way.
     */
    override fun zza(): Any {
        k7_2.c.zza() as m7_2
        return m7_2.n.b() as Long
    }

    /**
     * Scans the first count characters from index 0. Left-to-right (0) and the codes 14 and 15
     * give 1, right-to-left (1, 2) and 16 or 17 give 0, and anything else gives 2. A result of 2
     * means no strong character was found, so a count of 0 returns 2. For example, "12ab" returns
     * 1 because the digits map to 2 and 'a' ends the scan.
     */
    override fun a(text: CharSequence, count: Int): Int {
        val end: Int = 0 + count
        var result = 2
        var index = 0
        // The loop stops as soon as result leaves 2, so later characters are never read. count
        // must not exceed text.length, or indexing throws.
        while (index < end && result == 2) {
            val directionality: Int = Character.getDirectionality(text[index]).toInt()
            result = if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    0
                } else {
                    when (directionality) {
                        14, 15 -> 1
                        16, 17 -> 0
                        else -> 2
                    }
                }
            } else {
                1
            }
            index++
        }
        return result
    }

    /**
     * Each call returns a new GalleryItem around the given zoomer; nothing is cached.
     */
    override fun create(zoomer: ImageZoomer): GalleryItem {
        return GalleryItem(zoomer)
    }

    /**
     * Reads the first two numbers as x and y, divides each by 100 and multiplies it by scale, so x
     * 50 with scale 2 gives 1.0. f() and q() run on the same U() test, so they are always paired.
     * Values after the first two are drained by r0() while w() is true, which leaves the reader
     * past the whole value.
     */
    @Throws(q3.a_2::class)
    override fun d(reader: q3.b_2, scale: Float): Any {
        // The value may be wrapped in an array
        val isArray = reader.U() == 1
        if (isArray) {
            reader.f()
        }
        val x = reader.H().toFloat()
        val y = reader.H().toFloat()
        while (reader.w()) {
            reader.r0()
        }
        if (isArray) {
            reader.q()
        }
        return s3.c_2(x / 100.0f * scale, y / 100.0f * scale)
    }

    /**
     * Casts config to pe.d_2, so any other implementation throws ClassCastException. It then
     * registers twelve classes in six pairs, and both classes in a pair map to the same e7 value.
     */
    fun configure(config: oe.a_2) {
        val registry = config as pe.d_2
        registry.a(o_2::class.java, e7.c_2.a)
        registry.a(e7.i_2::class.java, e7.c_2.a)
        registry.a(s_2::class.java, e7.f_2.a)
        registry.a(e7.l_2::class.java, e7.f_2.a)
        registry.a(e7.q_2::class.java, e7.d_2.a)
        registry.a(e7.j_2::class.java, e7.d_2.a)
        registry.a(e7.a_2::class.java, e7.b_2.a)
        registry.a(e7.h_2::class.java, e7.b_2.a)
        registry.a(r_2::class.java, e7.e_2.a)
        registry.a(e7.k_2::class.java, e7.e_2.a)
        registry.a(v_2::class.java, e7.g_2.a)
        registry.a(n_2::class.java, e7.g_2.a)
    }

    /**
     * Does nothing and needs no prior setup.
     */
    fun release() {
        return
    }

    /**
     * Turns a result code into its name and logs it under the ProfileInstaller tag. Code 9, and
     * any code outside 1 to 11, logs an empty message.
     */
    override fun i(resultCode: Int, data: Any?) {
        lateinit var message: String
        when (resultCode) {
            1 -> {
                message = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                message = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                message = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                message = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                message = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                message = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
            else -> {
                message = ""
            }
        }
        // Only codes 6, 7 and 8 are logged as errors with data cast to Throwable?, so for those
        // codes data must be a Throwable or null, or the cast throws.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
    }

    /**
     * 7 maps to 6, and every other input, 6 included, maps to 3.
     */
    fun mapCode(i: Int): Int {
        return if (i == 7) 6 else 3
    }

    override fun g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Returns false for every spannable without reading it.
     */
    fun handles(spannable: Spannable): Boolean {
        return false
    }

    /**
     * preference must be a ListPreference, or the cast throws. A null or empty entry yields the
     * not_set string from the preference's own context; otherwise the entry text is returned
     * unchanged.
     */
    override fun h(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        return if (TextUtils.isEmpty(listPreference.entry)) {
            listPreference.context.getString(R.string.not_set)
        } else listPreference.entry
    }

    /**
     * Null passes through as null; a non-null value that isn't a ResponseBody throws
     * ClassCastException.
     */
    override fun c(value: Any?): Any? {
        return value as ResponseBody?
    }

    @Throws(UnknownHostException::class)
    fun lookup(hostname: String): List<InetAddress> {
        try {
            val addresses: Array<InetAddress> = InetAddress.getAllByName(hostname)
            val count = addresses.size
            // Zero addresses give an empty list, exactly one goes through
            // ListUtils.singletonListOf, and two or more are copied into a list in resolver order.
            return if (count == 0) {
                emptyList()
            } else if (count != 1) {
                addresses.toList()
            } else ListUtils.singletonListOf(addresses[0])
        } catch (npe: NullPointerException) {
            val unknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unknownHostException.initCause(npe)
            throw unknownHostException
        }
    }

    companion object {

        /**
         * The five shared instances are created when the companion loads and are never reassigned.
         * MiscUtils declares no fields, so they behave alike.
         */
        @JvmField
        val defaultInstance: MiscUtils = MiscUtils()

        @JvmField
        val dnsInstance: MiscUtils = MiscUtils()

        @JvmField
        val profileInstance: MiscUtils = MiscUtils()

        @JvmField
        val roomInstance: MiscUtils = MiscUtils()

        @JvmField
        val coroutineInstance: MiscUtils = MiscUtils()

        /**
         * Starts null, and nothing in this class assigns it.
         */
        @JvmField
        var instance: MiscUtils? = null

        @JvmStatic
        fun createSavedStateOwner(owner: a2.g_2): a2.f_2 {
            return a2.f_2(owner)
        }

        /**
         * Without a restored bundle, defaultState's entries are copied into a fresh HashMap, or an
         * empty handle is made if defaultState is null too. A restored bundle must hold "keys" and
         * "values" lists of equal size, paired by index: keys ["a","b"] and values [x, y] give
         * {a=x, b=y}.
         */
        @JvmStatic
        fun createSavedStateHandle(
            value: Bundle?,
            defaultState: Bundle?
        ): SavedStateHandle {
            return if (value == null) {
                if (defaultState != null) {
                    val state: MutableMap<String, Any?> = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    SavedStateHandle(state)
                } else SavedStateHandle()
            } else {
                // The class loader is set before the lists are read, so their parcelables are
                // unmarshalled with the loader of SavedStateHandle. The !! throws if that loader
                // is null.
                val loader = SavedStateHandle::class.java.classLoader!!
                value.classLoader = loader
                val keys = value.getParcelableArrayList<Parcelable?>("keys")
                val values = value.getParcelableArrayList<Parcelable?>("values")
                // A missing list or a size mismatch, such as two keys with one value, throws
                // IllegalStateException instead of building a partial map.
                if (keys == null || values == null || keys.size != values.size) {
                    throw IllegalStateException("Invalid bundle passed as restored state")
                }

                // LinkedHashMap keeps the stored key order. Each key is cast to String, so a
                // non-String key throws ClassCastException.
                val stateMap: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
                for (i in keys.indices) {
                    stateMap[keys[i] as String] = values[i] as Any?
                }
                SavedStateHandle(stateMap)
            }
        }

        /**
         * loadErrorInfo.d is cast to IOException?, so any other throwable there throws
         * ClassCastException before the code check.
         */
        @JvmStatic
        fun getRetryPolicy(error: o1.b_2, loadErrorInfo: x_2): j8.f_2? {
            val shouldApply = (loadErrorInfo.d as IOException?)
            val shouldRetry = shouldApply is InvalidResponseCodeException &&
                    shouldApply.responseCode.let { it == 403 || it == 404 || it == 410 || it == 416 || it == 500 || it == 503 }

            // Only an InvalidResponseCodeException failure whose response code is in the list above gets a policy; every
            // other failure gets null.
            if (!shouldRetry) return null

            // The branches are tried in order, so if error.a(1) and error.a(2) both hold, the
            // first wins with 300000 ms; the second gives 60000 ms. If neither holds, null is
            // returned even for a listed code.
            return when {
                error.a(1) -> j8.f_2(1, 5 * 60 * 1000L)
                error.a(2) -> j8.f_2(2, 60 * 1000L)
                else -> null
            }
        }

        /**
         * Only the first call builds the manager; later calls return the stored one and ignore
         * their context. The hostname verifier receives mgr, so the manager exists before the
         * client is built. Cookies persist through SharedPrefsCookiePersistor on the given
         * context.
         */
        @JvmStatic
        fun getDownloadManager(context: Context): DownloadApi {
            if (downloadManager == null) {
                val mgr = DownloadManager2()
                mgr.context = context

                val persistentCookieJar =
                    PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))

                val builder = OkHttpClient.Builder()
                    .cookieJar(persistentCookieJar)
                    .addNetworkInterceptor(UserAgentInterceptor(context))
                    .hostnameVerifier(ManagerHostnameVerifier(mgr))
                mgr.okHttpClient = builder.build()
                // initializeDownloads is only launched in the manager's own scope, so the manager
                // is stored and returned before that work finishes.
                mgr.scope.launch {
                    mgr.initializeDownloads()
                }
                downloadManager = mgr
            }
            return downloadManager!!
        }

        /**
         * Stays null until getDownloadManager first runs.
         */
        @JvmField
        var downloadManager: DownloadManager2? = null
        const val defaultFlag: Int = 0

        /**
         * Every early return gives the same sentinel as the out-of-range case below, so callers
         * see a single non-retry value. Otherwise the delay grows by 1000 ms per step of
         * loadErrorInfo.a and is capped at 5000: a = 1 gives 0, a = 3 gives 2000, a = 10 gives
         * 5000.
         */
        @JvmStatic
        fun getRetryDelay(loadErrorInfo: x_2): Long {
            var throwable: Throwable? = loadErrorInfo.d as IOException?

            // These errors are not retried: the delay stays unset
            if (throwable is z1_2) return -9223372036854775807L
            if (throwable is FileNotFoundException) return -9223372036854775807L
            if (throwable is u9.d0_2) return -9223372036854775807L
            if (throwable is UnexpectedLoaderException) return -9223372036854775807L

            var outOfRange = false
            // Walks the whole cause chain, so a wrapped DataSourceException with reason 2008 also stops retries.
            causes@ while (throwable != null) {
                if (throwable is DataSourceException && throwable.reason == 2008) {
                    outOfRange = true
                    break@causes
                }
                throwable = throwable.cause
            }

            if (!outOfRange) {
                // The arithmetic runs on Int before widening, and loadErrorInfo.a below 1 gives a
                // negative delay, for example a = 0 gives -1000.
                return minOf((loadErrorInfo.a - 1) * 1000, 5000).toLong()
            }
            return -9223372036854775807L
        }

        /**
         * Wraps the name in backticks so it can serve as a quoted SQL identifier: ("users",
         * "INSERT") gives `room_table_modification_trigger_users_INSERT`, backticks included.
         */
        @JvmStatic
        fun getTriggerName(tableName: String, triggerType: String): String {
            return "`" + "room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        @JvmStatic
        fun formatStackFrame(element: StackTraceElement): String {
            val result = StringBuilder()
            result.append(element.className)
            result.append(".")
            result.append(element.methodName)
            if (element.isNativeMethod) {
                result.append("(Native Method)")
            } else if (element.fileName != null && element.fileName.length > 0) {
                result.append("(")
                result.append(element.fileName)
                if (element.lineNumber >= 0) {
                    result.append(":")
                    result.append(element.lineNumber)
                }
                result.append(")")
            } else {
                result.append("(Unknown Source)")
            }

            return result.toString()
        }

        /**
         * Returns whether the in-memory bytes in the range `bytes[pos...limit)` are well-formed
         * UTF-8.
         */
        @JvmStatic
        fun isValidUtf8(bytes: ByteArray, posS: Int, limit: Int): Boolean {
            var pos = posS
            return run allWhile@{

                while (pos < limit) {
                    // Bytes are compared as signed values, so -0x20, -0x10 and -0x3e stand for
                    // 0xE0, 0xF0 and 0xC2. Any byte above -65 (0xBF) lies outside the trail range
                    // 0x80 to 0xBF. An empty range returns true without reading.
                    val b0: Int = bytes[pos++].toInt()
                    when {
                        b0 >= 0 -> {
                            // Single byte: 0xxxxxxx
                        }
                        // A stray trail byte (0x80 to 0xBF) used as a lead is below -0x3e, so it
                        // lands here and fails the overlong check.
                        b0 < -0x20 -> {
                            // Two bytes: 110xxxxx 10xxxxxx
                            if (pos >= limit) return@allWhile b0 == 0
                            if (b0 < -0x3e || // Overlong encoding.
                                bytes[pos++] > -65
                            ) { // Not a UTF-8 trail byte.
                                return@allWhile false
                            }
                        }
                        // When fewer than two bytes follow the lead, the answer is d7_2.a(bytes,
                        // pos, limit) == 0 and the checks below are skipped.
                        b0 < -0x10 -> {
                            // Three bytes: 1110xxxx 10xxxxxx 10xxxxxx
                            if (pos >= limit - 1) return@allWhile d7_2.a(bytes, pos, limit) == 0
                            // pos++ sits inside the condition, so short-circuiting reads the
                            // second trail byte only after the earlier tests pass. Any failure
                            // returns at once.
                            val b1: Int = bytes[pos++].toInt()
                            if (b1 > -65 ||
                                b0 == -0x20 && b1 < -0x60 || // Overlong encoding.
                                b0 == -0x13 && b1 >= -0x60 || //  Surrogate half.
                                bytes[pos++] > -65
                            ) { // Not a UTF-8 trail byte.
                                return@allWhile false
                            }
                        }
                        else -> {
                            // Four bytes: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                            if (pos >= limit - 2) return@allWhile d7_2.a(bytes, pos, limit) == 0
                            val b1: Int = bytes[pos++].toInt()
                            // The shift test accepts lead 0xF0 only with b1 at or above 0x90 and
                            // lead 0xF4 only with b1 below 0x90. Leads 0xF1 to 0xF3 take any trail
                            // byte, and 0xF5 and above are rejected. For 0xF0, b0 shl 28 is 0, so
                            // b1 0x8F gives a sum of -1, and shr 30 yields -1.
                            if (b1 > -65 || ((b1 + 0x70) + (b0 shl 28)) shr 30 != 0 || // Not a ill-formatted utf8 byte sequence.
                                bytes[pos++] > -65 || // Not a UTF-8 trail byte.
                                bytes[pos++] > -65
                            ) { // Not a UTF-8 trail byte.
                                return@allWhile false
                            }
                        }
                    }
                }
                // Reached only after every lead byte in the range has passed its checks.
                return@allWhile true
            }
        }
    }
}
