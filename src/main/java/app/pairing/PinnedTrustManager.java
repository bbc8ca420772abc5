/*
 * Validates a server certificate chain in two steps: first the delegate X509TrustManager checks
 * it, then the leaf's public key must hash to the pinned 32-byte SHA-256 value. Client checks and
 * the accepted issuers go to the delegate unchanged.
 */
package app.pairing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class PinnedTrustManager implements X509TrustManager {
  public final X509TrustManager delegate;
  public final byte[] pinnedHash;

  public PinnedTrustManager(X509TrustManager delegate, byte[] pinnedHash) {
    this.delegate = delegate;
    this.pinnedHash = pinnedHash;
  }

  @Override public void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    delegate.checkClientTrusted(chain, authType);
  }

  @Override public void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    // A failure in the delegate's check propagates before the pin is compared.
    delegate.checkServerTrusted(chain, authType);
    // The pin is the SHA-256 digest of the leaf certificate's encoded public key.
    if (chain.length == 0 || pinnedHash.length != 32) {
      throw new CertificateException("The relay certificate does not match the pinned identity.");
    }
    byte[] spki = chain[0].getPublicKey().getEncoded();
    byte[] presented;
    try {
      presented = MessageDigest.getInstance("SHA-256").digest(spki);
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform must provide SHA-256, so this branch is not expected to run; if it
      // does, the exception is rethrown unwrapped.
      throw sneakyThrow(e);
    }
    // MessageDigest.isEqual compares every byte instead of stopping at the first difference.
    if (!MessageDigest.isEqual(presented, pinnedHash)) {
      throw new CertificateException("The relay certificate does not match the pinned identity.");
    }
  }

  @Override public X509Certificate[] getAcceptedIssuers() {
    return delegate.getAcceptedIssuers();
  }

  // Rethrows a checked exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
    // treats the call site as a throw.
    throw (T) thrown;
  }
}
