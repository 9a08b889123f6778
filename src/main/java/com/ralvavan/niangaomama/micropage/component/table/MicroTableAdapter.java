/*
 * Lays out a micro-page image table as a vlayout grid. MicroTableBean supplies the column count
 * and the flattened non-empty cells. Each cell spans its colspan in columns, shows the image of
 * its first data entry at a width proportional to that span, and on tap records tracking and opens
 * the image's target. The layout helper is built once and reused.
 */
package com.ralvavan.niangaomama.micropage.component.table;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.Range;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.micropage.MicroImageBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.MicroViewUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.feedstream.datatrace.FeedStreamDataTraceHelper;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

public class MicroTableAdapter extends BaseMicroAdapter<MicroTableBean, MicroTableCellVH> {

    private final int screenWidth;

    public MicroTableAdapter(Context context, MicroTableBean bean) {
        super(context, bean);
        screenWidth = ScreenUtils.getScreenWidth();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        if (layoutHelper == null) {
            // A column count of -1 (unparsed) or 0 (empty first row) is raised to 1 so the grid
            // still has a column.
            final GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(Math.max(1, data.getColumn()));
            gridLayoutHelper.setAutoExpand(false);
            gridLayoutHelper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        // 按单元格的合并列数占位
                        Range<Integer> range = gridLayoutHelper.getRange();
                        if (range != null) {
                            Integer lower = range.getLower();
                            // The position spans the whole vlayout adapter chain, so subtracting
                            // the range's lower bound gives the index into this table's cells. For
                            // example, if the table starts at 5, position 7 is cell 2.
                            int index = position - lower;
                            List<MicroTableCellBean> cellBeans = data.getNotNullCellBeans();
                            return cellBeans.get(index).getColspan();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached on a null range or any lookup failure, so the cell takes one column.
                    return 1;
                }

            });
            layoutHelper = gridLayoutHelper;
        }
        return layoutHelper;
    }

    @Override
    public MicroTableCellVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MicroTableCellVH(LayoutInflater.from(context).inflate(R.layout.library_micro_layout_recycler_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final MicroTableCellVH holder, final int position) {
        if (data == null) return;
        List<MicroTableCellBean> cellBeans = data.getNotNullCellBeans();
        if (CollectionUtils.isEmpty(cellBeans)) {
            return;
        }
        MicroTableCellBean cellBean = cellBeans.get(position);
        if (cellBean == null || CollectionUtils.isEmpty(cellBean.getData())) {
            return;
        }
        // Only the first data entry is used, and it must be a MicroImageBean.
        final MicroImageBean microImageBean = (MicroImageBean) cellBean.getData().get(0);
        if (microImageBean == null || TextUtils.isEmpty(microImageBean.getImage())) {
            return;
        }
        try {
            // Example: on a 1080 px screen with 4 columns, a cell with colspan 2 is sized for 540
            // px. A failure here is swallowed so the image still loads.
            MicroViewUtil.setViewHeight(holder.iv, screenWidth * cellBean.getColspan() / data.getColumn(), microImageBean.getImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Glide is not started for a destroyed context.
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context).load(microImageBean.getImage()).into(holder.iv);
        }
        holder.iv.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                try {
                    // 首页ICON埋点
                    FeedStreamDataTraceHelper.getInstance().trackMainHomeIcon(data, microImageBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //点击事件
                MicroNodeUtil.onMicroImageClick(MicroTableAdapter.this, microImageBean);
                //埋点
                recordExViewClick(position, holder.itemView);
            }
        });
        // Exposure is registered only for cells that reach this point with an image.
        initExposure(position, microImageBean, holder.itemView);
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        // The count is -1 when the table failed to parse; it is clamped so the grid shows nothing.
        return Math.max(0, data.getNotNullCellCount());
    }

}
