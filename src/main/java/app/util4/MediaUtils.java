package app.util4;

public abstract class MediaUtils {

    /**
     * Computes (hash + i) * i2 with int overflow wrapping. For example, hash 5, i 1 and i2 31 give
     * 186.
     */
    public static int hashWithSeed(String s, int i, int i2) {
        return (s.hashCode() + i) * i2;
    }

    /** hashWithSeed under the name the ad request keys use: (hash of s + i) * i2. */
    public static int combineHash(String s, int i, int i2) {
        return hashWithSeed(s, i, i2);
    }

    public static String concat(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }
    public static String statusName(int status) {
        // Codes 1 to 4 map to names; any other code yields the string "null".
        return status == 1 ? "IDLE" : status == 2 ? "QUEUING" : status == 3 ? "QUEUED" : status == 4 ? "RUNNING" : String.valueOf((Object) null);
    }
}
