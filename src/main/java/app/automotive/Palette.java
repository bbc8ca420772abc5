package app.automotive;

/**
 * The screen's colour roles, taken from the values in {@link Colors} (whose names are Material slot names, not the
 * roles the composables use): cyan accent into violet, light text on a deep navy gradient, translucent panels.
 */
public abstract class Palette {
    public static final long accent = Colors.backgroundColor;
    public static final long accentMiddle = Colors.errorColor;
    public static final long accentEnd = Colors.onSecondaryColor;
    public static final long accentBorder = Colors.dividerColor;
    public static final long progressEnd = Colors.onPrimaryColor;
    public static final long textPrimary = Colors.onBackgroundColor;
    public static final long textSecondary = Colors.onSurfaceColor;
    public static final long textTertiary = Colors.onErrorColor;
    public static final long iconTint = Colors.onBackgroundColor;
    public static final long badgeText = Colors.primaryColor;
    public static final long backgroundTop = Colors.secondaryColor;
    public static final long backgroundMiddle = Colors.primaryVariantColor;
    public static final long backgroundBottom = Colors.primaryColor;
    public static final long panelBackground = Colors.tintColor;
    public static final long panelBorder = Colors.dividerColor;
    public static final long cardBackground = Colors.shadowColor;
    public static final long cardBorder = Colors.disabledColor;
}
