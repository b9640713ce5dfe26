package app.support;

import androidx.work.WorkInfo;

import checks.Preconditions;

public final class IdAndState {
   public final String id;
   public final WorkInfo.State state;

   public IdAndState(WorkInfo.State state, String id) {
      Preconditions.checkParameter(id, "id");
      // Both arguments are checked before any field is set.
      Preconditions.checkParameter(state, "state");
      this.id = id;
      this.state = state;
   }

   @Override
   public final String toString() {
      String id = this.id;
      String stateName = this.state.toString();
      StringBuilder builder = new StringBuilder();
      builder.append("IdAndState(id=");
      builder.append(id);
      builder.append(", state=");
      builder.append(stateName);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IdAndState)) {
         return false;
      } else {
         IdAndState that = (IdAndState)other;
         String otherId = that.id;
         if (!Preconditions.areEqual(this.id, otherId)) {
            return false;
         } else {
            WorkInfo.State otherState = that.state;
            return this.state == otherState;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equal id and state give equal hashes, matching equals. For example, id hash 10 with
      // a state hash of 2 gives 312.
      return this.id.hashCode() * 31 + this.state.hashCode();
   }
}
