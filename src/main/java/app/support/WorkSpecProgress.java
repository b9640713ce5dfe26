/*
 * Immutable pairing of a work spec id with its progress, both checked by
 * Preconditions.checkParameter; insertWorkProgress hands it to the insertion adapter.
 */
package app.support;

import checks.Preconditions;

public final class WorkSpecProgress {
   public final String workSpecId;
   public final androidx.work.g_2 progress;

   public WorkSpecProgress(String workSpecId, androidx.work.g_2 progress) {
      Preconditions.checkParameter(workSpecId, "workSpecId");
      Preconditions.checkParameter(progress, "progress");
      this.workSpecId = workSpecId;
      this.progress = progress;
   }
}
