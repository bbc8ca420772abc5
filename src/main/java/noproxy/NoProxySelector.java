/*
 * ProxySelector that sends every non-null URI over a direct connection, exposed as one shared
 * INSTANCE.
 */
package noproxy;

import helpers.DiagnosticsHelper;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    /**
     * Nothing to do on failure, since no proxy is ever offered.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        // Returns a one-element list holding Proxy.NO_PROXY, which means a direct connection with
        // no proxy.
        return DiagnosticsHelper.singletonList(Proxy.NO_PROXY);
    }
}
