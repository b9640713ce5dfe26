// Stand-in for the User Messaging Platform's "load the form page" task.
package com.google.android.gms.internal.consent_sdk;

public final class n_2 implements Runnable {
  private final r_2 controller;
  public final int kind;

  public n_2(r_2 controller, int kind) {
    this.controller = controller;
    this.kind = kind;
  }

  @Override
  public void run() {
    controller.load();
  }
}
