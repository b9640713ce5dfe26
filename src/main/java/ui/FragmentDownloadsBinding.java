/*
 * Holds the fragment_downloads views passed in by DownloadListFragment.createView. The constructor
 * takes 25 views and stores each in its own field. It then fills five alias fields from four of
 * them: refreshLayout from refreshControl, tvDownloadLocation from tvLocation, urlInput and child
 * from etInput, and listContent from incEmptyList. getRoot returns the CoordinatorLayout.
 */
package ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.code.app.view.custom.RefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import layout.EmptyListBinding;

/**
 * View binding of fragment_downloads, built by DownloadListFragment.createView once every view
 * has been found.
 */
public final class FragmentDownloadsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBar;
    public final Button btnDownload;
    public final EditText etInput;
    public final FloatingActionButton fab;
    public final ConstraintLayout headerView;
    /**
     * A nested binding of the included empty-list layout rather than a view. listContent refers to
     * the same object.
     */
    public final EmptyListBinding incEmptyList;
    public final ConstraintLayout inputView;
    public final ImageView ivInput;
    public final ImageView ivLocation;
    public final ImageView ivStorage;
    public final RecyclerView listView;
    public final LottieAnimationView lottieGiftBox;
    /**
     * The pull-to-refresh control. refreshLayout is another name for the same object.
     */
    public final RefreshLayout refreshControl;
    public final LinearLayout targetAppsView;
    public final Toolbar toolbar;
    public final TextView tvAd;
    public final TextView tvFreeSpace;
    /**
     * The download location label. tvDownloadLocation is the same view.
     */
    public final TextView tvLocation;
    public final TextView tvLowSpace;
    public final TextView tvQueue;
    public final TextView tvSummary;
    public final TextView tvUsage;
    public final TextView tvUsageClick;
    public final LinearLayout usageView;
    /** Other names callers use for views above. */
    public final RefreshLayout refreshLayout;
    public final TextView tvDownloadLocation;
    public final EditText urlInput;
    public final EditText child;
    public final EmptyListBinding listContent;

    /**
     * All 25 views are passed by position, and many share a type: eight TextViews, three
     * ImageViews and two ConstraintLayouts. A swapped argument compiles and only shows up at
     * runtime as the wrong view, so this order must stay in step with createView.
     */
    public FragmentDownloadsBinding(CoordinatorLayout rootView, AppBarLayout appBar, Button btnDownload, EditText etInput,
            FloatingActionButton fab, ConstraintLayout headerView, EmptyListBinding incEmptyList, ConstraintLayout inputView,
            ImageView ivInput, ImageView ivLocation, ImageView ivStorage, RecyclerView listView, LottieAnimationView lottieGiftBox,
            RefreshLayout refreshControl, LinearLayout targetAppsView, Toolbar toolbar, TextView tvAd, TextView tvFreeSpace,
            TextView tvLocation, TextView tvLowSpace, TextView tvQueue, TextView tvSummary, TextView tvUsage,
            TextView tvUsageClick, LinearLayout usageView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnDownload = btnDownload;
        this.etInput = etInput;
        this.fab = fab;
        this.headerView = headerView;
        this.incEmptyList = incEmptyList;
        this.inputView = inputView;
        this.ivInput = ivInput;
        this.ivLocation = ivLocation;
        this.ivStorage = ivStorage;
        this.listView = listView;
        this.lottieGiftBox = lottieGiftBox;
        this.refreshControl = refreshControl;
        this.targetAppsView = targetAppsView;
        this.toolbar = toolbar;
        this.tvAd = tvAd;
        this.tvFreeSpace = tvFreeSpace;
        this.tvLocation = tvLocation;
        this.tvLowSpace = tvLowSpace;
        this.tvQueue = tvQueue;
        this.tvSummary = tvSummary;
        this.tvUsage = tvUsage;
        this.tvUsageClick = tvUsageClick;
        this.usageView = usageView;
        // Each alias takes the same constructor argument as its source, so both fields always
        // point to one object. Two views are not created here.
        this.refreshLayout = refreshControl;
        this.tvDownloadLocation = tvLocation;
        this.urlInput = etInput;
        // etInput is exposed under three names: etInput, urlInput and child.
        this.child = etInput;
        this.listContent = incEmptyList;
    }

    /**
     * Narrowing the return type to CoordinatorLayout lets callers use the root without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
