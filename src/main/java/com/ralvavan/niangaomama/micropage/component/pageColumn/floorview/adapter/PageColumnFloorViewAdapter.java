/*
 * Binds a row of floor tabs from PageColumnFloorBean items, drawing each in one of three styles
 * chosen by showType. It also maps floor numbers to list positions, so an outside scroll position
 * can highlight the matching tab. Callers load items with setListData, which does not notify, then
 * call setViewStyle, which triggers the full redraw; setSelectPosition later moves the highlight.
 * Selection is kept both in selectNum and in each bean's select flag. Clicks report the bean's
 * floor through OnFloorClickListener and, like exposure at bind time, are recorded through the
 * shared MicroPageColumnAdapter.
 */
package com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.bean.PageColumnFloorBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroItemPageColumnBinding;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.pageColumn.MicroPageColumnAdapter;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageColumnFloorViewAdapter extends RecyclerView.Adapter<PageColumnFloorViewHolder> {
    private List<PageColumnFloorBean> contents;
    private String moduleColour;
    private int showType;
    /**
     * Index into contents of the highlighted tab, or -1 for none; it is only valid for the current
     * list.
     */
    private int selectNum = -1;
    private final Context context;
    public final MicroPageColumnAdapter pageColumnAdapter;
    public OnFloorClickListener onFloorClickListener;
    /**
     * Floor number to list position; if two beans share a floor, the later index overwrites the
     * earlier one.
     */
    private Map<Integer, Integer> floorPositionMap;

    public PageColumnFloorViewAdapter(Context context, MicroPageColumnAdapter mainAdapter) {
        this.context = context;
        this.pageColumnAdapter = mainAdapter;
    }

    public void setListData(List<PageColumnFloorBean> contents) {
        this.contents = contents;
        // Cleared because an index from the old list may point past the end of, or at the wrong
        // bean in, the new one.
        this.selectNum = -1;
        int size = CollectionUtils.size(this.contents);
        floorPositionMap = new HashMap<>();
        for (int i = 0; i < size; i++) {
            PageColumnFloorBean conditionBean = contents.get(i);
            floorPositionMap.put(conditionBean.getFloor(), i);
        }
    }

    public void setViewStyle(int showType, String moduleColour) {
        this.showType = showType;
        this.moduleColour = moduleColour;
        notifyDataSetChanged();
    }

    /**
     * Walks down from floor toward 1 and returns the position of the nearest mapped floor at or
     * below it. For example, with map {1:0, 4:1, 9:2}, floor 6 checks 6, 5, 4 and returns 1. It
     * returns -1 when the map is empty, when no key lies at or below floor, or when an exception
     * is caught.
     */
    public int findPositionByFloor(int floor) {
        try {
            if (!CollectionUtils.isEmpty(floorPositionMap)) {
                // The loop stops before reaching 0, so floor 0 and negative floors are never
                // matched.
                for (int i = 0; floor - i > 0; i++) {
                    int primaryFloor = floor - i;
                    if (floorPositionMap.containsKey(primaryFloor)) {
                        Integer primaryPosition = floorPositionMap.get(primaryFloor);
                        return primaryPosition != null ? primaryPosition : -1;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Redraws only the old and new rows. Asking for the row that is already selected does nothing.
     * Any exception, such as an out-of-range index, is printed and swallowed.
     */
    public void setSelectPosition(int position) {
        try {
            if (selectNum != position) {
                // The previous bean is unflagged first, so only one bean carries the select flag.
                if (selectNum != -1) {
                    contents.get(selectNum).setSelect(false);
                    notifyItemChanged(selectNum);
                }
                this.selectNum = position;
                contents.get(selectNum).setSelect(true);
                notifyItemChanged(selectNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public PageColumnFloorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageColumnFloorViewHolder(LibraryMicroItemPageColumnBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(PageColumnFloorViewHolder holder, int position) {
        if (contents == null || contents.size() <= position) {
            return;
        }
        PageColumnFloorBean moduleListBean = contents.get(position);
        String fontContent = moduleListBean.getFontContent();
        ViewGroup.LayoutParams params = holder.binding.flContainer.getLayoutParams();

        // With fewer than 5 items the screen is split evenly; for example, a 1080px screen with 4
        // items gives 270px each. With 5 or more items, the image style uses a fifth of the screen
        // (216px), and the text style uses the measured label width, with gaps added by the
        // decoration.
        if (contents.size() < 5) {
            params.width = ScreenUtils.getScreenWidth() / contents.size();
        } else {
            if (showType == 1) {
                holder.binding.imageContainer.setMinimumWidth(ScreenUtils.getScreenWidth() * 4 / 19);
                params.width = ScreenUtils.getScreenWidth() / 5;
            } else {
                // The width is measured with tvDesc's paint so the cell matches the text as it is
                // drawn.
                Paint paint = holder.binding.tvDesc.getPaint();
                float textWidthF = paint.measureText(fontContent);
                params.width = (int) textWidthF;
            }
        }

        boolean isSelect = moduleListBean.isSelect();
        // 1 shows an icon with a caption, 2 shows white text with a white indicator on the module
        // colour, and 3 shows red or grey text with a red indicator on white. Any other value
        // leaves the recycled view as it was last bound.
        if (showType == 1) {
            holder.binding.textContainer.setVisibility(View.GONE);
            holder.binding.imageContainer.setVisibility(View.VISIBLE);
            Glide.with(context).load(moduleListBean.getIcon()).into(holder.binding.ivImage);
            holder.binding.tvDesc2.setText(fontContent);
            // 0xFFFF4F58 is passed as the default colour for when moduleColour cannot be used.
            holder.binding.flContainer.setBackgroundColor(ColorsUtils.parseColor(moduleColour, 0xFFFF4F58));
            // The selected tile is transparent; the others get the base_1a000000 tint.
            holder.binding.imageContainer.setBackgroundColor(isSelect ? ContextCompat.getColor(context, R.color.base_transparent) : ContextCompat.getColor(context, R.color.base_1a000000));
        } else if (showType == 2) {
            holder.binding.textContainer.setVisibility(View.VISIBLE);
            holder.binding.imageContainer.setVisibility(View.GONE);
            holder.binding.tvDesc.setText(fontContent);
            holder.binding.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.base_whiteFFF));
            holder.binding.ivIndicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.library_indicator_white));
            holder.binding.ivIndicator.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
            holder.binding.flContainer.setBackgroundColor(ColorsUtils.parseColor(moduleColour, 0xFFFF4F58));
            holder.binding.textContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.base_transparent));
        } else if (showType == 3) {
            holder.binding.textContainer.setVisibility(View.VISIBLE);
            holder.binding.imageContainer.setVisibility(View.GONE);
            holder.binding.tvDesc.setText(fontContent);
            holder.binding.tvDesc.setTextColor(ContextCompat.getColor(context, isSelect ? R.color.base_FF4F58 : R.color.base_656981));
            holder.binding.ivIndicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.library_indicator_red));
            holder.binding.ivIndicator.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
            holder.binding.flContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.base_whiteFFF));
        }

        // A new listener is set on every bind and captures this bind's bean and position.
        holder.binding.flContainer.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (onFloorClickListener != null) {
                    onFloorClickListener.onColumnFloorClick(moduleListBean.getFloor());
                }
                // 记录点位和组件的点击事件
                pageColumnAdapter.recordExViewClick(position, holder.binding.flContainer);
            }
        });
        // 记录曝光事件
        pageColumnAdapter.initExposure(position, MicroNodeUtil.createCustom(fontContent, null), holder.binding.flContainer);
    }

    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }

    public void setOnFloorClickListener(OnFloorClickListener onFloorClickListener) {
        this.onFloorClickListener = onFloorClickListener;
    }

    /**
     * Receives a floor number, not an adapter position; findPositionByFloor maps it back to a row.
     */
    public interface OnFloorClickListener {
        void onColumnFloorClick(int floor);
    }
}
