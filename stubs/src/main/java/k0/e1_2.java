// Stand-in: androidx.compose.runtime.DefaultChoreographerFrameClock (internal) under its obfuscated name (i = choreographer).
package k0;

public class e1_2 {
    public Object i;
}
