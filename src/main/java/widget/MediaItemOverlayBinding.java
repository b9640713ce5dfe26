package widget;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_media_item_overlay: the close and share buttons and the title drawn over
 * the media viewer.
 */
public final class MediaItemOverlayBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton ibClose;
    public final ImageButton ibShare;
    public final TextView tvTitle;

    public MediaItemOverlayBinding(ConstraintLayout root, ImageButton ibClose, ImageButton ibShare, TextView tvTitle) {
        this.root = root;
        this.ibClose = ibClose;
        this.ibShare = ibShare;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
