/*
 * Handles three kinds of observed values from a list view model, chosen by the classId given at
 * construction: 0 appends a page of items to the adapter, 1 replaces the whole list, and any other
 * id treats the value as an error message. The list cases change the adapter's backing list,
 * notify it, clear the view model's loading flag and call onLoadFinished. The error case builds a
 * snackbar with an OK action over the activity's content and hands it to SnackbarManager for
 * timing and queuing. It then hides the empty view and stops the refresh spinner.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import com.code.app.downloader.hls.ActionStep;
import com.code.app.safhelper.DownloadListClickListener;
import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.custom.RefreshLayout;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import actions.ActionListener;

import checks.Preconditions;

import widgets.ActivityHolder;
import widgets.EmptyViewHolder;
import widgets.RefreshViewHolder;
import widgets.SnackbarAnchor;

import snackbar.Snackbar;
import snackbar.SnackbarCallback;
import snackbar.SnackbarManager;
import snackbar.SnackbarRecord;

import java.util.Collection;
import java.util.List;

public final class DownloadObserver
        implements Observer {
    public final int classId;
    public final BaseDownloadAdapter adapter;
    public final BaseListViewModel viewModel;

    public DownloadObserver(BaseDownloadAdapter baseDownloadAdapter, BaseListViewModel baseListViewModel, int n) {
        this.classId = n;
        this.adapter = baseDownloadAdapter;
        this.viewModel = baseListViewModel;
    }

    /**
     * The value's type depends on classId: a List for 0 and 1 and a String otherwise. A mismatched
     * type fails its cast with ClassCastException.
     */
    @Override
    public final void onChanged(Object object) {
        BaseDownloadAdapter adapter = this.adapter;
        BaseListViewModel viewModel = this.viewModel;
        switch (this.classId) {
            case 0: {
                List dataList = (List) object;
                Preconditions.checkParameterNotNull(adapter, "this$0");
                Preconditions.checkParameterNotNull(viewModel, "$viewModel");
                Preconditions.checkNotNull(dataList);
                Collection collection = (Collection) dataList;
                // An empty page inserts nothing and fires no notification, but the loading flag is
                // still cleared and onLoadFinished still runs below.
                if (!collection.isEmpty()) {
                    List items = adapter.items;
                    items.addAll(collection);
                    // The start index is taken after addAll, so the new size minus the page size
                    // gives the first new position: 20 existing items plus a page of 5 makes size
                    // 25, start 20 and count 5.
                    int start = items.size() - collection.size();
                    int count = collection.size();
                    adapter.notifier.notifyItemRangeInserted(start, count);
                    adapter.onItemsAppended(collection.size());
                }
                // Both list cases clear the loading flag whether or not anything changed.
                viewModel.getLoading().i(Boolean.FALSE);
                adapter.onLoadFinished();
                return;
            }
            case 1: {
                List newItems = (List) object;
                Preconditions.checkParameterNotNull(adapter, "this$0");
                Preconditions.checkParameterNotNull(viewModel, "$viewModel");
                Collection collection = (Collection) newItems;
                List items = adapter.items;
                // The copy is skipped when the emitted list is the adapter's own list, because
                // clear() would otherwise empty the source before addAll reads it, leaving the
                // list empty.
                if (collection != items) {
                    items.clear();
                    items.addAll(collection);
                }
                // A full data-change notification covers a replacement that may differ anywhere;
                // restorePosition then receives the saved scrollPosition.
                adapter.notifyDataChanged();
                adapter.restorePosition(adapter.scrollPosition);
                viewModel.getLoading().i(Boolean.FALSE);
                adapter.onLoadFinished();
                return;
            }
            // A null or empty message skips the snackbar, but the empty view, refresh spinner and
            // loading flag are still reset afterwards.
            default: {
                String message = (String) object;
                Preconditions.checkParameterNotNull(adapter, "this$0");
                Preconditions.checkParameterNotNull(viewModel, "$viewModel");
                if (!TextUtils.isEmpty(message)) {
                    // The anchor must be an ActivityHolder, because any other SnackbarAnchor
                    // implementation makes the casts below throw ClassCastException. The message
                    // is stored on the holder and then read back as the snackbar text.
                    SnackbarAnchor anchor = adapter.snackbarAnchor;
                    if (anchor != null) {
                        Preconditions.checkNotNull(message);
                        ((ActivityHolder) anchor).message = message;
                    }
                    if (anchor != null) {
                        ActivityHolder holder = (ActivityHolder) anchor;
                        String text = holder.message;
                        if (text != null) {
                            Activity activity = holder.activity;
                            if (activity != null) {
                                // With no activity or no content view, the snackbar is skipped
                                // without error and the method continues to the cleanup below.
                                View view = activity.findViewById(android.R.id.content);
                                if (view != null) {
                                    ActionStep step = ActionStep.DEFAULT;
                                    int[] attrs = Snackbar.STYLE_ATTRS;
                                    ViewGroup group = null;
                                    // Walk up to a CoordinatorLayout or the content frame; any other frame is a fallback
                                    do {
                                        if (view instanceof CoordinatorLayout) {
                                            group = (ViewGroup) view;
                                            break;
                                        }
                                        if (view instanceof FrameLayout) {
                                            if (view.getId() == android.R.id.content) {
                                                group = (ViewGroup) view;
                                                break;
                                            }
                                            // A FrameLayout other than the content frame is kept
                                            // but the walk keeps climbing, so a CoordinatorLayout
                                            // or the content frame above replaces it. If neither
                                            // is found, the outermost such frame is used.
                                            group = (ViewGroup) view;
                                        }
                                        ViewParent parent = view.getParent();
                                        if (parent instanceof View) {
                                            view = (View) parent;
                                        } else {
                                            view = null;
                                        }
                                    } while (view != null);
                                    if (group == null) {
                                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                                    }
                                    Context context = group.getContext();
                                    LayoutInflater inflater = LayoutInflater.from(context);
                                    // The mtrl layout is used only when both style attributes
                                    // resolve. If either is missing, getResourceId returns the -1
                                    // default and the design layout is inflated. The TypedArray is
                                    // recycled right after both reads and must not be touched
                                    // afterwards.
                                    TypedArray array = context.obtainStyledAttributes(attrs);
                                    int resourceId = array.getResourceId(0, -1);
                                    int resourceId1 = array.getResourceId(1, -1);
                                    array.recycle();
                                    SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(
                                            resourceId != -1 && resourceId1 != -1
                                                    ? R.layout.mtrl_layout_snackbar_include
                                                    : R.layout.design_layout_snackbar_include, group, false);
                                    Snackbar snackbar = new Snackbar(context, group, layout, layout);
                                    ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
                                    snackbar.duration = 0;
                                    ActionListener listener = new ActionListener(0, step);
                                    Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0))
                                            .getActionView();
                                    // Shows the action button with the text OK and routes its
                                    // clicks through a DownloadListClickListener holding this
                                    // snackbar and an ActionListener. Setting hasAction adds the
                                    // controls flag to the timeout request below.
                                    if (!TextUtils.isEmpty("OK")) {
                                        snackbar.hasAction = true;
                                        actionView.setVisibility(0);
                                        actionView.setText("OK");
                                        actionView.setOnClickListener(new DownloadListClickListener(snackbar, listener, 4));
                                    } else {
                                        actionView.setVisibility(8);
                                        actionView.setOnClickListener(null);
                                        snackbar.hasAction = false;
                                    }
                                    SnackbarManager manager = SnackbarManager.getInstance();
                                    int duration = snackbar.duration;
                                    int timeout = -2;
                                    // A duration of -2 passes through unchanged; any other
                                    // duration, such as the 0 set above, is adjusted for
                                    // accessibility.
                                    if (duration != -2) {
                                        int sdk = Build.VERSION.SDK_INT;
                                        AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
                                        if (sdk >= 29) {
                                            // From API 29 the system recommends the timeout. Flags
                                            // 1 and 2 are FLAG_CONTENT_ICONS and
                                            // FLAG_CONTENT_TEXT, and 4, FLAG_CONTENT_CONTROLS, is
                                            // added when there is an action, giving 7 with the OK
                                            // button.
                                            timeout = accessibilityManager.getRecommendedTimeoutMillis(duration,
                                                    (snackbar.hasAction ? 4 : 0) | 1 | 2);
                                        } else {
                                            // Older APIs keep the duration, except that a snackbar
                                            // with an action gets -2 instead while touch
                                            // exploration is enabled.
                                            timeout = snackbar.hasAction && accessibilityManager.isTouchExplorationEnabled()
                                                    ? -2 : duration;
                                        }
                                    }
                                    SnackbarCallback callback = snackbar.managerCallback;
                                    // Record changes happen under manager.lock, so the current and
                                    // next records are read and replaced as one step.
                                    synchronized (manager.lock) {
                                        // If this snackbar's record is current, only its duration
                                        // changes: messages queued for the record are removed
                                        // before scheduleTimeout, so an earlier scheduled one is
                                        // dropped.
                                        if (manager.isCurrent(callback)) {
                                            SnackbarRecord current = manager.currentRecord;
                                            current.duration = timeout;
                                            manager.handler.removeCallbacksAndMessages(current);
                                            manager.scheduleTimeout(manager.currentRecord);
                                        } else {
                                            SnackbarRecord next = manager.nextRecord;
                                            // A queued record with the same callback just takes
                                            // the new duration; otherwise a new record replaces
                                            // whatever was queued next.
                                            if (next != null && callback != null && next.callback.get() == callback) {
                                                manager.nextRecord.duration = timeout;
                                            } else {
                                                manager.nextRecord = new SnackbarRecord(timeout, callback);
                                            }
                                            SnackbarRecord current = manager.currentRecord;
                                            // With no current record, or when cancelRecord returns
                                            // false, the current slot is cleared and showNext runs
                                            // at once. When cancellation succeeds, the new record
                                            // stays queued as nextRecord.
                                            if (current == null || !manager.cancelRecord(current, 4)) {
                                                manager.currentRecord = null;
                                                manager.showNext();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The empty view holder is cast to EmptyMessageView and hidden with 8 (View.GONE);
                // the refresh holder is cast to RefreshLayout and its spinner stopped.
                EmptyViewHolder emptyViewHolder = adapter.emptyViewHolder;
                if (emptyViewHolder != null) {
                    ((EmptyMessageView) emptyViewHolder).setVisibility(8);
                }
                RefreshViewHolder refreshViewHolder = adapter.refreshViewHolder;
                if (refreshViewHolder != null) {
                    ((RefreshLayout) refreshViewHolder).setRefreshing(false);
                }
                // The loading flag is cleared here too, but the error path does not call
                // onLoadFinished.
                viewModel.getLoading().i(Boolean.FALSE);
                return;
            }
        }
    }
}
