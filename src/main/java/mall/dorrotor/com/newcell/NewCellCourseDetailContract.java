/*
 * Declares the course detail screen's view calls (content, error, the detail bean and a play URL)
 * and the presenter calls that load the data, get a video URL by source id and title, return the
 * detail bean, and detach.
 */
package mall.dorrotor.com.newcell;

import com.dorrotor.base_lib.net.res.NewCellCourseRelaDetailBean;

public interface NewCellCourseDetailContract {

    interface IView {

        void showContent();

        void showError();

        void updateUI(NewCellCourseRelaDetailBean newCellCourseRelaDetailBean);

        void updateVideoUrl(String playUrl);
    }

    interface IPresenter {

        void initData();

        NewCellCourseRelaDetailBean getNewCellCourseRelaDetailBean();

        void getVideoUrl(String sourceId, String title);

        void detachView();
    }
}
