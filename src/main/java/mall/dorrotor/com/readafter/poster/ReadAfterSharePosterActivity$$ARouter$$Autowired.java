/*
 * Sets ReadAfterSharePosterActivity's WeChat service by route lookup, and its two strings
 * frontCover and codeUrl from the intent's extras.
 */
package mall.dorrotor.com.readafter.poster;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

/**
 * Fills ReadAfterSharePosterActivity fields from the launching intent. It runs through the ARouter
 * inject call in onCreate.
 */
public class ReadAfterSharePosterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadAfterSharePosterActivity substitute = (ReadAfterSharePosterActivity)target;
    // Looked up through the /library/wx route on each inject and cast to IWXService.
    substitute.wxService = (IWXService) ARouter.getInstance().build("/library/wx").navigation();
    // A null extras bundle keeps the field's current value. So does a missing key, because
    // Bundle.getString with a default returns that default when the key is absent or maps to null.
    substitute.frontCover = substitute.getIntent().getExtras() == null ? substitute.frontCover : substitute.getIntent().getExtras().getString("frontCover", substitute.frontCover);
    // Same rule as frontCover, applied to codeUrl.
    substitute.codeUrl = substitute.getIntent().getExtras() == null ? substitute.codeUrl : substitute.getIntent().getExtras().getString("codeUrl", substitute.codeUrl);
  }
}
