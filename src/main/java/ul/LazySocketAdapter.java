/*
 * Builds no SocketAdapter until the factory accepts a socket, then caches that one delegate and
 * forwards every later protocol query and configuration to it. Creation runs under the instance
 * lock, so at most one delegate is built, while the delegate call itself runs outside the lock.
 */
package ul;

import checks.Preconditions;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;
    /**
     * Null until the first applicable socket; once set it is never replaced, even for sockets the
     * factory would reject.
     */
    public SocketAdapter delegate;

    public LazySocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public final boolean isApplicable(SSLSocket socket) {
        return this.factory.isApplicable(socket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        SocketAdapter adapter;
        synchronized (this) {
            if (this.delegate == null && this.factory.isApplicable(socket)) {
                this.delegate = this.factory.createAdapter(socket);
            }
            adapter = this.delegate;
        }
        // Until an applicable socket arrives there is no delegate, and the selected protocol is
        // reported as null.
        if (adapter == null) {
            return null;
        }
        return adapter.getSelectedProtocol(socket);
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String hostname, List protocols) {
        Preconditions.checkNotNullParameter(protocols, "protocols");
        SocketAdapter adapter;
        synchronized (this) {
            if (this.delegate == null && this.factory.isApplicable(socket)) {
                this.delegate = this.factory.createAdapter(socket);
            }
            adapter = this.delegate;
        }
        // Without a delegate, configuration is silently skipped.
        if (adapter != null) {
            adapter.configureProtocols(socket, hostname, protocols);
        }
    }

    /**
     * Always true, whether or not the factory ever applies.
     */
    @Override
    public final boolean isSupported() {
        return true;
    }
}
