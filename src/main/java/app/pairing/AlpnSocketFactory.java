/*
 * Wraps another SSLSocketFactory so that each socket it creates requests the "http/1.1" ALPN
 * protocol where the platform supports it. Every createSocket overload forwards to the delegate
 * and then passes the result through enableAlpn. The layered overload, which adds TLS over an
 * existing socket, also replaces the requested host with the configured one.
 */
package app.pairing;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class AlpnSocketFactory extends SSLSocketFactory {
  /**
   * Creates every socket and supplies the cipher suite lists; this class only adjusts what it
   * returns.
   */
  public final SSLSocketFactory delegate;
  public final String host;

  public AlpnSocketFactory(SSLSocketFactory delegate, String host) {
    this.delegate = delegate;
    this.host = host;
  }

  /**
   * Returns without change for plain sockets and below API 29, where
   * SSLParameters.setApplicationProtocols is absent. Otherwise it reads the parameters, edits them
   * and writes them back, because changes to the object from getSSLParameters take effect only
   * through setSSLParameters.
   */
  public static void enableAlpn(Socket socket) {
    if (!(socket instanceof SSLSocket) || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
    SSLSocket ssl = (SSLSocket) socket;
    SSLParameters p = ssl.getSSLParameters();
    p.setApplicationProtocols(new String[] {"http/1.1"});
    ssl.setSSLParameters(p);
  }

  // The layered TLS socket always uses the configured host, not the requested one.
  @Override public Socket createSocket(Socket s, String h, int port, boolean autoClose) throws IOException {
    // The argument h is ignored; the port and autoClose pass through unchanged.
    Socket so = delegate.createSocket(s, host, port, autoClose);
    enableAlpn(so);
    return so;
  }

  @Override public String[] getDefaultCipherSuites() { return delegate.getDefaultCipherSuites(); }
  @Override public String[] getSupportedCipherSuites() { return delegate.getSupportedCipherSuites(); }

  @Override public Socket createSocket(String h, int port) throws IOException {
    Socket s = delegate.createSocket(h, port); enableAlpn(s); return s;
  }
  @Override public Socket createSocket(String h, int port, InetAddress l, int lp) throws IOException {
    Socket s = delegate.createSocket(h, port, l, lp); enableAlpn(s); return s;
  }
  @Override public Socket createSocket(InetAddress a, int port) throws IOException {
    Socket s = delegate.createSocket(a, port); enableAlpn(s); return s;
  }
  @Override public Socket createSocket(InetAddress a, int port, InetAddress l, int lp) throws IOException {
    Socket s = delegate.createSocket(a, port, l, lp); enableAlpn(s); return s;
  }
  /**
   * The unconnected socket gets its ALPN list here, before the caller connects it, so the list is
   * already set when the handshake runs.
   */
  @Override public Socket createSocket() throws IOException {
    Socket s = delegate.createSocket(); enableAlpn(s); return s;
  }
}
