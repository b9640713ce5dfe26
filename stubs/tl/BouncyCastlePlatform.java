// Stand-in for a shrunk OkHttp (BouncyCastlePlatform) internal that ul/ExistenceQueryCallback.java uses.
package tl;

public class BouncyCastlePlatform {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public boolean isSupported() {
            return okhttp3.internal.platform.BouncyCastlePlatform.Companion.isSupported();
        }
    }
}
