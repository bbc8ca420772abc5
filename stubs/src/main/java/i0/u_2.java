// Bridge: material3 Surface's content lambda (private) under its obfuscated name: the files provide Surface's
// content colour and absolute elevation themselves, then this draws the surface box (shape, colour, shadow) around
// the content, through the real Surface (runtime.PlayerCalls.surface), which reads those same locals.
package i0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class u_2 extends Lambda implements x8.e_2 {
    public final c0.d_2 shape;
    public final long color;
    public final float absoluteElevation;
    public final float shadowElevation;
    public final s0.a_2 content;

    public u_2(c0.d_2 shape, long color, float absoluteElevation, float shadowElevation, s0.a_2 content) {
        super(2);
        this.shape = shape;
        this.color = color;
        this.absoluteElevation = absoluteElevation;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        runtime.PlayerCalls.surface(shape.shape, color, shadowElevation, content, k0.p_2.of(composer).composer, 0);
        return Unit.INSTANCE;
    }
}
