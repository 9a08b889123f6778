/*
 * Makes the 生成分享图 bar button: a style-two item that posts GenerateShareImageClickEvent when
 * tapped.
 */
package mall.ngmm365.com.content.detail.group.widget.function;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleTwo;
import mall.ngmm365.com.content.detail.group.eventbus.GenerateShareImageClickEvent;

/**
 * 生成分享图: opens the group's share poster.
 */
public class GenerateShareImgItem extends GroupBuyFunctionItem {

    public GenerateShareImgItem(Context context, ViewGroup parent) {
        // view is inflated by the superclass first, so the BottomItemStyleTwo cast and setItemText
        // after it work on that inflated layout.
        super(context, parent, R.layout.content_group_buy_bottom_item_style_two, new GenerateShareImageClickEvent());
        ((BottomItemStyleTwo) view).setItemText(R.string.content_group_buy_share_image);
    }
}
