/*
 * Wraps a decoded image as a Glide Resource in one of two modes, fixed by which constructor runs.
 * Type 0 holds a Bitmap and the BitmapPool it returns to. Type 1 holds Resources plus another
 * Resource whose get yields a Bitmap, and it hands out BitmapDrawables. Every Resource and
 * Initializable method switches on type and casts value and delegate to match, so the three fields
 * only make sense together.
 */
package app.media;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Util;

public final class BitmapResource implements Resource, Initializable {
    /**
     * Set to 0 by the Bitmap constructor and to 1 by the Resources constructor; the default
     * branches below handle 1.
     */
    public final int type;
    /**
     * The Bitmap in type 0, the Resources in type 1.
     */
    public final Object value;
    /**
     * The BitmapPool in type 0, the wrapped Resource in type 1.
     */
    public final Object delegate;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.type = 0;
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        this.value = bitmap;
        if (bitmapPool == null) {
            throw new NullPointerException("BitmapPool must not be null");
        }
        this.delegate = bitmapPool;
    }

    /**
     * Returns null instead of throwing when bitmap is null; a null pool still throws from the
     * constructor.
     */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    /**
     * Type 0 puts the bitmap back into its pool, so it must not be drawn after recycling; type 1
     * passes recycling on to the wrapped resource.
     */
    @Override
    public final void recycle() {
        int i = this.type;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                ((BitmapPool) obj).put((Bitmap) this.value);
                return;
            default:
                ((Resource) obj).recycle();
                return;
        }
    }

    @Override
    public final int getSize() {
        switch (type) {
            case 0:
                return Util.getBitmapByteSize((Bitmap) this.value);
            default:
                return ((Resource) this.delegate).getSize();
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (type) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    /**
     * Type 1 builds a new BitmapDrawable on every call around the wrapped resource's current
     * bitmap.
     */
    @Override
    public final Object get() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                return (Bitmap) obj;
            default:
                return new BitmapDrawable((Resources) obj, (Bitmap) ((Resource) this.delegate).get());
        }
    }

    @Override
    public final void initialize() {
        switch (type) {
            case 0:
                ((Bitmap) this.value).prepareToDraw();
                return;
            default:
                Object resource = this.delegate;
                if (resource instanceof Initializable) {
                    ((Initializable) resource).initialize();
                    return;
                }
                return;
        }
    }

    public BitmapResource(Resources resources, Resource imageResource) {
        this.type = 1;
        com.bumptech.glide.util.Preconditions.checkNotNull(resources);
        this.value = resources;
        com.bumptech.glide.util.Preconditions.checkNotNull(imageResource);
        this.delegate = imageResource;
    }
}
