// Stand-in: androidx.compose.foundation.relocation.BringIntoViewParent under its obfuscated name (N = bringChildIntoView).
package b0;

public interface d_2 {
    Object N(o1.m_2 childCoordinates, i_2 boundsProvider, Object continuation);
}
