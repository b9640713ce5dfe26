/*
 * Immutable value pairing a string id with an int state, both passed through argument checks in
 * the constructor; equals compares both fields, and toString shows the state through
 * ErrorLogger.describeState rather than as the raw number.
 */
package app.support;

import app.args.ArgChecks;
import app.base.EnumOrdinals;
import checks.Preconditions;
import app.logging.ErrorLogger;

public final class IdAndState {
   public final String id;
   public final int state;

   public IdAndState(int state, String id) {
      Preconditions.checkParameter(id, "id");
      ArgChecks.requireValid(state, "state");
      this.id = id;
      this.state = state;
   }

   @Override
   public final String toString() {
      String id = this.id;
      String stateName = ErrorLogger.describeState(this.state);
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
            int otherState = that.state;
            return this.state == otherState;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equal objects share id and state and so hash alike; for id "a" this is 97 * 31 = 3007 plus
      // the ordinal EnumOrdinals gives for the state.
      return this.id.hashCode() * 31 + EnumOrdinals.ordinalOf(this.state);
   }
}
