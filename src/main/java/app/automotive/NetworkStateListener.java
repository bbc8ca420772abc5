/*
 * A single ConnectivityManager callback whose behaviour depends on callbackType, which also fixes
 * what owner must be. Type 0 treats owner as a HomeViewModel and rewrites a flag in its uiState.
 * Type 1 treats it as a PlaybackService and signals its event channel when a network appears. Type
 * 2 passes the network and an available flag to ConnectivityMonitor.updateNetwork. Types with no
 * case in onCapabilitiesChanged or onLost fall through to the base NetworkCallback.
 */
package app.automotive;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import common.NoValue;
import connectivity.ConnectivityMonitor;
import net.evvenia.statocyst.media.PlaybackService;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateListener extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    // Selects the owner type and the behaviour of each callback.
    public final int callbackType;

    public NetworkStateListener(int i, Object obj) {
        this.callbackType = i;
        this.owner = obj;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (callbackType) {
            case 0:
                Intrinsics.checkNotNull(network, "network");
                Intrinsics.checkNotNull(capabilities, "capabilities");
                // All three type-0 branches change only the flag slot after the three trailing
                // false values. They pass the same fixed arguments and the 98303 value to
                // copyWith.
                MutableStateFlow uiState = ((HomeViewModel) this.owner).uiState;
                Object value;
                NowPlayingState nowPlayingState;
                // This is a read-copy-compareAndSet loop. If another writer changes uiState
                // between getValue and compareAndSet, the copy is rebuilt from the newer state, so
                // no concurrent update is lost.
                do {
                    value = uiState.getValue();
                    nowPlayingState = (NowPlayingState) value;
                } while (!uiState.compareAndSet(value, NowPlayingState.copyWith(nowPlayingState, false, null, null, null, null, null, null, null, false, 0L, 0L, null, false, false, false, !capabilities.hasCapability(12), null, 98303)));
                return;
            default:
                super.onCapabilitiesChanged(network, capabilities);
                return;
        }
    }

    @Override
    public void onLost(Network network) {
        switch (callbackType) {
            case 0:
                Intrinsics.checkNotNull(network, "network");
                HomeViewModel homeViewModel = (HomeViewModel) this.owner;
                // On loss the flag is recomputed from homeViewModel.isOnline() rather than set
                // outright, so it reflects whatever isOnline reports once this network is gone.
                MutableStateFlow uiState = homeViewModel.uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, NowPlayingState.copyWith((NowPlayingState) value, false, null, null, null, null, null, null, null, false, 0L, 0L, null, false, false, false, !homeViewModel.isOnline(), null, 98303)));
                return;
            case 2:
                ConnectivityMonitor.updateNetwork((ConnectivityMonitor) this.owner, network, false);
                return;
            default:
                super.onLost(network);
                return;
        }
    }

    @Override
    public final void onAvailable(Network network) {
        switch (callbackType) {
            case 0:
                Intrinsics.checkNotNull(network, "network");
                MutableStateFlow uiState = ((HomeViewModel) this.owner).uiState;
                Object value;
                NowPlayingState nowPlayingState;
                // A newly available network clears the flag unconditionally by passing false.
                do {
                    value = uiState.getValue();
                    nowPlayingState = (NowPlayingState) value;
                } while (!uiState.compareAndSet(value, NowPlayingState.copyWith(nowPlayingState, false, null, null, null, null, null, null, null, false, 0L, 0L, null, false, false, false, false, null, 98303)));
                return;
            case 1:
                Intrinsics.checkNotNull(network, "network");
                ((PlaybackService) this.owner).eventChannel.send(NoValue.INSTANCE);
                return;
            default:
                // Reached for type 2 and for any other type besides 0 and 1. It reports the
                // network as available.
                ConnectivityMonitor.updateNetwork((ConnectivityMonitor) this.owner, network, true);
                return;
        }
    }
}
