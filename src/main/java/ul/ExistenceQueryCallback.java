package ul;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.BouncyCastlePlatform;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;

public final class ExistenceQueryCallback implements SocketAdapterFactory {
    @Override
    public final boolean isApplicable(SSLSocket socket) {
        // Both the platform check and the BCSSLSocket type must hold, otherwise the result is
        // false.
        return BouncyCastlePlatform.Companion.isSupported() && isBouncyCastleSocket(socket);
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket socket) {
        // The socket is ignored, and each call builds a new adapter.
        final BouncyCastleSocketAdapter adapter = new BouncyCastleSocketAdapter();
        return new SocketAdapter() {
            @Override
            public boolean isApplicable(SSLSocket sslSocket) {
                return adapter.matchesSocket(sslSocket);
            }

            @Override
            public String getSelectedProtocol(SSLSocket sslSocket) {
                return adapter.getSelectedProtocol(sslSocket);
            }

            @Override
            public void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) {
                adapter.configureTlsExtensions(sslSocket, hostname, protocols);
            }

            @Override
            public boolean isSupported() {
                return adapter.isSupported();
            }
        };
    }

    // BouncyCastle's JSSE is optional at run time, so its socket type is looked up by name.
    private static boolean isBouncyCastleSocket(SSLSocket socket) {
        try {
            return Class.forName("org.bouncycastle.jsse.BCSSLSocket").isInstance(socket);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
