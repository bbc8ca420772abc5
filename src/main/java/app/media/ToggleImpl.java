/*
 * Keeps the Toggle flag in a plain field, with no synchronization and no notification on change.
 * The public CallbackQueue and TaskKind fields are not touched by this class's own methods.
 */
package app.media;

public final class ToggleImpl implements Toggle {
    public boolean enabled;
    public CallbackQueue idleState;
    public CallbackQueue activeState;
    public CallbackQueue pausedState;
    public CallbackQueue stoppedState;
    public CallbackQueue errorState;
    public CallbackQueue readyState;
    public CallbackQueue loadingState;
    public CallbackQueue doneState;
    public TaskKind enterAction;
    public TaskKind exitAction;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean value) {
        this.enabled = value;
    }
}
