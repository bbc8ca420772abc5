// Bridge: androidx.compose.foundation.layout.RowScopeInstance under a renamed name (as y.h0_2).
package media;

public final class h0_2 extends y.h0_2 {
}
