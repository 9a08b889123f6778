// Stand-in for CyberLink's UPnP library (not served): a state variable of a service as its
// description declares it, with the range of values it allows (none where it declares none).
package org.cybergarage.upnp;

public class StateVariable {

    private final String name;
    private AllowedValueRange allowedValueRange;

    public StateVariable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public AllowedValueRange getAllowedValueRange() {
        return allowedValueRange;
    }

    public void setAllowedValueRange(AllowedValueRange allowedValueRange) {
        this.allowedValueRange = allowedValueRange;
    }
}
