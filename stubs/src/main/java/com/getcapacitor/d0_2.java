// Bridge: com.getcapacitor.PluginCall under its obfuscated name (i = reject(message, code, exception), j = resolve).
package com.getcapacitor;

public class d0_2 extends PluginCall {
    public d0_2(MessageHandler msgHandler, String pluginId, String callbackId, String methodName, JSObject data) {
        super(msgHandler, pluginId, callbackId, methodName, data);
    }

    public void i(String message, String code, Exception exception) {
        reject(message, code, exception);
    }

    public void j() {
        resolve();
    }
}
