// Bridge: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its obfuscated name.
package y;

public class b_2 extends f_2 {
    public b_2(Object arrangement) {
        super(arrangement);
    }
}
