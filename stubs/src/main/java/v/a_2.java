// Stand-in: the press state a Compose clickable node keeps (internal) under its obfuscated name (b = the current press).
package v;

public class a_2 {
    public Object b;
}
