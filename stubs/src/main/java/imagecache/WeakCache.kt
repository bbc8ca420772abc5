// Stand-ins for the weak bitmap cache copy in app/dispatch2/ObjectWrapper: CacheKey is a bridge to Coil's
// MemoryCache.Key, WeakEntry Coil's internal weak cache value.
package imagecache

import android.graphics.Bitmap
import java.lang.ref.WeakReference

typealias CacheKey = coil.memory.MemoryCache.Key

class WeakEntry(val identityHashCode: Int, val bitmapRef: WeakReference<Bitmap>, val extras: Map<*, *>, val size: Int)
