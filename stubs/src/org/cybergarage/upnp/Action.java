// Stand-in for CyberLink's UPnP library (not served): one control action with its argument values.
// postControlAction hands it to the device's side (the service's ActionListener), which reads the
// input arguments, sets the output ones and says whether the action succeeded.
package org.cybergarage.upnp;

import java.util.LinkedHashMap;
import java.util.Map;

public class Action {

    private final Service service;
    private final String name;
    private final Map<String, String> arguments = new LinkedHashMap<>();

    Action(Service service, String name, String[] argumentNames) {
        this.service = service;
        this.name = name;
        for (String argument : argumentNames) {
            arguments.put(argument, "");
        }
    }

    public String getName() {
        return name;
    }

    public void setArgumentValue(String name, String value) {
        arguments.put(name, value == null ? "" : value);
    }

    public void setArgumentValue(String name, int value) {
        setArgumentValue(name, Integer.toString(value));
    }

    public String getArgumentValue(String name) {
        return arguments.get(name);
    }

    public int getArgumentIntegerValue(String name) {
        try {
            return Integer.parseInt(arguments.get(name));
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean postControlAction() {
        return service.getActionListener() != null && service.getActionListener().actionControlReceived(this);
    }
}
