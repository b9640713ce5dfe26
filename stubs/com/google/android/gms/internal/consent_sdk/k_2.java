// Stand-in for the User Messaging Platform's ConsentForm: the form's state as its show() uses it, and its loading.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import consent.ConsentFormDismissListener;
import consent.ConsentFormLoadListener;
import consent.FormErrorListener;

public final class k_2 {
  /** The activity the form is shown over: a. */
  public static final class Host {
    public Activity a;
  }

  public final Application a;
  public final Host b = new Host();
  public Dialog f;
  public final o_2 g;
  /** Set once the form was shown. */
  public final AtomicBoolean h = new AtomicBoolean();
  /** The dismissed listener. */
  public final AtomicReference j = new AtomicReference();
  /** The activity lifecycle callbacks registered while shown. */
  public final AtomicReference k = new AtomicReference();
  /** The pending load's failure callback (j_2) while the page loads. */
  public final AtomicReference i = new AtomicReference();
  /** Whether this is the privacy options form. */
  public boolean l;

  public k_2(Application application, o_2 view) {
    this.a = application;
    this.g = view;
    view.setOnClose(this::close);
    view.c.g = this;
  }

  /** Hands the loaded form to the listener. */
  public void a(ConsentFormLoadListener onLoaded, FormErrorListener onError) {
    i.set(new j_2(onError));
    z_2.a.post(() -> {
      i.set(null);
      onLoaded.onConsentFormLoaded(this);
    });
  }

  /** Closes the shown form: the dialog goes, the callbacks are unregistered, the dismissed listener is told. */
  public void close() {
    Dialog dialog = f;
    if (dialog != null) {
      dialog.dismiss();
      f = null;
    }
    Object callbacks = k.getAndSet(null);
    if (callbacks instanceof Application.ActivityLifecycleCallbacks && a != null) {
      a.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks);
    }
    b.a = null;
    Object listener = j.getAndSet(null);
    if (listener instanceof ConsentFormDismissListener) {
      ((ConsentFormDismissListener) listener).onDismiss();
    }
  }
}
