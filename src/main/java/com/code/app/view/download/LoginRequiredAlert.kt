/*
 * Fills a MaterialDialog telling the user the content needs a login. It sets the message, and
 * unless isRedditKc holds, adds a custom view whose thumbnail shows the icon of the service the
 * URL matches. It then adds a positive button that runs SignInNavigation and a later button that
 * reshows the controller's alert dialog.
 */
package com.code.app.view.download

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.code.domain.app.model.ContentSelector
import com.videoreddit.redditdownloader.downloadredditvideo.R
import com.afollestad.materialdialogs.MaterialDialog
import dialog.ButtonAction
import dialog.buttons
import dialog.content
import dialog.customView
import dialog.positiveButton
import app.util4.AppHelper
import app.network.TaggedHolder
import rules.isFacebook
import rules.isInstagram
import rules.isPinterest
import rules.isTikTok
import rules.isTwitchTv
import rules.isTwitter
import ui.ViewFinder

class LoginRequiredAlert(
    private val activity: FragmentActivity,
    private val controller: DownloadController,
    private val selector: ContentSelector?,
    private val url: String,
) : (MaterialDialog) -> Unit {
    override fun invoke(message: MaterialDialog) {
        // A null selector or app name leaves the name slot in the message empty.
        message.content = controller.displayContext.getString(
            R.string.message_require_login,
            selector?.repostAppName ?: ""
        )
        if (!AppHelper.isRedditKc()) {
            // Inflated with no parent, so the layout root is returned directly.
            val view = activity.layoutInflater.inflate(
                R.layout.layout_sign_in_requirement,
                null,
                false
            )
            // A missing ivThumb fails at once, naming the resource in the exception.
            val thumb = ViewFinder.findChildViewById(R.id.ivThumb, view) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.ivThumb)
                )
            // holder.first is the inflated root and holder.second the thumbnail; both are read
            // back below.
            val holder = TaggedHolder(view as ConstraintLayout, thumb, 11)
            // Each URL check gets this string; the first match in the order Instagram, Pinterest,
            // Facebook, TikTok, Twitter, Twitch picks the icon, else the generic target icon.
            val include = controller.displayContext.getString(R.string.include_services)
            (holder.second as ImageView).setImageResource(
                if (url.isInstagram(include))
                    R.drawable.ic_app_instagram
                else if (url.isPinterest(include))
                    R.drawable.ic_app_pinterest
                else if (url.isFacebook(include))
                    R.drawable.ic_app_facebook
                else if (url.isTikTok(include))
                    R.drawable.ic_app_tiktok
                else if (url.isTwitter(include))
                    R.drawable.ic_twitter
                else if (url.isTwitchTv(include))
                    R.drawable.ic_twitch_tv
                else R.drawable.ic_target_app
            )

            message.customView = holder.first as ConstraintLayout
        }

        // The label follows the same flag that gated the custom view: login when it holds,
        // sign-in-and-download otherwise.
        message.positiveButton(
            if (AppHelper.isRedditKc()) R.string.btn_login else R.string.btn_sign_in_download,
            SignInNavigation(controller, activity, url)
        )

        val actionCancel = ButtonAction(1, ShowDialogAction(controller))
        message.buttons.add(R.string.btn_later, actionCancel)
    }
}
