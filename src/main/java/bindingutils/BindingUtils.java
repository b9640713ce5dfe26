package bindingutils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

/**
 * Binding adapters of the app's layouts: thumbnails loaded by Glide, views shown or gone.
 */
public class BindingUtils {
    public static final BindingUtils instance = new BindingUtils();

    /** Loads url (a web address, a file path or a content URI) into imageView; empty clears it. */
    public static void loadImage(ImageView imageView, String url) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public static void setVisible(View view, boolean visible) {
        if (view == null) return;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setThumbnail(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    /** Shows the play badge (ivVideoIcon) beside the thumbnail; the thumbnail itself stays shown. */
    public void setVideoVisible(ImageView imageView, boolean visible) {
        if (imageView == null) return;
        View parent = (View) imageView.getParent();
        View badge = parent != null ? parent.findViewById(R.id.ivVideoIcon) : null;
        if (badge != null) setVisible(badge, visible);
    }
}
