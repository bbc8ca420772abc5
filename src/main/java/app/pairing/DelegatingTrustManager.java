/*
 * X509TrustManager that forwards each of its three calls unchanged to delegate. Trust decisions
 * and any CertificateException come from delegate alone.
 */
package app.pairing;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class DelegatingTrustManager implements X509TrustManager {
    /**
     * Must be non-null, since every method dereferences it.
     */
    public final X509TrustManager delegate;

    public DelegatingTrustManager(final X509TrustManager delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        this.delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        this.delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // The delegate's array is returned as is, with no copy made here.
        final X509Certificate[] passThroughArray = this.delegate.getAcceptedIssuers();
        return passThroughArray;
    }
}
