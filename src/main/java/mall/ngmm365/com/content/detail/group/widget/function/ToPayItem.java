/*
 * A text-only group-buy bar button. The base item gets the style-two layout and a new ToPayEvent,
 * and the to-pay label is then set on its view, cast to BottomItemStyleTwo.
 */
package mall.ngmm365.com.content.detail.group.widget.function;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleTwo;
import mall.ngmm365.com.content.detail.group.eventbus.ToPayEvent;

/**
 * 去支付: the user's order of this group is unpaid.
 */
public class ToPayItem extends GroupBuyFunctionItem {

    public ToPayItem(Context context, ViewGroup parent) {
        super(context, parent, R.layout.content_group_buy_bottom_item_style_two, new ToPayEvent());
        ((BottomItemStyleTwo) view).setItemText(R.string.content_group_buy_to_pay);
    }
}
