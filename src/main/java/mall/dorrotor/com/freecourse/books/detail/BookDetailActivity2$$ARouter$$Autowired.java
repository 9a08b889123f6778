/*
 * Fills a BookDetailActivity2 from its launch intent and the ARouter service registry. The
 * courseId, categoryId and autoPlay extras are copied into the matching fields, and globalService
 * is looked up by its interface.
 */
package mall.dorrotor.com.freecourse.books.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

public class BookDetailActivity2$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BookDetailActivity2 substitute = (BookDetailActivity2)target;
        // Each extra falls back to the field's current value, so a missing key leaves the field
        // unchanged.
        substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
        substitute.categoryId = substitute.getIntent().getLongExtra("categoryId", substitute.categoryId);
        substitute.autoPlay = substitute.getIntent().getBooleanExtra("autoPlay", substitute.autoPlay);
        substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
    }
}
