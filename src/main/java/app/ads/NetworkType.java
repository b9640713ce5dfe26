/*
 * Lists connection kinds, each pairing a display name with a numeric id, from 0 for unknown to 7
 * for 5G cellular.
 */
package app.ads;

public enum NetworkType {
    UNKNOWN("Unknown", 0),
    ETHERNET("Ethernet", 1),
    WIFI("WIFI", 2),
    CELLULAR_UNKNOWN("Cellular_Unknown", 3),
    CELLULAR_2G("Cellular_2G", 4),
    CELLULAR_3G("Cellular_3G", 5),
    CELLULAR_4G("Cellular_4G", 6),
    CELLULAR_5G("Cellular_5G", 7);

    public final String displayName;
    public final int typeId;

    NetworkType(String str, int i) {
        this.typeId = i;
        this.displayName = str;
    }
}
