/*
 * Binds one tip tile, laid out as a two-column pair. An even index is styled as the left tile and
 * an odd index as the right tile, which decides the root margin, the icon size and the fallback
 * icon. A tap opens the item's client URL through H5LinkSkipper and records a Tracker click and a
 * YN click. The icon is loaded from the item's icon URL when one is present, or else from a
 * built-in left or right drawable.
 */
package com.ralvavan.fushi.home.food.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.solidfood.FoodKnow;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.yieldtrace.node_build.YNSolidFoodResult;
import com.ralvavan.nicobox.R;

import java.util.List;

public class FoodKnowHolder extends RecyclerView.ViewHolder {
    /**
     * Used only to build GlideHelper's normal options for the icon.
     */
    private final Context mContext;
    private final TextView titleView;
    private final ImageView iconView;
    private final RelativeLayout rlRoot;
    /**
     * Read by setIconView and by the click handler, so it must be assigned before either runs.
     */
    private FoodKnow mItem;

    public FoodKnowHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        rlRoot = itemView.findViewById(R.id.rlRoot);
        titleView = itemView.findViewById(R.id.titleView);
        iconView = itemView.findViewById(R.id.iconView);
    }

    public void bindItem(List<FoodKnow> items, int childPos) {
        if (items == null || items.size() == 0) {
            return;
        }
        // childPos must be within items, or List.get throws.
        mItem = items.get(childPos);
        if (mItem == null) {
            return;
        }
        //标题
        titleView.setText(mItem.getTitle());
        //icon
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rlRoot.getLayoutParams());
        // Example: childPos 2 is even, giving a 9dp left margin, a 39x48dp icon and the left
        // drawable. childPos 3 is odd, giving an 8dp right margin, a 50x53dp icon and the right
        // drawable.
        if (childPos % 2 == 0) {
            params.setMargins(ScreenUtils.dp2px(9), 0, 0, 0);
            rlRoot.setLayoutParams(params);

            // The icon's existing params are changed in place, and the cast needs them to be
            // RelativeLayout params.
            RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            para.width = ScreenUtils.dp2px(39);
            para.height = ScreenUtils.dp2px(48);
            iconView.setLayoutParams(para);

            setIconView(true);
        } else {
            params.setMargins(0, 0, ScreenUtils.dp2px(8), 0);
            rlRoot.setLayoutParams(params);

            RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            para.width = ScreenUtils.dp2px(50);
            para.height = ScreenUtils.dp2px(53);
            iconView.setLayoutParams(para);

            setIconView(false);
        }
        //跳转
        RxHelper.clickViews(() -> {
            // The check runs at tap time against the item from the latest bind.
            if (mItem != null) {
                H5LinkSkipper.newInstance().skip(mItem.getClientUrl());
                //神策埋点-点击
                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                        .pageName("辅食大全主页")
                        .pageTitle("辅食大全主页")
                        .elementName("辅食小知识_" + mItem.getTitle()));
                //YN埋点-点击
                YNSolidFoodResult.SolidFoodIndex.INSTANCE.recordRecipeIndexFoodKnow(childPos, mItem);
            }

        }, rlRoot);

    }

    /**
     * Called from bindItem only after mItem is set; isLeft chooses the fallback drawable used when
     * the icon URL is empty.
     */
    private void setIconView(boolean isLeft) {
        if (mItem != null && !TextUtils.isEmpty(mItem.getIconUrl())) {
            Glide.with(iconView).load(mItem.getIconUrl()).apply(GlideHelper.getNormalOptions(mContext)).into(iconView);
        } else {
            //系统指定ICON
            Glide.with(iconView).load(isLeft ? R.drawable.fushi_food_know_item_left : R.drawable.fushi_food_know_item_right).into(iconView);
        }
    }


}
