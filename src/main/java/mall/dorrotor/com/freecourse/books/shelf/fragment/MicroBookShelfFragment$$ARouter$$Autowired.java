/*
 * Copies the routed channel code from a MicroBookShelfFragment's arguments bundle into its field
 * when ARouter injects the fragment.
 */
package mall.dorrotor.com.freecourse.books.shelf.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MicroBookShelfFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MicroBookShelfFragment substitute = (MicroBookShelfFragment)target;
    // The route's channel parameter; without arguments the field keeps its value.
    if (substitute.getArguments() != null) {
      // getString with a default returns the field's current value when the key is absent, so a
      // value already set in the fragment survives a bundle that lacks this key.
      substitute.channelCodeMall1 = substitute.getArguments().getString("channelCodeMall1", substitute.channelCodeMall1);
    }
  }
}
