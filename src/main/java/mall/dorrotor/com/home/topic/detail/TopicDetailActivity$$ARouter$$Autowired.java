/*
 * Copies the routed topic id from the launching intent into a TopicDetailActivity when ARouter
 * injects it.
 */
package mall.dorrotor.com.home.topic.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast ties this injector to TopicDetailActivity; any other target throws
    // ClassCastException.
    TopicDetailActivity substitute = (TopicDetailActivity)target;
    // The route's one parameter; a missing extra keeps the field's current value.
    substitute.topicId = substitute.getIntent().getLongExtra("topicId", substitute.topicId);
  }
}
