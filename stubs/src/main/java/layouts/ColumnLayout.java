// Bridge: androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under an invented name (as y.t_2.a).
package layouts;

public final class ColumnLayout {
    public static layout.LayoutPolicy measurePolicy(y.f_2 arrangement, runtime.GroupComposer composer) {
        return y.t_2.a(arrangement, composer);
    }
}
