// Stand-in for the User Messaging Platform's form controller: loads the form page into its view and handles the page's consent:// messages.
package com.google.android.gms.internal.consent_sdk;

import android.net.Uri;

public final class r_2 {
  public final o_2 view;
  /** The form this controller belongs to (set when the form is made). */
  public k_2 g;
  public boolean loaded;

  public r_2(o_2 view) {
    this.view = view;
  }

  /** Shows the form content in the view. */
  public void load() {
    view.showContent();
    loaded = true;
  }

  /** Handles a consent:// message of the page: "dismiss" closes the form; others are recorded. */
  public void b(String url) {
    Uri uri = Uri.parse(url);
    String action = uri.getHost();
    view.a("consent_message", url);
    if ("dismiss".equals(action) && g != null) {
      g.close();
    }
  }
}
