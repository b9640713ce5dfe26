// Stand-in for a shrunk kotlin-stdlib internal (NoWhenBranchMatchedException) that app/ads/OmSdkFactory.java uses.
package androidx.fragment.app;

/** Thrown where a `when` over an enum meets a value none of its branches names. */
public class UnsupportedStateException extends RuntimeException {
    public UnsupportedStateException(ConstructorMarker marker) {
        super();
    }
}
