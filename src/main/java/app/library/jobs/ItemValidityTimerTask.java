/*
 * Timer task that, when it fires, resolves a plugin call with a null validity and the item id, at
 * most once.
 */
package app.library.jobs;

import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

public final class ItemValidityTimerTask extends TimerTask {
    /**
     * This flag is the guard against a double answer: any other path that resolves the same call
     * must flip this same flag first.
     */
    public final AtomicBoolean fired;
    public final PluginCall call;
    public final String itemId;

    public ItemValidityTimerTask(AtomicBoolean fired, PluginCall call, String itemId) {
        super();
        this.fired = fired;
        this.call = call;
        this.itemId = itemId;
    }

    @Override
    public final void run() {
        // Answers with no validity unless another answer came first.
        if (this.fired.compareAndSet(false, true)) {
            JSObject invalidJson = new JSObject();
            invalidJson.put("valid", (Object) null);
            invalidJson.put("itemId", this.itemId);
            this.call.resolve(invalidJson);
        }
    }
}
