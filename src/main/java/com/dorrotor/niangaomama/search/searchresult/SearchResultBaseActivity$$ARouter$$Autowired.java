/*
 * Fills a SearchResultBaseActivity's searchKey, fromType and relatedData from its launching
 * Intent, using extras of the same names. When an extra is absent, searchKey and fromType keep
 * their current values.
 */
package com.dorrotor.niangaomama.search.searchresult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.net.bean.RelatedBean;

public class SearchResultBaseActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SearchResultBaseActivity substitute = (SearchResultBaseActivity)target;
        // The extras bundle is checked for null first because getString is called on it directly.
        substitute.searchKey = substitute.getIntent().getExtras() == null ? substitute.searchKey : substitute.getIntent().getExtras().getString("searchKey", substitute.searchKey);
        substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
        substitute.relatedData = (RelatedBean) substitute.getIntent().getSerializableExtra("relatedData");
    }
}
