/*
 * SessionManager hands it the parsed services reply, which can be null.
 */
package shared.client.core.view.callbacks;

import com.valtavo.platinumguardianvpn.model.callbacks.getServicesPanelCallback;

public interface ServicesCallbacks {

    void onServicesPanelLoaded(getServicesPanelCallback response);
}
