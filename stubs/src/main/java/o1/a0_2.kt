// Bridge: androidx.compose.ui.layout.Measurable and MeasureScope under their obfuscated names (a0_2, d0_2).
package o1

typealias a0_2 = androidx.compose.ui.layout.Measurable

typealias d0_2 = androidx.compose.ui.layout.MeasureScope
