// Stand-in: a media3 value pair read by TypedDispatcher kinds 24/25 (fields b, c).
package l5;

public final class a_2 {
    public Object b;
    public Object c;
}
