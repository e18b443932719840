package shared.client.core.common.util;

import android.content.Context;

import j.s.j_2;

public class VpnHelper {

    public static final String[] PROTOCOLS = {"vpnprotocolautomatic", "vpnprotocolikeyv2", "vpnprotocolopenvpn"};

    public VpnHelper(Context context) { }

    public String getProtocol(Context context) {
        return j_2.b(context).getString("vpn_protocol", PROTOCOLS[0]);
    }

    public void setProtocol(Context context, String protocol) {
        j_2.b(context).edit().putString("vpn_protocol", protocol).apply();
    }
}
