/*
 * Keeps one math course home's state for its presenter: the current course id, the category list,
 * the topic's posts and an auto-slide flag. initData may first show a prefetched copy from
 * MathHomeDataManager. Then loadCategoryList fetches the categories and, on success, chains
 * loadTopicList for the list's topic id. Each request is observed on the main thread and reports
 * through a presenter callback, and the presenter then reads the results back through the getters.
 * The unlock call writes status 3 into the held category, so the derived getters see it without a
 * reload.
 */
package com.dorrotor.niangaomama.math.home;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.BoxCategoryListBean;
import com.dorrotor.base_lib.model.MathModel;
import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.dorrotor.base_lib.net.req.CourseUnLockReq;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The math home's data: the course's categories, first from the data the loading page prefetched
 * for this course, then from the network; the topic's posts; and category unlocks.
 */
public class MathHomeModel implements MathHomeContract.IModel {

    /**
     * Passed to each HttpRxObserver along with a tag made of this object's string and the request
     * name.
     */
    private final Context mContext;
    private final MathHomeContract.IPresenter mPresenter;
    /**
     * The course each request is made for; the category callbacks compare their captured id
     * against it to drop stale replies.
     */
    private long mCourseId;
    /**
     * Null until categories arrive from the prefetch or the network; meanwhile each getter that
     * reads it returns 0, false or null.
     */
    private BoxCategoryListBean mCategoryListBean;
    private List<TopicPostListItemBean> mTopicPostList;
    /**
     * True after construction and after each updateCourseId, and cleared only by recordAutoSlide,
     * so autoSlide answers true once per course until the presenter records it.
     */
    private boolean mAutoSlide = true;

    public MathHomeModel(Context context, MathHomeContract.IPresenter presenter) {
        mContext = context;
        mPresenter = presenter;
    }

    @Override
    public void updateCourseId(long courseId) {
        mCourseId = courseId;
        mAutoSlide = true;
    }

    @Override
    public long getCourseId() {
        return mCourseId;
    }

    /**
     * The prefetched data is used only for the same course and not after a purchase; the network
     * load always follows.
     */
    @Override
    public void initData(boolean afterBuy) {
        MathHomeModelItemBean cached = MathHomeDataManager.getInstance().getMathHomeModelItemBean();
        // All four conditions are needed. A prefetch for course 5 is shown when mCourseId is 5 and
        // afterBuy is false, but it is skipped for course 6 or just after a purchase, leaving only
        // the network load. The cached call passes (true, false), the network one (false, true).
        if (!afterBuy && cached != null && cached.getCourseId() == mCourseId && cached.getMathCategoryListBean() != null) {
            mCategoryListBean = cached.getMathCategoryListBean();
            mPresenter.getMathCategoryListSuccess(true, false);
            // Cached posts are shown only when the prefetch holds them; otherwise the posts appear
            // after the network chain.
            if (cached.getTopicList() != null) {
                mTopicPostList = cached.getTopicList();
                mPresenter.getTopicListSuccess();
            }
        }
        loadCategoryList();
    }

    /**
     * Goes straight to the network and does not look at the prefetch again.
     */
    @Override
    public void reload() {
        loadCategoryList();
    }

    private void loadCategoryList() {
        // The presenter hears of the load before the request is sent.
        mPresenter.onLoadCategoryFromNet();
        // Captured so that a reply for an older course is ignored: if course 5 is requested and
        // updateCourseId(6) runs before the reply, neither success nor fail touches the state or
        // the presenter.
        final long courseId = mCourseId;
        MathModel.getCategoryList(courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<BoxCategoryListBean>(mContext, this + "getCategoryList") {
                    @Override
                    public void success(BoxCategoryListBean bean) {
                        if (courseId != mCourseId) {
                            return;
                        }
                        mCategoryListBean = bean;
                        mPresenter.getMathCategoryListSuccess(false, true);
                        // The posts are fetched only after a category list succeeds, using that
                        // list's topic id.
                        loadTopicList(bean.getTopicId());
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (courseId != mCourseId) {
                            return;
                        }
                        // A null throwable reports an empty message.
                        mPresenter.getMathCategoryListFail(false, e == null ? "" : e.getMessage());
                    }
                });
    }

    private void loadTopicList(long topicId) {
        // Called with fixed arguments 1 and 10; the list it returns replaces any prefetched posts.
        MathModel.getTopicPostList(topicId, 1, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<ArrayList<TopicPostListItemBean>>(mContext, this + "getTopicPostList") {
                    @Override
                    public void success(ArrayList<TopicPostListItemBean> list) {
                        mTopicPostList = list;
                        mPresenter.getTopicListSuccess();
                    }

                    @Override
                    public void fail(Throwable e) {
                        mPresenter.getTopicListFail();
                    }
                });
    }

    @Override
    public boolean isBuy() {
        // False while no category list is held.
        return mCategoryListBean != null && mCategoryListBean.isBuy();
    }

    /**
     * A buyer is learning once a category is open.
     */
    @Override
    public boolean isLearn() {
        return getNewestUnlockedCategory() != null;
    }

    @Override
    public int getLevelType() {
        return mCategoryListBean == null ? 0 : mCategoryListBean.getLevelType();
    }

    @Override
    public long getTopicId() {
        return mCategoryListBean == null ? 0 : mCategoryListBean.getTopicId();
    }

    @Override
    public long getOrderId() {
        return mCategoryListBean == null ? 0 : mCategoryListBean.getOrderId();
    }

    @Override
    public boolean showAddress() {
        return mCategoryListBean != null && mCategoryListBean.isShowAddress();
    }

    @Override
    public boolean showGiftReceive() {
        return mCategoryListBean != null && mCategoryListBean.isShowGiftReceive();
    }

    @Override
    public List<BoxCategoryListBean.CategoryItemBean> getCategoryItemBeanList() {
        return mCategoryListBean == null ? null : mCategoryListBean.getCategoryList();
    }

    @Override
    public List<TopicPostListItemBean> getTopicPostList() {
        return mTopicPostList;
    }

    @Override
    public BoxCategoryListBean.CategoryItemBean getStarByCategoryId(long categoryId) {
        int order = getCategoryOrder(categoryId);
        // When order is not -1 the list cannot be null, since getCategoryOrder returns -1 for a
        // null list.
        return order == -1 ? null : getCategoryItemBeanList().get(order);
    }

    /**
     * The category's index in the list, or -1.
     */
    @Override
    public int getCategoryOrder(long categoryId) {
        // A linear scan that returns the first match, so a duplicated id resolves to its lowest
        // index.
        List<BoxCategoryListBean.CategoryItemBean> list = getCategoryItemBeanList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCategoryId() == categoryId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The last open (status 3) category, or null if none is open.
     */
    @Override
    public ContinueStudyBean getNewestUnlockedCategory() {
        List<BoxCategoryListBean.CategoryItemBean> list = getCategoryItemBeanList();
        if (list == null) {
            return null;
        }
        // Scanning from the end makes the latest open category win; statuses [3, 3, 1] give index
        // 1.
        for (int i = list.size() - 1; i >= 0; i--) {
            BoxCategoryListBean.CategoryItemBean item = list.get(i);
            if (item.getStatus() == 3) {
                // A new bean is made on each call, holding the item's id, name and try-out flag.
                ContinueStudyBean bean = new ContinueStudyBean();
                bean.categoryId = item.getCategoryId();
                bean.categoryName = item.getCategoryName();
                bean.isTryOut = item.isTryOut();
                return bean;
            }
        }
        return null;
    }

    @Override
    public boolean autoSlide() {
        return mAutoSlide;
    }

    @Override
    public void recordAutoSlide() {
        mAutoSlide = false;
    }

    /**
     * Unlocks a category (type 1); on success it is open (status 3) here too.
     */
    @Override
    public void unLockMathCategory(boolean isTryOut, long categoryId) {
        // The request uses the current course, the given category and type 1.
        CourseUnLockReq req = new CourseUnLockReq();
        req.setCourseId(mCourseId);
        req.setCategoryId(categoryId);
        req.setType(1);
        MathModel.unlock(req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<Boolean>(mContext, this + "unlock") {
                    @Override
                    public void success(Boolean unlocked) {
                        // Only Boolean.TRUE counts; false or null reports the fixed failure text.
                        if (Boolean.TRUE.equals(unlocked)) {
                            BoxCategoryListBean.CategoryItemBean item = getStarByCategoryId(categoryId);
                            if (item != null) {
                                // Updating the held item makes isLearn and
                                // getNewestUnlockedCategory reflect the unlock at once. If the
                                // category is not in the list, the presenter is still told of
                                // success.
                                item.setStatus(3);
                            }
                            mPresenter.unlockMathCategorySuccess(isTryOut, categoryId);
                        } else {
                            mPresenter.unlockMathCategoryFail("解锁失败");
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A null throwable falls back to the same fixed text as a false reply.
                        mPresenter.unlockMathCategoryFail(e == null ? "解锁失败" : e.getMessage());
                    }
                });
    }
}
