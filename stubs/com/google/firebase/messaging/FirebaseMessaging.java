// Stand-in for Firebase Cloud Messaging: no push registration exists here, so there is never a token.
package com.google.firebase.messaging;

import tasks.PendingResult;

public final class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
  /** The holder of the messaging transport (none here). */
  public static final common.ValueHolder l = new common.ValueHolder();

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  /** The blocking token read: always absent. */
  public String a() {
    return null;
  }

  public PendingResult getToken() {
    PendingResult task = new PendingResult();
    task.setResult(null);
    return task;
  }
}
