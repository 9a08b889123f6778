/*
 * Loads paged post lists for one recommend tab and hands them to a MultiStaggerPresenter, which
 * owns the adapter and item updates. init restarts at page 1. When topic insertion is on, init
 * zips a topic-pin request with the post request, so topics are stored before the first page is
 * rendered. A failed topic request becomes an empty list rather than failing the page. getAdapter
 * must run before any load succeeds, because success callbacks call into staggeredPresenter.
 */
package mall.ngmm365.com.home.recommend.posts;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerModel;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerPresenter;
import com.dorrotor.base_lib.event.status.PostStatusEnum;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.bean.TopicPinBean;
import com.dorrotor.base_lib.net.req.PostListReq;
import com.dorrotor.base_lib.utils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class RecommendPostsPresenter implements RecommendPostsContract.Presenter {
    public final RecommendPostsContract.View mView;
    private final RecommendPostsModel mModel;
    private final int pageSize = 60;
    /**
     * Next page to request. It is set to currentPage + 1 from each accepted response; a response
     * for page 1 sets it to 2.
     */
    public int pageNumber;

    private long tagId = 0;
    public MultiStaggerPresenter staggeredPresenter;
    private MultiStaggerModel MultiStaggerModel;
    private int searchType;
    /**
     * Filled only on the topic-insertion path; otherwise it stays null and is passed on as null.
     */
    public ArrayList<TopicPinBean> topicList;
    private boolean isNeedInsertTopic = false;


    public RecommendPostsPresenter(RecommendPostsContract.View mView, RecommendPostsModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setNeedInsertTopic(boolean needInsertTopic) {
        isNeedInsertTopic = needInsertTopic;
    }

    @Override
    public void init() {
        // A tag tab with no tag id ends the refresh and shows the error state without any request.
        if (!checkTagId()) {
            mView.refreshFinish();
            mView.showError();
            return;
        }

        // Reset before the request is built, so both branches ask for page 1.
        pageNumber = 1;

        HttpRxObserver viewObserver = new HttpRxObserver<BaseListResponse<PostItemBean>>("isNeedInsertTopic") {

            @Override
            public void start(Disposable d) {
            }

            @Override
            public void success(BaseListResponse<PostItemBean> pageResult) {
                // Advanced even when the returned page is empty.
                pageNumber = pageResult.getCurrentPage() + 1;
                ArrayList<PostItemBean> dataList = pageResult.getData();
                if (CollectionUtils.isEmpty(dataList)) {
                    mView.showEmpty();
                } else {
                    mView.showContent();
                    staggeredPresenter.init(dataList, topicList);
                }
                mView.refreshFinish();
            }


            @Override
            public void fail(Throwable e) {
                mView.refreshFinish();
                mView.showError();
                mView.showMsg("网络开小差,请稍后重试");
            }
        };

        if (isNeedInsertTopic) {
            // A topic failure yields an empty list, so the zip still emits and the posts show
            // without topics.
            Observable<ArrayList<TopicPinBean>> topicObservable = mModel.getTopicPinDataList(mView.getViewContext()).onErrorReturnItem(new ArrayList<>());
            Observable<BaseListResponse<PostItemBean>> postObservable = mModel.getPostList(new PostListReq(searchType, tagId, pageNumber, pageSize));

            // zip waits for both sources; the combiner stores the topics as a side effect and
            // passes the posts through, delivered on the main thread.
            Observable.zip(topicObservable, postObservable, (t1, t2) -> {
                this.topicList = t1;
                return t2;
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewObserver);
        } else {
            mModel.getPostList(new PostListReq(searchType, tagId, pageNumber, pageSize))
                    .subscribe(viewObserver);
        }
    }

    private boolean checkTagId() {
        // Only search type 3 is checked against tagId.
        if (tagId == 0 && searchType == 3) {
            return false;
        }
        return true;
    }

    @Override
    public MultiStaggerAdapter getAdapter() {

        // Both objects are created lazily once, so later calls return the same adapter.
        if (MultiStaggerModel == null) {
            MultiStaggerModel = new MultiStaggerModel();
        }

        if (staggeredPresenter == null) {
            staggeredPresenter = new MultiStaggerPresenter(mView, MultiStaggerModel);
            staggeredPresenter.setFromType(4);
        }

        return staggeredPresenter.getAdapter();
    }

    @Override
    public void loadMoreData() {
        mModel.getPostList(new PostListReq(searchType, tagId, pageNumber, pageSize))
                .subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>("getPostList") {
                    @Override
                    public void start(Disposable d) {
                    }

                    @Override
                    public void success(BaseListResponse<PostItemBean> pageResult) {
                        // The footer is closed first, so it closes whether or not data came back.
                        mView.finishLoadMore();
                        ArrayList<PostItemBean> dataList = pageResult.getData();
                        if (!CollectionUtils.isEmpty(dataList)) {
                            // The page advances only on non-empty data, so the next load-more asks
                            // for the same page again.
                            pageNumber = pageResult.getCurrentPage() + 1;
                            staggeredPresenter.finishLoadMore(dataList);
                        } else {
                            mView.showMsg("没有更多数据了");
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.showMsg("网络开小差,请稍后重试");
                        mView.finishLoadMore();
                    }
                });
    }

    @Override
    public void notifyLikeStatus(long postId, boolean isLike) {
        // Relies on getAdapter having run, since staggeredPresenter is created there.
        staggeredPresenter.notifyLikeStatusChanged(postId, isLike);
    }

    @Override
    public void notifyPostChange(long postId, String postTitle, String postContent, String postCover, PostStatusEnum postStatusEnum) {
        // Compared by toValue, so only UPDATE events change an item; other statuses leave the list
        // as it is.
        if (postStatusEnum.toValue() == PostStatusEnum.UPDATE.toValue()) {
            staggeredPresenter.notifyPostChange(postId, postTitle, postContent, postCover);
        }
    }
}
