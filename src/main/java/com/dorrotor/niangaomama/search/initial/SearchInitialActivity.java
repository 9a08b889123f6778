/*
 * Shows the search entry screen: a title bar for typing and a RecyclerView driven by a vlayout
 * DelegateAdapter holding the presenter's initial adapter (history and hot words) and its
 * related-words adapter. onCreate reads intent params first, because fromType must be settled
 * before the presenter and the search hint use it; views, listeners, data and layout follow in
 * that order. Each text change makes the presenter reload. Item clicks and the keyboard search
 * action open the result page through ARouter for a result, add the key to history and report
 * tracking. Returned results with codes 638 or 639 replace fromType, and 639 also clears the
 * input.
 */
package com.dorrotor.niangaomama.search.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseConstraintActivity;
import com.dorrotor.base_lib.net.bean.RelatedBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.SearchTitleBar;
import com.ralvavan.nicobox.R;

public class SearchInitialActivity extends BaseConstraintActivity implements SearchInitialContract.View, SearchTitleBar.ISearchListener {


    /**
     * Sent with every result-page navigation; onActivityResult checks only the result code, not
     * this request code.
     */
    public static final int REQUEST_FOR_BACK = 637;
    public SearchTitleBar titleBar;

    private SearchInitialPresenter mPresenter;
    private RecyclerView recyclerView;
    private DelegateAdapter vAdapter;
    /**
     * Set to 3 in the Nicobox app by initIntentParams. The presenter reads it only once at
     * construction, so a later change from onActivityResult reaches routes and tracking but not
     * the presenter's fromTab.
     */
    int fromType;
    String searchSource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_activity_initial);
        initIntentParams();

        // Built after initIntentParams so it gets the final fromType, and before initLayout, which
        // asks it for its adapters.
        mPresenter = new SearchInitialPresenter(new SearchInitialModel(), this, fromType);

        initView();
        initListener();
        initEvent();
        initData();
        // Must come after initData, which creates vAdapter; initLayout adds the presenter's
        // adapters and starts the first load.
        initLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        titleBar.setImmUp();
    }

    @Override
    public void initIntentParams() {
        ARouter.getInstance().inject(this);
        if (AppUtils.isNicoboxApp(this)) {
            fromType = 3;
        }
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.stb_titlebar);
        recyclerView = findViewById(R.id.recyclerView);
        SharePreferenceUtils.setSearchHintTips(titleBar, fromType);
    }

    @Override
    public void initListener() {
        titleBar.setSearchListener(this);
    }

    @Override
    public void initEvent() {
        initPageManager();
    }

    @Override
    public void initData() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        vAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(vAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical scroll, up or down, calls setImmDown; a purely horizontal scroll
                // (dy 0) does not.
                if (dy != 0) {
                    titleBar.setImmDown();
                }
            }
        });
    }

    private void initLayout() {
        // The initial adapter is added first, so its section sits above the related section in the
        // same RecyclerView.
        vAdapter.addAdapter(mPresenter.getInitialAdapter());
        vAdapter.addAdapter(mPresenter.getRelatedAdapter());
        mPresenter.init();
    }

    @Override
    public Runnable getRetryAction() {
        // Retry shows the loading state and reruns the presenter's init, which sends the hot and
        // related requests again.
        return () ->
        {
            showLoading();
            mPresenter.init();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        return recyclerView;
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public String getTitleText() {
        return titleBar.getText();
    }

    @Override
    public void setTitleText(String searchKey) {
        titleBar.setText(searchKey);
    }

    @Override
    public void onInitialItemClick(String searchKey, int type) {
        // type is 0 for history items and 1 for hot items, as set by the presenter's binders; the
        // tracker receives it as two separate flags.
        if (null != searchKey && searchKey.length() > 0) {
            goSearchResult(searchKey, null);
            setTitleText(searchKey);
            Tracker.Search.appSearchNew(type == 0, type == 1, searchKey, fromType, searchSource);
        }
    }

    @Override
    public void onRelatedItemClick(RelatedBean bean, int position) {
        String searchKey = bean.getWord();
        String originalWord = bean.getOriginWord();
        String associationalId = bean.getAssociationalId();
        if (null != searchKey && searchKey.length() > 0) {
            // Position is reported one-based; for example, the first related item (position 0) is
            // tracked as "1".
            Tracker.Search.appRelateSearchNew(false, false, searchKey, fromType, searchSource, true, originalWord, associationalId, String.valueOf(position + 1));
            goSearchResult(searchKey, bean);
            setTitleText(searchKey);
        }
    }

    private void goBack() {
        finish();
    }

    /**
     * 搜索结果
     */
    private void goSearchResult(String searchKey, RelatedBean bean) {
        boolean isNicoBox = AppUtils.isNicoboxApp(this);
        // The route path depends on which app is running, while the key and fromType are sent the
        // same way to both.
        Postcard postcard = ARouter.getInstance().build(isNicoBox ? "/search/resultNicoBox" : "/search/result")
                .withString("searchKey", searchKey)
                .withInt("fromType", fromType);
        if (bean != null) {
            postcard.withSerializable("relatedData", bean);
        }
        // Opens the result page for a result and then saves the key to history. The shown history
        // list only changes on the next render.
        postcard.navigation(this, REQUEST_FOR_BACK);
        mPresenter.addToHistory(searchKey);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 638 only adopts the returned fromType (0 if the extra is absent); 639 does the same
        // and also clears the typed text. Both branches need a non-null data intent.
        if (resultCode == 638) {
            fromType = data.getIntExtra("result_from_type", 0);
        } else if (resultCode == 639) {
            fromType = data.getIntExtra("result_from_type", 0);
            titleBar.clearSearchText();
        }
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void refreshFinish() {

    }

    @Override
    public void onCancelClick() {
        goBack();
    }

    /**
     * Every text change reruns the presenter's full init, which rereads the title text and sends
     * new requests. Related replies for an older key are then dropped by the presenter's key
     * check.
     */
    @Override
    public void onSearchTextChanged(String content) {
        // 搜索内容发生变化
        mPresenter.refreshData();
    }

    @Override
    public void onImeActionSearch(String searchKey) {
        // Null or empty keys are ignored, so pressing search on an empty field does nothing.
        if (!TextUtils.isEmpty(searchKey)) {
            goSearchResult(searchKey, null);
            Tracker.Search.appSearchNew(false, false, searchKey, fromType, searchSource);
        }
    }
}
