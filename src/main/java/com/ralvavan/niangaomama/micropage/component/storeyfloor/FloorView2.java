/*
 * Shows floor names as wrapping tabs in a flexbox RecyclerView and reports taps on them to an
 * OnFloorClickListener. addDisplayItem splits the floors into those that fit on the first row and
 * the full list. When not all of them fit, it shows the arrow and starts collapsed. The arrow
 * switches the adapter between the two lists. The selected tab is stored as a position in
 * selectNum; the adapter reads and writes it through a weak reference to this view.
 */
package com.ralvavan.niangaomama.micropage.component.storeyfloor;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FloorView2 extends FrameLayout {

    private ImageView ivArrow;
    private View widgetView;

    private MyAdapter myAdapter;
    /**
     * The first-row list is always a prefix of this one, so a selected position means the same
     * floor whichever list is shown.
     */
    private List<MicroStoreyBean> listAll;
    private List<MicroStoreyBean> listFirstLine;

    /**
     * true means collapsed: only the first row is shown and the arrow points down.
     */
    public boolean isArrowDown;

    /**
     * This is an index into the list that is currently shown, not a floor number; -1 or an index
     * past the end selects nothing.
     */
    public int selectNum = 0;

    public interface OnFloorClickListener {
        void onStoreyFloorClick(MicroStoreyBean bean);
    }

    public OnFloorClickListener onFloorClickListener;

    public FloorView2(Context context) {
        super(context);
        init();
    }

    public FloorView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloorView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        widgetView =   inflate(getContext(), R.layout.library_micro_layout_storey, this);
        initRecyclerView();
        initArrow();
    }

    private void initArrow() {
        ivArrow = widgetView.findViewById(R.id.iv_arrow);
        ivArrow.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                setArrow(!isArrowDown);
            }
        });
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = widgetView.findViewById(R.id.rv_list);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        myAdapter = new MyAdapter(this);
        recyclerView.setItemViewCacheSize(10);
        // getItemId returns the position, so the stable ids are simply the positions.
        myAdapter.setHasStableIds(true);
        recyclerView.setAdapter(myAdapter);
    }

    /**
     * selectNum is taken as a position. Because the first row starts at index 0, the same index
     * works collapsed and expanded unless it lies beyond the first row. A null list leaves the old
     * data in place.
     */
    public void addDisplayItem(List<MicroStoreyBean> list,int selectNum) {
        if (list == null) {
            return;
        }
        this.listAll = list;

       myAdapter.setSelectPosition(selectNum);
        int firstLineCount = calculateFloorNumberOfFirstRow(list);
        if(list.size() > firstLineCount) {
            // subList is a view backed by list, not a copy, so changes to the caller's list show
            // through it.
            listFirstLine = list.subList(0,firstLineCount);
            ivArrow.setVisibility(View.VISIBLE);
            //默认折叠
            setArrow(true);
            myAdapter.setListData(listFirstLine);
        }else {
            listFirstLine = new ArrayList<>(listAll);
            ivArrow.setVisibility(View.GONE);
            myAdapter.setListData(listAll);
        }
        // setArrow has already notified in the collapsing branch; this call covers the branch that
        // only sets the full list.
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Swaps both the arrow icon and the adapter's list. This rebuilds the adapter's floor map, so
     * setFloor afterwards can only find floors in the list now shown.
     */
    public void setArrow(boolean isDown){
        this.isArrowDown = isDown;
        if(isDown) {
            ivArrow.setImageResource(R.drawable.base_arrow_down);
            myAdapter.setListData(listFirstLine);
        }else {
            ivArrow.setImageResource(R.drawable.base_arrow_up);
            myAdapter.setListData(listAll);
        }
        myAdapter.notifyDataSetChanged();
    }

    public void setOnFloorClickListener(OnFloorClickListener onFloorClickListener) {
        this.onFloorClickListener = onFloorClickListener;
    }

    //计算第一行最多可容纳的楼层的数量
    public int calculateFloorNumberOfFirstRow(List<MicroStoreyBean> list){
        // Example, with dp2px giving 3 px per dp on a 1080 px screen: remainWidth is 966. A name
        // measuring 39 px gives an item of 39 + 84 = 123 px. Seven such items total 861 and the
        // eighth reaches 984, so the result is 7.
        int remainWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(38);
        Paint textPaint = new Paint();
        textPaint.setTextSize(ScreenUtils.dp2px(13));
        int rowWidth = 0;
        int count = 0;
        for (MicroStoreyBean bean : list){
           int itemWidth = (int) (textPaint.measureText(bean.getName()) + ScreenUtils.dp2px(14) * 2);
            rowWidth += itemWidth;
            // Counting stops at the first item that overflows; later, narrower items are not
            // counted even if they would fit.
            if(rowWidth > remainWidth){
                break;
            }else {
                count ++;
            }
        }
        return count;
    }

    public void setFloor(int floor) {
        try {
            // A floor that is missing from the shown list, such as one hidden while collapsed,
            // gives -1 and leaves the selection unchanged.
            final int position = myAdapter.findPositionByFloor(floor);
            if (position < 0 || position >= myAdapter.getItemCount()) {
                return;
            }
            myAdapter.setSelectPosition(position);
            myAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTextView;
        public View indicator;

        ViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv);
            indicator = itemView.findViewById(R.id.v_indicator);

        }
    }

    private static class MyAdapter extends RecyclerView.Adapter<ViewHolder> {

        public final WeakReference<FloorView2> reference;
        private List<MicroStoreyBean> contents;

        /**
         * Maps a floor number to its index in contents. If floors repeat, the last index wins.
         */
        private Map<Integer,Integer> floorPositionMap;

        public MyAdapter(FloorView2 view) {
            reference = new WeakReference<>(view);
        }

        /**
         * A null list gives size 0, so the map is empty and getItemCount returns 0.
         */
        public void setListData(List<MicroStoreyBean> contents) {
            this.contents = contents;
            final int size = CollectionUtils.size(contents);
            floorPositionMap = new HashMap<>();
            for (int i = 0; i < size; i++) {
                MicroStoreyBean item = contents.get(i);
                floorPositionMap.put(item.getFloor(),i);
            }
        }

        public int findPositionByFloor(int floor) {
            int position = -1;
            try {
                if (CollectionUtils.isEmpty(floorPositionMap) || !floorPositionMap.containsKey(floor)) {
                    return -1;
                }
                Integer intValue = floorPositionMap.get(floor);
                if (intValue != null) {
                    position = intValue;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return position;
        }

        /**
         * If the view has been collected, the write is skipped.
         */
        public void setSelectPosition(int position) {
            FloorView2 floorView = reference.get();
            if (floorView != null) {
                floorView.selectNum = position;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.library_micro_layout_storey_item_floor2, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                final MicroStoreyBean storeyBean = contents.get(position);
                holder.mTextView.setText(storeyBean.getName());
                FloorView2 floorView = reference.get();
                // With the view gone, no tab is drawn as selected.
                final boolean isSelect = floorView != null && floorView.selectNum == position;
                holder.mTextView.setSelected(isSelect);
                holder.indicator.setVisibility(isSelect ? VISIBLE : INVISIBLE);
                //点击事件
                holder.itemView.setOnClickListener(new FilterClickListener() {
                    @Override
                    public void onFilterClick(View v) {
                        // The captured bind position is stored as the selection, and every row is
                        // rebound so that the old selection's indicator is hidden.
                        setSelectPosition(position);
                        notifyDataSetChanged();
                        FloorView2 floorView = reference.get();
                        if (floorView != null && floorView.onFloorClickListener != null) {
                            floorView.onFloorClickListener.onStoreyFloorClick(storeyBean);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return CollectionUtils.size(contents);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }

    }

}
