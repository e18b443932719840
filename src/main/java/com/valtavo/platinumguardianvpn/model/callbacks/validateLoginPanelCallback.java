/*
 * Gson target for the login reply; LoginActivity treats a null success the same as false.
 */
package com.valtavo.platinumguardianvpn.model.callbacks;

public class validateLoginPanelCallback {

    private Boolean success;
    private String accessToken;

    public Boolean getSuccess() { return success; }
    public String getAccessToken() { return accessToken; }
}
