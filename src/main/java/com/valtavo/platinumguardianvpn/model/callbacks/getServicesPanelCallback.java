/*
 * Gson target for the services reply; a field the JSON omits stays null, so success can be null as
 * well as false.
 */
package com.valtavo.platinumguardianvpn.model.callbacks;

import com.valtavo.platinumguardianvpn.model.pojo.getServicesPojo;

import java.util.List;

public class getServicesPanelCallback {

    private Boolean success;
    private List<getServicesPojo> services;

    public Boolean getSuccess() { return success; }
    public List<getServicesPojo> getServices() { return services; }
}
