/*
 * A scroll view that, once inflated, connects its inner RecyclerView to a MoreAppListViewModel
 * created by the host BaseActivity. It does this through a non-selectable ListInputAdapter whose
 * clicks go to MoreAppClickListener, then triggers the first load. Setup runs only outside the
 * layout editor, only while viewModel is still null, and only when the view's context is a
 * BaseActivity. In every other case viewModel and listController stay null.
 */
package com.code.app.view.more.apps;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.code.app.view.base.BaseActivity;
import com.code.app.view.main.listinput.ListInputAdapter;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import checks.Preconditions;

public final class MoreAppView extends NestedScrollView {
    public MoreAppListViewModel viewModel;
    public ListInputAdapter listController;

    public MoreAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(attrs, "attributeSet");
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        if (this.isInEditMode()) {
            return;
        }

        if (viewModel == null) {
            Context context = getContext();

            BaseActivity activity = null;
            if (context instanceof BaseActivity) {
                activity = (BaseActivity) context;
            }

            if (activity != null) {
                // The lookup runs after super.onFinishInflate, so the child with R.id.listView
                // must be part of this view's inflated layout.
                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.listView);
                this.viewModel = (MoreAppListViewModel) activity.createViewModel(MoreAppListViewModel.class);

                Preconditions.checkNotNull(recyclerView);
                MoreAppListViewModel viewModel = this.viewModel;
                Preconditions.checkNotNull(viewModel);
                // The adapter is built first, then made non-selectable and given its click
                // listener, and reload comes last so data arrives with the listener already in
                // place.
                this.listController = new ListInputAdapter(recyclerView, viewModel, activity);

                this.listController.setSelectable(false);
                ListInputAdapter listInputAdapter = this.listController;
                if (listInputAdapter != null) {
                    listInputAdapter.clickListener = new MoreAppClickListener(activity);
                }

                MoreAppListViewModel model = this.viewModel;
                if (model != null) {
                    model.reload();
                }
            }
        }
    }
}
