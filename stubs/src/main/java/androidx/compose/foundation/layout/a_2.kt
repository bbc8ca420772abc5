// Bridge: foundation-layout's SizeKt/PaddingKt/AspectRatioKt, merged by R8 under this name (their Dp parameters are
// value classes, so Java cannot call them): b fillMaxHeight (field) and fillMaxWidth, c fillMaxSize (field) and height, d padding(all),
// e padding(horizontal, vertical), f padding(top), g size, h width, a aspectRatio(1).
@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.UiModifier
import w0.l

@JvmField
val b: l = l(Modifier.fillMaxHeight())

@JvmField
val c: l = l(Modifier.fillMaxSize())

fun a(modifier: UiModifier): l = l(modifier.modifier.aspectRatio(1f))

fun b(modifier: UiModifier, fraction: Float): l = l(modifier.modifier.fillMaxWidth(fraction))

fun c(modifier: UiModifier, height: Float): l = l(modifier.modifier.height(height.dp))

fun d(modifier: UiModifier, all: Float): l = l(modifier.modifier.padding(all.dp))

fun e(modifier: UiModifier, horizontal: Float, vertical: Float): l =
    l(modifier.modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

fun f(modifier: UiModifier, top: Float): l = l(modifier.modifier.padding(top = top.dp))

fun g(modifier: UiModifier, size: Float): l = l(modifier.modifier.size(size.dp))

fun h(width: Float): l = l(Modifier.width(width.dp))
