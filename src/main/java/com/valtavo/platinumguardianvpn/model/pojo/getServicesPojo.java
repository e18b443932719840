/*
 * Read-only service record that Gson fills from the services list in the panel's reply.
 */
package com.valtavo.platinumguardianvpn.model.pojo;

public class getServicesPojo {

    private Integer id, userId, deviceLimit;
    private String status, productName, expiryDate;

    public Integer getId() { return id; }
    public Integer getUserId() { return userId; }
    public String getStatus() { return status; }
    public String getProductName() { return productName; }
    public String getExpiryDate() { return expiryDate; }
    public Integer getDeviceLimit() { return deviceLimit; }

    /**
     * Returns the product name, so the ArrayAdapter in MultipleServicesActivity shows it as each
     * row's text; a null name shows as "null".
     */
    @Override
    public String toString() { return productName; }
}
