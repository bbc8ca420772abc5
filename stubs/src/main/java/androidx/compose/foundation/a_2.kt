// Bridge: foundation's BackgroundKt/ClickableKt, merged by R8 under this name (their Color parameters are value
// classes): a background(brush), b background(color, shape), d clickable(onClick).
@file:JvmName("a_2")

package androidx.compose.foundation

import ui.UiModifier
import w0.l

fun a(modifier: UiModifier, brush: graphics.x_2): l = l(modifier.modifier.background(brush.brush))

fun b(modifier: UiModifier, color: Long, shape: a4.p_2): l = l(runtime.background(modifier.modifier, color, shape.shape))

fun d(modifier: UiModifier, onClick: kotlin.jvm.functions.Function0<*>): l =
    l(modifier.modifier.clickable { onClick.invoke() })
