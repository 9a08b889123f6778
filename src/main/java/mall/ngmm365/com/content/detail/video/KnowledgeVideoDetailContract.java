package mall.ngmm365.com.content.detail.video;

import android.content.Context;

/**
 * The video of a course page: its play URL (for casting) and its play progress.
 */
public class KnowledgeVideoDetailContract {

    public interface View {
        void updateVideoUrl(String url);

        void showMsg(String msg);

        Context getContent();
    }

    public interface Presenter {
        void getVideoUrl(String contentId, String videoTitle);

        void updatePlayPercent(float percent);
    }
}
