/*
 * Splits the 小禾60秒 detail page into a view and a presenter. init loads one lore by relaId and
 * sourceId, initVideoList loads the hot videos, and subscribe and praise change the follow and
 * praise state. Results come back through the view's init, list, toast and error calls.
 */
package mall.dorrotor.com.content.nico60._1.detail;

import com.dorrotor.base_lib.base.BaseContextView;
import com.dorrotor.base_lib.net.res.QueryNgmmLoreRes;
import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;

import java.util.ArrayList;

/**
 * 小禾60秒 detail page: the lore's video, header and web content, praise, subscribe and hot videos.
 */
public interface Nico60DetailContract {

    interface View extends BaseContextView {
        void init(QueryNgmmLoreRes data);

        void initHotVideoList(ArrayList<GetNgmmLoreListRes> list);

        void toast(String msg);

        void showError();

        /**
         * Receives both the follow state from before the call and the server's boxed Boolean
         * answer, which may be null.
         */
        void updateFollowStatus(boolean alreadyFollwed, Boolean res);

        void confirmUnsubscribe(QueryNgmmLoreRes data);
    }

    interface Presenter {
        /**
         * Takes two ids, and the loaded lore reaches the view's init as a single response object.
         */
        void init(long relaId, long sourceId);

        void initVideoList();

        void subscribe(QueryNgmmLoreRes data, boolean skipConfirm);

        void praise(long relaId, boolean isPraised);
    }
}
