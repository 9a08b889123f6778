/*
 * Makes the 去开课 bar button: a style-two item that posts FinishSingleBuyClickEvent when tapped.
 */
package mall.ngmm365.com.content.detail.group.widget.function;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleTwo;
import mall.ngmm365.com.content.detail.group.eventbus.FinishSingleBuyClickEvent;

/**
 * 去开课: the user bought the course alone and goes to it.
 */
public class FinishSingleBuyItem extends GroupBuyFunctionItem {

    public FinishSingleBuyItem(Context context, ViewGroup parent) {
        // The superclass constructor assigns view, so it is ready for the cast below. The layout's
        // root must be a BottomItemStyleTwo.
        super(context, parent, R.layout.content_group_buy_bottom_item_style_two, new FinishSingleBuyClickEvent());
        ((BottomItemStyleTwo) view).setItemText(R.string.content_group_buy_finish_buy);
    }
}
