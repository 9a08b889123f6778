package com.dorrotor.base_lib.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Opens a knowledge (lore) link natively, e.g. as audio, instead of as a web page. Provided
 * through ARouter.
 */
public interface ILoreLauncher extends IProvider {

    /**
     * True when url was handled.
     */
    boolean launch(String url);
}
