// Bridge: Compose's Arrangement.Horizontal under its obfuscated name.
package y

typealias g_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
