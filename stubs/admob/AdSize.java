// Stand-in for Google Mobile Ads' AdSize (dp; -1 full width, -2 auto height).
package admob;

import android.content.Context;
import android.util.TypedValue;

public final class AdSize {
  public static final AdSize BANNER = new AdSize(320, 50);
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
  public static final AdSize INVALID = new AdSize(0, 0);
  public static final int FULL_WIDTH = -1;
  public static final int AUTO_HEIGHT = -2;

  public final int width;
  public final int height;
  public boolean adaptive;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public int getHeightInPixels(Context context) {
    // Any negative height gives 50 dp in this stub, whereas the SDK works out an auto height from
    // the screen.
    return height < 0 ? dp(context, 50) : dp(context, height);
  }

  private static int dp(Context context, int value) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
  }
}
