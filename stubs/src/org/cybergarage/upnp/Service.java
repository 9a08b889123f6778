// Stand-in for CyberLink's UPnP library (not served): one service of a device, by its service type,
// with the actions and state variables it offers. Its ActionListener is the device's side that
// answers the actions.
package org.cybergarage.upnp;

import org.cybergarage.upnp.control.ActionListener;

import java.util.LinkedHashMap;
import java.util.Map;

public class Service {

    private final String serviceType;
    private final Map<String, String[]> actions = new LinkedHashMap<>();
    private final Map<String, StateVariable> stateVariables = new LinkedHashMap<>();
    private ActionListener actionListener;

    public Service(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    /** Declares an action of the service with the names of its arguments. */
    public void addAction(String name, String... argumentNames) {
        actions.put(name, argumentNames);
    }

    public Action getAction(String name) {
        String[] arguments = actions.get(name);
        return arguments == null ? null : new Action(this, name, arguments);
    }

    public void addStateVariable(StateVariable stateVariable) {
        stateVariables.put(stateVariable.getName(), stateVariable);
    }

    public StateVariable getStateVariable(String name) {
        return stateVariables.get(name);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    ActionListener getActionListener() {
        return actionListener;
    }
}
