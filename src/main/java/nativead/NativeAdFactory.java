package nativead;

/**
 * A native-ad placement as the feed's ad state holds it (ads.NativeExitController).
 */
public interface NativeAdFactory {
}
