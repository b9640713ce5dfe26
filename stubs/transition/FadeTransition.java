// Stand-in for a shrunk Glide internal (load.resource.drawable.DrawableTransitionOptions) that app/media/util/MediaUtils.java uses.
package transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class FadeTransition {
    private FadeTransition() {
    }

    public static DrawableTransitionOptions crossFade() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
