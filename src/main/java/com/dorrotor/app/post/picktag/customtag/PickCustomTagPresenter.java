/*
 * Supplies the tag search steps that PickBasePresenter calls. With an empty box it turns the
 * stored key history into one history section. With a key it asks PickTagModel.searchTag page by
 * page and wraps each AddTagInfoBean in a CustomTagViewBinder under a fixed result head. The
 * history lives in shared preferences under KEY_HISTORY, which this class both reads and clears.
 */
package com.dorrotor.app.post.picktag.customtag;

import com.dorrotor.app.post.picktag.PickTagModel;
import com.dorrotor.app.post.picktag.base.PickBaseContract;
import com.dorrotor.app.post.picktag.base.PickBasePresenter;
import com.dorrotor.app.post.picktag.customtag.adapter.CustomTagViewBinder;
import com.dorrotor.base_lib.bean.SearchHistoryBean;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.common.search.adapter.ResultHeadViewBinder;
import com.dorrotor.base_lib.common.search.adapter.SearchInitialBean;
import com.dorrotor.base_lib.common.search.adapter.SearchInitialItemBean;
import com.dorrotor.base_lib.common.search.adapter.SearchInitialListener;
import com.dorrotor.base_lib.common.search.adapter.SearchInitialViewBinder;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.myBean.AddTagInfoBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The tag page: the tags added before (the history that AddCustomTagPresenter keeps) while the box
 * is empty, the tags found for a typed key.
 */
public class PickCustomTagPresenter extends PickBasePresenter<AddTagInfoBean> {

    /**
     * Preference key of the history, used for both the read and the clear below; renaming it
     * leaves histories saved under the old key unread.
     */
    private static final String KEY_HISTORY = "KEY_picktag_search_history_custom_tag";

    public PickCustomTagPresenter(PickBaseContract.View view) {
        super(view);
    }

    @Override
    protected List<BaseViewBinder> buildInitialBinders(String keyword) {
        List<BaseViewBinder> binders = new ArrayList<>();
        // getPickTagSearchHistory must not return null, since getHistory is called on its result
        // with no check.
        SearchHistoryBean history = SharePreferenceUtils.getPickTagSearchHistory(KEY_HISTORY);
        // No binders when a key is typed or nothing is stored: key "ab" gives an empty list, while
        // key "" with history [a, b] goes on to build one section of two items.
        if (!keyword.isEmpty() || CollectionUtils.isEmpty(history.getHistory())) {
            return binders;
        }
        List<SearchInitialItemBean> items = new ArrayList<>();
        for (String key : history.getHistory()) {
            // false marks each entry as history rather than hot; the click handler below ignores
            // that flag.
            items.add(new SearchInitialItemBean(key, false));
        }
        binders.add(new SearchInitialViewBinder(context, new SearchInitialBean("搜索历史", true, items), new SearchInitialListener() {
            @Override
            public void onInitialItemClick(String key, boolean isHot) {
                view.onHistoryItemClick(key);
            }

            @Override
            public void clearInitial() {
                SharePreferenceUtils.setPicTagSearchHistory(new SearchHistoryBean(new ArrayList<>()), KEY_HISTORY);
                // Searches again with the empty key; because the stored list is now empty,
                // buildInitialBinders returns no binders from here on.
                search("");
            }
        }));
        return binders;
    }

    @Override
    protected boolean searchEmptyKey() {
        return false;
    }

    @Override
    protected BaseViewBinder buildResultHead(String keyword) {
        return new ResultHeadViewBinder(context, "相关标签", null);
    }

    @Override
    protected Observable<BaseListResponse<AddTagInfoBean>> request(String keyword, int pageNumber, int pageSize) {
        return PickTagModel.searchTag(keyword, pageNumber, pageSize);
    }

    @Override
    protected BaseViewBinder buildResultBinder(AddTagInfoBean item) {
        return new CustomTagViewBinder(context, item, view);
    }
}
