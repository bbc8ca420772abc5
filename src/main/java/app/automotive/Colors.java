/*
 * Holds the app's palette as static long colour values, each converted by ColorValues from a
 * packed ARGB number when the class initialises. Fields are set in declaration order, and the
 * static block runs between onSecondaryColor and onBackgroundColor.
 */
package app.automotive;

import color.ColorValues;

public abstract class Colors {
    public static final long primaryColor = ColorValues.fromArgb(4278388495L);
    public static final long primaryVariantColor = ColorValues.fromArgb(4278520344L);
    public static final long secondaryColor = ColorValues.fromArgb(4278719270L);
    public static final long secondaryVariantColor = ColorValues.fromArgb(4278917683L);
    public static final long backgroundColor = ColorValues.fromArgb(4281917951L);
    public static final long surfaceColor = ColorValues.fromArgb(4286573055L);
    public static final long errorColor = ColorValues.fromArgb(4280000464L);
    public static final long onPrimaryColor = ColorValues.fromArgb(4289170426L);
    public static final long onSecondaryColor = ColorValues.fromArgb(4285818613L);

    static {
        ColorValues.fromArgb(4294114303L);
    }

    public static final long onBackgroundColor = ColorValues.fromArgb(4293522687L);
    public static final long onSurfaceColor = ColorValues.fromArgb(4289315032L);
    public static final long onErrorColor = ColorValues.fromArgb(4287341760L);
    /**
     * These two use the int-taking variant, since their packed values fit in a signed int. The
     * others exceed the int range and pass longs to fromArgb.
     */
    public static final long disabledColor = ColorValues.fromArgbInt(613729791);
    public static final long dividerColor = ColorValues.fromArgbInt(1117046271);
    public static final long tintColor = ColorValues.fromArgb(3003716132L);
    public static final long shadowColor = ColorValues.fromArgb(3943306537L);
    public static final long highlightColor = ColorValues.fromArgb(4294929290L);
}
