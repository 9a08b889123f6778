// Stand-in for CyberLink's UPnP library (not served): the allowed value range of a state variable,
// its minimum, maximum and step as the description writes them.
package org.cybergarage.upnp;

public class AllowedValueRange {

    private final String maximum;
    private final String minimum;
    private final String step;

    public AllowedValueRange(Number max, Number min, Number step) {
        this.maximum = String.valueOf(max);
        this.minimum = String.valueOf(min);
        this.step = String.valueOf(step);
    }

    public String getMaximum() {
        return maximum;
    }

    public String getMinimum() {
        return minimum;
    }

    public String getStep() {
        return step;
    }
}
