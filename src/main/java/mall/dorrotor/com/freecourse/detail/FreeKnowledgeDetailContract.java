package mall.dorrotor.com.freecourse.detail;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;

/**
 * The free knowledge detail page: the presenter loads the content, plays its audio and opens its
 * course; the view shows the content.
 */
public interface FreeKnowledgeDetailContract {

    interface IView extends BaseView {
        void updateUI(FreeKnowledgeDetailBean freeKnowledgeDetailBean);

        void openFreeKnowledgeCoursePage();
    }

    interface IPresenter {
        void initData();

        FreeKnowledgeDetailBean getFreeKnowledgeDetailBean();

        /** The content's audio, null before the content came. */
        AudioBean getAudioBean();

        void play();

        void openCourse();
    }
}
