// Stand-in for a shrunk OneSignal (enum) internal that util/EnumLookup.kt uses.
package util;

public enum BitmapDecoder {
    NONE;
}
