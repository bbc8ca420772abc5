/*
 * Runs one suspending operation chosen by the integer kind, casting the untyped target to the type
 * that kind expects. invoke returns track ids for kind 0, a count for kind 4, and Unit for every
 * other kind. A target whose type does not match its kind fails with ClassCastException.
 */
package app.widget

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.c0_2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest
import l1.r_2
import net.evvenia.statocyst.db.StatocystDatabase
import net.evvenia.statocyst.db.UserDao
import r1.r2_2
import r6.j_2
import r6.k_2
import r6.p_2
import v.d0_2
import w.k0_2

/**
 * A suspending call made on [target]; [kind] selects which call is made.
 */
class DaoSuspendCall(
    val target: Any,
    val kind: Int
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun invoke(): Any? = when (kind) {
        0 -> (target as UserDao).favorites().map { it.trackId }
        1 -> {
            val node = target as r_2
            node.u.invoke(node)
            Unit
        }
        2 -> {
            (target as r2_2).h.t.j()
            Unit
        }
        3 -> {
            val source = target as p_2
            // Re-runs the transform for the latest snapshot value, cancelling the previous one.
            snapshotFlow(j_2(0, source))
                .mapLatest(c0_2(source, null, 9) as suspend (Any?) -> Any?)
                .collect(k_2(source))
            Unit
        }
        4 -> (target as StatocystDatabase).mediaItemDao().count()
        5 -> {
            (target as d0_2).B.a()
            Unit
        }
        else -> {
            (target as k0_2).c()
            Unit
        }
    }
}
