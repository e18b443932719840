/*
 * Process-wide singleton that holds the list of services and the one that is chosen.
 * MultipleServicesActivity reads the list and sets the choice, and SettingsActivity reads the
 * choice. Both live only in memory, so after a process restart they are empty and null again,
 * while the ids saved in loginPrefs remain.
 */
package shared.client.core.common;

import com.valtavo.platinumguardianvpn.model.pojo.getServicesPojo;

import java.util.ArrayList;

public class ServiceManager {

    private static final ServiceManager instance = new ServiceManager();
    private ArrayList<getServicesPojo> services = new ArrayList<>();
    private getServicesPojo selectedService;

    public static ServiceManager getInstance() { return instance; }

    public ArrayList<getServicesPojo> getServices() { return services; }
    public void setServices(ArrayList<getServicesPojo> services) { this.services = services; }
    public getServicesPojo getSelectedService() { return selectedService; }
    public void setSelectedService(getServicesPojo selectedService) { this.selectedService = selectedService; }
}
