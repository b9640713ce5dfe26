// Stand-in for a shrunk Kotlin stdlib internal (MapsKt toMap/putAll over a list of pairs, kotlin.Pair or pairs.CallbackHolder) that app/ads/AdScreen.java uses.
package kotlin.collections;

public final class v_2 {
    private v_2() {
    }

    /** toMap over a list of pairs (kotlin.Pair or pairs.CallbackHolder), for app/ads/AdScreen.java. */
    public static java.util.Map Y0(java.util.List pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        W0(pairs, map);
        return map;
    }

    /** putAll of a list of pairs into the map, for app/ads/AdScreen.java. */
    public static void W0(java.util.List pairs, java.util.Map map) {
        for (Object item : pairs) {
            if (item instanceof kotlin.Pair) {
                map.put(((kotlin.Pair) item).getFirst(), ((kotlin.Pair) item).getSecond());
            } else if (item instanceof pairs.CallbackHolder) {
                map.put(((pairs.CallbackHolder) item).first, ((pairs.CallbackHolder) item).second);
            }
        }
    }
}
