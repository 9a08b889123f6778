package mall.ngmm365.com.gendu.score;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import mall.dorrotor.com.gendu.GenduBO;

/**
 * Fills GenDuScoreActivity fields from the launching intent. It runs through the ARouter inject
 * call in onCreate.
 */
public class GenDuScoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GenDuScoreActivity substitute = (GenDuScoreActivity)target;
    substitute.genduBO = (GenduBO) substitute.getIntent().getSerializableExtra("genduBO");
  }
}
