// Stand-in for a shrunk Play services internal (GoogleApi) that app/cast uses: c(method, call) sends a call; with no cast device every call fails.
package com.google.android.gms.common.api;

import tasks.PendingResult;

public class j_2 {
  public boolean isConnected() {
    return false;
  }

  /** Sends a call (a write when method is 1); with no device the task fails. */
  public PendingResult c(int method, Object call) {
    PendingResult task = new PendingResult();
    task.setException(new IllegalStateException("No cast device is connected"));
    return task;
  }
}
