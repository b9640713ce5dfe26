// Stand-in for a shrunk OkHttp (BouncyCastleSocketAdapter) internal that ul/ExistenceQueryCallback.java uses.
package ul;

public class BouncyCastleSocketAdapter implements SocketAdapter {
    private final okhttp3.internal.platform.android.BouncyCastleSocketAdapter adapter = new okhttp3.internal.platform.android.BouncyCastleSocketAdapter();

    @Override
    public boolean isApplicable(javax.net.ssl.SSLSocket socket) {
        return adapter.matchesSocket(socket);
    }

    @Override
    public String getSelectedProtocol(javax.net.ssl.SSLSocket socket) {
        return adapter.getSelectedProtocol(socket);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void configureProtocols(javax.net.ssl.SSLSocket socket, String hostname, java.util.List protocols) {
        adapter.configureTlsExtensions(socket, hostname, protocols);
    }

    @Override
    public boolean isSupported() {
        return adapter.isSupported();
    }
}
