/*
 * A text-only group-buy bar button. The base item receives the style-two layout and a new
 * ViewBuyClickEvent, after which its view, cast to BottomItemStyleTwo, gets the view-buy label.
 */
package mall.ngmm365.com.content.detail.group.widget.function;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleTwo;
import mall.ngmm365.com.content.detail.group.eventbus.ViewBuyClickEvent;

/**
 * 查看: the group is done, the button opens the course.
 */
public class ViewBuyItem extends GroupBuyFunctionItem {

    public ViewBuyItem(Context context, ViewGroup parent) {
        super(context, parent, R.layout.content_group_buy_bottom_item_style_two, new ViewBuyClickEvent());
        ((BottomItemStyleTwo) view).setItemText(R.string.content_group_buy_view_buy);
    }
}
