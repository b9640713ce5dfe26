/*
 * Applies three kinds of observed values, chosen by classId, to a target that is either a
 * BaseDownloadAdapter or a DownloadListFragment. Id 0 mirrors a loading Boolean onto the refresh
 * spinner and the empty view, and id 1 restarts paging from the current page. Any other id handles
 * a new download list: it updates the fragment's summary, empty-state visibility and message, and
 * one-time preference flags, then opens a file whose name was left pending. The target's type must
 * match the id, or the cast fails.
 */
package app.ui.list;

import android.content.Context;
import android.content.SharedPreferences;

import binding.ListBinding;

import androidx.core.view.l1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.custom.RefreshLayout;
import com.code.app.view.download.DownloadListFragment;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import util.ErrorLogger;

import checks.Preconditions;

import widgets.EmptyViewHolder;
import widgets.RefreshViewHolder;

import network.NetworkUtils;

import v4.DownloadCounter;

import app.util4.AppHelper;

import java.util.List;

public final class ListUpdateObserver
        implements Observer {
    public final int classId;
    public final Object target;

    public ListUpdateObserver(Object object, int n) {
        this.classId = n;
        this.target = object;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.classId) {
            case 0: {
                BaseDownloadAdapter adapter = (BaseDownloadAdapter) this.target;
                Boolean loading = (Boolean) object;
                Preconditions.checkParameterNotNull(adapter, "this$0");
                RefreshViewHolder refreshViewHolder = adapter.refreshViewHolder;
                // The spinner follows the value both ways, turning on for true and off for false.
                if (refreshViewHolder != null) {
                    Preconditions.checkNotNull(loading);
                    boolean refreshing = loading;
                    ((RefreshLayout) refreshViewHolder).setRefreshing(refreshing);
                }
                Preconditions.checkNotNull(loading);
                // Unboxing throws NullPointerException on a null value even when there is no
                // refresh holder. Only the start of loading hides the empty view (8 is View.GONE);
                // the end of loading leaves it as it is.
                if (loading) {
                    EmptyViewHolder emptyViewHolder = adapter.emptyViewHolder;
                    if (emptyViewHolder != null) {
                        ((EmptyMessageView) emptyViewHolder).setVisibility(8);
                    }
                }
                return;
            }
            case 1: {
                BaseDownloadAdapter adapter = (BaseDownloadAdapter) this.target;
                // Any emission restarts paging, whatever its Boolean value, but only when the
                // adapter reports a nonzero page count. It clears isLoading, sets hasMorePages,
                // sets pagingState status 1 and reloads the current page.
                Boolean value = (Boolean) object;
                Preconditions.checkParameterNotNull(adapter, "this$0");
                if (adapter.getPageCount() != 0) {
                    adapter.isLoading = false;
                    adapter.hasMorePages = true;
                    adapter.pagingState.status = 1;
                    adapter.loadPage(adapter.getCurrentPage());
                }
                return;
            }
            default: {
                DownloadListFragment fragment = (DownloadListFragment) this.target;
                List list = (List) object;
                int state = DownloadListFragment.DEFAULT_STATE;
                Preconditions.checkParameterNotNull(fragment, "this$0");
                // The summary is updated before the attachment check, so it runs even when the
                // fragment has no context or adapter.
                fragment.updateSummary();
                // Views are touched only while the fragment has a context and an adapter; the
                // pending-file step further down runs either way.
                if (fragment.getContext() != null && fragment.adapter != null) {
                    ((RefreshLayout) fragment.getBinding().refreshLayout).setRefreshing(false);
                    DownloadCounter adapter = fragment.adapter;
                    int emptyVisibility;
                    // The empty view is shown (0, View.VISIBLE) only when the list has no items
                    // and the device is online; otherwise it is hidden (8, View.GONE). For
                    // example, 0 items and no connection gives 8.
                    if (adapter != null && adapter.getCount() == 0) {
                        Context context = fragment.requireContext();
                        Preconditions.checkExpressionNotNull(context, "requireContext(...)");
                        if (NetworkUtils.isConnected(context)) {
                            emptyVisibility = 0;
                        } else {
                            emptyVisibility = 8;
                        }
                    } else {
                        emptyVisibility = 8;
                    }
                    if (emptyVisibility != ((EmptyMessageView) ((ListBinding) fragment.getBinding().listContent).emptyView).getVisibility()) {
                        ((EmptyMessageView) ((ListBinding) fragment.getBinding().listContent).emptyView).setVisibility(emptyVisibility);
                    }
                    DownloadStatus filterByStatus = fragment.getViewModel().getFilterByStatus();
                    int messageRes;
                    // The base message follows the status filter, and any status not listed uses
                    // the general empty-list text.
                    switch (filterByStatus) {
                        case DOWNLOADING:
                            messageRes = R.string.message_empty_downloading_list;
                            break;
                        case QUEUED:
                            messageRes = R.string.message_empty_download_queued_list;
                            break;
                        case PAUSED:
                            messageRes = R.string.message_empty_download_paused_list;
                            break;
                        case COMPLETED:
                            messageRes = R.string.message_empty_completed_list;
                            break;
                        case ERROR:
                            messageRes = R.string.message_empty_download_failed_list;
                            break;
                        default:
                            messageRes = R.string.message_empty_download_list;
                            break;
                    }
                    int filterByFileType = fragment.getViewModel().getFilterByFileType();
                    String empty = "";
                    String string;
                    // Filter codes pick a label resource: 0 gif, 1 image, 2 video and 4 file. Any
                    // other code, such as 3, leaves the label empty.
                    if (filterByFileType != 0) {
                        if (filterByFileType != 1) {
                            if (filterByFileType != 2) {
                                if (filterByFileType != 4) {
                                    string = "";
                                }
                                else {
                                    string = fragment.getString(R.string.title_file_type_file);
                                }
                            }
                            else {
                                string = fragment.getString(R.string.title_file_type_video);
                            }
                        }
                        else {
                            string = fragment.getString(R.string.title_file_type_image);
                        }
                    }
                    else {
                        string = fragment.getString(R.string.title_file_type_gif);
                    }
                    // A nonempty label is appended as ErrorLogger.concat of " (", the label and
                    // ")". An empty label appends nothing, so the message is the status text
                    // alone.
                    Preconditions.checkNotNull(string);
                    ((EmptyMessageView) ((ListBinding) fragment.getBinding().listContent).emptyView)
                            .setMessage(fragment.getString(messageRes)
                            + (string.length() > 0 ? ErrorLogger.concat(" (", string, ")") : empty));
                    // This block runs at most once, because the flag is written before the item
                    // count is checked. If the list is empty at that moment, the flag is still set
                    // and the activity call below is never reached on later emissions.
                    if (!AppHelper.skipStorageNotice() && !((SharedPreferences) fragment.getPreferencesProvider().get())
                            .getBoolean("notified_new_storage_privacy", false)) {
                        Object preferences = fragment.getPreferencesProvider().get();
                        Preconditions.checkExpressionNotNull(preferences, "get(...)");
                        SharedPreferences.Editor editor = ((SharedPreferences) preferences).edit();
                        editor.putBoolean("notified_new_storage_privacy", true);
                        editor.apply();
                        DownloadCounter counter = fragment.adapter;
                        int count;
                        if (counter != null) {
                            count = counter.getCount();
                        }
                        else {
                            count = 0;
                        }
                        if (count > 0) {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                com.bumptech.glide.d_2.a(activity, null, l1_2.o0);
                            }
                        }
                    }
                    // This applies only when the completed and total counts are equal, which
                    // includes an empty summary with 0 of 0.
                    if ((Preconditions.areEqual("reddit_kc", "internet") || Preconditions.areEqual("reddit_kc", "finsta"))
                            && fragment.getViewModel().getSummary().getCompletedCount() == fragment.getViewModel().getSummary().getTotalCount()) {
                        SharedPreferences preferences = (SharedPreferences) fragment.getPreferencesProvider().get();
                        // A separate one-time flag is written together with the parallel-segments
                        // setting, so once it is set, a later change to that setting is not
                        // overwritten here.
                        if (!preferences.getBoolean("parallel_segments_internet_downloader", false)) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("parallel_segments_internet_downloader", true);
                            editor.putBoolean(fragment.getString(R.string.pref_key_download_parallel_segments), true);
                            editor.apply();
                        }
                    }
                }
                String pendingFileName = fragment.pendingFileName;
                // A pending file name is opened once and then cleared, so later emissions do not
                // reopen it; null or empty names are ignored.
                if (pendingFileName != null && pendingFileName.length() != 0) {
                    String fileName = fragment.pendingFileName;
                    Preconditions.checkNotNull(fileName);
                    fragment.openFileByName(fileName);
                    fragment.pendingFileName = null;
                }
                return;
            }
        }
    }
}
