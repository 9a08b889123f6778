/*
 * Loads pages of the follow-read list for a course, optionally narrowed to a category, through
 * FollowReadModel and reports the results to the view. init resets to page 1, and on a non-empty
 * result shows the content and advances the page; loadMore requests currentPage and advances it
 * only when rows come back. The course id, the optional category id and any changePage call must
 * happen before the first request, as the fragment does in onCreate.
 */
package mall.dorrotor.com.readafter.album.directory;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.FollowReadModel;
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;
import com.dorrotor.base_lib.utils.CollectionUtils;

public class ReadAfterDirectoryPresenter implements ReadAfterDirectoryContract.Presenter {
    private final Context context;
    public final ReadAfterDirectoryContract.View mView;
    private long courseId;
    /**
     * Every request asks for 20 rows.
     */
    private final int pageSize = 20;
    /**
     * The next page to request; it moves forward only after a non-empty success.
     */
    public int currentPage = 1;
    /**
     * Stays null until setCategoryId is called, and that null is passed straight to the request.
     */
    private Long categoryId;

    public ReadAfterDirectoryPresenter(ReadAfterDirectoryContract.View mView) {
        this.mView = mView;
        // The context is taken once at construction for the HTTP observers.
        this.context = mView.getViewContext();
    }

    @Override
    public void init(boolean isReverse) {
        // Reset before the request, so a reload after several load-mores starts again at page 1.
        currentPage = 1;
        FollowReadModel.newInstance().getFollowReadCategoryList(courseId, categoryId, "followRead", pageSize, currentPage, isReverse ? 2 : 1)
                .subscribe(new HttpRxObserver<FollowReadCategoryListRes>(context, this + "getFollowReadCourseDetail") {
                    @Override
                    public void success(FollowReadCategoryListRes model) {
                        mView.refreshFinish();
                        // An empty or missing list shows the empty state and leaves the page at 1.
                        if (model != null && model.getDataList() != null && !CollectionUtils.isEmpty(model.getData())) {
                            mView.showContent();
                            mView.initListView(model);
                            // After the first page succeeds this becomes 2, so the next loadMore
                            // fetches the following page.
                            currentPage++;
                        } else {
                            mView.showEmpty();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Failure shows the error state and the message, and the page stays where
                        // it was.
                        mView.refreshFinish();
                        mView.showError();
                        mView.toast(e.getMessage());
                    }
                });
    }

    @Override
    public void loadMore(boolean isReverse) {
        // Uses the current page without resetting it. An empty result shows "没有更多了~", a failure
        // shows its error message, and both leave the page where it was.
        FollowReadModel.newInstance().getFollowReadCategoryList(courseId, categoryId, "followRead", pageSize, currentPage, isReverse ? 2 : 1)
                .subscribe(new HttpRxObserver<FollowReadCategoryListRes>(context, this + "getFollowReadCourseDetail") {
                    @Override
                    public void success(FollowReadCategoryListRes model) {
                        if (model != null && model.getDataList() != null && !CollectionUtils.isEmpty(model.getData())) {
                            mView.loadMoreData(model);
                            currentPage++;
                        } else {
                            mView.toast("没有更多了~");
                        }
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

    public void changePage() {
        // Used when the caller already holds the first page, so the next request skips it.
        currentPage++;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

}
