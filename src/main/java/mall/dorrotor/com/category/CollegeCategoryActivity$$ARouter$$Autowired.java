package mall.dorrotor.com.category;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills the category page's starting category from its route's extras when it calls inject.
 */
public class CollegeCategoryActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CollegeCategoryActivity substitute = (CollegeCategoryActivity)target;
    substitute.categoryId = substitute.getIntent().getLongExtra("categoryId", substitute.categoryId);
  }
}
