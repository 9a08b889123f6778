/*
 * Copies the routed values for ReadAfterDetailActivity into its fields, namely the course id, the
 * channel code and the online service. Each intent value falls back to the field's current value
 * when absent. The service comes from the router, not from the intent.
 */
package mall.ngmm365.com.readafter.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IOnlineService;

/**
 * Fills ReadAfterDetailActivity's routed fields (/content/gendu/albumdetail) from the launching
 * intent. It runs through the ARouter inject call in onCreate.
 */
public class ReadAfterDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadAfterDetailActivity substitute = (ReadAfterDetailActivity)target;
    // getLongExtra returns the default when the intent has no extras, so this read needs no null
    // check.
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    // The bundle is null when the intent carries no extras, so the string read is guarded and the
    // field keeps its value.
    substitute.channelCode = substitute.getIntent().getExtras() == null ? substitute.channelCode : substitute.getIntent().getExtras().getString("channelCode", substitute.channelCode);
    substitute.onlineService = ARouter.getInstance().navigation(IOnlineService.class);
  }
}
