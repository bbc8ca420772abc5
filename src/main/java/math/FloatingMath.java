/*
 * Floating-point helpers built on DoubleBits. log2 returns an integer base-2 logarithm of a
 * positive finite double, using isPowerOfTwo for its exact-power test. isMathematicalInteger
 * checks whether a finite double has no fractional part.
 */
package math;

import com.google.common.base.Preconditions;

import java.math.RoundingMode;

import numeric.DoubleBits;

public abstract class FloatingMath {
    public static int log2(double x) {
        // The mode is fixed at CEILING, so log2 returns the smallest n with 2^n >= x. For 5.0 the
        // exponent is 2 and 5 is not a power of two, giving 3, while 8.0 gives exactly 3.
        RoundingMode mode = RoundingMode.CEILING;
        Preconditions.checkArgument(x > 0.0 && DoubleBits.isFinite(x), "x must be positive and finite");
        int exponent = Math.getExponent(x);
        // Subnormal values are scaled up by 2^52 so their exponent can be read directly.
        if (Math.getExponent(x) < -1022) {
            return log2(x * 4.503599627370496E15) - 52;
        }
        boolean increment = false;
        switch (mode) {
            case UNNECESSARY:
                if (!isPowerOfTwo(x)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case FLOOR:
                break;
            case CEILING:
                increment = !isPowerOfTwo(x);
                break;
            case DOWN:
                increment = (exponent < 0) && !isPowerOfTwo(x);
                break;
            case UP:
                increment = (exponent >= 0) && !isPowerOfTwo(x);
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                // Mantissa rescaled into [1, 2); rounds up when it lies above sqrt(2).
                double xScaled = Double.longBitsToDouble((Double.doubleToRawLongBits(x) & 4503599627370495L) | 4607182418800017408L);
                increment = xScaled * xScaled > 2.0;
                break;
            default:
                throw new AssertionError();
        }
        return increment ? exponent + 1 : exponent;
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0 && DoubleBits.isFinite(x)) {
            long significand = DoubleBits.getSignificand(x);
            // Clearing the lowest set bit leaves zero only when the significand has at most one
            // bit set.
            return (significand & significand - 1L) == 0L;
        }
        return false;
    }

    public static boolean isMathematicalInteger(double x) {
        // This counts the significand bits that still lie below the binary point and compares them
        // with the exponent. For 2.5 there are 2 against an exponent of 1, so false; 3.0 has 1
        // against 1, so true.
        return DoubleBits.isFinite(x) && (x == 0.0 || 52 - Long.numberOfTrailingZeros(DoubleBits.getSignificand(x)) <= Math.getExponent(x));
    }

    public static final int ZERO = 0;

    static {
        Math.log(2.0);
    }
}
