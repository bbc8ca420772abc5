// Stand-in: an R8-merged suspend lambda under this name (library kinds 9 and 10 are compose foundation internals
// that are not here; kind 5 is produceState's effect block: first the producer, second the state; kind 16 is
// PlaybackListener's job for the podcast episode the player moved past: first the service, second its media id);
// the constructor takes (first, second, completion, kind).
package androidx.room;

import kotlin.jvm.functions.Function2;

public class q_2 implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public q_2(Object first, Object second, kotlin.coroutines.Continuation completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 5) {
            return runtime.ComposeCalls.produceStateBlock((Function2) first,
                    (androidx.compose.runtime.MutableState) second).invoke(scope, continuation);
        }
        if (kind == 16) {
            return ((net.evvenia.statocyst.media.PlaybackService) first).markEpisodeFinished((String) second,
                    (kotlin.coroutines.Continuation) continuation);
        }
        throw new UnsupportedOperationException("suspend lambda kind " + kind);
    }
}
