/*
 * Loads the node list for one book and reports it to the view. init requests it from
 * FreeCourseModel with the course and category ids. Success with a body calls showContent and then
 * updateResponse, a null body calls showEmpty, and a failure calls showError.
 */
package mall.dorrotor.com.freecourse.books.detail;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookNodeListBean;

public class BookDetailPresenter implements BookDetailContract.Presenter {

    public final BookDetailContract.View mView;
    long courseId;
    long categoryId;
    public WeekBookNodeListBean mWeekBookNodeListRes;

    public BookDetailPresenter(BookDetailContract.View mView, long courseId, long categoryId){
        this.mView = mView;
        this.courseId = courseId;
        this.categoryId = categoryId;
    }

    @Override
    public void init() {
        // -1 means no category, so no request is made and the view receives no callback of any
        // kind.
        if (categoryId == -1) {
            return;
        }

        FreeCourseModel
                .getWeekBookNodeList(courseId, categoryId)
                .subscribe(new HttpRxObserver<WeekBookNodeListBean>(mView.getViewContext(), this + "init") {

                    @Override
                    public void success(WeekBookNodeListBean response) {
                        // A successful call without a body counts as empty rather than as an
                        // error.
                        if (response == null) {
                            mView.showEmpty();
                            return;
                        }

                        mView.showContent();
                        // The response is stored before the view update, so it is already set when
                        // updateResponse runs.
                        mWeekBookNodeListRes = response;
                        mView.updateResponse(mWeekBookNodeListRes);
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                        mView.showError();
                    }
                });
    }
}
