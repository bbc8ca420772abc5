// Stand-in: Tink XChaCha20Poly1305 key class (its class literal only).
package app.crypto.xchacha;

final class s_2 {
}
