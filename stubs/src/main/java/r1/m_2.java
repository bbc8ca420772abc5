// Stand-in: androidx.compose.ui.platform.AndroidComposeView.ViewTreeOwners (internal) under its obfuscated name; a = lifecycleOwner.
package r1;

public final class m_2 {
    public androidx.lifecycle.u_2 a;
}
