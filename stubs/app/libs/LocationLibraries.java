// Stand-in for a shrunk OneSignal internal (LocationUtils: which location libraries are on the class path) that app/location/LocationControllerFactory.kt uses.
package app.libs;

public final class LocationLibraries {
    private LocationLibraries() {
    }

    public static boolean hasGMSLocationLibrary() {
        return false;
    }

    public static boolean hasHMSLocationLibrary() {
        return false;
    }
}
