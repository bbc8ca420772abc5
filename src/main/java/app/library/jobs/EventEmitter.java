/*
 * Forwards two kinds of plugin state to the web layer as events, chosen by index: download-queue
 * snapshots for index 0 and the list of favorite ids for any other index. invoke delegates to
 * apply2, so Function1 and UnaryFunction callers get the same handling.
 */
package app.library.jobs;

import java.util.List;

import app.download.QueueSnapshot;
import app.function.UnaryFunction;
import com.getcapacitor.JSArray;
import com.getcapacitor.JSObject;
import kotlin.Unit;
import net.evvenia.statocyst.plugin.StatocystPlugin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventEmitter extends Lambda implements UnaryFunction, kotlin.jvm.functions.Function1 {
    public final int index;
    public final StatocystPlugin plugin;

    public EventEmitter(StatocystPlugin plugin, int index) {
        super(1);
        this.index = index;
        this.plugin = plugin;
    }

    /** The download queue calls its listeners as Function1s. */
    @Override
    public final Object invoke(Object obj) {
        return apply2(obj);
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.index) {
            case 0:
                QueueSnapshot snapshot = (QueueSnapshot) obj;
                Intrinsics.checkNotNullParameter(snapshot, "snapshot");
                StatocystPlugin statocystPlugin = this.plugin;
                statocystPlugin.emit("downloadQueue", statocystPlugin.queueSnapshotJson(snapshot));
                // Notify cache listeners once, when the queue turns finished
                if (snapshot.isFinished() && !statocystPlugin.wasFinished) {
                    statocystPlugin.notifyCacheChanged();
                }
                statocystPlugin.wasFinished = snapshot.isFinished();
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "ids");
                JSObject event = new JSObject();
                // The ids go out as a JSON array under "favorites".
                event.put("favorites", new JSArray(list));
                this.plugin.emit("favoritesChanged", event);
                return Unit.INSTANCE;
        }
    }
}
