/*
 * Handles clicks on the More tab: toolbar menu items (share, theme, settings) and rows of the menu
 * list, each row known by its title string resource. Both entry points need the fragment to be
 * attached to an activity and return early if it is not. Row clicks read URLs from the shared
 * default app config and use hard-coded store addresses when a value is missing. Other rows hand
 * off to sheets or helpers on the fragment, and purchase restore reports through a
 * RestoreResultListener.
 */
package com.code.app.view.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.code.app.view.main.MainActivity
import com.code.app.view.main.reward.RewardManager
import com.code.app.view.more.settings.SettingsActivity
import com.code.data.utils.AppConfigHolder
import com.google.android.gms.internal.ads.dc1
import com.pelteto.lib.IapManager
import com.videoreddit.redditdownloader.downloadredditvideo.R
import preference.Preferences
import share.ShareUtils
import tasks.TaskRunner
import ui.BindingAdapters
import v4.DownloadCounter
import v4.OnItemClickListener

class MoreTabMenuListener(private val fragment: MoreTabFragment) : Toolbar.OnMenuItemClickListener,
    OnItemClickListener {

    /**
     * Returns true when the item was handled, so the toolbar stops dispatching it; unknown ids and
     * a detached fragment return false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = fragment.activity ?: return false

        when (item.itemId) {
            R.id.action_share -> {
                ShareUtils.shareApp(activity)
            }
            R.id.action_theme -> {
                // The theme toggle needs an AppCompatActivity; with any other activity type
                // nothing happens, but the click is still reported as handled.
                if (fragment.activity is AppCompatActivity) {
                    val appCompatActivity = fragment.activity as AppCompatActivity
                    com.bumptech.glide.e_2.C(appCompatActivity)
                    // The stored flag is the negation of what the H call returns for this
                    // activity, so each tap writes the opposite value.
                    val nightMode = !com.bumptech.glide.e_2.H(appCompatActivity)
                    // apply() updates the in-memory preferences at once, so the recreated activity
                    // already sees the new flag even if the disk write is still pending.
                    appCompatActivity.getSharedPreferences(Preferences.defaultName(appCompatActivity), 0).edit()
                        .putBoolean(appCompatActivity.getString(R.string.pref_key_theme_night_mode), nightMode)
                        .apply()
                    dc1.F(appCompatActivity)
                    // Recreate runs after the preference write, so the new instance is built with
                    // the updated flag.
                    appCompatActivity.recreate()
                }
            }
            R.id.action_settings -> {
                fragment.activity?.startActivity(
                    Intent(
                        fragment.activity,
                        SettingsActivity::class.java
                    )
                )
            }
            else -> {
                return false
            }
        }

        return true
    }

    /**
     * The clicked entry is cast to this package's MenuItem, so any other item type throws
     * ClassCastException; the branch is picked by titleRes, and titles not listed do nothing.
     */
    override fun onItemClick(adapter: DownloadCounter, view: View, position: Int) {

        val activity = fragment.activity ?: return
        val item = adapter.getItem(position)
        val content = item as com.code.app.view.more.MenuItem
        // Every branch below reads its URLs from this one config reference.
        val config = AppConfigHolder.defaultConfig

        when (content.titleRes) {
            R.string.row_more_apps -> {
                // Only a null developerSite uses the placeholder developer page.
                val url = config.developerSite
                    ?: "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
                MoreTabFragment.openAppStore(activity, url)
            }
            R.string.row_rate -> {
                val activity = fragment.activity
                if (activity != null) {
                    // TextUtils.isEmpty treats null and an empty value alike: with no updateUrl
                    // the user goes to the store listing to rate, otherwise the update sheet opens
                    // instead.
                    if (TextUtils.isEmpty(config.updateUrl)) {
                        val uri =
                            Uri.parse("market://details?id=" + "com.videoreddit.redditdownloader.downloadredditvideo")
                        val goToMarket =
                            Intent(Intent.ACTION_VIEW, uri)
                        // These flags open the store in its own task and document and keep it out
                        // of this app's back stack.
                        goToMarket.addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                                    Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        )
                        // The market: scheme needs a store app; if none handles it, the same
                        // listing opens as a web URL.
                        try {
                            activity.startActivity(goToMarket)
                        } catch (e: ActivityNotFoundException) {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.videoreddit.redditdownloader.downloadredditvideo")
                                )
                            )
                        }
                    } else {
                        fragment.showUpdateSheet()
                    }
                }
            }
            R.string.row_feedback -> {
                ShareUtils.sendFeedback(activity)
            }
            R.string.row_email -> {
                // The email row does the same thing as the feedback row.
                ShareUtils.sendFeedback(activity)
            }
            R.string.row_facebook_page -> {
                activity?.let {
                    // facebookUrl is unwrapped with !!, so a null value throws; an empty value
                    // does nothing.
                    config.facebookUrl!!.let { url ->
                        if (!TextUtils.isEmpty(url)) {
                            try {
                                val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                val packageManager = activity.packageManager
                                if (facebookIntent.resolveActivity(packageManager) != null) {
                                    activity.startActivity(facebookIntent)
                                } else {
                                    com.google.gson.a_2.h()
                                    if (url.startsWith("fb://page/")) {
                                        ShareUtils.openUrl(
                                            activity,
                                            "https://www.facebook.com/pg/${url.replace(
                                                "fb://page/",
                                                ""
                                            )}"
                                        )

                                    }
                                }
                            } catch (e: ActivityNotFoundException) {
                                // A missing handler and any other exception each show a short
                                // toast, each with its own message.
                                Toast.makeText(
                                    activity,
                                    activity.getString(R.string.error_no_activity_handler),
                                    Toast.LENGTH_SHORT
                                ).show()
                                com.google.gson.a_2.l()
                            } catch (e: Exception) {
                                Toast.makeText(
                                    activity,
                                    activity.getString(R.string.error_general),
                                    Toast.LENGTH_SHORT
                                ).show()
                                com.google.gson.a_2.l()
                            }

                        }
                    }
                }
            }
            R.string.row_twitter_address -> {
                activity?.let {
                    // twitterUrl is unwrapped with !!, so null throws; the value goes to openUrl
                    // without an emptiness check.
                    config.twitterUrl!!.let { url ->
                        ShareUtils.openUrl(it, url)
                    }
                }
            }

            R.string.row_site -> {
                // site is also unwrapped with !!, so a null site throws.
                ShareUtils.openUrl(activity, config.site!!)
            }
            R.string.row_version -> {
                fragment.showUpdateSheet()
            }
            R.string.row_remove_ads -> {
                fragment.showSubscriptionSheet()
            }
            R.string.action_redeem_ads_removal -> {
                (fragment.activity as? MainActivity)?.let { mainActivity ->
                    mainActivity.onRedeemAdsRemoval()
                    // Waits 300 ms after the redeem call, then reads the activity again and skips
                    // the profile if the fragment has been detached or the activity is no longer
                    // alive.
                    TaskRunner.runDelayed(300L) {
                        fragment.activity?.let {
                            val activity = if (BindingAdapters.isAlive(it)) it else return@let
                            // The value from rewardAdManager is cast to RewardManager; any other
                            // type throws ClassCastException.
                            val rewardManager = fragment.rewardAdManager.get() as RewardManager
                            rewardManager.showRewardProfile(activity)
                        }
                    }
                }
            }
            R.string.row_upgrade_pro -> {
                // The upgrade row opens the same subscription sheet as the remove-ads row.
                fragment.showSubscriptionSheet()
            }
            R.string.row_restore_purchase -> {
                // The value from getPelteTo is cast to IapManager, and the restore result goes to
                // a listener bound to this fragment.
                val iapManager: IapManager = fragment.getPelteTo().get() as IapManager
                iapManager.restorePurchase(RestoreResultListener(fragment))
            }
            R.string.title_privacy -> {
                fragment.showRemoveAdsSheet(true)
            }
            R.string.title_terms -> {
                fragment.showSettingsSheet(true)
            }
        }
    }
}
