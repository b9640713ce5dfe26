@file:JvmName("AppDialogs")

package com.bumptech.glide

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/** Shows a dialog filled by config; theme (a style resource) or null for the context's own. */
fun Context.a(theme: Int?, config: MaterialDialog.() -> Unit): MaterialDialog = d_2.a(this, theme, config)

/** Puts the clip on the clipboard and confirms with the message toast. */
fun ClipboardManager.d0(clip: ClipData, context: Context?, messageRes: Int) = e_2.d0(this, clip, context, messageRes)
