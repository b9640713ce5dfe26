/*
 * Abstract holder for a download row's views: a DownloadItemView container, a thumbnail, a title
 * and a subtitle. It also has a public DownloadItem slot that subclasses fill through
 * setDownloadItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.code.app.view.download.DownloadItem;
import com.code.app.view.download.DownloadItemView;

import w0.f_2;

public abstract class DownloadItemBinding extends f_2 {
    public DownloadItem downloadItem;
    public final DownloadItemView itemView;
    public final TextView subtitleView;
    public final ImageView thumbnailView;
    public final TextView titleView;

    public abstract void setDownloadItem(DownloadItem downloadItem);

    /**
     * textView becomes the title and textView2 the subtitle, and the super call passes 0 as its
     * first argument.
     */
    public DownloadItemBinding(Object obj, View view, DownloadItemView downloadItemView, ImageView imageView, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.itemView = downloadItemView;
        this.thumbnailView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
