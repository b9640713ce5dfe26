/*
 * Adapts Glide's CustomTarget callbacks to two abstract hooks: a loaded drawable goes to
 * onResourceReady with a data source, and a failure goes to onError with Glide's error drawable.
 */
package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that reports a loaded drawable or a failure.
 */
public abstract class ImageTarget extends CustomTarget<Drawable> {

    public abstract void onResourceReady(Object resource, DataSource dataSource);

    public abstract void onError(Drawable errorDrawable);

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // This callback gets no data source from Glide, so every successful load is reported as
        // REMOTE.
        onResourceReady(resource, DataSource.REMOTE);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        onError(errorDrawable);
    }

    /**
     * This class keeps no reference to the drawable, so clearing needs no work here. A subclass
     * that keeps one must override this to drop it.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
