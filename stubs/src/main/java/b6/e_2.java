// Stand-in: androidx.media3.transformer.ProgressHolder (media3-transformer is not served) under its obfuscated name:
// a = progress, the percentage set by app.bridge.s1.getProgress.
package b6;

public final class e_2 {
    public int a;
}
