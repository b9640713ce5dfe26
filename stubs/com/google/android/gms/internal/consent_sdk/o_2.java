// Stand-in for the User Messaging Platform's consent form view: a plain panel whose button closes the form.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class o_2 extends FrameLayout {
  /** The view's message code for a page loaded (as the form page reports it). */
  public static int e = 1;

  public final Handler b = new Handler(Looper.getMainLooper());
  public final r_2 c;
  /** Whether the form page finished loading once. */
  public boolean d;
  /** The events the form reported (name and arguments). */
  public final List<String> events = new ArrayList<>();
  private Runnable onClose;

  public o_2(Context context) {
    super(context);
    setBackgroundColor(Color.WHITE);
    this.c = new r_2(this);
  }

  public void setOnClose(Runnable onClose) {
    this.onClose = onClose;
  }

  /** Records an event of the form (as the page's messages would). */
  public void a(String event, String args) {
    events.add(event + (args == null || args.isEmpty() ? "" : " " + args));
  }

  void showContent() {
    removeAllViews();
    LinearLayout panel = new LinearLayout(getContext());
    panel.setOrientation(LinearLayout.VERTICAL);
    panel.setGravity(Gravity.CENTER);
    TextView text = new TextView(getContext());
    text.setText("Privacy options");
    Button ok = new Button(getContext());
    ok.setText("OK");
    ok.setOnClickListener(v -> {
      a("UMP_messageDismissed", "");
      if (onClose != null) {
        onClose.run();
      }
    });
    panel.addView(text);
    panel.addView(ok);
    addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }
}
