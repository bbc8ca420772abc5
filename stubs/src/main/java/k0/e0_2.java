// Stand-in: androidx.compose.runtime.DisposableEffectScope under its obfuscated name (the merged lambdas only cast to it).
package k0;

public class e0_2 {
}
