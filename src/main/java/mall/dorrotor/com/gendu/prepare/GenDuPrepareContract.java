package mall.dorrotor.com.gendu.prepare;

import android.content.Context;

/**
 * Follow-read prepare page: play URLs of the accompaniment and the original audio.
 */
public interface GenDuPrepareContract {
    interface View {
        Context getViewContext();

        void getPlayAuthoritySuccess(GenDuPrepareBO prepareBO);

        void getPlayAuthorityFail(String errorMsg);
    }

    interface Presenter {
    }
}
