/*
 * Resumption object for StatocystPlugin.scopedToServer: when resumed it stores the incoming result
 * and calls scopedToServer again with itself as the continuation and null as the first argument.
 */
package app.library.jobs;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;
import net.evvenia.statocyst.db.MediaItemEntity;
import net.evvenia.statocyst.plugin.StatocystPlugin;

public final class ScopedServerContinuation extends ContinuationImpl {
    public Object continuationResult;
    public MediaItemEntity item;
    public int label;
    public final StatocystPlugin plugin;
    public Object result;
    public MediaItemEntity previousItem;

    public ScopedServerContinuation(StatocystPlugin statocystPlugin, Continuation continuation) {
        super(continuation);
        this.plugin = statocystPlugin;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.continuationResult = $result;
        // Mark this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // scopedToServer's return value is passed back unchanged.
        return this.plugin.scopedToServer(null, this);
    }
}
