// Bridge: Compose's Alignment.Vertical under its obfuscated name.
package w0

typealias b_2 = androidx.compose.ui.Alignment.Vertical
