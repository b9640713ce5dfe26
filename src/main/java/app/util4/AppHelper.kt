/*
 * Bundles codec lookups, a one-time time-offset loader, a first-line stream parser and a
 * binder-to-interface converter in one class. The integer kind chosen at construction decides
 * which interface the converter yields. The companion object adds static helpers for several jobs:
 * inflating the bottom sheet layout, AES-CBC encryption and decryption over a PBKDF2-derived key,
 * and building a MediaItem from a path. It also Base64-decodes client ids from TwitchAPI, inspects
 * throwables and their direct cause, and pulls the last acceptable URL out of clipboard text.
 * encryptAes and decryptAes share deriveKey, the default salt and the fixed IV, so text only
 * round-trips when both sides get the same password and salt. The crypto and clipboard helpers
 * catch every Throwable and return an empty string, empty array or null instead of throwing.
 */
package app.util4

import android.content.ClipboardManager
import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.os.IBinder
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import ads.AdLoaderCreatorProxy
import bindings.ViewLookup
import codecs.CodecList
import com.quatera.lib.ComponentRuntime
import com.code.app.sheetview.SheetView
import com.code.app.utils.FileUtils
import com.code.data.net.TwitchAPI
import com.code.data.utils.EncryptUtils
import com.google.android.gms.internal.ads.at
import com.google.android.gms.internal.ads.bj_2
import com.google.android.gms.internal.ads.dj_2
import com.google.android.gms.internal.ads.mp
import com.google.android.gms.internal.ads.op
import com.google.android.gms.internal.ads.ys
import com.videoreddit.redditdownloader.downloadredditvideo.R
import app.event.Transformer
import io.reactivex.rxjava3.internal.operators.observable.y_2
import loading.ErrorThrower
import loading.LoadTask
import loading.StreamParser
import app.player.MediaItem
import app.player.MediaType
import playback.PlaybackUtil
import playback.TimeSync
import com.google.android.exoplayer2.source.CompositeSequenceableLoader
import com.google.android.exoplayer2.source.SequenceableLoader
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * kind is mutable and read only by transform: 26, 27 and 28 pick their own binder interface, and
 * every other value falls through to the else branch, including the 19, 21 and 25 set by the
 * secondary constructors. The codec, loader and parser methods ignore it.
 */
class AppHelper(var kind: Int) : CodecList, StreamParser, LoadTask, ErrorThrower, Transformer<Any?, Any?> {

    // Kinds outside 1..17 fall back to 0.
    constructor(kind: Int, extra: Int) : this(if (kind in 1..17) kind else 0)

    /**
     * Fixes kind at 25, which transform handles in its else branch.
     */
    constructor(host: HelperHost) : this(25)

    /**
     * Fixes kind at 19, also handled by transform's else branch.
     */
    constructor() : this(19)

    /**
     * source is not stored; kind becomes 21.
     */
    constructor(source: Any?) : this(21)

    /**
     * Support is reported only for the exact pair secure-playback and video/avc; capabilities is
     * not consulted, so any other feature or MIME type, or a null one, gives false.
     */
    override fun isFeatureSupported(
        feature: String?,
        mimeType: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ) = "secure-playback" == feature && "video/avc" == mimeType

    /**
     * Empty, so cancelling neither interrupts load() nor releases a caller blocked on loaderLock.
     */
    override fun cancelLoad() {
    }

    /**
     * Empty: failures of load() surface only as the IOException thrown from load() itself.
     */
    override fun maybeThrowError() {
    }

    /**
     * No feature is ever reported as required, whatever the capabilities.
     */
    override fun isFeatureRequired(
        feature: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ) = false

    /**
     * index must lie in 0 until getCodecCount().
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)

    override fun secureDecodersExplicit() = false

    override fun getCodecCount() = MediaCodecList.getCodecCount()

    @Throws(IOException::class)
    override fun load() {
        // Double-checked initialization: loaderLock makes concurrent callers queue, so the offset
        // is loaded once. valueLock is held only while reading the flag and publishing the result,
        // not during loadOffsetMs.
        synchronized(TimeSync.loaderLock) {
            synchronized(TimeSync.valueLock) { if (TimeSync.isInitialized) return }
            // If this throws IOException, isInitialized stays false and the next load() call tries
            // again.
            val buildIdMap = TimeSync.loadOffsetMs()
            synchronized(TimeSync.valueLock) {
                // offsetMs is written before isInitialized under the same lock, so a reader that
                // sees the flag true under valueLock also sees the offset.
                TimeSync.offsetMs = buildIdMap
                TimeSync.isInitialized = true
            }
        }
    }

    /**
     * Null maps to null; any other value must be an IBinder or the cast throws ClassCastException.
     * Each branch asks queryLocalInterface for an in-process implementation of its descriptor and
     * otherwise wraps the raw binder in a new object.
     */
    override fun transform(value: Any?): Any? {
        when (kind) {
            26 -> {
                return if (value == null) {
                    null
                } else {
                    value as IBinder
                    val iInterfaceLocal = value.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator")
                    // A local object of type at is returned as is; otherwise a new ys is built
                    // around the binder.
                    if (iInterfaceLocal is at) iInterfaceLocal else ys(
                        value
                    )
                }
            }
            27 -> {
                return if (value == null) {
                    null
                } else {
                    value as IBinder
                    val iInterfaceLocal = value.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator")
                    // Same pattern, with AdLoaderCreatorProxy serving both as the expected local
                    // type and as the wrapper for a remote binder.
                    if (iInterfaceLocal is AdLoaderCreatorProxy) iInterfaceLocal else
                        AdLoaderCreatorProxy(
                            value
                        )
                }
            }
            28 -> {
                return if (value == null) {
                    null
                } else {
                    value as IBinder
                    val iInterfaceLocal = value.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator")
                    // Here the local type checked, dj_2, and the wrapper built, bj_2, are
                    // different classes.
                    if (iInterfaceLocal is dj_2) iInterfaceLocal else
                        bj_2(
                            value
                        )
                }
            }
            else -> {
                // Reached for every kind other than 26 to 28.
                return if (value == null) {
                    null
                } else {
                    value as IBinder
                    val iInterfaceLocal = value.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator")
                    return if (iInterfaceLocal is op) iInterfaceLocal else
                        mp(
                            value
                        )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun inflateSheetView(context: FragmentActivity): SheetView {
            // Inflated without a parent, so the root gets no layout params until the caller
            // attaches it.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_layout, null, false)
            // Each required child is looked up in turn, and the first missing one throws
            // NullPointerException naming its resource, so an incomplete layout fails here rather
            // than later.
            val actionContainer = ViewLookup.findChildViewById(R.id.actionContainer, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.actionContainer)))
            val container = ViewLookup.findChildViewById(R.id.container, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.container)))
            val ivThumb = ViewLookup.findChildViewById(R.id.ivThumb, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.ivThumb)))
            val scrollView = ViewLookup.findChildViewById(R.id.scrollView, view) as NestedScrollView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.scrollView)))
            val sheetBackground = ViewLookup.findChildViewById(R.id.sheetBackground, view) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.sheetBackground)))
            val tvMessage = ViewLookup.findChildViewById(R.id.tvMessage, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.tvMessage)))
            // The root view must itself be a SheetView, or the cast throws; the deferredProvider
            // of the ComponentRuntime is returned and must also be a SheetView.
            return ComponentRuntime(
                    view as SheetView,
                    actionContainer,
                    container,
                    ivThumb,
                    scrollView,
                    sheetBackground,
                    tvMessage
                ).deferredProvider as SheetView
        }

        @JvmStatic
        fun combine(vararg parts: SequenceableLoader?): CompositeSequenceableLoader {
            // Null entries are dropped first, so combine(a, null, b) builds a composite over two
            // loaders, and combine() builds one over none.
            return CompositeSequenceableLoader(parts.filterNotNull().toTypedArray())
        }

        @JvmStatic
        fun decryptAes(
            textToDecrypt: String,
            password: String?,
            salt: String?
        ): String {
            var decryptedText = ""
            try {
                // Base64.DEFAULT accepts the line breaks that encryptAes output contains.
                val encryptedData = Base64.decode(textToDecrypt, Base64.DEFAULT)
                // A null password or salt falls back to EncryptUtils.getEncK() or the default
                // salt, the same fallbacks encryptAes uses, so defaults round-trip.
                val truePass = password ?: EncryptUtils.getEncK()
                val keyBytes = deriveKey(truePass, salt ?: "ryOkbnFYMOiKoiu4WG5IFhWk")
                // If deriveKey failed, it returned an empty array; SecretKeySpec rejects an empty
                // key with IllegalArgumentException, and the catch turns that into an empty
                // result.
                val keySpec = SecretKeySpec(keyBytes, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // The IV comes from a 16-character literal, giving the 16 bytes AES-CBC needs;
                // decryption depends on encryptAes using the same one.
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    keySpec,
                    IvParameterSpec("8119745113154120".toByteArray())
                )
                // A wrong key, bad padding or malformed Base64 all throw and end in the
                // empty-string return, so an empty result means either failure or an empty
                // plaintext.
                val decryptedBytes = cipher.doFinal(encryptedData)
                if (decryptedBytes != null) {
                    // Decoded with the platform default charset, while encryptAes encodes with
                    // Kotlin's UTF-8 toByteArray().
                    decryptedText = String(decryptedBytes, Charset.defaultCharset())
                }
            } catch (th: Throwable) {
                com.google.gson.a_2.l()
                return ""
            }
            return decryptedText
        }

        @JvmStatic
        fun buildMediaInfo(uri: Uri?, filePath: String): MediaItem {
            val url = uri?.toString() ?: filePath
            val mediaInfo = MediaItem(url)

            // The MIME type comes only from the extension of filePath, even when uri is given; an
            // unknown extension leaves type, caption and title as the MediaItem constructor set
            // them.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtensionForUrl(filePath, false))
            if (mimeType != null) {
                // Matched by substring, so video/mp4 gives VIDEO, image/png gives IMAGE and
                // audio/mpeg gives OTHER.
                mediaInfo.type = when {
                    mimeType.contains("video", ignoreCase = true) -> MediaType.VIDEO
                    mimeType.contains("image", ignoreCase = true) -> MediaType.IMAGE
                    else -> MediaType.OTHER
                }
                mediaInfo.caption = mimeType

                var title = File(filePath).name
                val extension = FileUtils.getFileExtensionForUrl(filePath, true)
                if (!TextUtils.isEmpty(extension)) {
                    // replace removes every occurrence of the extension text in the name, not only
                    // a trailing one.
                    title = title.replace(extension!!, "")
                }
                mediaInfo.title = title
            }
            return mediaInfo
        }

        @JvmStatic
        fun encryptAes(
            text: String,
            password: String?,
            salt: String?
        ): String {
            var encryptedText = ""
            try {
                val truePass = password ?: EncryptUtils.getEncK()
                val keyBytes = deriveKey(truePass, salt ?: "ryOkbnFYMOiKoiu4WG5IFhWk")
                val keySpec = SecretKeySpec(keyBytes, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    keySpec,
                    IvParameterSpec("8119745113154120".toByteArray())
                )
                // toByteArray() encodes the text as UTF-8.
                val encryptedBytes = cipher.doFinal(text.toByteArray())
                if (encryptedBytes != null) {
                    // Base64.DEFAULT output wraps lines and ends with a newline, which decryptAes
                    // accepts.
                    encryptedText = Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
                }
            } catch (th: Throwable) {
                com.google.gson.a_2.l()
                return ""
            }
            return encryptedText
        }

        @JvmStatic
        fun getTwitchCid(): String {
            // The value from TwitchAPI is Base64-decoded and read as UTF-8; invalid Base64 makes
            // Base64.decode throw IllegalArgumentException, which is not caught here.
            return String(
                Base64.decode(
                    TwitchAPI.INSTANCE.getCid(),
                    Base64.DEFAULT
                ), charset(
                    "UTF-8"
                )
            )
        }

        @JvmStatic
        fun getTwitchSocialCid(): String {
            // Same decoding as getTwitchCid, applied to getSocialCid().
            return String(
                Base64.decode(
                    TwitchAPI.INSTANCE.getSocialCid(),
                    Base64.DEFAULT
                ), charset(
                    "UTF-8"
                )
            )
        }

        @JvmStatic
        fun getTwitchCidKc(): String {
            // Same decoding as getTwitchCid, applied to getCidKC().
            return String(
                Base64.decode(
                    TwitchAPI.INSTANCE.getCidKC(),
                    Base64.DEFAULT
                ), charset(
                    "UTF-8"
                )
            )
        }

        @JvmStatic
        fun getCauseMessage(e: Throwable, type: Class<*>): String? =
            if (e.cause?.javaClass == type) {
                e.cause?.message
            } else {
                e.message
            }

        @JvmStatic
        fun isCausedBy(
            e: Throwable,
            type: Class<*>
        ): Boolean {
            // The exact-class tests are covered by the isInstance ones, so this is true when e or
            // its direct cause is an instance of type or of a subclass; causes further down the
            // chain are not examined.
            return (e.javaClass == type || e.cause?.javaClass == type || type.isInstance(e)) || (e.cause != null && type.isInstance(
                e.cause
            ))
        }

        // Only the cause is checked when the throwable itself has no message.
        @JvmStatic
        fun isFileTooLarge(e: Throwable?): Boolean {
            // A null throwable gives false, and the phrase is matched case-sensitively.
            val message = e?.message
            if (message != null) {
                return message.contains("File too large")
            }
            return e?.cause?.message?.contains("File too large") ?: false
        }

        @JvmStatic
        fun deriveKey(
            password: String,
            salt: String
        ): ByteArray {
            try {
                // PBKDF2 with HMAC-SHA1, 10 iterations and a 128-bit length yields a 16-byte
                // AES-128 key. The salt is the UTF-8 bytes of the salt string, so a given password
                // and salt always give the same key.
                return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(
                        PBEKeySpec(
                            password.toCharArray(),
                            salt.toByteArray(),
                            10,
                            128
                        )
                    ).encoded
            } catch (th: Throwable) {
                com.google.gson.a_2.l()
                // The empty array signals failure to the callers, whose SecretKeySpec rejects it
                // so that their own catch returns an empty string.
                return ByteArray(0)
            }
        }

        @JvmStatic
        fun getClipboardUrl(context: Context): String? {
            return try {
                // Get clipboard manager.
                val clipboard =
                    context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val primaryClip = clipboard.primaryClip

                // Returns null if clip board is empty.
                if (primaryClip == null || primaryClip.itemCount <= 0) {
                    return null
                }

                // Get the clip data.
                var currentBuffer: String? = primaryClip.getItemAt(
                    0
                ).text?.toString()?.trim() ?: return null

                // Check if the text in the buffer is a url or not.
                if (y_2.z(currentBuffer) == null) {
                    val regex =
                        "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?+-=\\\\.&]*)"
                    val p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
                    val m = p.matcher(currentBuffer)
                    val links = ArrayList<String>()

                    while (m.find()) {
                        links.add(
                            currentBuffer!!.substring(
                                m.start(
                                    0
                                ), m.end(0)
                            )
                        )
                    }

                    // If we found any links, check those links.
                    if (links.isNotEmpty()) {
                        // Check last item of the buffer.
                        currentBuffer = if (y_2.z(
                                links[links.size - 1].trim()
                            ) != null
                        ) {
                            // Copy last item
                            links[links.size - 1].trim()
                        } else {
                            // No valid link
                            null
                        }
                    } else {
                        // No link
                        currentBuffer = null
                    }
                }

                // Returns the cleaned text.
                if (currentBuffer != null) {
                    try {
                        // If extractLastUrl throws, the buffer keeps its current value.
                        currentBuffer = extractLastUrl(currentBuffer)
                    } catch (th: Throwable) {
                        com.google.gson.a_2.l()
                    }
                    currentBuffer!!.trim()
                } else {
                    // No url.
                    null
                }
            } catch (th2: Throwable) {
                // Any Throwable in the lookup returns null rather than propagating.
                com.google.gson.a_2.l()
                null
            }
        }

        @JvmStatic
        fun extractLastUrl(url: String): String {
            val urlsSplitted: List<String> = url.split("http", ignoreCase = true, limit = 4)
                .filter { it.isNotEmpty() }.toMutableList()
            val urls = mutableListOf<String>()
            urlsSplitted.forEach {
                urls.add("http${it}")
            }
            // The last piece for which y_2.z is non-null wins; if there is none, the input is
            // returned unchanged.
            return urls.lastOrNull {
                y_2.z(it) != null
            } ?: url
        }

        /**
         * Always true: the literal "reddit_kc" contains "_kc", so no runtime input affects it.
         */
        @JvmStatic
        val isRedditKc: Boolean
            get() = "reddit_kc".contains("_kc")

        /** isRedditKc with call syntax (`AppHelper.isRedditKc()` in Kotlin); Java keeps the getter. */
        @JvmStatic
        @JvmName("isRedditKcCall")
        fun isRedditKc(): Boolean = isRedditKc

        /**
         * Whether the one-time "new storage privacy" notice of the downloads list is skipped: it
         * concerns scoped storage, so devices before Android 10 never need it.
         */
        @JvmStatic
        fun skipStorageNotice(): Boolean =
            android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri?, stream: InputStream): Any? {
        // Only the first line is read, using the default charset, and it is passed to
        // PlaybackUtil.parseDateTime. uri is ignored, the stream is not closed here, and an empty
        // stream passes null.
        return PlaybackUtil.parseDateTime(BufferedReader(
            InputStreamReader(stream)
        ).readLine())
    }
}
