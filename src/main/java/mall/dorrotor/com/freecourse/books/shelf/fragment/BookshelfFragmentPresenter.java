/*
 * Loads the weekly book list from FreeCourseModel and reports the outcome to its view. On success
 * it keeps the result in mWeekBookListRes and passes it to updateResponse before calling
 * showContent. On failure it prints the stack trace and calls showError. Each init call starts a
 * new subscription.
 */
package mall.dorrotor.com.freecourse.books.shelf.fragment;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes;

public class BookshelfFragmentPresenter implements BookshelfFragmentContract.Presenter {

    public final BookshelfFragmentContract.View mView;

    public BookshelfFragmentPresenter(BookshelfFragmentContract.View view){
        this.mView = view;
    }

    public WeekBookListRes mWeekBookListRes;

    @Override
    public void init() {
        FreeCourseModel
                .getWeekBookList()
                .subscribe(new HttpRxObserver<WeekBookListRes>(mView.getViewContext(), this + "init") {
                    @Override
                    public void success(WeekBookListRes weekBookListRes) {
                        mWeekBookListRes = weekBookListRes;

                        // The data is handed to the view before showContent, so the content is
                        // already filled when it is shown.
                        mView.updateResponse(mWeekBookListRes);

                        mView.showContent();
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();

                        mView.showError();
                    }
                });
    }
}
