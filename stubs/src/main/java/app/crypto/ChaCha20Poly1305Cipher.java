// Stand-in: Tink InsecureNonceChaCha20 / InsecureNonceXChaCha20 (package-private), by kind 0 / 1.
package app.crypto;

import com.google.crypto.tink.shaded.protobuf.m_2;

public final class ChaCha20Poly1305Cipher extends m_2 {
    public final int initialCounter;
    public final int kind;
    public final byte[] key;

    /**
     * Keeps a copy of the key only and, unlike Tink, encrypts nothing.
     */
    public ChaCha20Poly1305Cipher(int initialCounter, int kind, byte[] key) {
        this.initialCounter = initialCounter;
        this.kind = kind;
        this.key = key.clone();
    }
}
