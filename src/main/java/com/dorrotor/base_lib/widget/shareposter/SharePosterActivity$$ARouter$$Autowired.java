/*
 * Fills SharePosterActivity's package-visible fields when ARouter.inject is called: the WeChat
 * service is resolved by route path, the poster parameters come from a serializable intent extra,
 * and two flags come from boolean extras. The activity must call this before reading those fields.
 */
package com.dorrotor.base_lib.widget.shareposter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.service.wx.IWXService;

public class SharePosterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SharePosterActivity substitute = (SharePosterActivity)target;
    // The service is looked up by the route path "/library/wx" and cast to IWXService.
    substitute.wxService = (IWXService) ARouter.getInstance().build("/library/wx").navigation();
    substitute.sharePosterParams = (SharePosterParams) substitute.getIntent().getSerializableExtra("sharePosterParams");
    // The field's current value is the default, so a missing extra leaves isAssistedFission false
    // and compactIsNewStyle true, as initialised in the activity.
    substitute.isAssistedFission = substitute.getIntent().getBooleanExtra("isAssistedFission", substitute.isAssistedFission);
    substitute.compactIsNewStyle = substitute.getIntent().getBooleanExtra("compactIsNewStyle", substitute.compactIsNewStyle);
  }
}
