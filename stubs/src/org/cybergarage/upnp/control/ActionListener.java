// Stand-in for CyberLink's UPnP library (not served): the device's side of a service's actions.
package org.cybergarage.upnp.control;

import org.cybergarage.upnp.Action;

public interface ActionListener {
    boolean actionControlReceived(Action action);
}
