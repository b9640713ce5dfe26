/*
 * Rounds all four corners of a Glide-loaded bitmap by the same radius. Glide calls transformBitmap
 * to paint the source through a clamped shader into a pooled bitmap as an antialiased rounded
 * rectangle, under Glide's shared drawing lock. updateDiskCacheKey, equals and hashCode depend
 * only on the radius, so transformations with equal radii share cache entries.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.Key;


public final class RoundedCornersTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);

    public final int radius;

    /**
     * The radius must be positive; otherwise the precondition throws before the field is set.
     */
    public RoundedCornersTransformation(int radius) {
        com.bumptech.glide.util.Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        this.radius = radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // ByteBuffer writes the radius as four big-endian bytes after the id, so radius 8 and
        // radius 9 produce different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        com.bumptech.glide.util.Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        // Same radius on every corner.
        float cornerRadius = radius;
        // RGBA_F16 is kept only on API O and later when the input already uses it; every other
        // input is drawn as ARGB_8888.
        Bitmap.Config config = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16.equals(toTransform.getConfig()) ? Bitmap.Config.RGBA_F16: Bitmap.Config.ARGB_8888;
        // redraw the source into the target config when it differs
        Bitmap source;
        if (config.equals(toTransform.getConfig())) {
            source = toTransform;
        } else {
            // The converted copy comes from the pool and is returned to it at the end, because it
            // is only needed while drawing.
            source = pool.get(toTransform.getWidth(), toTransform.getHeight(), config);
            new Canvas(source).drawBitmap(toTransform, 0.0F, 0.0F, null);
        }
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), config);
        // The corners outside the rounded rectangle are left transparent, so the result must carry
        // alpha even if the source was opaque.
        result.setHasAlpha(true);

        // CLAMP repeats edge pixels rather than tiling, but the rectangle matches the source size,
        // so the shader maps pixel for pixel.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0, 0, result.getWidth(), result.getHeight());
        Lock lock = com.bumptech.glide.load.resource.bitmap.TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // Clearing the pooled bitmap first means only the rounded rectangle is visible,
            // whatever the bitmap held before.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            // Detaches the canvas from the result before the lock is released.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }

        // toTransform is never put back here, because the caller still owns it.
        if (!source.equals(toTransform)) {
            pool.put(source);
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            return radius == other.radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // fixed seed combined with the radius
        return (radius + 527) * 31 - 569625254;
    }
}
