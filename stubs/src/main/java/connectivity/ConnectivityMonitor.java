// Stand-in: coil.network.RealNetworkObserver (internal; onConnectivityChange is private) under an invented name.
package connectivity;

import android.net.Network;

public class ConnectivityMonitor {
    public static void updateNetwork(ConnectivityMonitor monitor, Network network, boolean available) {
    }
}
