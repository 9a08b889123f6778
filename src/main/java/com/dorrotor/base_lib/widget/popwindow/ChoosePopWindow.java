/*
 * Shows a small popup of three sort options and reports the one tapped. The constructor inflates
 * the binding, sizes the window and wires clicks. setSortType takes the current sort label, maps
 * it to a number and colours that option blue-green and the other two grey. A tap on an option
 * sends 1, 2 or 3 to the ChooseSortTypeListener and dismisses the popup.
 */
package com.dorrotor.base_lib.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.databinding.BaseWidgetPopupwindowBinding;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.popwindow.listener.ChooseSortTypeListener;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChoosePopWindow extends PopupWindow implements View.OnClickListener {

    private final BaseWidgetPopupwindowBinding binding;

    private final Context mContext;
    private final ChooseSortTypeListener chooseSortTypeListener;
    private String tvSortType;
    /**
     * Numeric sort matching tvSortType: 1 default, 2 newest, 3 hottest. It stays 0 until a known
     * label arrives.
     */
    private int sortType;

    public ChoosePopWindow(Context context, ChooseSortTypeListener chooseSortTypeListener) {
        this.mContext = context;
        this.chooseSortTypeListener = chooseSortTypeListener;
        binding = BaseWidgetPopupwindowBinding.inflate(LayoutInflater.from(mContext));
        initPopWindowStyle();
        initListener();
    }

    public void setSortType(String tvSortType) {
        this.tvSortType = tvSortType;
        // Re-runs the highlight on every call, so the popup can be reused with a changing label.
        initData();
    }


    private void initPopWindowStyle() {
        setContentView(binding.getRoot());
        // Fixed size of 90 by 144 dp, converted to pixels for the current screen.
        setHeight(ScreenUtils.dp2px(mContext, 144));
        setWidth(ScreenUtils.dp2px(mContext, 90));
        //设置弹窗内可点击
        setFocusable(true);
        // A non-null transparent background, together with setOutsideTouchable, lets a touch
        // outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void initData() {
        getSortType();
        setPopStyle(sortType);
    }

    private void initListener() {
        binding.tvPopSortDefault.setOnClickListener(this);
        binding.tvPopSortNew.setOnClickListener(this);
        binding.tvPopSortHot.setOnClickListener(this);
        //点击外部消失
        outerClick();
    }

    private void outerClick() {
        //设置可以点击
        setOutsideTouchable(true);
    }

    @Override
    public void onClick(View v) {
        // The number sent for each option matches the sortType that getSortType gives for its
        // label, so the next setSortType highlights the same option.
        if (v.getId() == R.id.tv_pop_sort_default) {
            chooseSortTypeListener.chooseSortType(1);
            popDismiss();
        } else if (v.getId() == R.id.tv_pop_sort_new) {
            chooseSortTypeListener.chooseSortType(2);
            popDismiss();
        } else if (v.getId() == R.id.tv_pop_sort_hot) {
            chooseSortTypeListener.chooseSortType(3);
            popDismiss();
        } else {
            popDismiss();
        }
        // Tracking runs after the listener and dismiss, for every click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void popDismiss() {
        dismiss();
    }

    /**
     * An unknown or null label leaves sortType at its previous value, so the old highlight stays
     * unchanged.
     */
    private void getSortType() {
        if ("综合".equals(tvSortType)) {
            sortType = 1;
        } else if ("最新".equals(tvSortType)) {
            sortType = 2;
        } else if ("最热".equals(tvSortType)) {
            sortType = 3;
        }
    }

    private void setPopStyle(int sortType) {
        // Any other value, including the initial 0, changes no colours.
        if (sortType == 1) {
            binding.tvPopSortDefault.setTextColor(ContextCompat.getColor(mContext, R.color.base_blueGreen));
            binding.tvPopSortNew.setTextColor(ContextCompat.getColor(mContext, R.color.base_black666));
            binding.tvPopSortHot.setTextColor(ContextCompat.getColor(mContext, R.color.base_black666));
        } else if (sortType == 2) {
            binding.tvPopSortDefault.setTextColor(ContextCompat.getColor(mContext, R.color.base_black666));
            binding.tvPopSortNew.setTextColor(ContextCompat.getColor(mContext, R.color.base_blueGreen));
            binding.tvPopSortHot.setTextColor(ContextCompat.getColor(mContext, R.color.base_black666));
        } else if (sortType == 3) {
            binding.tvPopSortDefault.setTextColor(ContextCompat.getColor(mContext, R.color.base_black666));
            binding.tvPopSortNew.setTextColor(ContextCompat.getColor(mContext, R.color.base_black666));
            binding.tvPopSortHot.setTextColor(ContextCompat.getColor(mContext, R.color.base_blueGreen));
        }
    }
}
