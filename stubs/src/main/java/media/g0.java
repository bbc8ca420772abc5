// Bridge: androidx.compose.foundation.layout.RowKt under a renamed name (as y.g0).
package media;

public final class g0 extends y.g0 {
}
