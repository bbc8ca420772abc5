// Stand-in: Capacitor MessageHandler as its copied lambda reaches it (c = the private cordovaPluginManager, a = exec).
package com.getcapacitor;

public class y_2 {
    public Exec c;

    public interface Exec {
        void a(String callbackId, String service, String action, String arguments);
    }
}
