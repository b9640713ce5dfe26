// Stand-in for a shrunk kotlin-stdlib internal (DefaultConstructorMarker) that app/ads/OmSdkFactory.java uses.
package androidx.fragment.app;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
