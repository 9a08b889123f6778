/*
 * Fills a Nico60DetailActivity with its launch values. inject reads the relaId and sourceId long
 * extras from the activity's intent, keeping each field's current value when an extra is absent,
 * and looks up the IGlobalService and SerializationService providers through ARouter.
 */
package mall.dorrotor.com.content.nico60._1.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

public class Nico60DetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Nico60DetailActivity substitute = (Nico60DetailActivity)target;
    substitute.relaId = substitute.getIntent().getLongExtra("relaId", substitute.relaId);
    substitute.sourceId = substitute.getIntent().getLongExtra("sourceId", substitute.sourceId);
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
