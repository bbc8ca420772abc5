// Stand-in: androidx.compose.material3.tokens.ColorDarkTokens (internal) under its obfuscated name: the dark
// scheme's colours for the slots AutomotiveTheme takes from it, as packed Color values.
@file:JvmName("a_2")

package j0

import androidx.compose.material3.darkColorScheme

private val dark = darkColorScheme()

@JvmField val a: Long = dark.errorContainer.value.toLong()
@JvmField val b: Long = dark.inverseOnSurface.value.toLong()
@JvmField val c: Long = dark.inversePrimary.value.toLong()
@JvmField val d: Long = dark.inverseSurface.value.toLong()
@JvmField val e: Long = dark.onError.value.toLong()
@JvmField val f: Long = dark.onErrorContainer.value.toLong()
@JvmField val g: Long = dark.onSecondaryContainer.value.toLong()
@JvmField val h: Long = dark.onTertiary.value.toLong()
@JvmField val i: Long = dark.onTertiaryContainer.value.toLong()
@JvmField val j: Long = dark.outlineVariant.value.toLong()
@JvmField val k: Long = dark.scrim.value.toLong()
@JvmField val l: Long = dark.secondaryContainer.value.toLong()
@JvmField val m: Long = dark.surfaceBright.value.toLong()
@JvmField val n: Long = dark.surfaceContainerHigh.value.toLong()
@JvmField val o: Long = dark.surfaceContainerHighest.value.toLong()
@JvmField val p: Long = dark.surfaceContainerLow.value.toLong()
@JvmField val q: Long = dark.surfaceContainerLowest.value.toLong()
@JvmField val r: Long = dark.surfaceDim.value.toLong()
@JvmField val s: Long = dark.surfaceContainer.value.toLong()
@JvmField val t: Long = dark.tertiary.value.toLong()
@JvmField val u: Long = dark.tertiaryContainer.value.toLong()
