/*
 * Mutable record for one server entry, filled through setters and kept in lists by ServerManager.
 * All fields but latency are plain strings that take any value, including null.
 */
package com.valtavo.platinumguardianvpn.model;

public class ServerListModel {

    private String serverName, flagURL, serverIP, serverPort_OpenVPN, type, OVPN, status, groupName, serverEnabledOrDisabled;
    /**
     * Boxed, so it stays null until setLatency runs; comparing two entries with <=, as AppTest
     * does, unboxes them and throws NullPointerException on an entry whose latency was never set.
     */
    private Float latency;

    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getFlagURL() { return flagURL; }
    public void setFlagURL(String flagURL) { this.flagURL = flagURL; }
    public String getServerIP() { return serverIP; }
    public void setServerIP(String serverIP) { this.serverIP = serverIP; }
    public void setServerPort_OpenVPN(String serverPort_OpenVPN) { this.serverPort_OpenVPN = serverPort_OpenVPN; }
    public void setType(String type) { this.type = type; }
    public void setOVPN(String OVPN) { this.OVPN = OVPN; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getServerEnabledOrDisabled() { return serverEnabledOrDisabled; }
    public void setServerEnabledOrDisabled(String serverEnabledOrDisabled) { this.serverEnabledOrDisabled = serverEnabledOrDisabled; }
    public Float getLatency() { return latency; }
    public void setLatency(Float latency) { this.latency = latency; }
}
