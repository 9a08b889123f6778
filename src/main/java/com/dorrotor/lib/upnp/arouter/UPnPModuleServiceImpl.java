/*
 * Connects the module-service interface to the Dlna singleton: init does nothing, and initUpnp
 * passes the context on to Dlna.init.
 */
package com.dorrotor.lib.upnp.arouter;

import android.content.Context;

import com.dorrotor.base_lib.service.IUPnPModuleService;
import com.dorrotor.lib.upnp.core.Dlna;

public class UPnPModuleServiceImpl implements IUPnPModuleService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void initUpnp(Context context) {
        Dlna.getInstance().init(context);
    }
}
