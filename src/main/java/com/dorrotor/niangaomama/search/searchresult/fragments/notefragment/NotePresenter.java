/*
 * Loads note search results page by page and feeds them to a count header and a staggered grid.
 * The fragment must call getTopNumAdapter and getAdapter before init, because the reply handlers
 * write to the adapters those calls create. init resets to page 1, cancels any requests still
 * running and replaces the grid contents. loadMoreData asks for the current pageNumber and appends
 * the results. The sort header calls back through chooseSortType, which sets orderType and
 * reloads.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments.notefragment;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerModel;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerPresenter;
import com.dorrotor.base_lib.net.base.BaseSearchListResponse;
import com.dorrotor.base_lib.net.bean.RelatedBean;
import com.dorrotor.base_lib.net.req.SearchListKnowReqParams;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.widget.popwindow.listener.ChooseSortTypeListener;
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseModel;
import com.dorrotor.niangaomama.search.searchresult.fragments.adapter.PopUpAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class NotePresenter implements NoteContract.Presenter, ChooseSortTypeListener {

    private final BaseModel mBaseModel;
    public final NoteContract.View mView;
    private final Context context;
    public final String searchKey;
    public final RelatedBean relatedBean;
    /**
     * The request order code; setSortType maps header choice 1 to 1, choice 2 to 3 and choice 3 to
     * 2.
     */
    private int orderType = 1;
    /**
     * Always holds the next page to request. init sets it to 1 and a successful first load moves
     * it to 2, so the first loadMoreData asks for page 2.
     */
    public int pageNumber =1;
    /**
     * Handles of the running requests, kept so that init can cancel them before starting a new
     * first page.
     */
    private Disposable initDisposable;
    private Disposable loadMoreDisposable;
    public PopUpAdapter normalAdapter;
    public MultiStaggerPresenter staggeredPresenter;

    public NotePresenter(BaseModel baseModel, NoteContract.View view, String searchKey,
                         RelatedBean relatedBean) {
        mBaseModel = baseModel;
        mView = view;
        // The context is taken once, at construction, and then passed to every request observer.
        context = view.getContext();
        this.searchKey = searchKey;
        this.relatedBean = relatedBean;
    }

    @Override
    public MultiStaggerAdapter getAdapter() {
        MultiStaggerModel model = new MultiStaggerModel();
        // Each call replaces staggeredPresenter, so it should be called once per presenter so that
        // replies update the adapter that is on screen.
        staggeredPresenter = new MultiStaggerPresenter(mView, model);
        // Sets the staggered presenter's from type to 1.
        staggeredPresenter.setFromType(1);
        return staggeredPresenter.getAdapter();
    }

    @Override
    public PopUpAdapter getTopNumAdapter(){
        // Passes this presenter as the sort listener, so a sort choice in the header comes back
        // through chooseSortType.
        normalAdapter = new PopUpAdapter(mView.getViewContext(), this);
        return normalAdapter;
    }

    @Override
    public void init() {
        pageNumber = 1;
        // Replies still running for the old order are dropped, and a loading footer is ended.
        if (initDisposable != null) {
            initDisposable.dispose();
        }
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
            mView.finishLoadMore();
        }
        SearchListKnowReqParams searchListKnowReqParams = new SearchListKnowReqParams();
        searchListKnowReqParams.keyWord = searchKey;
        searchListKnowReqParams.pageNumber = pageNumber;
        searchListKnowReqParams.orderType = orderType;
        searchListKnowReqParams.pageSize = 20;
        mBaseModel.getSearchNoteListBean(searchListKnowReqParams)
                .subscribe(new HttpRxObserver<BaseSearchListResponse<PostItemBean>>(context,
                        this + "getSearchNoteListBean") {
            @Override
            public void success(BaseSearchListResponse<PostItemBean> data) {
                // A null reply ends the spinner and shows the empty state without moving
                // pageNumber, so load-more asks for page 1 again.
                if (data == null) {
                    mView.refreshFinish();
                    mView.showEmpty();
                    return;
                }

                ArrayList<PostItemBean> tracks = data.getData();

                // The tracking event is sent for every non-null reply, including replies with no
                // items.
                Tracker.Search.appSearchResult(searchKey, data.getSearchVersion(), "笔记",
                        tracks, relatedBean);

                // An empty list shows the empty state and leaves the grid and count as they were.
                if (CollectionUtils.isEmpty(tracks)) {
                    mView.showEmpty();
                } else {
                    mView.showContent();
                    staggeredPresenter.init(tracks);
                    normalAdapter.setTotalNum(data.getTotalNumber());
                    normalAdapter.notifyDataSetChanged();
                }
                mView.refreshFinish();
                // The page advances even when the list was empty, so after an empty first page the
                // next load-more asks for page 2.
                pageNumber++;
            }

            @Override
            public void fail(Throwable e) {
                mView.refreshFinish();
                // Any failure switches the whole tab to its error state, from which the retry
                // action calls init again.
                mView.showError();
                mView.showMsg("网络开小差,请稍后重试");
            }

            @Override
            public void start(Disposable d) {
                initDisposable = d;
            }
        });
    }

    @Override
    public void loadMoreData() {
        // A new request is not cancelled or blocked while an earlier load-more is still running.
        SearchListKnowReqParams searchListKnowReqParams = new SearchListKnowReqParams();
        searchListKnowReqParams.keyWord = searchKey;
        searchListKnowReqParams.pageNumber = pageNumber;
        searchListKnowReqParams.orderType = orderType;
        searchListKnowReqParams.pageSize = 20;
        mBaseModel.getSearchNoteListBean(searchListKnowReqParams)
                .subscribe(new HttpRxObserver<BaseSearchListResponse<PostItemBean>>(context,
                        this + "getSearchNoteListBean") {
            @Override
            public void success(BaseSearchListResponse<PostItemBean> bean) {
                // The footer is ended before the null check, so it stops spinning on every
                // successful reply.
                mView.finishLoadMore();
                if (bean == null) {
                    mView.showMsg("没有更多数据了");
                    return;
                }

                ArrayList<PostItemBean> noteList = bean.getData();
                // pageNumber moves only when items arrive, so after an empty page the next scroll
                // asks for the same page again. Example: on page 3, an empty reply leaves 3.
                if (!CollectionUtils.isEmpty(noteList)) {
                    pageNumber++;
                    // Appends the new items to the grid already shown.
                    staggeredPresenter.finishLoadMore(noteList);
                } else {
                    mView.showMsg("没有更多数据了");
                }
            }

            @Override
            public void fail(Throwable e) {
                mView.showMsg("网络开小差,请稍后重试");
                mView.finishLoadMore();
            }

            @Override
            public void start(Disposable d) {
                loadMoreDisposable = d;
            }
        });

    }

    @Override
    public void notifyLikeStatus(long postId, boolean isLike) {
        // Hands the like change to the staggered presenter, which holds the note items.
        staggeredPresenter.notifyLikeStatusChanged(postId, isLike);
    }

    @Override
    public void setSortType(int selectSortType) {
        // Each valid choice stores its order code, shows loading, reloads page one and updates the
        // header label. Any value other than 1, 2 or 3 changes nothing.
        if(selectSortType == 1){
            orderType = 1;
            mView.showLoading();
            init();
            setSortTypeText("综合");
        }else if(selectSortType == 2){
            orderType = 3;
            mView.showLoading();
            init();
            setSortTypeText("最新");
        }else if(selectSortType == 3){
            orderType = 2;
            mView.showLoading();
            init();
            setSortTypeText("最热");
        }
    }


    @Override
    public void setSortTypeText(String sortTypeText) {
        // Passes the sort label on to the header adapter created in getTopNumAdapter.
        normalAdapter.setSortTypeText(sortTypeText);
    }

    @Override
    public void chooseSortType(int sortType) {
        // The header calls this, and it goes through the same path as a direct setSortType.
        setSortType(sortType);
    }
}
