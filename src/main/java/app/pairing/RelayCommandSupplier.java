/*
 * Holds back one share request until invoked. caseIndex picks the request: 0 creates, 1 deletes, 2
 * fetches info, and any other value lists. Each case reads "serverId" from the plugin call. It
 * then sends through RelayShareClient.sendShareRequest with the plugin's context and returns its
 * result.
 */
package app.pairing;

import android.content.Context;

import com.getcapacitor.PluginCall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.evvenia.statocyst.relay.StatocystRelayPlugin;

public final class RelayCommandSupplier extends Lambda implements app.function.Provider {
    public final int caseIndex;
    public final StatocystRelayPlugin plugin;
    public final PluginCall pluginCall;

    public RelayCommandSupplier(final StatocystRelayPlugin p, final PluginCall call, final int index) {
        super(0);
        this.caseIndex = index;
        this.plugin = p;
        this.pluginCall = call;
    }

    @Override
    public final Object invoke() {
        g9.d_2 itemIdPattern;
        Context context;
        // Any caseIndex outside 0–2, negatives included, falls through to the list request.
        switch (this.caseIndex) {
            case 0:
                itemIdPattern = RelayShareClient.itemIdPattern;
                context = this.plugin.getContext();
                // Create also passes "itemId" and plugin.hours(call). Keys absent from the call
                // arrive as null.
                return RelayShareClient.sendShareRequest(context, "create", this.pluginCall.getString("serverId", null), this.pluginCall.getString("itemId", null), this.plugin.hours(this.pluginCall), null, this.plugin.isDirect(this.pluginCall), 32);
            case 1:
                itemIdPattern = RelayShareClient.itemIdPattern;
                context = this.plugin.getContext();
                // Delete sends the share "id" in place of an item id, and passes no hours.
                return RelayShareClient.sendShareRequest(context, "delete", this.pluginCall.getString("serverId", null), null, null, this.pluginCall.getString("id", null), this.plugin.isDirect(this.pluginCall), 24);
            case 2:
                itemIdPattern = RelayShareClient.itemIdPattern;
                context = this.plugin.getContext();
                // Info always passes true where the other cases pass plugin.isDirect(call).
                return RelayShareClient.sendShareRequest(context, "info", this.pluginCall.getString("serverId", null), null, null, null, true, 56);
            default:
                itemIdPattern = RelayShareClient.itemIdPattern;
                context = this.plugin.getContext();
                return RelayShareClient.sendShareRequest(context, "list", this.pluginCall.getString("serverId", null), null, null, null, this.plugin.isDirect(this.pluginCall), 56);
        }
    }
}
