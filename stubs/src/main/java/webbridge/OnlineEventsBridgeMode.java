// Stand-in: Cordova's NativeToJsMessageQueue.OnlineEventsBridgeMode with its private fields as the R8 copy names
// them (a = delegate, b = ignoreNextFlush, c = online).
package webbridge;

public class OnlineEventsBridgeMode {
    public Object a;
    public boolean b;
    public boolean c;
}
