// Stand-in: androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect (internal fields) under its obfuscated name:
// p = containerSize, c/d/e/f = top/bottom/left/right effects, h/i/j/k = their negation effects, i() = invalidate
// overscroll, e() = animateToRelease.
package v;

import android.widget.EdgeEffect;

public class e_2 {
    public long p;
    public EdgeEffect c;
    public EdgeEffect d;
    public EdgeEffect e;
    public EdgeEffect f;
    public EdgeEffect h;
    public EdgeEffect i;
    public EdgeEffect j;
    public EdgeEffect k;

    public void i() {
    }

    public void e() {
    }
}
