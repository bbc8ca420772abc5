// Stand-in: Tink InsecureNonceChaCha20Poly1305Base (package-private): the cipher and MAC-key ChaCha20 instances.
package k;

import com.google.crypto.tink.shaded.protobuf.m_2;

import java.security.InvalidKeyException;

public abstract class y_2 {
    public m_2 a;
    public m_2 b;

    public y_2(int unused) {
    }

    public abstract m_2 m(int initialCounter, byte[] key) throws InvalidKeyException;
}
