// Stand-in: Tink InsecureNonceChaCha20Base (package-private): a ChaCha20 instance for one key.
package com.google.crypto.tink.shaded.protobuf;

public abstract class m_2 {
}
