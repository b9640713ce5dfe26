/*
 * A vertical-capable LinearLayout wrapper that, once inflated, finds its nested DownloadItemView
 * by id and keeps it for callers.
 */
package com.code.app.view.download;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

public final class DownloadItemViewContainer extends LinearLayout
{
    public DownloadItemView downloadItemView;

    public DownloadItemViewContainer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public final DownloadItemView getDownloadItemView() {
        return downloadItemView;
    }

    public final void setDownloadItemView(DownloadItemView downloadItemView) {
        this.downloadItemView = downloadItemView;
    }

    @Override
    public final void onFinishInflate()
    {
        super.onFinishInflate();

        // Stays null until inflation completes, or if no child has that id.
        setDownloadItemView(findViewById(R.id.downloadItemView));
    }
}
