/*
 * Loads a follow-read category's detail and a page of its items at the same time for the ids given
 * by setCourseId and setCategoryId, and hands both to the view. The ids default to 0, so the
 * setters must run before init. zip merges the two responses on an io thread, marks the detail as
 * having an audition if any item is free, and delivers the pair on the main thread. There the view
 * is updated and both parts are stored for the getters. buyCourse requests a purchase for courseId
 * and passes the response to the view's startPay.
 */
package mall.dorrotor.com.readafter.category;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.FollowReadModel;
import com.dorrotor.base_lib.net.res.CommonBuyRes;
import com.dorrotor.base_lib.net.res.FollowReadCategoryDetailRes;
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;
import com.dorrotor.base_lib.net.res.ReadcategoryListBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mall.dorrotor.com.readafter.category.bean.ReadAfterCategoryZipBean;

/**
 * desc : 跟读详情页中模型-跟读数据二次处理（FollowReadCategoryDetailRes／FollowReadCategoryListRes）
 */

public class ReadAfterDetailCategoryPresenter implements ReadAfterDetailCategoryContract.Presenter {
    public final ReadAfterDetailCategoryContract.View mView;
    private final Context context;
    /**
     * Reset to 1 by init and incremented after each delivered list. It is read only when the list
     * request is built.
     */
    public int currentPage = 1;
    private FollowReadCategoryListRes readCategoryListRes; //跟读模块列表数据
    private FollowReadCategoryDetailRes followReadcategoryDetailRes; //跟读模块内容数据
    private long courseId;
    private long categoryId;

    public ReadAfterDetailCategoryPresenter(ReadAfterDetailCategoryContract.View mView) {
        this.mView = mView;
        this.context = this.mView.getViewContext();
    }

    /**
     * 获取跟读内容
     */
    @Override
    public void init() {
        // Must be reset before the observables are built, because
        // getFollowReadCategoryListObservable reads currentPage at creation time.
        currentPage = 1;

        // zip waits for both requests. An error from either source goes to fail, so neither part
        // is shown.
        Observable.zip(getFollowReadCategoryDetailObservable(), getFollowReadCategoryListObservable(), (followReadCategoryDetailRes, followReadCategoryListRes) -> {
                    // The labeled block lets break leave the loop at the first free item. For
                    // items [paid, free, free], hasAudition is set once, on the second item, and
                    // scanning stops there.
                    rest:
                    {
                        if (followReadCategoryListRes != null) {
                            for (ReadcategoryListBean readcategoryListBean : followReadCategoryListRes.getData()) {
                                if (readcategoryListBean.isPlayFree()) {
                                    if (followReadCategoryDetailRes != null) {
                                        followReadCategoryDetailRes.setHasAudition(true);
                                    }
                                    break rest;
                                }
                            }
                        }
                    }

                    // Either part may be null; success checks each one separately.
                    return new ReadAfterCategoryZipBean(followReadCategoryDetailRes, followReadCategoryListRes);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpRxObserver<ReadAfterCategoryZipBean>(context, this + "readAfterCategoryZipBean") {

                    @Override
                    public void success(ReadAfterCategoryZipBean readAfterCategoryZipBean) {
                        FollowReadCategoryDetailRes followReadCategoryDetailRes = readAfterCategoryZipBean.getFollowReadCategoryDetailRes();
                        FollowReadCategoryListRes followReadCategoryListRes = readAfterCategoryZipBean.getFollowReadCategoryListRes();
                        // A null detail shows the empty state, but a non-null list is still stored
                        // and passed on below.
                        if (followReadCategoryDetailRes == null) {
                            mView.showEmpty();
                        } else {
                            mView.showView(followReadCategoryDetailRes, followReadCategoryListRes);
                            setFollowReadCategoryDetailRes(followReadCategoryDetailRes);
                            mView.showContent();

                        }
                        if (followReadCategoryListRes != null) {
                            setFollowReadCategoryList(followReadCategoryListRes);
                            // Can receive a null detail when only the list arrived.
                            mView.initIndicatorAndVPView(followReadCategoryDetailRes, followReadCategoryListRes);
                            // Moves to the next page only after a list actually arrived.
                            currentPage++;
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Shows the error state and then toasts the error message.
                        mView.showError();
                        mView.toast(e.getMessage());
                    }
                });
    }

    /**
     * 存储跟读模块列表数据
     */
    public void setFollowReadCategoryList(FollowReadCategoryListRes readCategoryListRes) {
        this.readCategoryListRes = readCategoryListRes;
    }

    public FollowReadCategoryListRes getFollowReadCategoryList() {
        return readCategoryListRes;
    }

    /**
     * 存储跟读模块内容数据
     */
    public void setFollowReadCategoryDetailRes(FollowReadCategoryDetailRes followReadcategoryDetailRes) {
        this.followReadcategoryDetailRes = followReadcategoryDetailRes;
    }

    public FollowReadCategoryDetailRes getFollowReadCategoryDetailRes() {
        return this.followReadcategoryDetailRes;
    }


    private Observable<FollowReadCategoryDetailRes> getFollowReadCategoryDetailObservable() {
        // Both request builders read courseId and categoryId when called, so later setter calls
        // affect only later loads.
        return FollowReadModel.newInstance().getFollowReadcategoryDetail(courseId, categoryId, "followRead");
    }

    private Observable<FollowReadCategoryListRes> getFollowReadCategoryListObservable() {
        // Requests 20 items for the page in currentPage.
        return FollowReadModel.newInstance().getFollowReadCategoryList(courseId, categoryId, "followRead", 20, currentPage, 1);
    }

    @Override
    public void onFreeBuyClick(String sourceName) {
        // Delegates straight to buyCourse with the same source name.
        buyCourse(sourceName);
    }

    @Override
    public void buyCourse(String sourceName) {
        // On success the purchase response goes to startPay. On failure only a toast is shown and
        // no page state changes.
        FollowReadModel.newInstance().commonBuy(10L, courseId, sourceName).subscribe(new HttpRxObserver<CommonBuyRes>(context, this + "buyCourse2") {
            @Override
            public void success(CommonBuyRes commonBuyRes) {
                mView.startPay(commonBuyRes);
            }

            @Override
            public void fail(Throwable e) {
                mView.toast(e.getMessage());
            }
        });
    }

    /**
     * Must be set before init or buyCourse, since both read it.
     */
    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    /**
     * Must be set before init; the purchase request does not use it.
     */
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
}
