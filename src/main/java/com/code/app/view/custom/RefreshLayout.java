/*
 * Extends SwipeRefreshLayout, applies the app's colors once inflated, and exposes enabling and the
 * refresh listener through RefreshViewHolder.
 */
package com.code.app.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import checks.Preconditions;

import viewcontract.RefreshViewHolder;

public final class RefreshLayout extends SwipeRefreshLayout implements RefreshViewHolder {

    public RefreshLayout(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkParameter(context, "context");
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The spinner cycles through these four colors in order while it animates, three of them
        // colorPrimary.
        setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorPrimary
        );
        setProgressBackgroundColorSchemeResource(R.color.colorRefreshBackground);
    }

    @Override
    public void setAllowRefresh(boolean allow) {
        // A disabled SwipeRefreshLayout ignores the pull gesture, so false stops the user from
        // starting a refresh.
        setEnabled(allow);
    }

    @Override
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        Preconditions.checkParameter(listener, "listener");
        // The layout keeps a single listener, so each call replaces the previous one.
        setOnRefreshListener(listener);
    }
}
