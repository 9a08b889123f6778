/*
 * Fills the service field of a BookshelfActivity1 when ARouter injects it; the global service
 * comes from ARouter's service lookup, not from the intent.
 */
package mall.dorrotor.com.freecourse.books.shelf;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

public class BookshelfActivity1$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast ties this injector to BookshelfActivity1, so any other target throws
    // ClassCastException.
    BookshelfActivity1 substitute = (BookshelfActivity1)target;
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
