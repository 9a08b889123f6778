/*
 * Keeps the last loaded GroupBuyInfoBean in info and drives the group-buy page from it. onCreate
 * stores the group id and channel, clears the title and loads. Each successful load replaces info
 * and redraws the web content and the bottom bar. The bar actions read info and do nothing while
 * it is null, except the two tracking calls, which send a null course name instead. Paying to join
 * either completes at once for a free order or opens the cashier with request code 1.
 */
package mall.ngmm365.com.content.detail.group.detail;

import android.app.Activity;
import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.BuyKnowledgeBean;
import com.dorrotor.base_lib.bean.GroupBuyInfoBean;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.buy.PaySuccessEvent;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkModel;

/**
 * Loads the group buy (knowledge/groupBuy/detail) and shows its H5 page and bottom bar; the bar's
 * buttons open the course, the share poster, the share dialog, or pay to join (cashier request 1,
 * whose results reload the page).
 */
public class GroupBuyInfoPresenter implements GroupBuyInfoContract.Presenter {
    /** groupType of knowledge/goods/groupBuy: 2 joins an existing group. */
    private static final int GROUP_TYPE_JOIN = 2;

    /**
     * Used for the HTTP observers and for reading the user id. Navigation uses the view's context
     * instead.
     */
    private final Context context;
    private final GroupBuyInfoContract.View mView;
    /**
     * Set by onCreate and sent with every refresh. The tracking calls also use this field, so they
     * report the id the page was opened with rather than the loaded bean's.
     */
    private long groupBuyId;
    private String channelCode;
    /**
     * Null until the first successful load. A failed refresh leaves the previous value in place.
     */
    private GroupBuyInfoBean info;

    public GroupBuyInfoPresenter(Context context, GroupBuyInfoContract.View view) {
        this.context = context;
        this.mView = view;
    }

    @Override
    public void onCreate(long groupBuyId, String channelCode) {
        this.groupBuyId = groupBuyId;
        this.channelCode = channelCode;
        mView.setTitle(null);
        // The first load and any later reload go through onRefresh, so both send the same request.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The request map holds groupBuyId and channelCode. HashMap accepts a null channelCode,
        // which is then put as a null value.
        Map<String, Object> req = new HashMap<>();
        req.put("groupBuyId", groupBuyId);
        req.put("channelCode", channelCode);
        ServiceFactory.getServiceFactory().getKnowledgeService().getGroupBuyInfo(req)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<GroupBuyInfoBean>(context, this + "onRefresh") {
                    @Override
                    public void success(GroupBuyInfoBean bean) {
                        // Stored before the view calls, so bar buttons tapped after this act on
                        // the new group.
                        info = bean;
                        mView.showContent();
                        mView.showUrlContent(bean.getGroupBuyUrl());
                        // The bar is rebuilt from the bean's bottomType and ids. The bean's
                        // groupBuyId is passed here, not the field.
                        mView.updateBottomView(bean.getBottomType(), bean.getGoodsId(), bean.getGroupBuyId(),
                                bean.getOrderId(), bean.getShowFreeShareFlag());
                        Tracker.Content.groupDetail(bean.getGroupBuyId(), bean.getCourseName());
                    }

                    @Override
                    public void fail(Throwable e) {
                        // On failure info keeps its earlier value, so the bar actions still work
                        // on the previous data.
                        mView.showError(e.getMessage());
                    }
                });
    }

    /** Nothing to share until the group is loaded; the web page's share parameters fill the dialog. */
    @Override
    public void shareUrl() {
        // Sends only a tracking event with the share way "invite". While info is null the course
        // name goes out as null.
        Tracker.Content.groupDetailSharePic(groupBuyId, info == null ? null : info.getCourseName(), "invite");
    }

    @Override
    public void gotoKnowledgeDetail() {
        if (info == null) {
            return;
        }
        // The detail id argument is fixed at 0, and the page's channelCode is passed on.
        ARouterEx.Content.skipToCoursePage(info.getCourseType(), info.getSourceType(), info.getGoodsId(), 0, channelCode)
                .navigation(mView.getViewContext());
    }

    @Override
    public void onJoinWithMoney() {
        if (info == null) {
            return;
        }
        // A new KnowledgeFrameworkModel is made per tap. The order joins group
        // info.getGroupBuyId() of definition info.getDefineId() with GROUP_TYPE_JOIN.
        new KnowledgeFrameworkModel().groupBuyKnowledgeGoods(LoginUtils.getUserId(context), info.getGoodsId(),
                info.getDefineId(), GROUP_TYPE_JOIN, info.getGroupBuyId(), channelCode)
                .subscribe(new HttpRxObserver<BuyKnowledgeBean>(context, this + "onJoinWithMoney") {
                    @Override
                    public void success(BuyKnowledgeBean bean) {
                        // A free order is complete at once; others go through the cashier.
                        if (bean.getIsFree() == 1) {
                            // Posts PaySuccessEvent on the event bus, then reloads the group so
                            // the bar shows its new state.
                            EventBusX.post(new PaySuccessEvent());
                            onRefresh();
                        } else {
                            // The orderNo from the buy result is handed to the cashier.
                            openCashier(bean.getOrderNo());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A failure only shows the error message; info and the bar stay as they
                        // were.
                        ToastUtils.toast(e.getMessage());
                    }
                });
    }

    @Override
    public void gotoShareImage() {
        if (info == null) {
            return;
        }
        // Passes six fields of the loaded group to the poster route. The keys and types match what
        // GroupBuyInfoPosterActivity$$ARouter$$Autowired reads.
        ARouter.getInstance().build("/content/groupBuyPoster")
                .withString("imageUrl", info.getFrontCover())
                .withString("courseName", info.getCourseName())
                .withInt("inviteNum", info.getInviteNum())
                .withLong("price", info.getGroupBuyPrice())
                .withString("groupBuyUrl", info.getGroupBuyUrl())
                .withLong("groupBuyId", info.getGroupBuyId())
                .navigation(mView.getViewContext());
    }

    @Override
    public void toPay(Activity activity) {
        if (info != null) {
            // Unlike openCashier, this pays the order already on the loaded group and uses the
            // Activity given by the caller. Cashier type 2 and request code 1 are the same in
            // both.
            ARouterEx.Pay.skipToPayCashierActivity(2, info.getOrderId()).navigation(activity, 1);
        }
    }

    private void openCashier(long orderNo) {
        // A request code needs an Activity to start from. If the view's context is not an
        // Activity, the order is created but no cashier opens.
        if (mView.getViewContext() instanceof Activity) {
            ARouterEx.Pay.skipToPayCashierActivity(2, orderNo).navigation((Activity) mView.getViewContext(), 1);
        }
    }

    @Override
    public void trackerShareLink(String shareWay) {
        // Same tracking as shareUrl, with the chosen share way in place of "invite".
        Tracker.Content.groupDetailSharePic(groupBuyId, info == null ? null : info.getCourseName(), shareWay);
    }
}
