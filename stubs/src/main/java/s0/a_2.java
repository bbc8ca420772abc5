// Bridge: androidx.compose.runtime.internal.ComposableLambdaImpl (final) under its obfuscated name; the files pass
// (key, block, tracked), the real constructor takes (key, tracked, block).
package s0;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class a_2 {
    public final ComposableLambdaImpl impl;

    public a_2(int key, Object block, boolean tracked) {
        this.impl = new ComposableLambdaImpl(key, tracked, block);
    }
}
