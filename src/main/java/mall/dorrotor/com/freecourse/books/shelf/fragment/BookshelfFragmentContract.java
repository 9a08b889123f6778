package mall.dorrotor.com.freecourse.books.shelf.fragment;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes;

/**
 * The weekly book shelf list: the presenter loads the books, the view shows them.
 */
public interface BookshelfFragmentContract {

    interface View extends BaseView {
        void updateResponse(WeekBookListRes weekBookListRes);
    }

    interface Presenter {
        void init();
    }
}
