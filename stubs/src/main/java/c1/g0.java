// Stand-in: androidx.compose.ui.graphics.Shape as the library's internal copies use it: b = createOutline(size,
// layoutDirection, density).
package c1;

public interface g0 {
    m_2 b(long size, androidx.compose.ui.unit.LayoutDirection layoutDirection, Object density);
}
