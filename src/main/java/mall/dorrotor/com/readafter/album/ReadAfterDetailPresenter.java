/*
 * Loads a follow-read course page and starts its purchase. init requests the course detail and the
 * first page of categories for the stored course id, joins both results, marks the detail as
 * having an audition when a category is free to play, and hands them to the view on the main
 * thread while keeping them in fields for later reads. setCourseId has to be called before init or
 * buyCourse, since both read courseId when they build their requests. buyCourse sends a purchase
 * request and passes the response to the view to start payment.
 */
package mall.dorrotor.com.readafter.album;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.FollowReadModel;
import com.dorrotor.base_lib.net.res.CommonBuyRes;
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;
import com.dorrotor.base_lib.net.res.FollowReadCourseDetailBean;
import com.dorrotor.base_lib.net.res.ReadcategoryListBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mall.dorrotor.com.readafter.album.bean.ReadAfterZipBean;

public class ReadAfterDetailPresenter implements ReadAfterDetailContract.Presenter {
    /**
     * The view is taken once in the constructor, and its context is read there too for the
     * observers.
     */
    public final ReadAfterDetailContract.View mView;
    private Context context;
    /**
     * Stays 0 until setCourseId is called.
     */
    private long courseId;
    /**
     * init stores this, together with courseTopicId, only when the detail came back non-null;
     * until then it stays null and courseTopicId stays 0.
     */
    private FollowReadCourseDetailBean courseDetailBean;
    private FollowReadCategoryListRes readCategoryListRes;
    private long courseTopicId;

    /**
     * Page number for the category list; init resets it to 1 and raises it to 2 after a category
     * list arrives, so the next page request would ask for page 2.
     */
    public int currentPage = 1;
    private final int pageSize = 20;

    public ReadAfterDetailPresenter(ReadAfterDetailContract.View view) {
        this.mView = view;
        this.context = view.getViewContext();
    }

    /**
     * Both requests run on an io thread; zip emits only once both have answered, and an error from
     * either goes to fail instead. currentPage is reset before the list request is built, because
     * the page number is read when the observable is created.
     */
    @Override
    public void init() {
        currentPage = 1;
        Observable.zip(getFollowReadCourseDetailObservable(), getFollowReadcategoryListObservable(),
                (followReadCourseDetailBean, readcategoryListRes) -> {
                    // the course has an audition when any of its categories can be played for free
                    if(readcategoryListRes!=null){
                    for(ReadcategoryListBean categoryListBean:readcategoryListRes.getData()){
                        if(categoryListBean.isPlayFree()){
                            if(followReadCourseDetailBean!=null)followReadCourseDetailBean.setHasAudition(true);
                            break;
                        }
                    }
                    }
                    ReadAfterZipBean readAfterZipBean = new ReadAfterZipBean(followReadCourseDetailBean, readcategoryListRes);
                    return readAfterZipBean;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<ReadAfterZipBean>(context, this + "readAfterZipBean") {
                    @Override
                    public void success(ReadAfterZipBean readAfterZipBean) {
                        FollowReadCourseDetailBean courseDetailBean = readAfterZipBean.getFollowReadCourseDetailBean();
                        FollowReadCategoryListRes followReadCategoryListRes = readAfterZipBean.getFollowReadcategoryListRes();
                        // A null detail shows the empty state, yet the category list below is
                        // still stored and shown if present.
                        if (courseDetailBean == null) {
                            mView.showEmpty();
                        } else {
                            mView.showView(courseDetailBean, followReadCategoryListRes);
                            setCourseTopicId(courseDetailBean.getCourseTopicId());
                            setCourseDetailBean(courseDetailBean);
                            mView.showContent();
                        }

                        if (followReadCategoryListRes != null) {
                            setFollowReadCategoryList(followReadCategoryListRes);
                            mView.initIndicatorView(courseDetailBean, followReadCategoryListRes);
                            currentPage++;
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.showError();
                        mView.toast(e.getMessage());
                    }
                });
    }

    private Observable<FollowReadCourseDetailBean> getFollowReadCourseDetailObservable() {
        return FollowReadModel.newInstance()
                .getFollowReadCourseDetail(this.courseId, "followRead");
    }

    private Observable<FollowReadCategoryListRes> getFollowReadcategoryListObservable() {
        return FollowReadModel.newInstance().getFollowReadCategoryList(this.courseId, null,
                "followRead", pageSize, currentPage, 1);
    }

    public FollowReadCategoryListRes getFollowReadCategoryList() {
        return readCategoryListRes;
    }

    public void setFollowReadCategoryList(FollowReadCategoryListRes followReadcategoryListRes) {
        this.readCategoryListRes = followReadcategoryListRes;
    }

    public FollowReadCourseDetailBean getCourseDetailBean() {
        return courseDetailBean;
    }

    public void setCourseDetailBean(FollowReadCourseDetailBean courseDetailBean) {
        this.courseDetailBean = courseDetailBean;
    }

    public long getCourseTopicId() {
        return courseTopicId;
    }

    public void setCourseTopicId(long courseTopicId) {
        this.courseTopicId = courseTopicId;
    }

    /**
     * The free-buy click sends the same purchase request as buyCourse.
     */
    @Override
    public void onFreeBuyClick(String backUrl) {
        buyCourse(backUrl);
    }

    @Override
    public void buyCourse(String backUrl) {
        FollowReadModel.newInstance().commonBuy(10L, courseId, backUrl).subscribe(new HttpRxObserver<CommonBuyRes>(context, this + "buyCourse1") {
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

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }
}
