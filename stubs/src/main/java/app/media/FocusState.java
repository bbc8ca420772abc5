// Bridge: androidx.compose.ui.focus.FocusState under the name the decompiled observer copy (ValueObserver) uses.
package app.media;

public interface FocusState extends androidx.compose.ui.focus.FocusState {
}
