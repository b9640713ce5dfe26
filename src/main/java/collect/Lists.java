package collect;

import java.util.Arrays;
import java.util.List;

/** List helpers of the app's Java code. */
public final class Lists {
    private Lists() {
    }

    /** A fixed-size list over the array's items. */
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
