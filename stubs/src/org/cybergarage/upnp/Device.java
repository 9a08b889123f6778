// Stand-in for CyberLink's UPnP library (org.cybergarage.upnp, not served): a device on the local
// network as a control point sees it, with its description and its services. Searching the real
// network and talking SOAP to a TV can't be had here, so a device is described in code (a test or
// the host puts it on ControlPoint's network) and its services answer through their
// ActionListener.
package org.cybergarage.upnp;

import java.util.ArrayList;
import java.util.List;

public class Device {

    private final String udn;
    private final String deviceType;
    private final String friendlyName;
    private String manufacture = "";
    private String modelName = "";
    private String modelNumber = "";
    private String modelDescription = "";
    private final List<Service> services = new ArrayList<>();

    public Device(String udn, String deviceType, String friendlyName) {
        this.udn = udn;
        this.deviceType = deviceType;
        this.friendlyName = friendlyName;
    }

    public void addService(Service service) {
        services.add(service);
    }

    public Service getService(String serviceType) {
        for (Service service : services) {
            if (service.getServiceType().equals(serviceType)) {
                return service;
            }
        }
        return null;
    }

    /** "uuid:..." as the device describes itself. */
    public String getUDN() {
        return udn;
    }

    /** The UDN without its "uuid:" prefix. */
    public String getUUID() {
        return udn != null && udn.startsWith("uuid:") ? udn.substring(5) : udn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public String getModelDescription() {
        return modelDescription;
    }
}
