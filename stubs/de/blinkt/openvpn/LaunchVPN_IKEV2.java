package de.blinkt.openvpn;

import android.os.Bundle;
import android.widget.TextView;

import com.valtavo.platinumguardianvpn.model.ServerListModel;

import shared.client.core.common.ServerManager;
import shared.client.core.view.base.BaseActivity;

/** Stand-in for the VPN engine's screen, which is not rebuilt: shows the servers it was handed, in order. */
public class LaunchVPN_IKEV2 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView servers = new TextView(this);
        for (ServerListModel server : ServerManager.getInstance().getServers()) {
            servers.append(server.getServerName() + ", " + server.getLatency() + " ms\n");
        }
        setContentView(servers);
    }
}
