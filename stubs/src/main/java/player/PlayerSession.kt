// Stand-in: Media3's session internals (core = MediaSessionImpl, uri = the session URI) that the decompiled
// media-button intent copy in app/dispatch2/ObjectWrapper reads.
package player

import android.net.Uri

class PlayerSession(val core: Core) {
    class Core(val uri: Uri)
}
