// Bridge: Arrangement.spacedBy(space) (its Dp parameter is a value class) under its obfuscated name.
package y;

public class e_2 extends b_2 {
    public e_2(float space) {
        super(runtime.ComposeCalls.spacedBy(space));
    }
}
