/*
 * Empty abstract subclass of n_2 that the registry passes as a class token.
 */
package app.crypto.xchacha;

import d8.n_2;

public abstract class XChaCha20Poly1305Primitive extends n_2 {

}
