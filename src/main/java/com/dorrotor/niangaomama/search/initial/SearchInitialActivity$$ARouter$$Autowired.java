package com.dorrotor.niangaomama.search.initial;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Router injection for the activity: the route's searchType is the tab (fromType) and its keyword
 * the search source. Each field keeps its current value when the intent lacks its key.
 */
public class SearchInitialActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchInitialActivity substitute = (SearchInitialActivity)target;
    substitute.fromType = substitute.getIntent().getIntExtra("searchType", substitute.fromType);
    substitute.searchSource = substitute.getIntent().getExtras() == null ? substitute.searchSource : substitute.getIntent().getExtras().getString("keyword", substitute.searchSource);
  }
}
