// Stand-in: BorderModifierNode's empty draw block (internal) under its obfuscated name (j = the one instance).
package v;

public final class l {
    public static final l j = new l();
}
