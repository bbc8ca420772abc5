// Stand-in: an R8-merged suspend lambda under this name (library kinds 9 and 10 are compose foundation internals
// that are not here; kind 5 is produceState's effect block: first the producer, second the state); the constructor
// takes (first, second, completion, kind). It is a functions.Block2 (homeScreen casts it so).
package androidx.room;

import kotlin.jvm.functions.Function2;

public class q_2 implements functions.Block2 {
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
        throw new UnsupportedOperationException("suspend lambda kind " + kind);
    }
}
