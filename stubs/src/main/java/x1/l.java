// Stand-in: androidx.compose.ui.text.PlatformParagraphStyle under its obfuscated name (carried over as it is by b_2's
// resolveStyleDefaults copy).
package x1;

public class l {
}
