/*
 * Fetches the servers path with an empty Authorization header and passes the raw body text to
 * onServersReceived, or an IOException's message to onFailure. setCallbacks must run before load,
 * or load throws NullPointerException.
 */
package shared.client.core.common.util;

import android.app.Activity;

import java.io.IOException;

import shared.client.core.view.callbacks.ConnectionCallbacks;

public class ServerListLoader {

    private ConnectionCallbacks callbacks;

    public ServerListLoader(Activity activity) { }

    public ServerListLoader setCallbacks(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    public void load() {
        try {
            callbacks.onServersReceived(VpnUtils.fetch("servers", ""));
        } catch (IOException e) {
            callbacks.onFailure(e.getMessage());
        }
    }
}
