/*
 * Signs the user out by clearing the stored sign-in session from preferences and showing a
 * confirmation toast, then setting the shared signed-in flag and the login button to the
 * signed-out state.
 */
package com.code.app.view.download

import binding.BindingAdapters
import com.videoreddit.redditdownloader.downloadredditvideo.R
import io.reactivex.rxjava3.internal.operators.observable.SignInSession
import kotlin.jvm.internal.Ref

internal class ClearSignInSessionAction(
    private val controller: DownloadController,
    private val isSignedIn: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        SignInSession.clear(controller.preferences.get())
        BindingAdapters.showToast(R.string.message_cleared_sign_in_session, 0, controller.context)
        isSignedIn.element = false
        controller.updateLoginButton(false)
    }
}
