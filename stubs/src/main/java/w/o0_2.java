// Stand-in: androidx.compose.foundation.gestures.NestedScrollScope under its obfuscated name.
package w;

public interface o0_2 {
}
