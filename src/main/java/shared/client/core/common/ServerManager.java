/*
 * Process-wide singleton that holds the current server list. setServers replaces the reference,
 * and getServers returns that same mutable list, so changes made by a caller are seen by everyone.
 */
package shared.client.core.common;

import com.valtavo.platinumguardianvpn.model.ServerListModel;

import java.util.ArrayList;

public class ServerManager {

    private static final ServerManager instance = new ServerManager();
    private ArrayList<ServerListModel> servers = new ArrayList<>();

    public static ServerManager getInstance() { return instance; }

    public ArrayList<ServerListModel> getServers() { return servers; }
    public void setServers(ArrayList<ServerListModel> servers) { this.servers = servers; }
}
