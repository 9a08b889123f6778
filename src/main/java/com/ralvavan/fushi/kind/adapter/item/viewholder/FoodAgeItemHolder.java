/*
 * Binds one age bean to a cell and turns taps on the cell into navigation plus an analytics event.
 * The click handler is registered once in the constructor through RxHelper.clickViews and reads
 * mData only when tapped. Each updateData call therefore changes where the same listener leads,
 * without registering it again.
 */
package com.ralvavan.fushi.kind.adapter.item.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.fushi.home.food.bottom.data.AgeItemBean;
import com.ralvavan.nicobox.R;

public class FoodAgeItemHolder extends RecyclerView.ViewHolder {

    private final RelativeLayout mBg;
    private final TextView mText;
    private AgeItemBean mData;

    public FoodAgeItemHolder(@NonNull View itemView) {
        super(itemView);

        mBg = itemView.findViewById(R.id.fushi_home_item_age_cell_img);
        mText = itemView.findViewById(R.id.fushi_home_item_age_cell_text);

        // A tap before any bind, or on a bean without a name, does nothing. Otherwise the bean's
        // id and name open the tag list page, and the click is recorded with the name appended to
        // the element label.
        RxHelper.clickViews(() -> {
            if (null != mData && null != mData.getName()) {
                ARouterEx.FuShi.skipToTagListPage(mData.getId(), mData.getName()).navigation(itemView.getContext());
                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                        .pageName("食谱分类页")
                        .pageTitle("食谱分类页")
                        .elementName("月龄_" + mData.getName()));
            }
        }, itemView);
    }

    public void updateData(AgeItemBean data) {
        mData = data;
        Integer resId = mData.getResId();
        // When the bean has no resource id, the cell's current background is left as it is.
        if (resId != null) {
            mBg.setBackgroundResource(resId.intValue());
        }
        mText.setText(mData.getName());
    }
}
