// Bridge: androidx.compose.foundation.shape.RoundedCornerShapeKt under its obfuscated name: a = CircleShape (field),
// a(radius) = RoundedCornerShape(radius.dp).
package c0;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class e_2 {
    public static final d_2 a = new d_2(RoundedCornerShapeKt.getCircleShape());

    public static d_2 a(float radius) {
        return new d_2(runtime.ComposeCalls.roundedCorner(radius));
    }
}
