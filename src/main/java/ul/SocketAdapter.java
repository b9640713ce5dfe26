/*
 * Contract for per-socket TLS handling: test applicability, read the selected protocol, configure
 * protocols for a hostname, and report support.
 */
package ul;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isApplicable(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket);

    void configureProtocols(SSLSocket socket, String hostname, List protocols);

    boolean isSupported();
}
