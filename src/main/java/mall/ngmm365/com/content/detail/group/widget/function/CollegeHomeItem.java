/*
 * Builds the college home button of the group-buy bottom bar from the style-one item layout.
 * Unlike the GroupBuyFunctionItem buttons, which post an event, this button navigates directly.
 */
package mall.ngmm365.com.content.detail.group.widget.function;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleOne;

/**
 * The bar's first item, 学院: opens the main home on its college tab.
 */
public class CollegeHomeItem {

    public View createView(Context context, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout params, so the returned view is not
        // yet inside parent. The cast requires the layout's root to be a BottomItemStyleOne.
        BottomItemStyleOne item = (BottomItemStyleOne) LayoutInflater.from(context)
                .inflate(R.layout.content_group_buy_bottom_item_style_one, parent, false);
        item.setImageView(R.drawable.content_group_buy_college_home);
        item.setTextView(R.string.content_group_buy_college_home);
        // The click opens the main home on the "tab_college" tab, using the context given to
        // createView.
        item.setBottomItemClickListener(() ->
                ARouterEx.App.skipToMainHomeActivity("tab_college").navigation(context));
        return item;
    }
}
