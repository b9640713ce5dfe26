/*
 * Click handler shared by the download list screen; the integer passed at construction picks which
 * action runs. Each branch calls back into the owning DownloadListFragment. The branches act on
 * the image viewer, call showAdThenOpen, open a repost app, show the usage guide, handle copied
 * text, start the reward flow, request a storage folder, show the low-space threshold, or return
 * to the main screen. Branches that use getActivity do nothing when it returns null, while those
 * that use requireContext or requireActivity throw instead.
 */
package com.code.app.view.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ads.AppOpenAdController;
import com.quatera.lib.AdManager;
import com.code.app.safhelper.SafHelperProvider;
import com.code.app.safhelper.StorageAccessProxy;
import com.code.app.safhelper.StorageOperations;
import com.code.app.sheetview.SheetView;
import com.code.app.view.main.MainActivity;
import com.code.app.view.main.reward.RewardManager;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.app.model.ContentSelector;
import com.videoreddit.redditdownloader.downloadredditvideo.R;
import common.Preconditions;
import common.StringRules;
import helpers.BindingAdapters;
import storage.StorageOperationsHost;
import preference.DefaultPreferences;
import ui.ActivityHost;
import app.util4.AppHelper;
import gallery.ImageViewerHolder;

public final class DownloadListClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 8 each have an action, and any other value falls to
     * the default branch, which shows the main screen.
     */
    public final int action;
    public final DownloadListFragment fragment;

    public DownloadListClickListener(@NonNull DownloadListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(@Nullable View view) {
        DownloadListFragment target;
        switch (this.action) {
            case 0:
                target = this.fragment;
                Preconditions.checkParameterNotNull(target, "this$0");
                ImageViewerHolder viewer = target.imageViewer;
                // The viewer is null when none has been created, and then the click does nothing.
                if (viewer != null) {
                    ((com.stfalcon.imageviewer.viewer.dialog.d_2) viewer.dialog).c.d();
                }
                break;
            case 1:
                target = this.fragment;
                Preconditions.checkParameterNotNull(target, "this$0");
                // Passes a null URL, unlike action 5, which passes the current text of the input
                // box.
                target.showAdThenOpen((String) null);
                break;
            case 2:
                target = this.fragment;
                Preconditions.checkParameterNotNull(target, "this$0");

                Context context = target.requireContext();
                Preconditions.checkExpressionNotNull(context, "requireContext(...)");

                // Looks up the selector configured for reddit.com and falls back to a new empty
                // ContentSelector, so openRepostApp never receives null.
                ContentSelector selector = StringRules.findContentSelector(context, AppConfigHolder.defaultConfig, "reddit.com");
                if (selector == null) {
                    selector = new ContentSelector();
                }

                target.openRepostApp(selector);

                break;
            case 3:
            // Actions 3 and 4 share the same behavior.
            case 4:
                target = this.fragment;
                Preconditions.checkParameterNotNull(target, "this$0");
                target.showUsageGuide();
                break;
            case 5:
                target = this.fragment;
                Preconditions.checkParameterNotNull(target, "this$0");
                final DownloadListFragment fragment = target;

                SharedPreferences preferences = DefaultPreferences.get(fragment.requireContext());
                // Auto-copy defaults to true and the ask flag to false, so with untouched
                // preferences the text opens directly and the sheet never appears.
                boolean isAutoCopy = preferences.getBoolean(fragment.getString(R.string.pref_key_download_auto_url_copied), true);
                boolean isAskAutoCopy = preferences.getBoolean(fragment.getString(R.string.pref_key_download_auto_url_copied_ask), false);
                // Read before the sheet opens, so CopiedUrlDialogAction receives the text as it
                // was at click time.
                String copiedText = ((EditText) fragment.getBinding().child).getText().toString();

                // The sheet branch runs only when auto-copy is stored as false and the ask flag is
                // false. It then offers an enable button and a disable button, each handed the
                // preferences and the fragment.
                if (isAutoCopy || isAskAutoCopy) {
                    fragment.showAdThenOpen(((EditText) fragment.getBinding().child).getText().toString());
                } else {
                    FragmentActivity hostActivity = fragment.requireActivity();
                    Preconditions.checkExpressionNotNull(hostActivity, "requireActivity(...)");
                    SheetView sheetView = AppHelper.inflateSheetView(hostActivity);
                    SheetView.setMessageResource(sheetView, R.string.message_ask_auto_start_download_copied_url, false, 30);

                    SheetView.addButtonResource(
                        sheetView, R.string.btn_auto_download, R.drawable.ic_download_black_20dp, false, null, new EnableAutoUrlCopyAction(preferences, fragment), 508
                    );

                    SheetView.addButtonResource(
                        sheetView, R.string.btn_no_auto_download, R.drawable.ic_close_24px, false, null, new DisableAutoUrlCopyAction(preferences, fragment), 508
                    );

                    sheetView.addSpace(16.0F);
                    sheetView.show(new CopiedUrlDialogAction(fragment, copiedText));
                }
                break;
            case 6:
                target = this.fragment;
                Preconditions.checkParameterNotNull(target, "this$0");
                // A firstUsedAt of 0 selects the intro dialog with FirstRewardCallback. Any
                // nonzero value goes straight to showRewardAd with RewardCallback.
                if (((RewardManager) target.getRewardManager().get()).getReward().getFirstUsedAt() == 0L) {
                    FragmentActivity rewardActivity = target.getActivity();
                    if (rewardActivity != null) {
                        ((RewardManager) target.getRewardManager().get()).showIntroDialog(rewardActivity, new FirstRewardCallback(target));
                    }
                } else {
                    FragmentActivity rewardActivity = target.getActivity();
                    if (rewardActivity != null) {
                        ((RewardManager) target.getRewardManager().get()).showRewardAd(rewardActivity, new RewardCallback(target));
                    }
                }
                break;
            case 7:
                target = this.fragment;
                Preconditions.checkParameterNotNull(target, "this$0");
                FragmentActivity activity = target.getActivity();
                if (activity != null) {
                    // The activity must implement StorageOperationsHost, or the cast that follows
                    // throws ClassCastException. Before the storage request, the open-app ad
                    // controller is set to skip its next show and the ad manager is told
                    // visibility is false.
                    StorageOperations storage = SafHelperProvider.instance.getHelper(activity);
                    ((StorageOperationsHost) activity).setStorageOperations(storage);
                    ((AppOpenAdController) ((AdManager) target.getAdManager().get()).getOpenApp().get()).skipNextShow = true;
                    ((AdManager) target.getAdManager().get()).notifyVisibilityChanged(false);

                    // The storage proxy is initialized at the external storage root path.
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    Preconditions.checkExpressionNotNull(path, "getAbsolutePath(...)");
                    ((StorageAccessProxy) storage).initWithPath(activity, path);

                    boolean isKc = AppHelper.isRedditKc();
                    FolderSelectedCallback callback = new FolderSelectedCallback(target, activity);
                    // The boolean argument is the negation of AppHelper.isRedditKc().
                    // FolderSelectedCallback, built with the fragment and activity, receives the
                    // result.
                    BindingAdapters.requestStorageAccess(storage, activity, !isKc, callback, 6);
                }
                break;
            case 8:
                target = this.fragment;
                Preconditions.checkParameterNotNull(target, "this$0");
                Context messageContext = target.getActivity();
                if (messageContext != null) {
                    // The stored threshold is divided by 1048576 before formatting, so the default
                    // 104857600 shows as 100. Integer division drops the remainder, so 110000000
                    // shows as 104.
                    String message = messageContext.getString(R.string.message_low_space_settings,
                            Long.valueOf(((SharedPreferences) target.getPreferences2().get())
                            .getLong(messageContext.getString(R.string.pref_key_low_space_warning), 104857600L) / 1048576L));
                    Preconditions.checkExpressionNotNull(message, "getString(...)");
                    BindingAdapters.showMessage(messageContext, message);
                }
                break;
            default:
                target = this.fragment;
                Preconditions.checkParameterNotNull(target, "this$0");
                FragmentActivity currentActivity = target.getActivity();
                ActivityHost host;
                // A host that is an ActivityHost but not a MainActivity passes this check and then
                // throws ClassCastException at the cast below.
                if (currentActivity instanceof ActivityHost) {
                    host = (ActivityHost) currentActivity;
                } else {
                    host = null;
                }

                if (host != null) {
                    ((MainActivity) host).showMainScreen();
                }
        }

    }
}
