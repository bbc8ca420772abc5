// Bridge: androidx.compose.ui.Modifier.Node under the name the decompiled node copy (BringIntoViewRequesterModifier) uses.
package app.relocation

import androidx.compose.ui.Modifier

abstract class ModifierNode : Modifier.Node()
