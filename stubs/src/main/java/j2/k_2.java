// Stand-in: androidx.compose.ui.unit.LayoutDirection (Ltr, Rtl) under its obfuscated name, as the parameter of b_2's
// resolveStyleDefaults copy (which only switches on its ordinal).
package j2;

public enum k_2 {
    Ltr, Rtl
}
