// Stand-in: the Tink parameter variant constants (f = AesCmac NO_PREFIX, o = Hmac NO_PREFIX).
package d8;

public final class c_2 {
    public static final Object f = new Object();
    public static final Object o = new Object();
}
