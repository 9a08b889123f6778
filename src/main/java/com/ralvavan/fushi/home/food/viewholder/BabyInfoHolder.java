/*
 * Shows a baby's name-and-age title and a tip in a list row, and can collapse or expand the row's
 * root by animating its height between zero and a dimension-resource height. A tap on the close
 * tip collapses the row. When an animation ends, a SideLogoShowEvent carrying the last requested
 * state is posted on the event bus. setExpand only records the state and marks a pending height
 * sync, which the next bindItem applies directly without animating, so it takes effect only if
 * setExpand is called before bindItem.
 */
package com.ralvavan.fushi.home.food.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.solidfood.FuShiUserInfo;
import com.dorrotor.base_lib.utils.animator.ViewAnimator;
import com.ralvavan.nicobox.R;

public class BabyInfoHolder extends RecyclerView.ViewHolder {
    private final TextView titleView;
    private final TextView descView;
    private final View llRoot;
    private final Context mContext;
    /**
     * Read from a dimension resource; a value of 0 turns handleViewHeightAnimation into a no-op.
     */
    private final int itemHeight;
    private ViewAnimator animator;
    private boolean isExpand = false;
    /**
     * Set by setExpand and cleared only by bindItem once it has applied the expanded height.
     */
    private boolean needSyncHeight = false;


    public BabyInfoHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        itemHeight = context.getResources().getDimensionPixelOffset(R.dimen.fushi_home_child_info_item_height);
        titleView = itemView.findViewById(R.id.titleView);
        descView = itemView.findViewById(R.id.descView);
        View closeTip = itemView.findViewById(R.id.close_tip);
        llRoot = itemView.findViewById(R.id.ll_root);

        //关闭提示
        RxHelper.clickViews(() -> handleViewHeightAnimation(false), 1000, closeTip);
    }

    public void handleViewHeightAnimation(boolean isExpand){
        if (itemHeight == 0) {
            return;
        }
        // While an animation is running, a new request is dropped rather than queued, and isExpand
        // keeps its earlier value.
        if (animator != null && animator.isAnimatorRunning()) {
            return;
        }
        this.isExpand = isExpand;
        animator = (isExpand ? ViewAnimator.animate(llRoot).height(0, itemHeight)
                : ViewAnimator.animate(llRoot).height( itemHeight, 0))
                .duration(700).onEnd(() -> EventBusX.post(new SideLogoShowEvent(this.isExpand))).start();
    }

    public void bindItem(FuShiUserInfo item) {
        if (item == null) {
            return;
        }
        //宝宝信息
        String ageDesc = item.getAgeDesc();
        // With an empty age description the title is not touched, so a recycled row keeps its
        // previous title.
        if (!TextUtils.isEmpty(ageDesc)) {
            titleView.setText(
                    String.format(mContext.getString(R.string.fushi_child_age_info), item.getBabyName(), ageDesc));
        }
        //宝宝描述
        descView.setText(item.getTips());


        // Only the expanded state is applied; a pending sync made with setExpand(false) leaves the
        // flag set until a later bind runs in the expanded state.
        if(isExpand && needSyncHeight){
            needSyncHeight = false;
            llRoot.getLayoutParams().height = itemHeight;
            llRoot.requestLayout();
        }

    }

    public void setExpand(boolean expand){
        this.isExpand = expand;
        this.needSyncHeight = true;
    }

    public static class SideLogoShowEvent {
        public boolean expand;

        public SideLogoShowEvent(boolean expand) {
            this.expand = expand;
        }
    }
}
