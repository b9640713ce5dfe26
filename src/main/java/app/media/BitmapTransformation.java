/*
 * Base for Glide transformations that map one Bitmap to another. transform checks the requested
 * size and fills in original dimensions. It then calls the subclass's transformBitmap with the
 * app's BitmapPool and wraps any new bitmap as a type 0 BitmapResource.
 */
package app.media;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.util.Util;

public abstract class BitmapTransformation implements Transformation {
    public abstract Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2);

    @Override
    public final Resource transform(android.content.Context glideContext, Resource imageResource, int i, int i2) {
        if (!Util.isValidDimensions(i, i2)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + i + " or height: " + i2
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(glideContext).getBitmapPool();
        Bitmap bitmap = (Bitmap) imageResource.get();
        // Integer.MIN_VALUE asks for the source bitmap's own width or height instead of a fixed
        // size.
        if (i == Integer.MIN_VALUE) {
            i = bitmap.getWidth();
        }
        if (i2 == Integer.MIN_VALUE) {
            i2 = bitmap.getHeight();
        }
        Bitmap transformBitmap = transformBitmap(bitmapPool, bitmap, i, i2);
        // If the result equals the input bitmap, the original resource comes back unchanged; a
        // null result gives null through obtain.
        return !bitmap.equals(transformBitmap) ? BitmapResource.obtain(transformBitmap, bitmapPool) : imageResource;
    }
}
