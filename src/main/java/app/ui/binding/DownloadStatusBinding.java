/*
 * Abstract holder for a download details panel: a thumbnail plus text views for the caption, file
 * name, metadata, size and URL. It also has a public DownloadItem slot that the implementation
 * fills and reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.code.app.view.download.DownloadItem;

import w0.f_2;

public abstract class DownloadStatusBinding extends f_2 {
    public DownloadItem downloadItem;
    public final TextView captionView;
    public final TextView fileNameView;
    public final TextView metadataView;
    public final TextView sizeView;
    public final ImageView thumbnailView;
    public final TextView urlView;

    /**
     * The text arguments map in order to caption, file name, metadata, size and URL. The super
     * call passes 0 first.
     */
    public DownloadStatusBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(0, view, obj);
        this.thumbnailView = imageView;
        this.captionView = textView;
        this.fileNameView = textView2;
        this.metadataView = textView3;
        this.sizeView = textView4;
        this.urlView = textView5;
    }
}
