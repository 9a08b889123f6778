package mall.ngmm365.com.gendu.play;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import mall.dorrotor.com.gendu.GenduBO;

/**
 * Fills GenduPlayingActivity fields from the launching intent. It runs through the ARouter inject
 * call in onCreate.
 */
public class GenduPlayingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GenduPlayingActivity substitute = (GenduPlayingActivity)target;
    substitute.genduBO = (GenduBO) substitute.getIntent().getSerializableExtra("genduBO");
  }
}
