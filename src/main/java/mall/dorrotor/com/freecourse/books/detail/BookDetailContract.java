package mall.dorrotor.com.freecourse.books.detail;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookNodeListBean;

/**
 * One book of the weekly book course: the presenter loads its audio nodes, the view shows them.
 */
public interface BookDetailContract {

    interface View extends BaseView {
        void updateResponse(WeekBookNodeListBean response);
    }

    interface Presenter {
        void init();
    }
}
