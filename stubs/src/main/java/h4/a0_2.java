// Stand-in: a media3 holder whose j() is the k1_2 group read by TypedDispatcher kind 20.
package h4;

public final class a0_2 {
    public k1_2 group;

    public k1_2 j() {
        return group;
    }
}
