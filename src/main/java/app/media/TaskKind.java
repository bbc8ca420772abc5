/*
 * A one-argument function object whose apply2 branches on kind. Kinds 0 and 1 cast the input to
 * TaskInput, read its index and return the shared CallbackQueue.EMPTY. Kind 2 and every other
 * value pass the input, cast to FocusTargetNode, to FocusTransactions.requestFocus and return its
 * result.
 */
package app.media;

import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;

public final class TaskKind extends Lambda implements UnaryFunction {
    /**
     * Shared instances for kinds 0 to 3, each with arity 1 to match the single argument apply2
     * takes.
     */
    public static final TaskKind ANY_ZERO = new TaskKind(1, 0);
    public static final TaskKind ANY_ONE = new TaskKind(1, 1);
    public static final TaskKind ANY_TWO = new TaskKind(1, 2);
    public static final TaskKind ANY_THREE = new TaskKind(1, 3);
    public final int kind;

    public TaskKind(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0:
                int itemId = ((TaskInput) obj).index;
                return CallbackQueue.EMPTY;
            case 1:
                int itemId2 = ((TaskInput) obj).index;
                return CallbackQueue.EMPTY;
            case 2:
                return FocusTransactions.requestFocus((FocusTargetNode) obj);
            default:
                return FocusTransactions.requestFocus((FocusTargetNode) obj);
        }
    }
}
