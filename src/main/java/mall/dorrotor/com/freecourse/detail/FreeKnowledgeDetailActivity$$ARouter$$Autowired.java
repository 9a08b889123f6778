/*
 * Fills the activity's routed fields when ARouter injects it: it reads two intent extras by key
 * and looks up the global service through ARouter's provider navigation.
 */
package mall.dorrotor.com.freecourse.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.utils.arouterb.FreeKnowledgeDetailParams;

public class FreeKnowledgeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FreeKnowledgeDetailActivity substitute = (FreeKnowledgeDetailActivity)target;
    // If the intent has no pointPage extra, the field keeps its current value, which defaults to
    // -1.
    substitute.pointPage = substitute.getIntent().getIntExtra("pointPage", substitute.pointPage);
    // This is null when the extra is absent.
    substitute.freeKnowledgeDetailParams = (FreeKnowledgeDetailParams) substitute.getIntent().getSerializableExtra("freeKnowledgeDetailParams");
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
