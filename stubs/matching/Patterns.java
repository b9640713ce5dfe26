// Stand-in for a shrunk Chartboost SDK internal that app/ads/KeyedComparator.java uses.
package matching;

import java.util.regex.Pattern;

public final class Patterns {
    /** A version-like key ("1.2.3"). */
    public static final Pattern pattern = Pattern.compile("\\d+(\\.\\d+)*");

    private Patterns() {
    }
}
