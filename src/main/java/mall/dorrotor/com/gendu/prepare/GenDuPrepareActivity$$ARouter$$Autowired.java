/*
 * Copies the GenduBO and the two audio content ids from the launching intent into a
 * GenDuPrepareActivity when ARouter injects it.
 */
package mall.dorrotor.com.gendu.prepare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import mall.dorrotor.com.gendu.GenduBO;

/**
 * Fills GenDuPrepareActivity fields from the launching intent. It runs through the ARouter inject
 * call in onCreate.
 */
public class GenDuPrepareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GenDuPrepareActivity substitute = (GenDuPrepareActivity)target;
    // A missing extra gives null; an extra of another Serializable type throws ClassCastException
    // at the cast.
    substitute.genduBO = (GenduBO) substitute.getIntent().getSerializableExtra("genduBO");
    // Unlike a getLongExtra with a default, a missing string extra overwrites the field with null.
    substitute.accompanyAudioContentId = substitute.getIntent().getStringExtra("accompanyAudioContentId");
    substitute.originalAudioContentId = substitute.getIntent().getStringExtra("originalAudioContentId");
  }
}
