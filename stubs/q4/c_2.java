// Stand-in for a shrunk Glide internal (request.target.CustomTarget) that com/code/app/downloader/manager/NotificationImageTarget.java uses.
package q4;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** A CustomTarget whose callbacks go to i (resource ready), h (cleared) and b (failed). */
public abstract class c_2 extends CustomTarget<Drawable> {

    public c_2(int width, int height) {
        super(width, height);
    }

    public abstract void i(Object resource, r4.d_2 transition);

    public abstract void h(Drawable placeholder);

    public void b(Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        i(resource, null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        h(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        b(errorDrawable);
    }
}
