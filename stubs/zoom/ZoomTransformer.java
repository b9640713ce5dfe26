// Stand-in for the Stfalcon viewer's PhotoView attacher: scales an ImageView's picture about a point (fit-centre at scale 1).
package zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ZoomTransformer {
  public final ImageView imageView;
  public float minimumScale = 1f;
  public float maximumScale = 3f;
  private final Matrix base = new Matrix();
  private final Matrix zoom = new Matrix();
  private float scale = 1f;

  public ZoomTransformer(ImageView imageView) {
    this.imageView = imageView;
    imageView.setScaleType(ImageView.ScaleType.MATRIX);
  }

  public float getScale() {
    return scale;
  }

  /** Recomputes the fit-centre matrix for the current picture and view size. */
  public void update() {
    Drawable drawable = imageView.getDrawable();
    int width = imageView.getWidth();
    int height = imageView.getHeight();
    base.reset();
    if (drawable != null && width > 0 && height > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
      base.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
          new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
    }
    apply();
  }

  /** Sets the scale (clamped to min..max) about (focusX, focusY); animate is accepted and applied at once. */
  public void zoomTo(float newScale, float focusX, float focusY, boolean animate) {
    float target = Math.max(minimumScale, Math.min(maximumScale, newScale));
    float factor = target / scale;
    zoom.postScale(factor, factor, focusX, focusY);
    scale = target;
    if (scale <= minimumScale) {
      zoom.reset();
      scale = minimumScale;
    }
    apply();
  }

  public void scaleBy(float factor, float focusX, float focusY) {
    zoomTo(scale * factor, focusX, focusY, false);
  }

  public void translateBy(float dx, float dy) {
    if (scale > minimumScale) {
      zoom.postTranslate(dx, dy);
      apply();
    }
  }

  private void apply() {
    Matrix matrix = new Matrix(base);
    matrix.postConcat(zoom);
    imageView.setImageMatrix(matrix);
  }
}
