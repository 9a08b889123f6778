package mall.ngmm365.com.content.detail.audio;

import android.content.Context;

/**
 * The audio of a course page: which audio it is and playing it.
 */
public class KnowledgeAudioDetailContract {

    public interface View {
        void showMsg(String msg);

        Context getContent();
    }

    public interface Presenter {
        void initAudio(String contentId, Long goodsId);

        void startPlayCurrentResource();
    }
}
