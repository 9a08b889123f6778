/*
 * Builds the bottom action bar of a group-buy page for one of seven display states.
 * generateBottomView inflates a horizontal parent, always adds a college home item first, then
 * appends one or two action items chosen by type. An unknown type returns the parent with only the
 * home item. Items appear in the order they are added, so reordering the addView calls reorders
 * the bar. The view is returned unattached, and the caller places it.
 */
package mall.ngmm365.com.content.detail.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvavan.nicobox.R;

import mall.ngmm365.com.content.detail.group.widget.function.CollegeHomeItem;
import mall.ngmm365.com.content.detail.group.widget.function.CreateGroupWithMoneyItem;
import mall.ngmm365.com.content.detail.group.widget.function.FinishSingleBuyItem;
import mall.ngmm365.com.content.detail.group.widget.function.GenerateShareImgItem;
import mall.ngmm365.com.content.detail.group.widget.function.InviteJoinItem;
import mall.ngmm365.com.content.detail.group.widget.function.JoinGroupWIthMoney;
import mall.ngmm365.com.content.detail.group.widget.function.SelfCreateGroupItem;
import mall.ngmm365.com.content.detail.group.widget.function.ToPayItem;
import mall.ngmm365.com.content.detail.group.widget.function.ViewBuyItem;

public class GroupBuyBottomFactory {
    /**
     * generateBottomView compares its type argument against these constants. Any other value adds
     * no action item.
     */
    public static final int TYPE_HOME_VIEW = 1;//查看
    public static final int TYPE_HOME_CREATE = 2;//开团
    public static final int TYPE_HOME_FINISH_BUY = 3;//去开课
    public static final int TYPE_HOME_INVITE = 4;//单独邀请
    public static final int TYPE_HOME_CREATE_JOIN = 5;//邀请好友参团
    public static final int TYPE_HOME_IMAGE_INVITE = 6;//开团成功，邀请好友参团
    public static final int TYPE_HOME_PAY = 7;//去支付

    /**
     * goodsId reaches only the create and create-join branches, and showFreeShareFlag only the
     * single-invite branch.
     */
    public static View generateBottomView(Context context, int type, long goodsId, long groupBuyId, long orderId, int showFreeShareFlag) {
        LinearLayout linearLayout = generateParent(context);
        CollegeHomeItem vipItem = new CollegeHomeItem();
        // The home item comes before any branch, so it is always the first child.
        linearLayout.addView(vipItem.createView(context, linearLayout));
        if (type == TYPE_HOME_VIEW) {
            //查看
            ViewBuyItem viewBuyItem = new ViewBuyItem(context, linearLayout);
            linearLayout.addView(viewBuyItem.getView());
        } else if (type == TYPE_HOME_CREATE) {
            //开团
            CreateGroupWithMoneyItem groupWithMoneyItem = new CreateGroupWithMoneyItem(context, linearLayout);
            groupWithMoneyItem.update(0, goodsId);
            linearLayout.addView(groupWithMoneyItem.getView());
        } else if (type == TYPE_HOME_FINISH_BUY) {
            FinishSingleBuyItem finishBuyItem = new FinishSingleBuyItem(context, linearLayout);
            linearLayout.addView(finishBuyItem.getView());
        } else if (type == TYPE_HOME_INVITE) {
            // This branch uses the four-argument InviteJoinItem with the free-share flag. The
            // image-invite branch below uses the two-argument form.
            InviteJoinItem inviteJoinItem = new InviteJoinItem(context, linearLayout, true, showFreeShareFlag);
            linearLayout.addView(inviteJoinItem.getView());
        } else if (type == TYPE_HOME_CREATE_JOIN) {
            //邀请好友参团
            SelfCreateGroupItem createGroupItem = new SelfCreateGroupItem(context, linearLayout);
            linearLayout.addView(createGroupItem.getView());
            JoinGroupWIthMoney joinGroupWIthMoney = new JoinGroupWIthMoney(context, linearLayout);
            joinGroupWIthMoney.update(0, goodsId);
            linearLayout.addView(joinGroupWIthMoney.getView());
        } else if (type == TYPE_HOME_IMAGE_INVITE) {
            // The share-image item is added before the invite item, so it sits to its left.
            GenerateShareImgItem shareItem = new GenerateShareImgItem(context, linearLayout);
            linearLayout.addView(shareItem.getView());
            InviteJoinItem inviteJoinItem = new InviteJoinItem(context, linearLayout);
            linearLayout.addView(inviteJoinItem.getView());
        } else if (type == TYPE_HOME_PAY) {
            //去支付
            ToPayItem toPayItem = new ToPayItem(context, linearLayout);
            linearLayout.addView(toPayItem.getView());
        }
        return linearLayout;
    }
    private static LinearLayout generateParent(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with no root, so its root layout params are not applied until the
        // caller adds the view to a parent.
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.content_bottom_parent_layout, null, false);
        return linearLayout;
    }

    public static void onDestroy() {
    }
}
