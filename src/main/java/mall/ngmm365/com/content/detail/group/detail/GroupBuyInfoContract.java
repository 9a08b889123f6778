package mall.ngmm365.com.content.detail.group.detail;

import android.app.Activity;

import com.dorrotor.base_lib.base.BaseView;

/**
 * The group-buy detail page: an H5 page of the group with a native bottom bar.
 */
public interface GroupBuyInfoContract {

    interface View extends BaseView {
        void setTitle(String title);

        void showUrlContent(String url);

        /** type is one of GroupBuyBottomFactory's types. */
        void updateBottomView(int type, long goodsId, long groupBuyId, long orderId, int showFreeShareFlag);

        void onGroupBuyShareItemClick(String shareWay);
    }

    interface Presenter {
        void onCreate(long groupBuyId, String channelCode);

        void onRefresh();

        void shareUrl();

        void gotoKnowledgeDetail();

        void onJoinWithMoney();

        void gotoShareImage();

        void toPay(Activity activity);

        void trackerShareLink(String shareWay);
    }
}
