/*
 * Holds a shared empty StateEntry whose three parts are null, and a mutable static slot for the
 * current entry that is null until assigned.
 */
package coroutines;

import metadata.StateEntry;

public abstract class CoroutineState {
   public static final StateEntry EMPTY_STATE = new StateEntry(null, null, null);
   public static StateEntry currentState;
}
