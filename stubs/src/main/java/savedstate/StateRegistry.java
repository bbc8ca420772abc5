// Stand-in: the saved-state registry internals (onStarted = run the pending recreation) that the decompiled
// lifecycle observer copy (androidx/lifecycle/g_2) calls.
package savedstate;

public class StateRegistry {
    public void onStarted() {
    }
}
