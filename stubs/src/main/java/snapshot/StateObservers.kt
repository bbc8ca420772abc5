// Stand-ins: Compose runtime's SnapshotStateObserver internals (scope maps with their invalidated sets, the
// notification flag, drainChanges) as the decompiled notification copy in app/automotive/SwitchFunction reads them.
package snapshot

import app.function.UnaryFunction
import scatter.FlatSet
import vector.GrowableArray

class ScopeMap(@JvmField val onChanged: UnaryFunction) {
    @JvmField val invalidated = FlatSet()
}

class StateObserver {
    @JvmField val scopeMaps = GrowableArray(arrayOfNulls(16))
    @JvmField var sendingNotifications = false
    @JvmField val pendingChanges = ArrayList<Any>()

    companion object {
        /** Moves pending changes into the scope maps' invalidated sets; true when any were moved. */
        @JvmStatic
        fun drainChanges(observer: StateObserver): Boolean {
            synchronized(observer.scopeMaps) {
                if (observer.pendingChanges.isEmpty()) return false
                for (i in 0 until observer.scopeMaps.size) {
                    val map = observer.scopeMaps.content[i] as ScopeMap
                    observer.pendingChanges.forEach { map.invalidated.add(it) }
                }
                observer.pendingChanges.clear()
                return true
            }
        }
    }
}
