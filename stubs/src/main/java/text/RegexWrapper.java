// Bridge: kotlin.text.Regex under a renamed name; `pattern` is its private nativePattern (toPattern()).
package text;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class RegexWrapper {
    private final Regex regex;
    public final Pattern pattern;

    public RegexWrapper(String pattern) {
        this(new Regex(pattern));
    }

    public RegexWrapper(Pattern pattern) {
        this(new Regex(pattern));
    }

    private RegexWrapper(Regex regex) {
        this.regex = regex;
        this.pattern = regex.toPattern();
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public kotlin.text.MatchResult find(CharSequence input) {
        return regex.find(input, 0);
    }
}
