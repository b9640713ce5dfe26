package ul;

import javax.net.ssl.SSLSocket;

/**
 * Decides which sockets an adapter applies to, and builds the adapter for them.
 */
public interface SocketAdapterFactory {
    boolean isApplicable(SSLSocket socket);

    SocketAdapter createAdapter(SSLSocket socket);
}
