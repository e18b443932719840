/*
 * Keeps the chosen protocol key under vpn_protocol in the default preferences; it reads as
 * PROTOCOLS[0] until a key is set. SettingsActivity turns the index of this key into a display
 * label.
 */
package shared.client.core.common.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class VpnHelper {

    public static final String[] PROTOCOLS = {"vpnprotocolautomatic", "vpnprotocolikeyv2", "vpnprotocolopenvpn"};

    public VpnHelper(Context context) { }

    public String getProtocol(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("vpn_protocol", PROTOCOLS[0]);
    }

    public void setProtocol(Context context, String protocol) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("vpn_protocol", protocol).apply();
    }
}
