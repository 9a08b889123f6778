/*
 * A text-only group-buy bar button for opening one's own group. The base item is given the
 * style-two layout and a new SelfCreateGroupClickEvent, then the label is set on the resulting
 * view, which is cast to BottomItemStyleTwo.
 */
package mall.ngmm365.com.content.detail.group.widget.function;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleTwo;
import mall.ngmm365.com.content.detail.group.eventbus.SelfCreateGroupClickEvent;

/**
 * 我要开团: leaves this group for the course page, to open one's own group.
 */
public class SelfCreateGroupItem extends GroupBuyFunctionItem {

    public SelfCreateGroupItem(Context context, ViewGroup parent) {
        super(context, parent, R.layout.content_group_buy_bottom_item_style_two, new SelfCreateGroupClickEvent());
        ((BottomItemStyleTwo) view).setItemText(R.string.content_group_buy_self_create);
    }
}
