/*
 * Loads the user's collected knowledge items through PersonalCenterModel, 20 per page, and feeds
 * them to the adapter it creates. pageNumber is the next page to request. init resets pageNumber
 * to 1 and replaces listData, while loadMoreData appends to it. Each of them advances pageNumber
 * only after a non-empty page. listData is the single list handed to the adapter, and both success
 * handlers use the adapter, so getAdapter must run before any response arrives.
 */
package com.dorrotor.app.person.collect.knowfragment;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.PersonalCenterModel;
import com.dorrotor.base_lib.net.req.SearchSolidFoodReqParams;
import com.dorrotor.base_lib.net.res.CollectKnowListResponse;
import com.dorrotor.base_lib.net.res.solidfood.CollectKnow;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectKnowPresenter implements CollectKnowContract.Presenter {
    public final CollectKnowContract.View mView;
    /**
     * Shared with the adapter by reference: init clears and refills it, and load-more only appends
     * to it.
     */
    public final List<CollectKnow> listData = new ArrayList<>();

    /**
     * Starts at 1; after init loads page 1 it becomes 2, and each non-empty load-more adds 1.
     */
    public int pageNumber = 1;



    /**
     * Set by getAdapter and used by both success handlers.
     */
    public CollectKnowAdapter adapter;
    private final Context context;

    public CollectKnowPresenter(CollectKnowContract.View view) {
        this.mView = view;
        // The context is captured once here; the fragment supplies its host activity.
        this.context = view.getContext();
    }

    @Override
    public CollectKnowAdapter getAdapter() {
        // Each call builds a new adapter and replaces the field, so only the adapter from the
        // latest call receives data.
        adapter = new CollectKnowAdapter(mView.getViewContext(), 1);
        return adapter;
    }

    @Override
    public void init() {
        pageNumber = 1;
        SearchSolidFoodReqParams reqParams = new SearchSolidFoodReqParams();
        reqParams.currentPage = pageNumber;
        reqParams.pageSize = 20;

        PersonalCenterModel.newInstance().getColectKnowListBean(reqParams)
                .subscribe(new HttpRxObserver<CollectKnowListResponse>(context, this + "init") {
                    @Override
                    public void success(CollectKnowListResponse res) {
                        // The refresh animation ends on every success, before the payload is
                        // checked.
                        mView.refreshFinish();
                        if (res == null) {
                            mView.showEmpty();
                            // A null response still reports to the view, with a null list, so the
                            // view can record a count of zero.
                            mView.onInitData(null);
                            return;
                        }
                        List<CollectKnow> data = res.data;
                        // onInitData runs before the empty check, so an empty first page reports 0
                        // and shows the empty state, while listData and the adapter keep their
                        // previous rows.
                        mView.onInitData(data);
                        if (CollectionUtils.isEmpty(data)){
                            mView.showEmpty();
                            return;
                        }
                        // Page 1 has arrived, so the next request is page 2.
                        pageNumber += 1;
                        listData.clear();
                        listData.addAll(data);

                        adapter.setListData(listData);
                        // A full refresh is used because the whole list was replaced.
                        adapter.notifyDataSetChanged();
                        mView.showContent();
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A failed first load ends the refresh, shows the error state and a fixed
                        // toast, and leaves listData and pageNumber as they were.
                        mView.refreshFinish();
                        mView.showError();
                        mView.showMsg("网络开小差,请稍后重试");
                    }
                });
    }

    @Override
    public void loadMoreData() {
        SearchSolidFoodReqParams reqParams = new SearchSolidFoodReqParams();
        reqParams.currentPage = pageNumber;
        reqParams.pageSize = 20;

        PersonalCenterModel.newInstance().getColectKnowListBean(reqParams)
                .subscribe(new HttpRxObserver<CollectKnowListResponse>(context, this + "loadMoreData") {
                    @Override
                    public void success(CollectKnowListResponse res) {
                        // The load-more animation is ended here, and it is ended again after a
                        // successful append.
                        mView.finishLoadMore();
                        if (res == null) {
                            mView.showMsg("没有更多数据了");
                            return;
                        }
                        List<CollectKnow> data = res.data;
                        // An empty page shows a fixed toast and leaves pageNumber unchanged, so
                        // the next pull asks for the same page again.
                        if (CollectionUtils.isEmpty(data)){
                            mView.showMsg("没有更多数据了");
                            return;
                        }
                        pageNumber += 1;
                        int oldSize = listData.size();
                        listData.addAll(data);

                        adapter.setListData(listData);
                        // Only the new rows are announced: with 20 rows already loaded and 20 new
                        // ones, positions 20 to 39 are inserted.
                        adapter.notifyItemRangeInserted(oldSize, data.size());
                        mView.finishLoadMore();
                    }

                    @Override
                    public void fail(Throwable e) {
                        // pageNumber is unchanged after a failure, so the next load-more requests
                        // the same page.
                        mView.showMsg("网络开小差,请稍后重试");
                        mView.finishLoadMore();
                    }
                });
    }
}
