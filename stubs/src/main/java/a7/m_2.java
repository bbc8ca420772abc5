// Stand-in: Coil's final coil.request.Options as the decompiled mapper copy (app/uri/UriLoader) reads it
// (a = the context).
package a7;

import android.content.Context;

public final class m_2 {
    public final Context a;

    public m_2(Context a) {
        this.a = a;
    }
}
