// Stand-in: androidx.compose.animation.core statics under an obfuscated name (a: a shared spec holder the merged
// lambdas read and drop).
package u;

public final class i0_2 {
    public static k.s_2 a;
}
