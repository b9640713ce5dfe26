// Stand-in for the Stfalcon viewer's PhotoView: an ImageView zoomed by pinch and double tap.
package zoom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose touches go to a pinch detector and a tap-and-drag detector, both moving a
 * ZoomTransformer; while zoomed it keeps the parent from taking drags.
 */
public class ImageZoomer extends AppCompatImageView {
  public final ZoomTransformer transformer;
  private final ScaleGestureDetector scaleDetector;
  private final GestureDetector gestureDetector;

  public ImageZoomer(Context context) {
    super(context);
    transformer = new ZoomTransformer(this);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        transformer.scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
      }
    });
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDoubleTap(MotionEvent e) {
        // Double tap only toggles between minimum and maximum/1.5, unlike PhotoView, which steps
        // through minimum, medium and maximum.
        float target = isScaled() ? getMinimumScale() : transformer.maximumScale / 1.5f;
        transformer.zoomTo(target, e.getX(), e.getY(), true);
        return true;
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        transformer.translateBy(-distanceX, -distanceY);
        return isScaled();
      }
    });
  }

  public float getMinimumScale() {
    return transformer.minimumScale;
  }

  public float getScale() {
    return transformer.getScale();
  }

  public boolean isScaled() {
    return transformer.getScale() > transformer.minimumScale;
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    if (transformer != null) {
      transformer.update();
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    transformer.update();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean handled = scaleDetector.onTouchEvent(event);
    handled |= gestureDetector.onTouchEvent(event);
    if (isScaled() && getParent() != null) {
      // while zoomed the pager must not take the drag
      getParent().requestDisallowInterceptTouchEvent(true);
    }
    return handled || super.onTouchEvent(event) || true;
  }
}
