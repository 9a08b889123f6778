package mall.ngmm365.com.content.detail.group.widget.function;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleTwo;
import mall.ngmm365.com.content.detail.group.eventbus.InviteJoinClickEvent;

/**
 * 邀请好友参团: opens the share dialog. Alone in the bar (single) it says 邀请好友, and with
 * showFreeShareFlag 1 it tells that the leader then joins free.
 */
public class InviteJoinItem extends GroupBuyFunctionItem {

    public InviteJoinItem(Context context, ViewGroup parent) {
        this(context, parent, false, 0);
    }

    public InviteJoinItem(Context context, ViewGroup parent, boolean single, int showFreeShareFlag) {
        super(context, parent, R.layout.content_group_buy_bottom_item_style_two, new InviteJoinClickEvent());
        int text = showFreeShareFlag == 1 ? R.string.content_group_buy_invite_free
                : single ? R.string.content_group_buy_invite_single : R.string.content_group_buy_invite;
        ((BottomItemStyleTwo) view).setItemText(text);
    }
}
