/*
 * Sends the username and password as an HTTP Basic Authorization header to the login path, parses
 * the reply with Gson and hands the result to onLoginValidated. A network IOException goes to
 * onFailure instead. The request blocks the calling thread.
 */
package shared.client.core.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.valtavo.platinumguardianvpn.model.callbacks.validateLoginPanelCallback;

import java.io.IOException;

import okhttp3.Credentials;
import shared.client.core.common.util.VpnUtils;
import shared.client.core.view.callbacks.LoginCallbacks;

public class LoginPresenter {

    private final LoginCallbacks callbacks;

    public LoginPresenter(Context context, LoginCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void validateLogin(String username, String password) throws IOException {
        try {
            // A body that is not valid JSON makes Gson throw its unchecked JsonSyntaxException,
            // which leaves this method uncaught.
            callbacks.onLoginValidated(new Gson().fromJson(VpnUtils.fetch("login", Credentials.basic(username, password)), validateLoginPanelCallback.class));
        } catch (IOException e) {
            callbacks.onFailure(e.getMessage());
        }
    }
}
