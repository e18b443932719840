/*
 * LoginPresenter reports to it with the parsed reply, which can be null, or with an IOException's
 * message.
 */
package shared.client.core.view.callbacks;

import com.valtavo.platinumguardianvpn.model.callbacks.validateLoginPanelCallback;

public interface LoginCallbacks {

    void onLoginValidated(validateLoginPanelCallback response);

    void onFailure(String message);
}
