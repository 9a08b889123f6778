/*
 * Defines the view/presenter pair for a topic detail screen. The presenter is started with a topic
 * id and can start sharing. It fills the view's image, name, introduction and participant count,
 * and asks the view to show messages or open the edit-post or share pages.
 */
package mall.dorrotor.com.home.topic.detail;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.bean.PostRelatedCurseBean;
import com.dorrotor.base_lib.bean.PostTopicItem;

public interface TopicDetailContract {

    interface View extends BaseView {
        void showTopicImage(String imageUrl);

        ImageView getTopicImage();

        void setTopicName(String text);

        void setIntroduction(String introduction);

        void setParticipateNum(Long num);

        void showMsg(String msg);

        void openEditPostPage(PostTopicItem item, PostRelatedCurseBean curseBean);

        void openSharePage(String sharePath, String shareTitle, String shareDesc, Bitmap bitmap);

    }

    interface Presenter {
        void init(long topicId);

        void shareTopic();
    }
}
