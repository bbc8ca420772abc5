// Bridge: Compose layout, unit and Coil names Java cannot call (value classes, private scope fields, composables with
// defaults), as small Kotlin functions compiled with the compose plugin, for the Automotive screen's bridges.
@file:JvmName("LayoutCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import coil.ImageLoader
import coil.compose.AsyncImage

// The scope's density is private in the library (its class too): read by reflection.
fun boxDensity(scope: Any): Density = scope.javaClass.getDeclaredField("density").apply { isAccessible = true }.get(scope) as Density

fun boxConstraints(scope: Any): Long = (scope as BoxWithConstraintsScope).constraints.value

fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

@Composable
fun lazyColumn(modifier: Modifier, arrangement: Any?, content: (LazyListScope) -> Unit) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = arrangement as? Arrangement.Vertical ?: Arrangement.Top,
        content = { content(this) }
    )
}

private var imageLoader: ImageLoader? = null

@Composable
fun asyncImage(url: String, modifier: Modifier) {
    val context = LocalContext.current.applicationContext
    val loader = imageLoader ?: ImageLoader.Builder(context).build().also { imageLoader = it }
    AsyncImage(model = url, contentDescription = null, imageLoader = loader, modifier = modifier,
        contentScale = ContentScale.Crop)
}
