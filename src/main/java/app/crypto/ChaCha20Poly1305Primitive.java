/*
 * Builds two ChaCha20Poly1305Cipher objects from one key and stores them in the inherited fields a
 * and b, with modes 1 and 0. This only happens after a check that throws when
 * org.conscrypt.a_2.a(1) fails.
 */
package app.crypto;

import com.google.crypto.tink.shaded.protobuf.m_2;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import k.y_2;

public final class ChaCha20Poly1305Primitive extends y_2 {
    public final int kind;

    public ChaCha20Poly1305Primitive(int kind, byte[] key) throws GeneralSecurityException {
        super(0);
        // This must be set before the m calls below, because m picks the cipher variant from it.
        this.kind = kind;
        if (!org.conscrypt.a_2.a(1)) {
            throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        }
        this.a = m(1, key);
        this.b = m(0, key);
    }

    @Override
    public final m_2 m(int mode, byte[] key) throws InvalidKeyException {
        // Kind 0 gives variant 0, and every other value gives variant 1.
        switch (this.kind) {
            case 0:
                return new ChaCha20Poly1305Cipher(mode, 0, key);
            default:
                return new ChaCha20Poly1305Cipher(mode, 1, key);
        }
    }
}
