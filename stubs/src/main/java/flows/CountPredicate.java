// Stand-in: kotlinx's launchSharing "first subscriber" predicate (count > 0) under a renamed name.
package flows;

import kotlin.jvm.functions.Function2;

public final class CountPredicate implements Function2<Object, Object, Object> {
    public final int arity;
    public final Object completion;

    public CountPredicate(int arity, Object completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object count, Object continuation) {
        return ((Number) count).intValue() > 0;
    }
}
