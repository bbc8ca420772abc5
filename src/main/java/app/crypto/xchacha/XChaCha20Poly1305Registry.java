/*
 * Builds four static descriptors for one key type once, when the class is initialized.
 */
package app.crypto.xchacha;

import c8.a_2;
import c8.c_2;
import c8.k_2;
import c8.l;

/** Static descriptors for the XChaCha20Poly1305 key type. */
public abstract class XChaCha20Poly1305Registry {

    public static final l KEY_MANAGER;

    public static final k_2 KEY_TYPE_INFO;

    public static final c_2 KEY_FACTORY;

    public static final a_2 KEY_PARSER;

    static {
        // One type URL feeds both the type-info and parser descriptors, so they name the same key
        // type.
        j8.a_2 typeUrl = c8.u_2.b("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        KEY_MANAGER = new l(XChaCha20Poly1305Primitive.class);
        KEY_TYPE_INFO = new k_2(typeUrl);
        KEY_FACTORY = new c_2(s_2.class);
        KEY_PARSER = new a_2(typeUrl, new k4.h_2(20));
    }
}
