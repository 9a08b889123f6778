package mall.ngmm365.com.home.index;

import android.content.Context;

/**
 * Contract between the community screen (follow, featured and find tabs) and its presenter.
 */
public interface CommunityContract {

    interface View {
        Context getViewContext();

        void showMsg(String msg);

        void showMessageNum(int num);

        void showFeedTabRed(int count);

        void openPostReleasePage();
    }

    interface Presenter {
        void checkUserForbidden();

        void initMessageInfo();
    }
}
