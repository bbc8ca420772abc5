package app.tasks

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import androidx.lifecycle.c0_2
import app.widget.WidgetBinding
import app.widget.WidgetDataLoader
import app.widget.WidgetUtils
import com.getcapacitor.PluginCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import net.evvenia.statocyst.db.StatocystDatabase
import net.evvenia.statocyst.relay.StatocystAuthPlugin

/**
 * Background work handed to a thread or executor; [kind] selects it and the three slots hold its arguments:
 * 5 the auth plugin's setRefreshToken (call, plugin, token), 6 the widget's TOGGLE_FAVORITE (context,
 * pending broadcast, track id), 7 the widget refresh (context, the bindings paired with their widget ids,
 * the widget manager).
 */
class PluginRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            5 -> StatocystAuthPlugin.runSetRefreshToken(first as PluginCall, second as StatocystAuthPlugin, third as String?)
            6 -> {
                val context = first as Context
                val pendingResult = second as BroadcastReceiver.PendingResult
                try {
                    val dao = StatocystDatabase.getInstance(context).userDao()
                    @Suppress("UNCHECKED_CAST")
                    runBlocking(block = c0_2(dao, third as String, null, 2) as suspend CoroutineScope.() -> Any?)
                    WidgetUtils.updateWidgets(context, null)
                } finally {
                    pendingResult.finish()
                }
            }
            else -> {
                val context = first as Context
                val manager = third as AppWidgetManager
                // The data is loaded once for every widget refreshed.
                val data = runBlocking { WidgetDataLoader(context).load() }
                for (target in second as List<*>) {
                    val pair = target as k8.Pair
                    val binding = pair.first as WidgetBinding
                    for (id in pair.second as List<*>) {
                        manager.updateAppWidget(id as Int, WidgetUtils.renderForSizes(context, data, binding))
                    }
                }
            }
        }
    }
}
