/*
 * Packs four untyped operands and a mode into one click listener for three dialog actions, casting
 * them at click time. Mode 0 opens the SAF picker for a path and closes its dialog. Mode 1 shows a
 * login dialog or a log-out alert depending on a shared Boolean ref. Any other mode applies a
 * track choice to the player and closes the settings window.
 */
package com.code.app.safhelper

import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.code.app.view.download.DownloadController
import com.code.app.view.download.LogOutAlertAction
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.common.collect.ImmutableList
import com.videoreddit.redditdownloader.downloadredditvideo.R
import kotlin.jvm.internal.Ref
import trackpicker.TrackEntry
import trackpicker.TrackListAdapter
import trackpicker.TypedTrackListAdapter

/**
 * Casts happen only in onClick, so a mismatched operand throws ClassCastException when clicked.
 */
class SafDialogClickListener(arg1: Any, arg2: Any, arg3: Any, arg4: Any, mode: Int): View.OnClickListener {

    @JvmField val arg1: Any
    @JvmField val arg2: Any
    @JvmField val arg3: Any
    @JvmField val arg4: Any
    @JvmField val mode: Int

    init {
        this.mode = mode
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    // the controller is stored as arg3 and the activity as arg2
    constructor(arg1: Ref.BooleanRef, arg2: DownloadController, arg3: FragmentActivity, arg4: Ref.ObjectRef<*>): this(
        arg1,
        arg3,
        arg2,
        arg4,
        1
    )

    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                val arg1 = arg1 as SafFileOperations
                val arg2 = arg2 as FragmentActivity
                val arg3 = arg3 as String
                val arg4 = arg4 as AlertDialog
                // arg3 is the path the picker is started for, and the dialog closes after the
                // launch call.
                arg1.launchPicker(arg2, arg3)
                arg4.dismiss()
            }
            1 -> {
                val arg1 = arg1 as Ref.BooleanRef
                val arg2 = arg2 as FragmentActivity
                val arg3 = arg3 as DownloadController
                val arg4 = arg4 as Ref.ObjectRef<*>

                // The Boolean ref is shared with LogOutAlertAction and read at each click, so the
                // dialog chosen follows its current value. The other ref's element is cast to
                // String?, so any other type throws.
                if (!arg1.element) {
                    arg3.showLoginDialog(arg2, arg4.element as String?)
                } else {
                    // shows the log-out alert
                    com.bumptech.glide.d_2.a(ContextThemeWrapper(arg2, R.style.AppTheme_Alert), null, LogOutAlertAction(arg3, arg1))
                }
            }
            else -> {
                val arg1 = arg1 as TrackListAdapter
                val arg2 = arg2 as Player
                val arg3 = arg3 as TrackGroup
                val arg4 = arg4 as TrackEntry

                // If the player does not report the command as available, the click changes
                // nothing and the settings window stays open. Otherwise the current parameters are
                // copied with an override that picks only this entry's track in the group, with
                // that track type enabled.
                if (arg2.isCommandAvailable(29)) {
                    arg2.setTrackSelectionParameters(
                        arg2.trackSelectionParameters.buildUpon()
                            .setOverrideForType(TrackSelectionOverride(arg3, ImmutableList.of(arg4.trackIndex)))
                            .setTrackTypeDisabled(arg4.group.trackGroup.type, false)
                            .build()
                    )

                    // The cast throws unless the adapter is a TypedTrackListAdapter. Only kind 0
                    // replaces the settings label at index 1 with the track name.
                    val typedAdapter = arg1 as TypedTrackListAdapter
                    if (typedAdapter.adapterKind == 0) {
                        typedAdapter.owner.settingsAdapter.subTexts[1] = arg4.trackName
                    }
                    arg1.controlView.settingsWindow.dismiss()
                }
            }
        }
    }
}
