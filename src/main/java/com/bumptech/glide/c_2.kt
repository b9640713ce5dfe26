/*
 * Collects unrelated static helpers on a companion object: reflective compatibility code for
 * themes, popup windows and key dispatch on older Android releases; ad error construction;
 * checked, saturating and rounding long arithmetic; hex encoding; word shingles and their rolling
 * hash; URI-to-path resolution with copy fallbacks; and keyframe parsing wrappers. Each reflective
 * lookup is cached in a companion field, with a boolean recording that the attempt was made, so a
 * failed lookup is not repeated. The path helpers call one another: h resolves a URI through k, q
 * and g and falls back to j. The error helpers chain K into V and Z, and Q adjusts what K returns.
 */
package com.bumptech.glide

import a6.InstancePool
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.UriPermission
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.d1_2
import androidx.core.view.e1_2
import androidx.core.view.KeyEventDispatcher.Component
import androidx.datastore.core.v_2
import app.ads.SelectorComparator
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import com.airbnb.lottie.LottieAnimationView
import com.code.app.downloader.manager.DownloadApi
import com.code.app.downloader.manager.DownloadManager2
import com.code.app.downloader.model.DownloadSummary
import com.google.android.gms.internal.ads.as0
import com.google.android.gms.internal.ads.dc1
import com.google.android.gms.internal.ads.g30
import com.google.android.gms.internal.ads.gq0
import com.google.android.gms.internal.ads.h11
import com.google.android.gms.internal.ads.j11
import com.google.android.gms.internal.ads.l11
import com.google.android.gms.internal.ads.lh_2
import com.google.android.gms.internal.ads.oc_2
import com.google.android.gms.internal.ads.od0
import com.google.android.gms.internal.ads.og_2
import com.google.android.gms.internal.ads.qb_2
import com.google.android.gms.internal.ads.qt
import com.google.android.gms.internal.ads.rd0
import com.google.android.gms.internal.ads.rt
import com.google.android.gms.internal.ads.u11
import com.google.android.gms.internal.ads.u50
import com.google.android.gms.internal.ads.wr0
import com.google.android.gms.internal.ads.yg0
import com.google.android.gms.internal.ads.yn0
import com.google.android.gms.internal.ads.zg0
import com.google.android.gms.internal.consent_sdk.a0_2
import com.google.android.gms.internal.play_billing.h0_2
import com.videoreddit.redditdownloader.downloadredditvideo.R
import d4.TypedAnimatableValue
import d6.CallbackClickListener
import kotlin.Function0
import f0.ThemeRebaser
import f0.ThemeRebaserApi29
import com.airbnb.lottie.LottieComposition
import fa.ClientSettings
import fa.VibrateCommand
import fd.DefaultValueParser
import ia.CodedAdException
import p3.ValueParsers
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.util.PriorityQueue
import java.util.concurrent.Executor
import kotlin.math.abs
import l3.IntegerAnimatable
import n4.RewardManager
import nb.TextUtil
import p3.KeyframesParser
import q3.JsonCursor
import q3.JsonSource
import q3.ParseException
import qd.PendingFuture
import r3.DisplayUtils
import s.CompleterFuture
import s.CompleterResolver
import s.FutureCompleter
import vk.ValuePair

abstract class c_2 {

    /**
     * Takes this instance's monitor and releases it at once, doing nothing else while holding it.
     */
    fun w() {
        synchronized(this) {
            return
        }
    }

    companion object {
        /**
         * Cached setWindowLayoutType method for D below API 23; it stays null if the lookup
         * failed, and b records that the lookup has already run.
         */
        @JvmField
        var a: Method? = null

        @JvmField
        var b: Boolean = false

        /**
         * Cached mOverlapAnchor field for C; d records that the lookup ran once, so a missing
         * field is not searched for again.
         */
        @JvmField
        var c: Field? = null

        @JvmField
        var d: Boolean = false

        @JvmField
        var e: Boolean = false

        /**
         * ActionBar onMenuKeyEvent method cached by e for pre-28 Activity dispatch; the flag e
         * marks that the lookup was attempted.
         */
        @JvmField
        var f: Method? = null

        @JvmField
        var g: Boolean = false

        /**
         * Dialog's mOnKeyListener field cached by e for pre-28 Dialog dispatch, with g as its
         * lookup-attempted flag.
         */
        @JvmField
        var h: Field? = null

        /**
         * The loading dialog last shown by F; F cancels it before creating a new one, so this
         * single slot tracks one dialog at a time.
         */
        @JvmField
        var k: Dialog? = null

        @JvmField
        val i: u50 = u50(10)

        @JvmField
        val j: od0 = od0(17)

        /**
         * Uppercase hex digits indexed by nibble value, used by c.
         */
        @JvmField
        val l: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        /**
         * Lowercase hex digits indexed by nibble value, used by b.
         */
        @JvmField
        val m: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        val n: InstancePool = InstancePool(8)

        /**
         * Parses keyframes scaled by DisplayUtils.dpScale with parser ValueParsers.h and flag
         * true, and wraps them with kind 3; z uses the same parser unscaled, with flag false and
         * kind 2.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun A(reader: JsonCursor, composition: LottieComposition): TypedAnimatableValue {
            return TypedAnimatableValue(
                KeyframesParser.parse(reader, composition, DisplayUtils.dpScale(), ValueParsers.h, true),
                3
            )
        }

        @JvmStatic
        fun B(theme: Resources.Theme) {
            // API 29+ uses the helper directly, API 23–28 invokes a rebase method found by
            // reflection, and below 23 the theme is left untouched.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 29) {
                ThemeRebaserApi29.rebase(theme)
            } else if (sdk >= 23) {
                // The lock keeps the fetched flag and the cached Method consistent when several
                // threads rebase themes, since both live in shared ThemeRebaser state.
                synchronized(ThemeRebaser.lock) {
                    if (!ThemeRebaser.rebaseMethodFetched) {
                        try {
                            val method = Resources.Theme::class.java.getDeclaredMethod("rebase")
                            ThemeRebaser.rebaseMethod = method
                            method.isAccessible = true
                        } catch (ex: NoSuchMethodException) {
                            Log.i("ResourcesCompat", "Failed to retrieve rebase() method", ex)
                        }
                        // The flag is set even when the lookup failed, so a missing method costs
                        // one exception in total rather than one per call.
                        ThemeRebaser.rebaseMethodFetched = true
                    }
                    val rebaseMethod = ThemeRebaser.rebaseMethod
                    if (rebaseMethod != null) {
                        try {
                            rebaseMethod.invoke(theme)
                        } catch (ex: IllegalAccessException) {
                            Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", ex)
                            // Clearing the cached method after a failed invoke makes later calls
                            // skip reflection entirely; rebaseMethodFetched stays true, so the
                            // method is never looked up again.
                            ThemeRebaser.rebaseMethod = null
                        } catch (ex: InvocationTargetException) {
                            Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", ex)
                            ThemeRebaser.rebaseMethod = null
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun C(window: PopupWindow, overlapAnchor: Boolean) {
            // API 23+ uses the platform setter; older releases write the flag straight into
            // PopupWindow's mOverlapAnchor field, found once and cached in c.
            if (Build.VERSION.SDK_INT >= 23) {
                s0.PopupWindowApi23Helper.setOverlapAnchor(window, overlapAnchor)
            } else {
                if (!d) {
                    try {
                        val field = PopupWindow::class.java.getDeclaredField("mOverlapAnchor")
                        c = field
                        field.isAccessible = true
                    } catch (ex: NoSuchFieldException) {
                        Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", ex)
                    }
                    // Set after the first attempt whether or not the field was found, so later
                    // calls on a device without it do nothing.
                    d = true
                }
                val field = c
                if (field != null) {
                    try {
                        field.set(window, overlapAnchor)
                    } catch (ex: IllegalAccessException) {
                        Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", ex)
                    }
                }
            }
        }

        @JvmStatic
        fun D(window: PopupWindow, type: Int) {
            // API 23+ uses the platform setter; older releases invoke setWindowLayoutType through
            // reflection cached in a.
            if (Build.VERSION.SDK_INT >= 23) {
                s0.PopupWindowApi23Helper.setWindowLayoutType(window, type)
            } else {
                if (!b) {
                    // Reflection failures are ignored; the layout type is then left unchanged.
                    try {
                        val method = PopupWindow::class.java.getDeclaredMethod("setWindowLayoutType", Int::class.javaPrimitiveType)
                        a = method
                        method.isAccessible = true
                    } catch (ex: Exception) {
                    }
                    // b flips after the first lookup, so a missing method is never searched for
                    // again and later calls leave the window as is.
                    b = true
                }
                val method = a
                if (method != null) {
                    try {
                        method.invoke(window, type)
                    } catch (ex: Exception) {
                    }
                }
            }
        }

        @JvmStatic
        fun E(dialogActionButtonLayout: DialogActionButtonLayout?): Boolean {
            // A null layout counts as having no content.
            if (dialogActionButtonLayout == null) {
                return false
            }

            // Any visible button is enough; only when there are none does the checkbox prompt
            // decide, through a0_2.w.
            if (dialogActionButtonLayout.visibleButtons.isNotEmpty()) {
                return true
            }
            return a0_2.w(dialogActionButtonLayout.checkBoxPrompt)
        }

        @JvmStatic
        fun F(
            context: Context,
            animationResId: Int,
            animationScaleType: ImageView.ScaleType,
            message: String,
            showCloseButton: Boolean,
            closeButtonText: String?,
            isCancelable: Boolean,
            onCloseButtonClick: Function0<*>?
        ) {
            // Any failure while cancelling the previous dialog is caught and reported through
            // a_2.l, so a stale dialog never prevents showing the new one.
            try {
                val dialog = k
                dialog?.cancel()
            } catch (th: Throwable) {
                com.google.gson.a_2.l()
            }
            // k is cleared before the new dialog is built, so if construction throws, the
            // cancelled dialog is no longer referenced.
            k = null
            val dialog = Dialog(context, R.style.AppTheme_Dialog_FullScreen)
            k = dialog
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(isCancelable)
            val dialogView = LayoutInflater.from(context).inflate(R.layout.layout_loading_indicator, null, false)
            dialog.setContentView(dialogView)
            // The inflated layout must contain animationView, tvMessage and btnAbort; a missing
            // view throws NullPointerException through !!.
            val lottie: LottieAnimationView = dialogView.findViewById(R.id.animationView)!!
            lottie.setAnimation(animationResId)
            lottie.scaleType = animationScaleType
            val tvMessage: TextView = dialogView.findViewById(R.id.tvMessage)!!
            tvMessage.text = message
            val button: Button = dialogView.findViewById(R.id.btnAbort)!!
            // Text is assigned even when the button is hidden; a null closeButtonText just leaves
            // it empty.
            button.visibility = if (showCloseButton) View.VISIBLE else View.GONE
            button.text = closeButtonText
            button.isAllCaps = false

            if (showCloseButton) {
                // A listener built from onCloseButtonClick is attached only when the button is
                // visible; otherwise the callback is never used.
                button.setOnClickListener(CallbackClickListener(1, onCloseButtonClick))
            }
            val window = dialog.window!!
            // Gravity goes through a copy of the window attributes, which must be written back for
            // the change to apply; the layout size is set before show().
            val params = window.attributes
            params.gravity = 17
            window.attributes = params
            window.setLayout(-1, -1)
            dialog.show()
            return
        }

        @JvmStatic
        fun G(str: String): ArrayList<String> {
            val list = ArrayList<String>()
            for (str2 in str.split(File.separator)) {
                if (!TextUtils.isEmpty(str2)) {
                    list.add(str2)
                }
            }
            return list
        }

        @JvmStatic
        fun H(str: String): ByteArray {
            val length = str.length
            if ((length % 2) != 0) {
                throw IllegalArgumentException("Hex string has odd number of characters")
            }
            val bArr = ByteArray(length / 2)
            for (i in 0 until length step 2) {
                // parseInt yields 0..255 and toByte wraps it, so "0aFF" gives the bytes 10 and -1.
                bArr[i / 2] = Integer.parseInt(str.substring(i, i + 2), 16).toByte()
            }
            return bArr
        }

        /** Raises [j] to the power [i] modulo 1073807359 by repeated squaring. */
        @JvmStatic
        fun I(i: Int, j: Long): Long {
            // i must be at least 1: at 0 the halving never reaches the base case. Trace for I(3,
            // 2): i2 = 1 and j2 = 4; i is odd, so the result is I(1, 4) * 2 = 8, which is 2 cubed.
            if (i == 1) {
                return j
            }
            val i2 = i shr 1
            // Operands stay below the modulus after the first step, so the square fits in a Long
            // before it is reduced.
            val j2 = (j * j) % 1073807359L
            return if ((i and 1) == 0) {
                I(i2, j2) % 1073807359L
            } else {
                (I(i2, j2) % 1073807359L) * j % 1073807359L
            }
        }

        @JvmStatic
        fun J(a: Long, b: Long): Long {
            val result = a + b
            if (((a xor b) < 0) || ((a xor result) >= 0)) {
                return result
            }
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }

        @JvmStatic
        fun K(e: Throwable): VibrateCommand? =
            when (e) {
                is yg0 -> V(e.a(), e.b())
                is rd0 ->
                    if (e.message == null) {
                        Z(e.a(), null, null)
                    } else {
                        Z(e.a(), e.message, null)
                    }
                is CodedAdException -> {
                    // A missing message becomes the empty string, never null.
                    val str = e.message ?: ""
                    VibrateCommand(e.errorCode, str, "com.google.android.gms.ads", null, null)
                }
                else -> Z(1, null, null)
            }

        @JvmStatic
        fun L(view: View): String? {
            return when {
                !view.isAttachedToWindow -> "notAttached"
                view.visibility == 8 -> "viewGone"
                view.visibility == 4 -> "viewInvisible"
                view.visibility != 0 -> "viewNotVisible"
                view.alpha == 0.0f -> "viewAlphaZero"
                else -> null
            }
        }

        @JvmStatic
        fun M(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val badElementIndex = if (index < 0) {
                    e_2.C0("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                } else {
                    e_2.C0("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(badElementIndex)
            }
        }

        @JvmStatic
        fun N(future: PendingFuture, message: String) {
            a0_2.p0(future, rt(message, 0), qt.f)
        }

        /**
         * Zigzag decoding: even inputs give non-negative results and odd inputs negative ones. For
         * example, 3 gives 1 xor -1 = -2, and 4 gives 2.
         */
        @JvmStatic
        fun O(i: Int): Int = i.ushr(1) xor -(i and 1)

        @JvmStatic
        fun P(p: Long, q: Long, roundingMode: RoundingMode): Long {
            val div = p / q
            // A zero remainder means the division was exact, so every mode, UNNECESSARY included,
            // returns the quotient unchanged.
            val remainder = p - (q * div)
            if (remainder == 0L) {
                return div
            }

            // 1 when p and q have the same sign, -1 otherwise.
            val signum = ((p xor q) shr 63).toInt() or 1
            val increment: Boolean
            when (roundingMode) {
                RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                RoundingMode.DOWN -> increment = false
                RoundingMode.UP -> increment = true
                RoundingMode.CEILING -> increment = signum > 0
                RoundingMode.FLOOR -> increment = signum < 0
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP ->
                    {
                        val absRem = abs(remainder)
                        // Compares the remainder with half the divisor without dividing: the value
                        // is negative below half, zero exactly at half and positive above. For 7 /
                        // 2 the remainder is 1 and the value is 1 - (2 - 1) = 0, a tie.
                        val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                        increment =
                            if (cmpRemToHalfDivisor == 0L)
                                // At a tie, HALF_UP always moves away from zero, HALF_EVEN moves
                                // only when the truncated quotient is odd (3 becomes 4), and
                                // HALF_DOWN stays put.
                                roundingMode == RoundingMode.HALF_UP || (roundingMode == RoundingMode.HALF_EVEN && (div and 1L) != 0L)
                            else
                                cmpRemToHalfDivisor > 0
                    }
                else -> throw AssertionError()
            }
            return if (increment)
                // Adding signum moves the result one step away from zero in the quotient's
                // direction: -3 becomes -4 when the operands have opposite signs.
                div + signum
            else
                div
        }

        @JvmStatic
        fun Q(e: Throwable, zg0Var: zg0?): VibrateCommand {
            val w = K(e)!!
            val code = w.code
            if (code == 3 || code == 0) {
                val cause = w.cause
                if (cause != null && cause.domain != "com.google.android.gms.ads") {
                    w.cause = null
                }
            }
            if (zg0Var != null) {
                w.responseInfo = g30(zg0Var.e, "", zg0Var, zg0Var.d, zg0Var.c)
            }
            return w
        }

        @JvmStatic
        fun R(list: Array<String>, i: Int, i2: Int): String {
            return if (list.size < i + i2) {
                qb_2.A0("Unable to construct shingle")
                ""
            } else {
                val sb = StringBuilder()
                for (i3 in i until (i + i2) - 1) {
                    sb.append(list[i3])
                    sb.append(' ')
                }
                sb.append(list[(i + i2) - 1])
                sb.toString()
            }
        }

        @JvmStatic
        fun S(index: Int, size: Int) {
            if (index !in 0..size) {
                throw IndexOutOfBoundsException(k0(index, size, "index"))
            }
        }

        /**
         * Zigzag decoding for longs, mirroring O: 5 gives -3 and 6 gives 3.
         */
        @JvmStatic
        fun T(i: Long): Long = i.ushr(1) xor -(i and 1L)

        /** Binary (Stein's) greatest common divisor of two non-negative values. */
        @JvmStatic
        fun U(a: Long, b: Long): Long {
            // Each argument is passed by name to h0_2.W before any arithmetic.
            h0_2.W("a", a)
            h0_2.W("b", b)
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }
            // Shared factors of two are stripped first and restored by the final shift, which uses
            // the smaller count. Trace for U(12, 18): x = 3 with 2 twos, and y = 9 with 1 two.
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var x = a shr aTwos
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var y = b shr bTwos
            while (x != y) {
                val delta = x - y
                // Branch-free minimum: minDeltaOrZero is delta when negative and 0 otherwise. So
                // absDelta is |x - y|, and y becomes min(x, y). In the trace, delta = -6, x
                // becomes 6 shifted to 3, and y becomes 3.
                val minDeltaOrZero = (delta shr 63) and delta
                val absDelta = delta - minDeltaOrZero - minDeltaOrZero
                x = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
                y += minDeltaOrZero
            }
            // The loop ended with x = 3, and min(2, 1) = 1, so U(12, 18) returns 6.
            return x shl minOf(aTwos, bTwos)
        }

        @JvmStatic
        fun V(code: Int, cause: VibrateCommand?): VibrateCommand? {
            var errorCode = code
            if (errorCode == 0) {
                throw NullPointerException()
            }
            if (errorCode == 8) {
                if ((ClientSettings.instance.flagStore.get(og_2.t7) as Int) > 0) {
                    return cause
                }
                errorCode = 8
            }
            return Z(errorCode, null, cause)
        }

        @JvmStatic
        fun W(executor: Executor, future: j11): Executor {
            if (executor === h11.INSTANCE) {
                return executor
            }
            return u11(executor, future)
        }

        @JvmStatic
        fun X(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun Y(a: Long, b: Long): Long {
            // Counts the leading sign bits of both operands. A total above 65 means the product
            // fits in 64 bits, so plain multiplication is exact.
            val leadingZeros =
                java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) +
                    java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
            if (leadingZeros > Long.SIZE_BITS + 1) {
                return a * b
            }
            // The shift yields 1 only when the signs differ, and MAX_VALUE + 1 wraps to MIN_VALUE,
            // so the limit takes the sign of the product.
            val limit = Long.MAX_VALUE + ((a xor b).ushr(Long.SIZE_BITS - 1))
            if (leadingZeros < Long.SIZE_BITS || (b == Long.MIN_VALUE && a < 0)) {
                // The product certainly overflows, so saturate.
                return limit
            }
            val result = a * b
            // In the middle band the product may or may not fit, so dividing back checks it; the a
            // == 0 test avoids dividing by zero.
            if (a == 0L || result / a == b) {
                return result
            }
            return limit
        }

        @JvmStatic
        fun Z(code: Int, message: String?, dot: VibrateCommand?): VibrateCommand {
            // A caller-supplied message takes priority over the table. Table indices 0 and 11, and
            // any unlisted value, give "Internal error."
            val str: String = message ?: if (code == 0) {
                throw NullPointerException()
            } else {
                when (code - 1) {
                    1 -> "Invalid request."
                    2 -> "No fill."
                    3 -> "App ID missing."
                    4 -> "Network error."
                    5 -> "Invalid request: Invalid ad unit ID."
                    6 -> "Invalid request: Invalid ad size."
                    7 -> "A mediation adapter failed to show the ad."
                    8 -> "The ad is not ready."
                    9 -> "The ad has already been shown."
                    10 -> "The ad can not be shown when app is not in foreground."
                    12 -> if ((ClientSettings.instance.flagStore.get(og_2.w7) as Int) <= 0) "The mediation adapter did not return an ad." else "No fill."
                    13 -> "Mismatch request IDs."
                    14 -> "Invalid ad string."
                    15 -> "Ad inspector had an internal error."
                    16 -> "Ad inspector failed to load."
                    17 -> "Ad inspector cannot be opened because the device is not in test mode. See https://developers.google.com/admob/android/test-ads#enable_test_devices for more information."
                    18 -> "Ad inspector cannot be opened because it is already open."
                    else -> "Internal error."
                }
            }
            // Code 0 throws NullPointerException here as well. The numeric table covers indices 0
            // through 18, so any code below 1 or above 19 ends in AssertionError.
            val c = if (code == 0) {
                throw NullPointerException()
            } else {
                when (code - 1) {
                    1, 5, 6, 9, 16 -> 1
                    2, 10, 18 -> 3
                    3 -> 8
                    4, 8, 17 -> 2
                    12 -> {
                        if ((ClientSettings.instance.flagStore.get(og_2.w7) as Int) <= 0) {
                            9
                        } else {
                            3
                        }
                    }
                    0, 11, 15 -> 0
                    13 -> 10
                    14 -> 11
                    7 -> 4
                    else -> throw AssertionError("Unknown SdkError: " + when (code) {
                        1 -> "INTERNAL_ERROR"
                        2 -> "INVALID_REQUEST"
                        3 -> "NO_FILL"
                        4 -> "APP_ID_MISSING"
                        5 -> "NETWORK_ERROR"
                        6 -> "INVALID_AD_UNIT_ID"
                        7 -> "INVALID_AD_SIZE"
                        8 -> "MEDIATION_SHOW_ERROR"
                        9 -> "NOT_READY"
                        10 -> "AD_REUSED"
                        11 -> "APP_NOT_FOREGROUND"
                        12 -> "INTERNAL_SHOW_ERROR"
                        13 -> "MEDIATION_NO_FILL"
                        14 -> "REQUEST_ID_MISMATCH"
                        15 -> "INVALID_AD_STRING"
                        16 -> "AD_INSPECTOR_INTERNAL_ERROR"
                        17 -> "AD_INSPECTOR_FAILED_TO_LOAD"
                        18 -> "AD_INSPECTOR_NOT_IN_TEST_MODE"
                        else -> "AD_INSPECTOR_ALREADY_OPEN"
                    })
                }
            }
            // dot becomes the cause of the new error; the last argument is always null here.
            return VibrateCommand(c, str, "com.google.android.gms.ads", dot, null)
        }

        @JvmStatic
        fun a(builder: StringBuilder, o: Any?) {
            if (o == null) {
                builder.append("null")
            } else {
                var name = o.javaClass.simpleName
                // Anonymous classes have an empty simple name, so the full class name is used
                // instead, cut after the last occurrence of that character when it is not at index
                // 0.
                if (name.length <= 0) {
                    name = o.javaClass.name
                    val i = name.lastIndexOf(46.toChar())
                    if (i > 0) {
                        name = name.substring(i + 1)
                    }
                }
                builder.append(name)
                builder.append('{')
                builder.append(Integer.toHexString(System.identityHashCode(o)))
            }
            return
        }

        @JvmStatic
        fun a0(i: Int, j: Long, str: String, j2: Int, set: PriorityQueue<oc_2>) {
            val oc_ = oc_2(str, j, j2)
            if (set.size == i) {
                if (set.peek().c > j2) {
                    return
                }
                if (set.peek().a > j) {
                    return
                }
            }
            // contains scans the queue using oc_2 equality, so an equal entry is never stored
            // twice.
            if (set.contains(oc_)) {
                return
            }
            set.add(oc_)
            // poll removes the head, the least element under the queue's ordering, which keeps the
            // size at i.
            if (set.size > i) {
                set.poll()
            }
            return
        }

        @JvmStatic
        fun b(bArr: ByteArray): String {
            val chars = CharArray(bArr.size + bArr.size)
            var value = 0
            for (b in bArr) {
                val byte = b.toInt() and 0xff
                chars[value++] = m[byte ushr 4]
                chars[value++] = m[byte and 0xf]
            }
            return String(chars)
        }

        @JvmStatic
        fun b0(future: PendingFuture, tracker: wr0) {
            if (!(lh_2.c.k() as Boolean)) {
                return
            }
            a0_2.p0(l11.p(future), yn0(tracker, 22), qt.f)
        }

        @JvmStatic
        fun c(bArr: ByteArray): String {
            val builder = StringBuilder(bArr.size + bArr.size)
            for (b in bArr) {
                builder.append(l[(b.toInt() and 0xf0) ushr 4])
                builder.append(l[b.toInt() and 0xf])
            }
            return builder.toString()
        }

        @JvmStatic
        fun c0(future: PendingFuture?, str: String, o: Any?) {
            if (future == null) {
                throw NullPointerException(e_2.C0(str, o))
            }
        }

        @JvmStatic
        fun d(view: View, keyEvent: KeyEvent): Boolean {
            if (Build.VERSION.SDK_INT < 28) {
                // One manager per view, created on first use and stored under the view's tag slot.
                var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as d1_2?
                if (manager == null) {
                    manager = d1_2()
                    view.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val lastEvent = manager.c
                // Checking identity against the last event makes a repeated call with the same
                // KeyEvent return false, so each event is processed once.
                if (lastEvent == null || lastEvent.get() !== keyEvent) {
                    manager.c = WeakReference(keyEvent)
                    if (manager.b == null) {
                        manager.b = SparseArray<WeakReference<View>>()
                    }
                    val capturedKeys = manager.b
                    var reference: WeakReference<*>? = null
                    // On key up the entry is removed, so the mapping for that key ends with its up
                    // event; other actions only read it.
                    if (keyEvent.action == KeyEvent.ACTION_UP) {
                        val index = capturedKeys.indexOfKey(keyEvent.keyCode)
                        if (index >= 0) {
                            reference = capturedKeys.valueAt(index) as WeakReference<*>?
                            capturedKeys.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(keyEvent.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            d1_2.b(target)
                        }
                        // Returns true even when the referenced view has been collected or
                        // detached; only the d1_2.b call is skipped.
                        return true
                    }
                }
            }
            return false
        }

        /** Rolling polynomial hash of the first [i] words, modulo 1073807359. */
        @JvmStatic
        fun d0(list: Array<String>, i: Int): Long {
            // Each word is mapped with qb_2.D, offset by 2147483647 and reduced. list[0] is read
            // even when i is 0 or less, so the array must not be empty, and i must not exceed its
            // size.
            var hash = (qb_2.D(list[0]) + 2147483647L) % 1073807359L
            for (i2 in 1 until i) {
                // Horner step: the previous hash times 16785407, plus the next word's reduced
                // value. Both operands are below the modulus, so the product fits in a Long.
                hash = ((16785407L * hash) % 1073807359L + ((qb_2.D(list[i2]) + 2147483647L) % 1073807359L)) % 1073807359L
            }
            return hash
        }

        @JvmStatic
        fun e(component: Component?, view: View?, callback: Window.Callback?, keyEvent: KeyEvent): Boolean {
            if (component == null) {
                return false
            }
            if (Build.VERSION.SDK_INT >= 28) {
                return component.superDispatchKeyEvent(keyEvent)
            }
            if (callback is Activity) {
                // For an Activity the order is: user interaction, the action bar's menu-key
                // method, the window, the decor view's unhandled-key path, and finally
                // KeyEvent.dispatch with the decor view's dispatcher state.
                callback.onUserInteraction()
                val window = callback.window
                if (window.hasFeature(8)) {
                    val actionBar = callback.actionBar
                    if (keyEvent.keyCode == 82 && actionBar != null) {
                        // getMethod is called on the action bar's runtime class only once; e marks
                        // the attempt even when it failed, so later calls do not repeat it.
                        if (!e) {
                            try {
                                f = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (ex: NoSuchMethodException) {
                            }
                            e = true
                        }
                        var handled = false
                        val method = f
                        if (method != null) {
                            try {
                                val result = method.invoke(actionBar, keyEvent)
                                if (result != null) {
                                    // A null result counts as not handled, and invocation failures
                                    // fall through the same way.
                                    handled = result as Boolean
                                }
                            } catch (ex: IllegalAccessException) {
                            } catch (ex: InvocationTargetException) {
                            }
                        }
                        if (handled) {
                            return true
                        }
                    }
                }
                if (window.superDispatchKeyEvent(keyEvent)) {
                    return true
                }
                val decorView = window.decorView
                if (e1_2.c(decorView, keyEvent)) {
                    return true
                }
                return keyEvent.dispatch(callback, decorView?.keyDispatcherState, callback)
            }
            if (callback is Dialog) {
                if (!g) {
                    try {
                        val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        h = field
                        field.isAccessible = true
                    } catch (ex: NoSuchFieldException) {
                    }
                    g = true
                }
                val field = h
                // The Dialog's own OnKeyListener, read reflectively, sees the event before the
                // window does; a missing field or failed read means no listener.
                val listener: DialogInterface.OnKeyListener? = if (field != null) {
                    try {
                        field.get(callback) as DialogInterface.OnKeyListener?
                    } catch (ex: IllegalAccessException) {
                        null
                    }
                } else {
                    null
                }
                if (listener != null && listener.onKey(callback, keyEvent.keyCode, keyEvent)) {
                    return true
                }
                // The Dialog's window is asserted non-null with !!.
                val window = callback.window!!
                if (window.superDispatchKeyEvent(keyEvent)) {
                    return true
                }
                val decorView = window.decorView
                if (e1_2.c(decorView, keyEvent)) {
                    return true
                }
                return keyEvent.dispatch(callback, decorView?.keyDispatcherState, callback)
            }
            // For any other callback, the view's unhandled-key path through e1_2.c is tried when a
            // view is given, then the component's superDispatchKeyEvent.
            return view != null && e1_2.c(view, keyEvent) || component.superDispatchKeyEvent(keyEvent)
        }

        @JvmStatic
        fun e0(gqVar: gq0): Int {
            val i: Int = dc1.i0(gqVar) - 1
            if (i != 0 && i != 1) {
                return 23
            }
            return 7
        }

        @JvmStatic
        fun f(context: Context, path: String): String? {
            val externalRoot = Environment.getExternalStorageDirectory().absolutePath
            if (TextUtil.hasPrefix(path, externalRoot)) {
                return externalRoot
            }
            for (root in k(context)) {
                if (TextUtil.hasPrefix(path, root)) {
                    return root
                }
            }
            return null
        }

        @JvmStatic
        fun f0(str: String?, z: Boolean) {
            if (!z) {
                throw IllegalArgumentException(str)
            }
        }

        @JvmStatic
        fun g(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
            val projection = arrayOf("_data")
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                }
            } catch (th: Throwable) {
                com.google.gson.a_2.i()
            } finally {
                cursor?.close()
            }
            return null
        }

        @JvmStatic
        fun g0(value: Long, str: String, z: Boolean) {
            if (!z) {
                throw IllegalArgumentException(e_2.C0(str, value))
            }
        }

        @JvmStatic
        fun h(context: Context, uri: Uri): String? {
            var result: String? = null
            if (DocumentsContract.isDocumentUri(context, uri)) {
                if ("com.android.externalstorage.documents" == uri.authority) {
                    // Document IDs are split on colons into volume and relative path:
                    // "primary:Movies/a.mp4" resolves under the primary external storage directory
                    // as …/Movies/a.mp4. An ID without a colon uses the whole ID as both volume
                    // and relative path.
                    val documentId = DocumentsContract.getDocumentId(uri)
                    val parts = documentId.split(":").toTypedArray()
                    val volumeId = parts.firstOrNull() ?: ""
                    val relativePath = "/" + (parts.lastOrNull() ?: "")
                    val path: String
                    if ("primary".equals(volumeId, ignoreCase = true)) {
                        path = v(Environment.getExternalStorageDirectory().absolutePath + relativePath)
                    } else if (!"home".equals(volumeId, ignoreCase = true)) {
                        val root = k(context).firstOrNull { candidate ->
                            candidate.split(File.separator).any { segment -> volumeId.equals(segment, ignoreCase = true) }
                        }
                        if (!root.isNullOrEmpty()) {
                            path = v(root + relativePath)
                        } else {
                            var volumePath: String? = null
                            // If several paths carry the matching UUID, the last one visited wins,
                            // and HashMap iteration order is unspecified.
                            for ((key, value) in q(context)) {
                                if (volumeId.equals(value, ignoreCase = true)) {
                                    volumePath = key
                                }
                            }
                            if (!volumePath.isNullOrEmpty()) {
                                path = v(volumePath + relativePath)
                            } else {
                                path = try {
                                    var candidate = "${System.getenv("SECONDARY_STORAGE")}$relativePath"
                                    if (!File(candidate).exists()) {
                                        candidate = "${System.getenv("EXTERNAL_STORAGE")}$relativePath"
                                        if (!File(candidate).exists()) {
                                            candidate = ""
                                        }
                                    }
                                    candidate
                                } catch (th: Throwable) {
                                    com.google.gson.a_2.l()
                                    ""
                                }
                            }
                        }
                    } else {
                        path = v(Environment.getExternalStorageDirectory().absolutePath + "/Documents" + relativePath)
                    }
                    // An empty candidate means every lookup failed, so result stays null.
                    if (path != "") {
                        result = path
                    }
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        val documentId = DocumentsContract.getDocumentId(uri)
                        if (!TextUtils.isEmpty(documentId)) {
                            // The bare "downloads" ID maps to the Download folder under primary
                            // external storage; IDs that start with raw: have that text removed
                            // and the rest is returned as the path.
                            if (documentId == "downloads") {
                                result = Environment.getExternalStorageDirectory().absolutePath + "/Download"
                            } else if (documentId.startsWith("raw:")) {
                                result = Regex("raw:").replace(documentId, "")
                            } else {
                                // Numeric IDs are looked up in two download tables in turn. If
                                // neither yields a path, the method returns null at once, without
                                // the URI-path fallback below.
                                if (TextUtils.isDigitsOnly(documentId)) {
                                    val contentUris = arrayOf(
                                        "content://downloads/public_downloads",
                                        "content://downloads/my_downloads"
                                    )
                                    val id = documentId.toLong()
                                    for (base in contentUris) {
                                        val contentUri = ContentUris.withAppendedId(Uri.parse(base), id)
                                        val found = g(context, contentUri, null, null)
                                        if (!found.isNullOrEmpty()) {
                                            return found
                                        }
                                    }
                                    return result
                                }
                                // Non-numeric IDs fall back to the URI's own path, with the
                                // /document/raw: prefix and then the raw: prefix stripped.
                                val uriPath = uri.path!!
                                val withoutDocumentPrefix = Regex("^/document/raw:").replace(uriPath, "")
                                result = Regex("^raw:").replace(withoutDocumentPrefix, "")
                            }
                        }
                    } else {
                        // Below API 23 the ID is either raw: text or parsed as a number. A
                        // non-numeric ID makes valueOf throw, which is caught and leaves result
                        // null.
                        val documentId = DocumentsContract.getDocumentId(uri)
                        if (documentId.startsWith("raw:")) {
                            result = Regex("raw:").replace(documentId, "")
                        } else {
                            val contentUri: Uri? = try {
                                val base = Uri.parse("content://downloads/public_downloads")
                                ContentUris.withAppendedId(base, java.lang.Long.valueOf(documentId))
                            } catch (th: Throwable) {
                                com.google.gson.a_2.l()
                                null
                            }
                            if (contentUri != null) {
                                result = g(context, contentUri, null, null)
                            }
                        }
                    }
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val documentId = DocumentsContract.getDocumentId(uri)
                    // Media IDs have the form type:id. The type selects the MediaStore table, and
                    // the id goes into an _id selection. An ID without a colon makes parts[1]
                    // throw, and that exception is not caught here.
                    val parts = documentId.split(":").toTypedArray()
                    val contentUri: Uri = when (parts[0]) {
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Files.getContentUri("external")
                    }
                    result = g(context, contentUri, "_id=?", arrayOf(parts[1]))
                } else if (u(uri)) {
                    result = j(context, uri)
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                if ("com.google.android.apps.photos.content" == uri.authority) {
                    // URIs from this authority are taken to carry the path as their last segment,
                    // which is returned as is.
                    result = uri.lastPathSegment
                } else if (u(uri)) {
                    result = j(context, uri)
                } else if (Build.VERSION.SDK_INT == 24) {
                    // Copies the content into the app's files directory and returns that copy's path.
                    var cursor: Cursor? = null
                    try {
                        cursor = context.contentResolver.query(uri, null, null, null, null)
                        if (cursor == null) {
                            return result
                        }
                        val nameIndex = cursor.getColumnIndex("_display_name")
                        val sizeIndex = cursor.getColumnIndex("_size")
                        cursor.moveToFirst()
                        // Display name and size columns are read from the first row; a missing
                        // column or empty cursor throws into the catch below, leaving result null.
                        val name = cursor.getString(nameIndex)
                        cursor.getLong(sizeIndex).toString()
                        // Only the name's last component is kept, so the copy lands directly in
                        // filesDir and overwrites any file already there with that name.
                        val file = File(context.filesDir, File(name).name)
                        val input = context.contentResolver.openInputStream(uri)
                        if (input != null) {
                            input.use {
                                FileOutputStream(file).use { output ->
                                    val available = input.available()
                                    // The buffer is sized to available() when that lies between 1
                                    // and 1048576, and to 1048576 otherwise, because available()
                                    // may report 0.
                                    val buffer = ByteArray(if (available in 1..1048576) available else 1048576)
                                    while (true) {
                                        val read = input.read(buffer)
                                        if (read == -1) {
                                            break
                                        }
                                        output.write(buffer, 0, read)
                                    }
                                }
                            }
                            result = file.path
                        }
                    } catch (ex: Exception) {
                        com.google.gson.a_2.l()
                    } finally {
                        cursor?.close()
                    }
                } else {
                    // All remaining content URIs are asked for their _data column.
                    result = g(context, uri, null, null)
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                // File URIs carry the path directly.
                result = uri.path
            }
            return result
        }

        @JvmStatic
        fun h0(future: PendingFuture, signals: as0, tracker: wr0, flag: Boolean) {
            if (!(lh_2.c.k() as Boolean)) {
                return
            }
            a0_2.p0(l11.p(future), RewardManager(9, signals, tracker, flag), qt.f)
        }

        @JvmStatic
        fun i(controller: DownloadApi): DownloadSummary {
            // Only DownloadManager2 is supported, so any other implementation throws
            // ClassCastException.
            return (controller as DownloadManager2).getSummary(null)
        }

        @JvmStatic
        fun i0(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        k0(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        k0(end, size, "end index")
                    } else {
                        e_2.C0("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
            }
        }

        /** Copies the content behind [uri] into the cache directory and returns the copy's path. */
        @JvmStatic
        fun j(context: Context, uri: Uri): String? {
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(uri, null, null, null, null)
                if (cursor == null) {
                    return null
                }
                val nameIndex = cursor.getColumnIndex("_display_name")
                val sizeIndex = cursor.getColumnIndex("_size")
                cursor.moveToFirst()
                val name = cursor.getString(nameIndex)
                cursor.getLong(sizeIndex).toString()
                // Only the name's last component is used, so the copy goes directly into cacheDir
                // and replaces any cached file with the same name.
                val file = File(context.cacheDir, File(name).name)
                // A null stream returns null; the finally block still closes the cursor.
                val input = context.contentResolver.openInputStream(uri) ?: return null
                input.use {
                    FileOutputStream(file).use { output ->
                        val available = input.available()
                        val buffer = ByteArray(if (available in 1..1048576) available else 1048576)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) {
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                    }
                }
                return file.path
            } catch (ex: Exception) {
                // Any failure, including a missing column or empty cursor, is reported through
                // a_2.l and yields null.
                com.google.gson.a_2.l()
            } finally {
                cursor?.close()
            }
            return null
        }

        @JvmStatic
        fun j0(str: String?, z: Boolean) {
            if (!z) {
                throw IllegalStateException(str)
            }
            return
        }

        @JvmStatic
        fun k(context: Context): ArrayList<String> {
            val roots = ArrayList<String>()
            val externalRoot = Environment.getExternalStorageDirectory().absolutePath
            val externalCacheDirs = context.externalCacheDirs
            val secondaryDirs = ArrayList<File>()
            for (dir in externalCacheDirs) {
                if (dir != null && !TextUtil.hasPrefix(dir.absolutePath, externalRoot)) {
                    secondaryDirs.add(dir)
                }
            }
            for (dir in secondaryDirs) {
                roots.add(dir.path.split("/Android")[0])
            }
            return roots
        }

        @JvmStatic
        fun k0(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return e_2.C0("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return e_2.C0("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        @JvmStatic
        fun l(resolver: CompleterResolver): CompleterFuture {
            val completer = FutureCompleter()

            val future = CompleterFuture(completer)
            completer.future = future
            completer.tag = resolver.javaClass
            try {
                val debugTag = resolver.attachCompleter(completer)
                if (debugTag != null) {
                    completer.tag = debugTag
                }
            } catch (e: Exception) {
                future.delegate.setException(e)
            }
            return future
        }

        @JvmStatic
        fun m(activity: Activity): Intent? {
            val parentActivityIntent = activity.parentActivityIntent
            if (parentActivityIntent != null) {
                return parentActivityIntent
            }
            val parentName = try {
                o(activity, activity.componentName)
            } catch (ex: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(ex)
            }
            if (parentName == null) {
                return null
            }
            val target = ComponentName(activity, parentName)
            return try {
                if (o(activity, target) == null) Intent.makeMainActivity(target) else Intent().setComponent(target)
            } catch (ex: PackageManager.NameNotFoundException) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
                null
            }
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun n(context: Context, component: ComponentName): Intent? {
            val parentName = o(context, component) ?: return null
            val target = ComponentName(component.packageName, parentName)
            return if (o(context, target) == null) Intent.makeMainActivity(target) else Intent().setComponent(target)
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun o(context: Context, component: ComponentName): String? {
            // Reads an activity's parent name from the manifest attribute, else from the meta-data
            // entry. The flag value passed to getActivityInfo depends on the SDK level.
            val packageManager = context.packageManager
            val sdk = Build.VERSION.SDK_INT
            val activityInfo = packageManager.getActivityInfo(
                component,
                if (sdk >= 29) 269222528 else if (sdk >= 24) 787072 else 640
            )
            val parentActivityName = activityInfo.parentActivityName
            if (parentActivityName != null) {
                return parentActivityName
            }
            val metaData = activityInfo.metaData ?: return null
            val parent = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
            // A leading dot is expanded with context's package name, so ".Main" becomes the
            // package name followed by ".Main". An empty value throws at parent[0].
            return if (parent[0] == '.') context.packageName + parent else parent
        }

        @JvmStatic
        fun p(path: String): ValuePair {
            val segments = G(path)
            return if (segments.isEmpty()) {
                ValuePair("", "")
            } else if (segments.size < 2) {
                ValuePair(File.separator, segments[segments.size - 1])
            } else {
                val separator = File.separator
                ValuePair(separator + TextUtils.join(separator, segments.dropLast(1)), segments[segments.size - 1])
            }
        }

        /** Maps mounted storage paths to their volume UUIDs. */
        @JvmStatic
        fun q(context: Context): HashMap<String, String> {
            val volumes = HashMap<String, String>()
            val manager = context.getSystemService("storage") as StorageManager
            // API 24+ reads each volume's getPath reflectively and skips volumes without a UUID.
            // Older releases call StorageManager's getVolumeList reflectively and keep only
            // mounted, non-primary volumes.
            if (Build.VERSION.SDK_INT >= 24) {
                for (volume in manager.storageVolumes) {
                    val uuid = volume.uuid
                    if (uuid != null) {
                        try {
                            val method = volume.javaClass.getMethod("getPath")
                            val path = method.invoke(volume) as? String
                            if (path != null) {
                                volumes[path] = uuid
                            }
                        } catch (th: Throwable) {
                            com.google.gson.a_2.l()
                        }
                    }
                }
            } else {
                try {
                    val method = manager.javaClass.getMethod("getVolumeList")
                    val volumeList = method.invoke(manager) as Array<*>
                    for (volume in volumeList) {
                        try {
                            val volumeClass = volume!!.javaClass
                            val state = volumeClass.getMethod("getState").invoke(volume) as String
                            val primary = volumeClass.getMethod("isPrimary").invoke(volume) as Boolean
                            if (!primary && state == "mounted") {
                                val path = volumeClass.getMethod("getPath").invoke(volume) as? String
                                val uuid = volumeClass.getMethod("getUuid").invoke(volume) as? String
                                if (uuid != null && path != null) {
                                    volumes[path] = uuid
                                }
                            }
                        } catch (th: Throwable) {
                            com.google.gson.a_2.l()
                        }
                    }
                } catch (th: Throwable) {
                    com.google.gson.a_2.l()
                }
            }
            return volumes
        }

        @JvmStatic
        fun r(context: Context): List<UriPermission> {
            val persistedUriPermissions = context.contentResolver.persistedUriPermissions
            return persistedUriPermissions.sortedWith(SelectorComparator(v_2.h, 1))
        }

        @JvmStatic
        fun s(permission: UriPermission): ValuePair {
            val treeDocumentId = DocumentsContract.getTreeDocumentId(permission.uri)
            val parts = treeDocumentId.split(":")
            return if (parts.isEmpty()) {
                ValuePair("", "")
            } else if (parts.size == 1) {
                ValuePair(parts[0], "")
            } else {
                ValuePair(parts[0], File.separator + parts[1])
            }
        }

        @JvmStatic
        fun t(storagePath: String, path: String): ValuePair {
            val segments = G(storagePath)
            var relativePath = ""
            val pair: ValuePair
            if (segments.isEmpty()) {
                pair = ValuePair("", "")
            } else if (segments.size == 1) {
                pair = ValuePair(segments[0], "")
            } else {
                val name = segments[segments.size - 1]
                if (path.length > storagePath.length) {
                    relativePath = path.substring(storagePath.length)
                }
                pair = ValuePair(name, relativePath)
            }
            return pair
        }

        @JvmStatic
        fun u(uri: Uri): Boolean {
            return "com.google.android.apps.docs.storage" == uri.authority ||
                "com.google.android.apps.docs.storage.legacy" == uri.authority
        }

        @JvmStatic
        fun v(path: String): String {
            return File(path).absolutePath
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun x(reader: JsonCursor, composition: LottieComposition): TypedAnimatableValue {
            return TypedAnimatableValue(
                KeyframesParser.parse(reader, composition, 1.0f, DefaultValueParser.INSTANCE, false),
                0
            )
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun y(source: JsonSource, composition: LottieComposition, scaled: Boolean): IntegerAnimatable {
            val scale: Float = if (scaled) DisplayUtils.dpScale() else 1.0f
            return IntegerAnimatable(KeyframesParser.parse(source, composition, scale, ValueParsers.X, false))
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun z(reader: JsonCursor, composition: LottieComposition): TypedAnimatableValue {
            return TypedAnimatableValue(
                KeyframesParser.parse(reader, composition, 1.0f, ValueParsers.h, false),
                2
            )
        }
    }
}
