/*
 * Debug logging helpers that send every message through NLog.info under one fixed tag. Other
 * overloads add a throwable's stack trace, write a device's descriptive fields as one
 * comma-separated line, or log each device in a collection.
 */
package com.dorrotor.lib.upnp.core;

import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;

import java.util.Collection;

import org.cybergarage.upnp.Device;

public class UpnpLog {
    public static void d(String message) {

        NLog.info("zxm", message);
    }

    public static void d(String message, Throwable t) {

        NLog.info("zxm", message);
        if(t != null) {
            t.printStackTrace();

        }
    }

    public static void d(Device d) {
        if (d == null) {
            d("deivice is null");
            return;
        }
        try {
            // If any getter throws while the line is being built, the stack trace is printed and
            // nothing is logged for that device.
            d("device:" + d.getFriendlyName()
                    + "," + d.getManufacture()
                    + "," + d.getModelName()
                    + "," + d.getModelDescription()
                    + "," + d.getModelNumber()
                    + "," + d.getUDN());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void d(Collection<Device> list) {
        if (!CollectionUtils.isEmpty(list)) {
            for (Device d : list) {
                d(d);
            }

        } else {
            d("deivices is empty");
        }
    }




    public static void d(Throwable t) {

         // t must not be null, because getMessage is called before d(String, Throwable) does its
         // null check.
         d(t.getMessage(), t);
    }
}
