/*
 * ServerListLoader reports to it with the raw server list text on success, or the IOException's
 * message on failure.
 */
package shared.client.core.view.callbacks;

import com.valtavo.platinumguardianvpn.model.callbacks.GetMaxConnectionCallback;

public interface ConnectionCallbacks {

    void onServersReceived(String serverList);

    void onLoading(boolean isLoading);

    void onMaxConnectionReceived(GetMaxConnectionCallback response);

    void onFailure(String message);
}
