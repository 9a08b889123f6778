/*
 * Injects the splash activity's dependencies: inject casts the target and sets its package-visible
 * globalService field to the IGlobalService implementation that ARouter resolves, which the
 * activity null-checks before use.
 */
package com.ralvavan.nicobox.splash.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

/**
 * ARouter 依赖注入
 */
public class NicoBoxSplashActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if inject is handed anything other than a
        // NicoBoxSplashActivity.
        NicoBoxSplashActivity substitute = (NicoBoxSplashActivity) target;

        substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);

    }
}
