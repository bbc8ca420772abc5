// Bridge: androidx.compose.ui.platform.WindowRecomposer_androidKt under its obfuscated name (b = getCompositionContext).
package r1;

import android.view.View;

import androidx.compose.ui.platform.WindowRecomposer_androidKt;

public final class p2_2 {
    public static Object b(View view) {
        return WindowRecomposer_androidKt.getCompositionContext(view);
    }
}
