// Bridge: Compose's LazyListState (MediaState), LazyListScope content (ItemContent) and the internal LazyList that the app's copy of LazyRow calls (MediaLayout); hands on to LazyRow.
package app.media2

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias MediaState = LazyListState

typealias ItemContent = LazyListScope.() -> Unit

/** A horizontal lazy list, not reversed. */
@Composable
fun MediaLayout(
    modifier: Modifier,
    state: MediaState,
    contentPadding: PaddingValues,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    verticalAlignment: Alignment.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: ItemContent,
) = LazyRow(modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content)
