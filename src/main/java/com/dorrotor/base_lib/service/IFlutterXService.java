package com.dorrotor.base_lib.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The Flutter part of the app: engine start-up and Flutter pages as fragments. Provided through
 * ARouter.
 */
public interface IFlutterXService extends IProvider {

    void setDebug(boolean isDebug);

    Fragment newEngineFragment(Context context, String initialRoute);

    void flutterInitialization(Context context);
}
