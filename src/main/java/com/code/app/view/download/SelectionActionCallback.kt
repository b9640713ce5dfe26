package com.code.app.view.download

import android.view.View
import command.DownloadAction

/**
 * The selection sheet's button: sends the action's command, reloads and leaves selection mode.
 */
class SelectionActionCallback(
    private val fragment: DownloadListFragment,
    private val action: DownloadAction,
) : (View) -> Unit {
    override fun invoke(view: View) {
        ExecuteCommandAction(fragment, action.command).invoke(view)
    }
}
