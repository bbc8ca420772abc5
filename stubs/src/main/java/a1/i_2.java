// Bridge: androidx.compose.ui.focus.FocusRequester under its obfuscated name; holds the real requester
// (b = FocusRequester.Default, the default enter/exit result the decompiled focus copies read).
package a1;

import androidx.compose.ui.focus.FocusRequester;

public final class i_2 {
    public static final i_2 b = new i_2(FocusRequester.Companion.getDefault());

    public final FocusRequester requester;

    public i_2(FocusRequester requester) {
        this.requester = requester;
    }
}
