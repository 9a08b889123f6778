/*
 * Fills the @Autowired field of VideoListActivity when ARouter injects into it. It looks up the
 * IGlobalService provider through ARouter navigation and assigns the result to globalService.
 */
package mall.dorrotor.com.content.nico60._1.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

/**
 *     这是自动生成的
 *     由 arouter-compiler 框架在编译期自动创建
 *     其作用是对用 @Autowired 注解标示的字段进行自动赋值
 */
public class VideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VideoListActivity; any other object makes this cast throw
    // ClassCastException.
    VideoListActivity substitute = (VideoListActivity)target;
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
