// Part of the Google Mobile Ads stand-in: the placeholder every request is filled with, a solid view with the word "Ad".
package admob;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class Placeholder {
  public static final int COLOR = Color.rgb(0x3c, 0x6e, 0xb4);
  public static final String TEXT = "Ad";

  private Placeholder() {}

  public static TextView view(Context context) {
    TextView view = new TextView(context);
    view.setText(TEXT);
    view.setTextColor(Color.WHITE);
    view.setBackgroundColor(COLOR);
    view.setGravity(Gravity.CENTER);
    view.setTextSize(20f);
    return view;
  }
}
