/*
 * Accepts a socket only when tl.BouncyCastlePlatform reports support and the socket is a
 * BCSSLSocket.
 */
package ul;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

public final class ExistenceQueryCallback implements SocketAdapterFactory {
    @Override
    public final boolean isApplicable(SSLSocket socket) {
        return tl.BouncyCastlePlatform.Companion.isSupported() && (socket instanceof BCSSLSocket);
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket socket) {
        // Ignores the socket and returns a fresh adapter on each call.
        return new BouncyCastleSocketAdapter();
    }
}
