// Bridge: okhttp3.Headers' name and value checks (private) reached through the public Headers.of.
package validation;

public final class HeaderValidator {
    public static void checkName(String name) {
        okhttp3.Headers.of(name, "");
    }

    public static void checkValue(String value, String name) {
        okhttp3.Headers.of(name, value);
    }
}
