package com.dorrotor.base_lib.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The casting (DLNA) module, as a provider at /upnp/service.
 */
public interface IUPnPModuleService extends IProvider {

    void initUpnp(Context context);
}
