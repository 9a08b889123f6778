/*
 * Feeds the search entry screen through two list adapters and keeps them in step with the typed
 * key. With an empty key, the initial adapter shows search history and hot words; otherwise the
 * related adapter shows suggestions for the key. init reads the key from the view, renders at once
 * from the current state, then requests hot and related words and re-renders through
 * wrapperAndNotifyData as each reply arrives. History lives in searchHistoryBean, loaded lazily
 * from shared preferences, reset when privacy consent is missing, and written back after each add
 * or clear.
 */
package com.dorrotor.niangaomama.search.initial;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.SearchHistoryBean;
import com.dorrotor.base_lib.common.adapter.BaseAdapter;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.common.search.adapter.SearchInitialBean;
import com.dorrotor.base_lib.common.search.adapter.SearchInitialItemBean;
import com.dorrotor.base_lib.common.search.adapter.SearchInitialListener;
import com.dorrotor.base_lib.common.search.adapter.SearchInitialViewBinder;
import com.dorrotor.base_lib.constant.SearchResultTabType;
import com.dorrotor.base_lib.net.bean.HotSearchBean;
import com.dorrotor.base_lib.net.bean.RelatedBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.niangaomama.search.initial.adapter.SearchRelatedItemClickListener;
import com.dorrotor.niangaomama.search.initial.adapter.SearchRelatedViewBinder;

import java.util.ArrayList;
import java.util.List;

public class SearchInitialPresenter implements SearchInitialContract.Presenter, SearchRelatedItemClickListener {

    private final SearchInitialModel mModel;
    public final SearchInitialContract.View mView;
    private final Context context;

    private BaseAdapter mInitialAdapter;
    /**
     * Set by getRelatedAdapter, which must run before the first wrapperAndNotifyData, because that
     * method uses this field without a null check.
     */
    private BaseAdapter mRelatedAdapter;
    /**
     * Replaced rather than changed by each hot-word reply; an empty list drops the hot section
     * from the initial view.
     */
    public ArrayList<HotSearchBean> hotSearch = new ArrayList<>();
    public ArrayList<RelatedBean> relatedSearch = new ArrayList<>();
    /**
     * Title text as of the latest init; a related reply that was requested for any other key is
     * discarded.
     */
    private String searchKey;
    SearchHistoryBean searchHistoryBean;
    private final String fromTab;

    public SearchInitialPresenter(SearchInitialModel model, SearchInitialContract.View view, int fromType) {
        mModel = model;
        mView = view;
        this.context = mView.getContext();

        this.fromTab = SearchResultTabType.convert2FromTab(fromType);
        // Creates the initial adapter eagerly so it already exists when rendering starts.
        getInitialAdapter();
    }

    @Override
    public BaseAdapter getInitialAdapter() {
        if (mInitialAdapter == null) {
            mInitialAdapter = new BaseAdapter(context, new LinearLayoutHelper());
        }
        return mInitialAdapter;
    }

    @Override
    public BaseAdapter getRelatedAdapter() {
        // Unlike getInitialAdapter, each call makes a new adapter and replaces the field, so
        // wrapperAndNotifyData fills only the adapter from the latest call.
        mRelatedAdapter = new BaseAdapter(context, new LinearLayoutHelper());
        return mRelatedAdapter;
    }

    @Override
    public void init() {
        searchKey = mView.getTitleText();
        // Renders right away from current state, so the screen switches sections before any reply
        // arrives.
        wrapperAndNotifyData();
        mModel.getHotSearch()
                .subscribe(new HttpRxObserver<ArrayList<HotSearchBean>>(context, this + "getHotSearch") {

                    @Override
                    public void success(ArrayList<HotSearchBean> data) {
                        // A null or failed reply leaves an empty list, which removes the hot
                        // section on the next render.
                        if (data != null) {
                            hotSearch = new ArrayList<>(data);
                        } else {
                            hotSearch = new ArrayList<>();
                        }
                        wrapperAndNotifyData();
                    }

                    @Override
                    public void fail(Throwable e) {
                        hotSearch = new ArrayList<>();
                        wrapperAndNotifyData();
                    }
                });
        // Captures the key this request was sent for. For example, if "a" was requested and the
        // user then typed "ab", the reply for "a" finds searchKey "ab" and returns without
        // rendering.
        final String requestKey = searchKey;
        mModel.getRelatedSearch(requestKey, fromTab)
                .subscribe(new HttpRxObserver<ArrayList<RelatedBean>>(context, this + "getRelatedSearch") {

                    @Override
                    public void success(ArrayList<RelatedBean> data) {
                        if (!TextUtils.equals(requestKey, searchKey)) {
                            return;
                        }
                        if (data != null) {
                            // The reply list is kept as is, so bindRelatedBinders later sets
                            // originWord on these same bean objects.
                            relatedSearch = data;
                        } else {
                            relatedSearch = new ArrayList<>();
                        }
                        wrapperAndNotifyData();
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (!TextUtils.equals(requestKey, searchKey)) {
                            return;
                        }
                        relatedSearch = new ArrayList<>();
                        wrapperAndNotifyData();
                    }
                });
        // Runs right after subscribing, without waiting for either reply.
        mView.showContent();
    }

    public void wrapperAndNotifyData() {
        // A null or empty key selects the initial section; after each call exactly one of the two
        // adapters is marked shown.
        boolean isInitialStatus = TextUtils.isEmpty(searchKey);
        if (isInitialStatus) {
            List<BaseViewBinder> binderList = new ArrayList<>();

            SearchHistoryBean historyBean = this.getSearchHistoryBean();
            if (historyBean != null && !CollectionUtils.isEmpty(historyBean.getHistory())) {
                binderList.addAll(buildHistoryBinders(historyBean.getHistory()));
            }
            if (!CollectionUtils.isEmpty(hotSearch)) {
                binderList.addAll(buildHotBinders(hotSearch));
            }
            // Only the visible section's list is rebuilt; the hidden adapter keeps its previous
            // data until its branch runs again.
            mInitialAdapter.setDataList(binderList);
        } else {
            List<BaseViewBinder> binderList = bindRelatedBinders(searchKey, relatedSearch);
            mRelatedAdapter.setDataList(binderList);
        }
        mInitialAdapter.setShow(isInitialStatus);
        mRelatedAdapter.setShow(!isInitialStatus);
        mInitialAdapter.notifyDataSetChanged();
        mRelatedAdapter.notifyDataSetChanged();
    }

    private List<BaseViewBinder> bindRelatedBinders(String originalKey, ArrayList<RelatedBean> relatedBeans) {
        List<BaseViewBinder> binderList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(relatedBeans)) {
            for (RelatedBean relatedBean : relatedBeans) {
                // Stamps each bean with the key it was requested for; the activity reads it back
                // as the original word when tracking a click.
                relatedBean.setOriginWord(originalKey);
                SearchRelatedViewBinder viewBinder = new SearchRelatedViewBinder(context, relatedBean, this);
                binderList.add(viewBinder);
            }
        }
        return binderList;
    }

    protected List<BaseViewBinder> buildHistoryBinders(List<String> historyData) {
        List<BaseViewBinder> binderList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(historyData)) {
            List<SearchInitialItemBean> historyItemDatas = new ArrayList<>();

            for (String key : historyData) {
                historyItemDatas.add(new SearchInitialItemBean(key, false));
            }

            // The history header gets flag true and a working clearInitial, while the hot header
            // gets false and an empty one.
            SearchInitialBean historyBean = new SearchInitialBean("搜索历史", true, historyItemDatas);
            SearchInitialViewBinder historyBinder = new SearchInitialViewBinder(context, historyBean, new SearchInitialListener() {
                @Override
                public void onInitialItemClick(String key, boolean isHot) {
                    // Type 0 tells the view this was a history click.
                    mView.onInitialItemClick(key, 0);
                }

                @Override
                public void clearInitial() {
                    mView.showMsg("清空历史");
                    // Clearing swaps in an empty history, saves it, then re-renders, so the
                    // history section disappears.
                    searchHistoryBean = new SearchHistoryBean(new ArrayList<>());
                    SharePreferenceUtils.setCommonSearchHistory(searchHistoryBean);
                    wrapperAndNotifyData();
                }
            });
            binderList.add(historyBinder);
        }
        return binderList;
    }

    protected List<BaseViewBinder> buildHotBinders(ArrayList<HotSearchBean> hotData) {
        List<BaseViewBinder> binderList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(hotData)) {
            List<SearchInitialItemBean> hotItemDatas = new ArrayList<>();

            for (HotSearchBean hotSearchBean : hotData) {
                hotItemDatas.add(new SearchInitialItemBean(hotSearchBean.getWord(), hotSearchBean.getIsHot()));
            }

            SearchInitialBean hotBean = new SearchInitialBean("热门搜索", false, hotItemDatas);
            SearchInitialViewBinder hotBinder = new SearchInitialViewBinder(context, hotBean, new SearchInitialListener() {
                @Override
                public void onInitialItemClick(String key, boolean isHot) {
                    // Type 1 tells the view this was a hot-word click; only words whose item was
                    // flagged hot are also reported through countHotWord.
                    mView.onInitialItemClick(key, 1);
                    if (isHot) {
                        countHotWord(key);
                    }
                }

                @Override
                public void clearInitial() {
                }
            });
            binderList.add(hotBinder);
        }
        return binderList;
    }

    @Override
    public void loadMoreData() {
        mView.finishLoadMore();
    }

    @Override
    public void refreshData() {
        // A refresh is a full init, followed by the view's refresh-finished callback.
        init();
        mView.refreshFinish();
    }

    public void countHotWord(String key) {
        // The reply is observed but never used.
        mModel.countHotWord(key)
                .compose(RxHelper.io2MainThread())
                .subscribe(new HttpRxObserver(null));
    }

    @Override
    public void addToHistory(String key) {
        // Called to load or reset searchHistoryBean before it is changed below.
        this.getSearchHistoryBean();
        // A key already present is removed first and then inserted at index 0, so history [b, a]
        // plus a becomes [a, b] with no duplicate.
        if (searchHistoryBean.contains(key)) {
            searchHistoryBean.remove(key);
        }
        searchHistoryBean.add(0, key);
        SharePreferenceUtils.setCommonSearchHistory(searchHistoryBean);
    }

    public SearchHistoryBean getSearchHistoryBean() {
        // Without privacy consent, every call swaps in a new empty history, so stored history is
        // never read and nothing carries over between calls.
        if (!BaseApplication.get().isUserPrivacyAgree) {
            searchHistoryBean = new SearchHistoryBean(new ArrayList<>());
        }
        // With consent, history is read from shared preferences on first use and then cached in
        // the field.
        if (searchHistoryBean == null) {
            searchHistoryBean = SharePreferenceUtils.getCommonSearchHistory();
        }
        return searchHistoryBean;
    }

    @Override
    public void onSearchRelatedItemClick(RelatedBean relatedBean, int position) {
        // Passes the click straight to the view, which handles tracking and navigation.
        mView.onRelatedItemClick(relatedBean, position);
    }

}
