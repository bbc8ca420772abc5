// Stand-in: androidx.compose.ui.graphics.Path (AndroidPath) under its obfuscated name: a = the android Path,
// a(roundRect) = addRoundRect, b(path1, path2, operation) = op.
package c1;

import android.graphics.Path;
import android.graphics.RectF;

public class h_2 {
    public final Path a = new Path();

    public void a(b1.e_2 roundRect) {
        float[] radii = {
                x(roundRect.e), y(roundRect.e), x(roundRect.f), y(roundRect.f),
                x(roundRect.g), y(roundRect.g), x(roundRect.h), y(roundRect.h)};
        a.addRoundRect(new RectF(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom), radii,
                Path.Direction.CCW);
    }

    /** PathOperation: 0 Difference, 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference. */
    public boolean b(h_2 first, h_2 second, int operation) {
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT
                : operation == 2 ? Path.Op.UNION : operation == 3 ? Path.Op.XOR : Path.Op.REVERSE_DIFFERENCE;
        return a.op(first.a, second.a, op);
    }

    private static float x(long cornerRadius) {
        return Float.intBitsToFloat((int) (cornerRadius >> 32));
    }

    private static float y(long cornerRadius) {
        return Float.intBitsToFloat((int) cornerRadius);
    }
}
