/*
 * One callback class used in three roles, chosen by the constructor and kept in type. Type 0 is a
 * popup-menu listener for one download row and holds the fragment and the DownloadItem. Type 2 is
 * a unary function applied to its argument. Type 3 holds a ListenerGroup and a value. first and
 * second are untyped and cast at use, so each method works only with the objects its constructor
 * stored. The menu handler routes each item id to the fragment, its view model, MediaUtils or the
 * system clipboard, reading paths, URLs and captions from downloadItem.update.
 */
package com.code.app.view.download;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import binding.BindingAdapters;
import checks.Preconditions;
import entries.ListEntry;
import functions.UnaryFunction;
import lifecycle.LifecycleScopes;
import listeners.Listener;
import listeners.ListenerGroup;
import listing.ItemListener;
import listing.ListController;
import app.media.util.MediaUtils;
import tasks.Task;

import com.code.app.downloader.hls.ActionStep;
import com.code.app.utils.GenericFileProvider;
import com.google.android.exoplayer2.h2_2;
import com.google.android.exoplayer2.i2_2;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DownloadItemMenuListener implements PopupMenu.OnMenuItemClickListener, Task, UnaryFunction {
    /**
     * Holds 0, 2 or 3, set by the constructor. invoke branches on it, while onMenuItemClick and
     * execute never check it.
     */
    public final int type;
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Type 2: invoke later passes index to both of its calls, along with the two stored values.
     */
    public DownloadItemMenuListener(int index, i2_2 first, i2_2 second) {
        this.type = 2;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Type 0, the popup-menu role: onMenuItemClick casts first and second back to these two
     * objects.
     */
    public DownloadItemMenuListener(DownloadListFragment downloadListFragment, int index, DownloadItem downloadItem) {
        this.type = 0;
        this.first = downloadListFragment;
        this.index = index;
        this.second = downloadItem;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        DownloadListFragment downloadListFragment = (DownloadListFragment) this.first;
        DownloadItem downloadItem = (DownloadItem) this.second;
        int initialPosition = DownloadListFragment.INITIAL_POSITION;
        // Fails fast, using the given names, if either stored object is null.
        Preconditions.checkNotNullParameter(downloadListFragment, "this$0");
        Preconditions.checkNotNullParameter(downloadItem, "$download");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_info) {
            // Launches DownloadInfoSheetLoader as a coroutine in the fragment's lifecycle scope,
            // with an empty context and default start. It passes the row index rather than the
            // item.
            kotlinx.coroutines.BuildersKt.launch(LifecycleScopes.scopeOf(downloadListFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadInfoSheetLoader(downloadListFragment, this.index, null));
        } else if (itemId == R.id.action_open_with) {
            // Does nothing when the fragment reports the file unavailable or has no activity.
            if (downloadListFragment.isFileAvailable(downloadItem)) {
                FragmentActivity activity = downloadListFragment.getActivity();
                if (activity != null) {
                    int providerFlags = GenericFileProvider.DEFAULT_FLAGS;
                    // The content URI string is preferred and the plain file path is the fallback.
                    // For example, a null URI with a path set uses the path; if both are null,
                    // checkNotNull throws.
                    Uri contentUri = downloadItem.update.getDownloadFileUri();
                    String path;
                    if (contentUri == null || (path = contentUri.toString()) == null) {
                        path = downloadItem.update.getDownloadFile();
                    }
                    Preconditions.checkNotNull(path);
                    MediaUtils.openFileWithViewer(activity, path);
                }
            }
        } else if (itemId == R.id.action_share) {
            if (downloadListFragment.isFileAvailable(downloadItem)) {
                FragmentActivity activity2 = downloadListFragment.getActivity();
                if (activity2 != null) {
                    int providerFlags2 = GenericFileProvider.DEFAULT_FLAGS;
                    // Makes the same URI-then-path choice as open-with, but hands the result to
                    // shareFile instead of the viewer.
                    Uri contentUri2 = downloadItem.update.getDownloadFileUri();
                    String path2;
                    if (contentUri2 == null || (path2 = contentUri2.toString()) == null) {
                        path2 = downloadItem.update.getDownloadFile();
                    }
                    Preconditions.checkNotNull(path2);
                    MediaUtils.shareFile(activity2, path2);
                }
            }
        } else if (itemId == R.id.action_rename) {
            downloadListFragment.ensureFileAccess(downloadItem);
        } else if (itemId == R.id.action_repost) {
            downloadListFragment.shareFile(downloadItem);
        } else if (itemId == R.id.action_set_wallpaper) {
            Context activity3;
            // Both conditions must hold; because the assignment sits inside the condition,
            // activity3 is set only when the file is available.
            if (downloadListFragment.isFileAvailable(downloadItem) && (activity3 = downloadListFragment.getActivity()) != null) {
                String string = downloadListFragment.getString(R.string.message_setting_wallpaper);
                Preconditions.checkNotNullExpressionValue(string, "getString(...)");
                ActionStep actionStep = ActionStep.Pause5;
                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                Preconditions.checkNotNullParameter(scaleType, "scaleType");
                String string2 = activity3.getString(R.string.btn_cancel);
                Preconditions.checkNotNullExpressionValue(string2, "getString(...)");
                // A non-null URI first starts the loading display with the cancel label and then
                // calls setWallpaper, in that order. A null URI shows error_open_file instead.
                // Unlike open and share, there is no path fallback here.
                Uri wallpaperUri = downloadItem.update.getDownloadFileUri();
                if (wallpaperUri != null) {
                    com.bumptech.glide.c_2.F(activity3, R.raw.defaultloading, scaleType, string, false, string2, false, actionStep);
                }
                if (wallpaperUri != null) {
                    downloadListFragment.getViewModel().setWallpaper(wallpaperUri);
                }
                if (wallpaperUri == null) {
                    BindingAdapters.showToast(R.string.error_open_file, 0, activity3);
                }
            }
        } else if (itemId == R.id.action_copy_caption) {
            Context context = downloadListFragment.getContext();
            // The clip is built before the clipboard lookup. With a null context, or a system
            // service that is not a ClipboardManager, nothing is copied and no message appears.
            ClipData newPlainText = ClipData.newPlainText("", downloadItem.update.getMetadata());
            ClipboardManager clipboardManager = null;
            if (context != null) {
                Object systemService = context.getSystemService("clipboard");
                if (systemService instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager) systemService;
                }
            }
            if (clipboardManager != null) {
                Preconditions.checkNotNull(newPlainText);
                com.bumptech.glide.e_2.d0(clipboardManager, newPlainText, downloadListFragment.getContext(), R.string.message_caption_copied);
            }
        } else if (itemId == R.id.action_copy_meta) {
            // Collects every hashtag in the caption: #(\S+) takes '#' plus the run of non-space
            // characters after it, so 'Nice #cat #funny!' gives '#cat' and '#funny!'. A null
            // caption is matched as an empty string and yields no tags.
            List list = new LinkedList();
            String caption = downloadItem.update.getMetadata();
            Matcher matcher = Pattern.compile("#(\\S+)").matcher(caption == null ? "" : caption);
            while (matcher.find()) {
                list.add("#" + matcher.group(1));
            }
            // With no tags, a toast shows error_no_meta_found, but only when the fragment has a
            // context.
            if (list.isEmpty()) {
                Context context2 = downloadListFragment.getContext();
                if (context2 != null) {
                    BindingAdapters.showToast(R.string.error_no_meta_found, 0, context2);
                }
            } else {
                Context context3 = downloadListFragment.getContext();
                ClipboardManager clipboardManager2 = null;
                if (context3 != null) {
                    Object systemService2 = context3.getSystemService("clipboard");
                    if (systemService2 instanceof ClipboardManager) {
                        clipboardManager2 = (ClipboardManager) systemService2;
                    }
                }
                // Tags are joined with single spaces and no prefix or postfix. A limit of -1 means
                // nothing is truncated, so the '...' marker never appears.
                ClipData newPlainText2 = ClipData.newPlainText("",
                        kotlin.collections.CollectionsKt.joinToString(list, " ", "", "", -1, "...", androidx.core.view.l1_2.n0));
                if (clipboardManager2 != null) {
                    Preconditions.checkNotNull(newPlainText2);
                    com.bumptech.glide.e_2.d0(clipboardManager2, newPlainText2, downloadListFragment.getContext(), R.string.message_meta_copied);
                }
            }
        } else if (itemId == R.id.action_copy_url) {
            // The source URL wins; the download URL is used only when the source URL is null.
            String url = downloadItem.update.getSourceUrl();
            if (url == null) {
                url = downloadItem.update.getDownloadUrl();
            }
            Context context4 = downloadListFragment.getContext();
            ClipData newPlainText3 = ClipData.newPlainText("", url);
            ClipboardManager clipboardManager3 = null;
            if (context4 != null) {
                Object systemService3 = context4.getSystemService("clipboard");
                if (systemService3 instanceof ClipboardManager) {
                    clipboardManager3 = (ClipboardManager) systemService3;
                }
            }
            if (clipboardManager3 != null) {
                Preconditions.checkNotNull(newPlainText3);
                com.bumptech.glide.e_2.d0(clipboardManager3, newPlainText3, downloadListFragment.getContext(), R.string.message_download_url_copied);
            }
        } else if (itemId == R.id.action_resync_gallery) {
            // Needs an available file and an attached activity. The download file path goes to
            // resyncToGallery, with a ResyncSuccessToast bound to the fragment as the second
            // argument.
            if (downloadListFragment.isFileAvailable(downloadItem) && downloadListFragment.getActivity() != null) {
                String name = downloadItem.update.getDownloadFile();
                downloadListFragment.getViewModel().resyncToGallery(name, new ResyncSuccessToast(downloadListFragment));
            }
        }
        return true;
    }

    public DownloadItemMenuListener(ListenerGroup listenerGroup, Object value, int index) {
        this.type = 3;
        this.first = listenerGroup;
        this.second = value;
        this.index = index;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 2:
                i2_2 firstState = (i2_2) this.first;
                i2_2 secondState = (i2_2) this.second;
                h2_2 target = (h2_2) obj;
                int ignored = com.google.android.exoplayer2.i0_2.l0;
                target.b(this.index);
                target.w(this.index, firstState, secondState);
                return;
            default:
                ((Listener) obj).onEvent();
                return;
        }
    }

    @Override
    public Object execute() {
        ListController controller = (ListController) this.first;
        ListEntry entry = (ListEntry) this.second;
        int nextIndex = this.index + 1;
        ((ItemListener) controller.listener).onItem(entry, nextIndex, false);
        return null;
    }
}
