// Bridge: kotlin.text.Regex under its obfuscated name; `h` is its private nativePattern (toPattern()), `a` = matches.
package g9;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class d_2 {
    private final Regex regex;
    public final Pattern h;

    public d_2(String pattern) {
        this.regex = new Regex(pattern);
        this.h = regex.toPattern();
    }

    public boolean a(CharSequence input) {
        return regex.matches(input);
    }
}
