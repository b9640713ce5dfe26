/*
 * Compares two objects in a way picked by kind. Kinds 0 and 1 both pass the pair to a two-argument
 * function held in target and use its numeric result. Any other kind treats target as a
 * ScoreFunction and orders by score. The target's type must match the kind, or the cast fails with
 * ClassCastException.
 */
package app.ads;

import java.util.Comparator;
import java.util.regex.Pattern;

import checks.Preconditions;
import kotlin.jvm.functions.Function2;
import matching.Patterns;
import matching.ScoreFunction;

public final class KeyedComparator implements Comparator {
    public final int kind;
    public final Object target;

    public KeyedComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int intValue;
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                Function2 callback = (Function2) obj3;
                Preconditions.checkNotNullParameter(callback, "$tmp0");
                // The function's result is read as a Number, and intValue truncates it, so a
                // result such as -0.5 becomes 0 and the two objects count as equal.
                intValue = ((Number) callback.invoke(obj, obj2)).intValue();
                break;
            case 1:
                Function2 callback2 = (Function2) obj3;
                Preconditions.checkNotNullParameter(callback2, "$tmp0");
                intValue = ((Number) callback2.invoke(obj, obj2)).intValue();
                break;
            default:
                // Higher score sorts first
                ScoreFunction scoreFunction = (ScoreFunction) obj3;
                Pattern pattern = Patterns.pattern;
                // Subtracting in reverse order gives the descending sort: if obj scores 5 and obj2
                // scores 3, the result is 3 - 5 = -2, so obj comes first.
                intValue = scoreFunction.score(obj2) - scoreFunction.score(obj);
                break;
        }
        return intValue;
    }
}
