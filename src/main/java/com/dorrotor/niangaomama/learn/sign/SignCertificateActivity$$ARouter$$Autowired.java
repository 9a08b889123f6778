/*
 * inject casts its target to the certificate activity and assigns the WeChat service. It then
 * reads six route values from the intent: the background resource id and fromType as ints,
 * isSuccess as a boolean, and the icon URL, name and description as strings.
 */
package com.dorrotor.niangaomama.learn.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

/**
 * Fills the sign certificate's routed fields: the WeChat service from the registry, the rest from
 * the extras that skipToCertificatePage puts.
 */
public class SignCertificateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignCertificateActivity substitute = (SignCertificateActivity)target;
    substitute.wxService = ARouter.getInstance().navigation(IWXService.class);
    // Falls back to the field's current value, so if the caller omits it the activity keeps
    // whatever resource id the field started with.
    substitute.bgresId = substitute.getIntent().getIntExtra("bgresId", substitute.bgresId);
    // Each string read calls getExtras again and checks it for null first, so an intent without
    // extras leaves all three strings unchanged.
    substitute.iconUrl = substitute.getIntent().getExtras() == null ? substitute.iconUrl : substitute.getIntent().getExtras().getString("iconUrl", substitute.iconUrl);
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.desc = substitute.getIntent().getExtras() == null ? substitute.desc : substitute.getIntent().getExtras().getString("desc", substitute.desc);
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.isSuccess = substitute.getIntent().getBooleanExtra("isSuccess", substitute.isSuccess);
  }
}
