// Stand-in: androidx.compose.ui.text.intl.LocaleList under its obfuscated name (the current one: the JVM's locales).
package e2;

public final class b_2 {
    public final java.util.List<java.util.Locale> locales;

    public b_2(java.util.List<java.util.Locale> locales) {
        this.locales = locales;
    }
}
