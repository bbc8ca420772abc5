// Stand-in: androidx.compose.ui.draw.CacheDrawScope under its obfuscated name: a = density, h = cacheParams
// (b = size, getLayoutDirection), i = drawResult.
package z0;

public abstract class c_2 {
    public Params h;
    public q1.r_2 i;

    public abstract float a();

    /** BuildDrawCacheParams: b = size. */
    public interface Params {
        long b();

        androidx.compose.ui.unit.LayoutDirection getLayoutDirection();
    }
}
