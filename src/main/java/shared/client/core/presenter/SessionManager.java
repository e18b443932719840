/*
 * Requests the signed-in user's services with the bearer token that LoginActivity saved in
 * loginPrefs, parses the reply with Gson and passes it to onServicesPanelLoaded. With no token
 * saved, the header is just "Bearer ". An IOException is not caught here and goes to the caller.
 */
package shared.client.core.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.valtavo.platinumguardianvpn.model.callbacks.getServicesPanelCallback;

import java.io.IOException;

import shared.client.core.common.util.VpnUtils;
import shared.client.core.view.callbacks.ServicesCallbacks;

public class SessionManager {

    private final Context context;
    private final ServicesCallbacks callbacks;

    public SessionManager(Context context, ServicesCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public void requestServices() throws IOException {
        String token = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE).getString("bearer_token", "");
        callbacks.onServicesPanelLoaded(new Gson().fromJson(VpnUtils.fetch("services", "Bearer " + token), getServicesPanelCallback.class));
    }
}
