package app.support;

import androidx.room.h0_2;
import androidx.room.z_2;

public final class WorkProgressDeleteQuery extends h0_2 {
   // 0 deletes the progress of one work spec, anything else deletes all progress.
   public final int kind;

   public WorkProgressDeleteQuery(z_2 database, int kind) {
      super(database);
      this.kind = kind;
   }

   /**
    * Kind 0's statement has one placeholder that the caller binds to the work spec id. Other kinds
    * take no argument.
    */
   @Override
   public final String b() {
      switch(this.kind) {
      case 0:
         return "DELETE from WorkProgress where work_spec_id=?";
      default:
         return "DELETE FROM WorkProgress";
      }
   }
}
