/*
 * Fills the injectable fields of a BookshelfActivity. It first looks up a SerializationService and
 * keeps it in its own field. It then casts the target to BookshelfActivity, which throws for any
 * other type, and sets the activity's globalService from the router's IGlobalService provider.
 */
package mall.dorrotor.com.freecourse.books.shelf;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

public class BookshelfActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookshelfActivity substitute = (BookshelfActivity)target;
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
