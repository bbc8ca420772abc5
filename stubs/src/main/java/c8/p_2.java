// Stand-in: Tink ProtoKeySerialization (b = type URL, d = value, f = output prefix type, g = id requirement).
package c8;

public final class p_2 {
    public Object b;
    public Object d;
    public Object f;
    public Object g;
}
