/*
 * Gives ReadAfterSharePosterDialog its IWXService through the /library/wx route. No other field is
 * set and no extras are read.
 */
package mall.dorrotor.com.readafter.poster;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

/**
 * Fills the poster dialog's WeChat service when its constructor calls inject.
 */
public class ReadAfterSharePosterDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadAfterSharePosterDialog substitute = (ReadAfterSharePosterDialog)target;
    // The cast requires the /library/wx route to resolve to an IWXService implementation.
    substitute.wxService = (IWXService) ARouter.getInstance().build("/library/wx").navigation();
  }
}
