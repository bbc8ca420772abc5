/*
 * Accepts a TLS session only if its leaf certificate passes a9.a_2.K for the hostname given at
 * construction; the hostname the connection asked for is not used.
 */
package app.pairing;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
  public final String hostname;

  public CertificateHostnameVerifier(String hostname) {
    this.hostname = hostname;
  }

  // Checks the peer's leaf certificate against the configured hostname, not the requested one.
  @Override public boolean verify(String verifyHostname, SSLSession session) {
    try {
      // A null session, an empty or null chain, or a leaf that is not an X509Certificate each
      // gives false. Any exception, such as from getPeerCertificates, also gives false through the
      // catch below.
      Certificate[] certs = session != null ? session.getPeerCertificates() : null;
      Certificate cert = certs != null && certs.length > 0 ? certs[0] : null;
      X509Certificate leaf = cert instanceof X509Certificate ? (X509Certificate) cert : null;
      return leaf != null && a9.a_2.K(hostname, leaf);
    } catch (Exception ignored) {
      return false;
    }
  }
}
