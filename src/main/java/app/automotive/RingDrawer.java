/*
 * Canvas drawing lambda shared through the single INSTANCE. Every position and radius is a
 * fraction of a dimension taken from scope.b(), so the pattern scales with the drawing area.
 */
package app.automotive;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Draws a filled circle and five outlined rings around it. */
public final class RingDrawer extends Lambda implements x8.c_2 {
    public static final RingDrawer INSTANCE = new RingDrawer(1);

    public RingDrawer(int arity) {
        super(arity);
    }

    @Override
    public final Object b(Object object) {
        e1.d_2 scope = e1.d_2.of(object);
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        // The center is placed at 0.24 of one dimension of scope.b() and 0.26 of another.
        long center = s3.c_2.d(b1.f_2.d(scope.b()) * 0.24f, b1.f_2.b(scope.b()) * 0.26f);
        e1.d_2.H(scope, c1.m_2.b(1429791231), b1.f_2.c(scope.b()) * 0.08f, center, null, 120);
        for (int ring = 1; ring < 6; ring++) {
            float baseRadius = b1.f_2.c(scope.b()) * 0.08f;
            // Ring k has radius c × 0.08 + c × 0.1 × k. For c = 100, ring 1 is 18 and ring 5 is
            // 58, all beyond the filled circle's radius of 8.
            float radius = b1.f_2.c(scope.b()) * (float) ring * 0.1f + baseRadius;
            e1.g_2 stroke = new e1.g_2(scope.q(1.4f), 0.0f, 0, 30);
            e1.d_2.H(scope, c1.m_2.b(859365887), radius, center, stroke, 104);
        }
        return Unit.INSTANCE;
    }
}
