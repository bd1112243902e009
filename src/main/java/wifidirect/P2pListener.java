/*
 * Callbacks for Wi-Fi Direct events: Wi-Fi turning on or off, peer list changes, updates to this
 * device, disconnection, and connection info. The channel-lost callback comes from the inherited
 * ChannelListener.
 */
package wifidirect;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

import java.util.Collection;

public interface P2pListener extends WifiP2pManager.ChannelListener {
    void onWifiEnabledChanged(boolean enabled);

    void onPeersChanged(Collection peers);

    void onThisDeviceChanged(WifiP2pDevice device);

    void onDisconnected();

    void onConnectionInfoAvailable(WifiP2pInfo wifiP2pInfo);
}
