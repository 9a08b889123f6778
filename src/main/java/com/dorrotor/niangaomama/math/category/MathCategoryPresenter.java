/*
 * Drives a math category screen. init fetches the category's course data, hands it to the view and
 * keeps it in categoryCourseBean. The unlock path sends an unlock request for either a lesson or
 * the next category; on success it navigates or announces the opened category, then calls init
 * again to refresh. A separate topic path loads posts for a community strip and remembers topicId
 * for the community click. Unlock callbacks read the stored categoryCourseBean, so they rely on an
 * earlier successful init.
 */
package com.dorrotor.niangaomama.math.category;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.math.OpenCategoryEvent;
import com.dorrotor.base_lib.model.MathModel;
import com.dorrotor.base_lib.net.bean.CategoryCourseBean;
import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.dorrotor.base_lib.net.req.CourseUnLockReq;
import com.dorrotor.base_lib.utils.ARouterEx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MathCategoryPresenter implements MathCategoryContract.Presenter {
    private final Context context;

    public final MathCategoryContract.View mView;

    public ArrayList<TopicPostListItemBean> mTopicPostListItemBeans;

    private final long courseId;

    private final long categoryId;
    /**
     * Set by initTopicListData before its guard runs, so onCommunityClick navigates with whatever
     * id was last passed, including -1 or 0.
     */
    private long topicId;

    public MathCategoryPresenter(MathCategoryContract.View view, long courseId, long categoryId) {
        mView = view;
        context = view.getViewContext();
        this.courseId = courseId;
        this.categoryId = categoryId;
    }

    @Override
    public void init() {
        // On success the view receives the data before it is stored, and loading is hidden last.
        // On failure loading is also hidden and an error with an empty message is shown.
        MathModel.getCategoryCourse(courseId, categoryId)
                .subscribe(new HttpRxObserver<CategoryCourseBean>(context, this + "getCategoryCourse") {
                    @Override
                    public void success(CategoryCourseBean categoryCourseBean) {
                        mView.initCategoryData(categoryCourseBean);
                        setCategoryCourseBean(categoryCourseBean);
                        mView.showLoading(false);
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.showLoading(false);
                        mView.showError(true, "");
                    }
                });
    }

    /**
     * Set only by a successful init or by setCategoryCourseBean, and null until then unless
     * getCategoryCourseBean fills it.
     */
    public CategoryCourseBean categoryCourseBean;

    /**
     * 打开下一个类目
     *
     * @param categoryCourseBean 获得当前类目的下一个类目Id
     */
    @Override
    public void openNextCategory(CategoryCourseBean categoryCourseBean, int position) {
        // Type 1 marks a category unlock, and relaId 0 keeps the request's relaId unset. The
        // target is the next category's id taken from the given bean.
        unLockCourseOrCategory(categoryCourseBean.getCourseId(), categoryCourseBean.getNextCategory().getCategoryId(), 1, 0L, position, categoryCourseBean.getLevelType());
    }

    private void unLockCourseOrCategory(long courseId, long categoryId, int type, long relaId, int position, int levelType) {
        CourseUnLockReq courseUnLockReq = new CourseUnLockReq();
        courseUnLockReq.setCourseId(courseId);
        courseUnLockReq.setCategoryId(categoryId);
        courseUnLockReq.setType(type);
        // A zero relaId counts as absent, which is how category unlocks go out without one.
        if (relaId != 0) {
            courseUnLockReq.setRelaId(relaId);
        }
        // Unlike init, this call sets its own threads: the request runs on a new thread and
        // callbacks arrive on the main thread, where the view calls below are made.
        MathModel.unlock(courseUnLockReq)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<Boolean>(context, this + "MathCategoryPresenter MathModel.unlock") {
                    @Override
                    public void success(Boolean unlock) {
                        // A false result only shows a toast; init is not rerun, so the screen
                        // keeps its current data.
                        if (unlock) {
                            //解锁成功
                            if (type == 2) {
                                //课程
                                ARouterEx.Math
                                        .skipToMathLearnPage(courseId, relaId, categoryId, levelType, position, categoryCourseBean.getCategoryName())
                                        .navigation(mView.getViewContext());
                            } else if (type == 1) {
                                //类目
                                EventBusX.post(new OpenCategoryEvent(categoryId));
                                // The next category shown here comes from the stored
                                // categoryCourseBean, not from the bean passed to
                                // openNextCategory.
                                mView.showCategoryOpen(true, categoryCourseBean.getNextCategory(), position);
                            }
                            // Runs after either unlock type, so lock states on the screen are
                            // reloaded from the server after the change.
                            init();
                        } else {
                            mView.toast("解锁失败");
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (null != e) {
                            mView.toast(e.getMessage());
                        }
                    }
                });

    }

    @Override
    public void onCommunityClick() {
        ARouterEx.Topic.skipToTopicPage(topicId).navigation();
    }

    @Override
    public void onCommunityItemClick(long postId) {
        ARouterEx.Home.skipToArticlePage(postId).navigation();
    }

    @Override
    public void initTopicListData(long topicId) {
        this.topicId = topicId;
        // -1 and 0 both mean no topic: no request is sent and the view's strip is left as it was.
        if (topicId == -1 || topicId == 0) {
            return;
        }
        // Sends the topic id with the arguments 1 and 10. A successful result replaces the stored
        // list before the view is updated.
        MathModel.getTopicPostList(topicId, 1, 10).subscribe(new HttpRxObserver<ArrayList<TopicPostListItemBean>>(context, this + "MathCategoryPresenter initTopicListData") {
            @Override
            public void success(ArrayList<TopicPostListItemBean> topicPostListItemBeans) {
                mTopicPostListItemBeans = topicPostListItemBeans;
                getTopicListSuccess();
            }

            @Override
            public void fail(Throwable e) {
                getTopicListFail();
            }
        });
    }

    @Override
    public void openCourse(long courseId, long relaId, long categoryId, int position, int levelType) {
        // Type 2 is a lesson unlock; on success the learn page opens with the given relaId,
        // category and position.
        unLockCourseOrCategory(courseId, categoryId, 2, relaId, position, levelType);
    }

    public void getTopicListSuccess() {
        mView.updateFlipperTopic(topicId, mTopicPostListItemBeans);
    }

    public void getTopicListFail() {
        // A null list still passes the current topic id, so the view can tell which topic failed
        // to load.
        mView.updateFlipperTopic(topicId, null);
    }

    public void setCategoryCourseBean(CategoryCourseBean categoryCourseBean) {
        this.categoryCourseBean = categoryCourseBean;
    }

    public CategoryCourseBean getCategoryCourseBean() {
        // Lazily stores an empty bean so callers never get null, even before init succeeds; a
        // later successful init replaces it.
        if (categoryCourseBean == null) {
            categoryCourseBean = new CategoryCourseBean();
        }
        return categoryCourseBean;
    }
}
