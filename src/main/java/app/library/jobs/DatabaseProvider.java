/*
 * Zero-argument lambda whose a() returns the StatocystDatabase that the Companion's getInstance
 * gives for the plugin's context.
 */
package app.library.jobs;

import android.content.Context;

import net.evvenia.statocyst.db.StatocystDatabase;
import net.evvenia.statocyst.plugin.StatocystPlugin;
import app.function.a_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatabaseProvider extends Lambda implements a_2 {
    public final StatocystPlugin plugin;

    public DatabaseProvider(StatocystPlugin plugin) {
        super(0);
        this.plugin = plugin;
    }

    @Override
    public final Object a() {
        StatocystDatabase.Companion companion = StatocystDatabase.Companion;
        Context context = this.plugin.getContext();
        // A null context fails at this check, before getInstance is reached, so no database lookup
        // is attempted.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return companion.getInstance(context);
    }
}
