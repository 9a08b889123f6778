/*
 * A vlayout DelegateAdapter child that lays TabBean labels in a four-column grid and highlights
 * the one at clickPosition. It runs in one of two modes picked by layoutId. The nav-tab item
 * layout gets fixed nav colours and records nothing. Any other layout (0 selects the default item)
 * uses quarter-screen widths and showType-based colours, and records clicks and exposure through
 * the shared BaseMicroAdapter. A click moves the highlight, redraws all items and reports the
 * tab's floor to TabClickListener.
 */
package com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.more;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.RecommendPopDecoration;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class ChooseColumnTabAdapter extends DelegateAdapter.Adapter<ChooseColumnTabVH> {

    private final Context context;
    private final TabClickListener tabClickListener;
    private final ArrayList<TabBean> data;
    private final BaseMicroAdapter pageColumnAdapter;
    private final int showType;
    private final String moduleColour;
    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is highlighted until set
     * otherwise, and it is not range-checked.
     */
    private int clickPosition;
    /**
     * Number of grid columns, and also the divisor for each non-nav cell's width.
     */
    public static final int column = 4;
    /**
     * 0 means the default item layout; it is resolved the first time a holder is created.
     */
    private int layoutId;

    public ChooseColumnTabAdapter(Context context, ArrayList<TabBean> data, int showType, String moduleColour, TabClickListener tabClickListener, BaseMicroAdapter pageColumnAdapter, int layoutId) {
        this.context = context;
        this.data = data;
        this.tabClickListener = tabClickListener;
        this.pageColumnAdapter = pageColumnAdapter;
        this.showType = showType;
        this.moduleColour = moduleColour;
        this.layoutId = layoutId;
        // Built from data.size(), so data must be non-null at construction even though the bind
        // and count methods guard against null.
        mNavBarRecommendPopDecoration = new RecommendPopDecoration(data.size());
    }

    @Override
    public ChooseColumnTabVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 is swapped for the default layout once, and the field keeps that value, so isNavTab
        // compares against the real layout afterwards.
        if (layoutId == 0)
            this.layoutId = R.layout.library_micro_column_tab_item;
        return new ChooseColumnTabVH(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ChooseColumnTabVH holder, final int position) {
        if (data == null || position >= data.size()) {
            return;
        }
        holder.tvChoose.setText(data.get(position).getFontContent());
        if (isNavTab()) {
            holder.tvChoose.setTextColor(ContextCompat.getColor(context, clickPosition == position ? R.color.base_FF3C62 : R.color.base_656981));
            holder.tvChoose.setBackground(ContextCompat.getDrawable(context, clickPosition == position ? R.drawable.library_shape_1aff4f58 : R.drawable.library_search_f7f7f7));
        } else {
            int normTEXTColor = ContextCompat.getColor(context, R.color.base_666666);
            // For example, a 1080px screen gives 270px per cell.
            holder.tvChoose.getLayoutParams().width = ScreenUtils.getScreenWidth() / column;
            // Selected text is red for showType 3 and white for the other types; unselected text
            // is base_666666.
            holder.tvChoose.setTextColor(clickPosition == position ? (showType == 3 ? ContextCompat.getColor(context, R.color.base_FF4F58) : ContextCompat.getColor(context, R.color.base_whiteFFF)) : normTEXTColor);

            // mutate gives this drawable its own state, so setColor does not change other
            // drawables loaded from the same resource.
            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.library_base_tab_clicked_bg);
            if (drawable != null) {
                drawable.mutate();
                if (showType != 3) {
                    drawable.setColor(ColorsUtils.parseColor(moduleColour, 0xFFFF4F58));
                } else {
                    // showType 3 ignores moduleColour and uses a fixed translucent red.
                    drawable.setColor(ColorsUtils.parseColor("#1AFF4F58", 0x1AFF4F58));
                }
            }
            // Only the selected cell gets the filled background; the others have none.
            holder.tvChoose.setBackground(clickPosition == position ? drawable : null);
        }
        // The selection only moves when a listener is set, but a non-nav click is recorded either
        // way. notifyDataSetChanged redraws every cell because both the old and the new highlight
        // change.
        RxHelper.clickViews(() -> {
            if (null != tabClickListener) {
                clickPosition = position;
                notifyDataSetChanged();
                // Reports the tab's floor, not its position.
                tabClickListener.columnChooseClick(data.get(position).getFloor());
            }
            if (!isNavTab()) {
                pageColumnAdapter.recordExViewClick(position, holder.tvChoose);
            }
        }, 1000L, new View[]{holder.tvChoose});

        if (!isNavTab()) {
            // 记录组件曝光点
            pageColumnAdapter.initExposure(position, MicroNodeUtil.createCustom(data.get(position).getFontContent(), null), holder.tvChoose);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Auto-expand is off, so a short last row keeps quarter-width cells instead of stretching
        // to fill the row.
        GridLayoutHelper helper = new GridLayoutHelper(column);
        helper.setAutoExpand(false);
        return helper;
    }

    public boolean isNavTab() {
        return layoutId == R.layout.library_micro_column_nav_tab_item;
    }

    public interface TabClickListener {
        void columnChooseClick(int floor);
    }

    RecommendPopDecoration mNavBarRecommendPopDecoration;

    /**
     * Only stores the index and does not redraw; the caller must notify, as
     * ChooseColumnTab.setPositionChanged does.
     */
    public void setChoosePosition(int clickPosition) {
        if (this.clickPosition != clickPosition) {
            this.clickPosition = clickPosition;
        }
    }
}
