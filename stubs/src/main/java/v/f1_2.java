// Stand-in: androidx.compose.foundation.ScrollState under its obfuscated name.
package v;

public class f1_2 {
}
