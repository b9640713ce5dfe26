// Stand-in for a shrunk Glide internal (the default drawable transition) that app/util4/ImageViewHolder.java uses.
package transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class ServiceHost {
    private ServiceHost() {
    }

    /** A cross-fade */
    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
