// Bridge: androidx.compose.ui.graphics.drawscope.Fill under its obfuscated name; b = the instance.
package e1;

import androidx.compose.ui.graphics.drawscope.Fill;

public final class f_2 extends c_2 {
    public static final f_2 b = new f_2();

    private f_2() {
        super(Fill.INSTANCE);
    }
}
