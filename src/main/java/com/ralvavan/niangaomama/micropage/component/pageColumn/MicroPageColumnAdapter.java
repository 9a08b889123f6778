/*
 * Renders one sticky bar of column tabs inside a vlayout page, where each tab stands for a floor,
 * meaning a group of page modules that share a track floor index. Tapping a tab in the horizontal
 * strip or in the dropdown popup runs changeFloor, which highlights the tab and scrolls the outer
 * page so that floor starts just below the bar. In the other direction, the scroll listener on the
 * outer RecyclerView runs scrollChange, which finds the floor now under the bar and moves the
 * highlight to match. selectedPosition, currentFloor and the two public flags are shared by both
 * paths. ignoreScrollCheck stops a tab-driven scroll from reselecting another tab partway through.
 */
package com.ralvavan.niangaomama.micropage.component.pageColumn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.dorrotor.base_lib.bean.MicroPageColumnBean;
import com.dorrotor.base_lib.bean.PageColumnFloorBean;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ViewUtilsKt;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutPageColumnViewBinding;
import com.ralvavan.niangaomama.micropage.MicroPageFragment;
import com.ralvavan.niangaomama.micropage.blackcardcenter.BlackCardHomeFragment;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.adapter.PageColumnFloorLayoutManager;
import com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.adapter.PageColumnFloorViewAdapter;
import com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.adapter.PageColumnFloorViewDecoration;
import com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.more.ChooseColumnTabPop;
import com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.more.TabBean;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MicroPageColumnAdapter extends BaseMicroAdapter<MicroPageColumnBean, MicroPageColumnViewHolder> {

    /**
     * Rebuilt on every bind; changeFloor and scrollChange map floors to tab indexes through it.
     */
    private PageColumnFloorViewAdapter floorViewAdapter;
    private List<PageColumnFloorBean> mPageColumnList;
    /**
     * Last bound holder and list; showArrowContainer and refreshData act on them, so a bind must
     * happen before those paths touch the views.
     */
    private MicroPageColumnViewHolder mHolder;
    /**
     * Index in the tab list, not a floor number; it outlives rebinds, so each new strip adapter
     * and popup start on the same tab.
     */
    private int selectedPosition;
    private StickyLayoutHelper stickyLayoutHelper;
    private ChooseColumnTabPop chooseColumnTabPop;
    /**
     * True while the popup is open; read on bind so the arrow icons keep their state.
     */
    public boolean isExpand;
    /**
     * Set by changeFloor before it scrolls the page and cleared by the listener when that scroll
     * goes idle or the user drags.
     */
    public boolean ignoreScrollCheck;
    private final int appType;


    public MicroPageColumnAdapter(Context context, MicroPageColumnBean data, MicroPageFragment fragment) {
        super(context, data);
        // Read once here because onCreateLayoutHelper needs it later.
        this.appType = fragment.getAppType();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The helper is created once and reused; sticky-at-start pins the bar to the top of the
        // page, and for app type 15 it is pinned below the offset BlackCardHomeFragment reports.
        if (this.layoutHelper == null) {
            stickyLayoutHelper = new StickyLayoutHelper(true);
            if (appType == 15){
                stickyLayoutHelper.setOffset(BlackCardHomeFragment.Companion.getMicroNavigationOffset());
            }
            layoutHelper = stickyLayoutHelper;
        }
        return layoutHelper;
    }

    @Override
    public MicroPageColumnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Registers the outer-page scroll listener; if the base class has no recyclerView yet,
        // nothing is added.
        addListener();
        return new MicroPageColumnViewHolder(LibraryMicroLayoutPageColumnViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    private void addListener() {
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void onBindViewHolder(MicroPageColumnViewHolder holder, int position) {
        try {
            if (data == null) return;
            List<PageColumnFloorBean> pageColumnList = data.getModuleList();
            this.mHolder = holder;
            this.mPageColumnList = pageColumnList;

            //set container layout
            holder.binding.flContainer.getLayoutParams().height = getViewHeight();
            // Normal mall text style gets a white background; other styles use the module colour,
            // with 0xfff5f7fa passed as the default.
            holder.binding.flContainer.setBackgroundColor(data.isTextStyleMallNormal() ? ContextCompat.getColor(context, R.color.base_whiteFFF) : ColorsUtils.parseColor(data.getModuleColour(), 0xfff5f7fa));

            //set rv list
            initRvList(holder, pageColumnList);

            //set iv arrow
            initIvArrow(holder);

            //set pop view
            initPopView(holder, pageColumnList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * pop view
     * @param holder
     * @param pageColumnList
     */
    private void initPopView(MicroPageColumnViewHolder holder, List<PageColumnFloorBean> pageColumnList) {
        // One TabBean per floor entry, carrying only its floor and label text.
        List<TabBean> popData = new ArrayList<>();
        for (int i = 0; i < pageColumnList.size(); i++) {
            TabBean tabBean = new TabBean();
            tabBean.setFloor(pageColumnList.get(i).getFloor());
            tabBean.setFontContent(pageColumnList.get(i).getFontContent());
            popData.add(tabBean);
        }

        // A new popup on each bind; its show and dismiss callbacks keep isExpand and the arrows in
        // step with it.
        chooseColumnTabPop = new ChooseColumnTabPop(context);
        chooseColumnTabPop.setPopDismissListener(new ChooseColumnTabPop.OnPopDismissListener() {
            @Override
            public void popDismiss() {
                isExpand = false;
                updateArrowVisible(holder, false);
            }

            @Override
            public void popShow() {
                isExpand = true;
                updateArrowVisible(holder, true);
            }
        });
        // Picking a tab jumps to its floor, then closes the popup; the popup starts on
        // selectedPosition with the bar's style and colour.
        chooseColumnTabPop.setColumnTabData(popData, floor -> {
            changeFloor(floor);
            if (chooseColumnTabPop != null) {
                chooseColumnTabPop.dismiss();
            }
        }, selectedPosition, data.getShowType(), data.getModuleColour(),this);

    }

    /**
     * 更新箭头展开收起方向
     *
     * @param holder
     * @param isShow
     */
    public void updateArrowVisible(MicroPageColumnViewHolder holder, boolean isShow) {
        // Exactly one arrow is visible: up while expanded, down otherwise.
        holder.binding.ivArrowUp.setVisibility(isShow ? View.VISIBLE : View.GONE);
        holder.binding.ivArrowDown.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * 展开收起按钮
     * @param holder
     */
    private void initIvArrow(MicroPageColumnViewHolder holder) {
        // Decides from the current scroll position whether the arrow container is shown.
        showIvArrowVisibility();
        //set background color
        holder.binding.flArrowContainer.setBackgroundColor(ContextCompat.getColor(context, data.isTextStyleMallNormal() ? R.color.base_transparent : R.color.base_1a000000));
        updateArrowVisible(holder,isExpand);
        //icon
        holder.binding.ivArrowUp.setImageResource(data.isTextStyleMallNormal() ? R.drawable.base_arrow_black_up : R.drawable.base_arrow_white_up);
        holder.binding.ivArrowDown.setImageResource(data.isTextStyleMallNormal() ? R.drawable.base_arrow_black_right : R.drawable.base_arrow_white_right);

        // Up closes the popup and down opens it under the whole bar; each records a click for
        // tracking only when a popup exists.
        holder.binding.ivArrowUp.setOnClickListener(v -> {
            if (chooseColumnTabPop != null) {
                chooseColumnTabPop.dismiss();
                recordExViewClick(0,holder.binding.ivArrowUp);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.binding.ivArrowDown.setOnClickListener(v -> {
            if (chooseColumnTabPop != null) {
                chooseColumnTabPop.showAsDropDown(holder.itemView, 0, 0);
                recordExViewClick(0,holder.binding.ivArrowDown);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Exposure tracking for both arrow states, at position -1.
        initExposure(-1, MicroNodeUtil.createCustom("收起按钮", null),holder.binding.ivArrowUp);
        initExposure(-1, MicroNodeUtil.createCustom("展开按钮", null),holder.binding.ivArrowDown);
    }


    /**
     * rv list
     * @param holder
     * @param pageColumnList
     */
    private void initRvList(MicroPageColumnViewHolder holder, List<PageColumnFloorBean> pageColumnList) {
        // A new horizontal layout manager and tab adapter on every bind, seeded with the kept
        // selectedPosition.
        PageColumnFloorLayoutManager layoutManager = new PageColumnFloorLayoutManager(context, RecyclerView.HORIZONTAL, false);
        holder.binding.rvList.setLayoutManager(layoutManager);
        floorViewAdapter = new PageColumnFloorViewAdapter(context,this);
        floorViewAdapter.setListData(pageColumnList);
        floorViewAdapter.setSelectPosition(selectedPosition);
        floorViewAdapter.setViewStyle(data.getShowType(), data.getModuleColour());

        // With more than four text tabs, any decoration at index 0 is removed before adding the
        // divider, so rebinding does not stack them; the exception thrown when there is none is
        // caught.
        if (pageColumnList.size() > 4 && !data.isImageStyle()) {
            try {
                holder.binding.rvList.removeItemDecorationAt(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.binding.rvList.addItemDecoration(new PageColumnFloorViewDecoration(context));
        }

        holder.binding.rvList.setAdapter(floorViewAdapter);

        floorViewAdapter.setOnFloorClickListener(floor -> changeFloor(floor));
    }

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Floor detection runs on every scroll step unless a tab-driven scroll is in progress.
            if (!ignoreScrollCheck) scrollChange(recyclerView);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // IDLE ends a programmatic scroll and DRAGGING means the user took over; either way
            // detection resumes.
            if (newState == RecyclerView.SCROLL_STATE_IDLE ||
                    newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                ignoreScrollCheck = false;
            }
        }
    };

    /**
     * Track floor index last matched to the bar; starts at 0.
     */
    private int currentFloor = 0;

    /**
     * Walks forward from the first visible item until one counts as seen by isViewSeen with the
     * bar height, stopping early if the next item already belongs to currentFloor or has no view.
     * Example: currentFloor 2, item 5 is hidden under the bar and item 6 of floor 3 is seen, so
     * topPosition becomes 6, currentFloor becomes 3 and floor 3's tab is highlighted.
     */
    public void scrollChange(RecyclerView recyclerView) {
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int topPosition = layoutManager.findFirstVisibleItemPosition();
            View child = layoutManager.findViewByPosition(topPosition);

            boolean viewSeen = ViewUtilsKt.isViewSeen(child, getViewHeight());

            int itemCount = recyclerView.getAdapter().getItemCount();
            while (!viewSeen && topPosition < itemCount) {
                int floor = getFloorIndex(topPosition + 1);
                if (currentFloor == floor) return;
                topPosition++;

                child = layoutManager.findViewByPosition(topPosition);
                if (child != null) {
                    viewSeen = ViewUtilsKt.isViewSeen(child, getViewHeight());
                } else {
                    break;
                }
            }

            // No item below the bar was found, so the highlight stays as it is.
            if (!viewSeen) return;

            int position = topPosition;
            int floor = getFloorIndex(position);

            if (currentFloor == floor) return;

            currentFloor = floor;
            // A negative index means no tab for this floor; only the arrow is then re-checked.
            int index = floorViewAdapter.findPositionByFloor(floor);
            if (index >= 0) {
                refreshData(index);
                if (chooseColumnTabPop != null) {
                    chooseColumnTabPop.setPositionChanged(index);
                }
            }

            // The arrow's visibility depends on the floor, so it is re-checked for the new one.
            doBooleanShowMore(currentFloor);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps an outer-page position to the track floor index of the sub-adapter owning it; any
     * exception, for instance with no adapter at that position, yields 0.
     */
    private int getFloorIndex(int position) {
        try {
            DelegateAdapter.Adapter adapter = ((DelegateAdapter) recyclerView.getAdapter()).findAdapterByPosition(position).second;
            return ((BaseMicroAdapter) adapter).getTrackFloorIndex();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    private int getViewHeight() {
        return ScreenUtils.dp2px(data.isImageStyle() ? 55 : 43);
    }


    /**
     * If the first visible item ends within the bar's height it counts as covered, so the next
     * item's floor decides instead.
     */
    private void showIvArrowVisibility() {

        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            DelegateAdapter adapter = ((DelegateAdapter) recyclerView.getAdapter());

            int topPosition = layoutManager.findFirstVisibleItemPosition();

            if (topPosition >= 0) {
                int index = ((BaseMicroAdapter) adapter.findAdapterByPosition(topPosition).second).getTrackFloorIndex();

                View child = layoutManager.findViewByPosition(topPosition);

                if (child.getBottom() <= getViewHeight()) {
                    int floor = ((BaseMicroAdapter) adapter.findAdapterByPosition(topPosition + 1).second).getTrackFloorIndex();
                    doBooleanShowMore(floor);
                } else {
                    doBooleanShowMore(index);
                }

            } else {
                // No visible item (position -1): the arrow shows whenever there are more than four
                // tabs.
                boolean booleanShowMore = mPageColumnList.size() > 4;
                showArrowContainer(booleanShowMore);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showArrowContainer(boolean showMore) {
        // Showing reserves the arrow width as right padding on the strip and shifts the arrow
        // container left by the same width; hiding resets both to 0.
        mHolder.binding.rvList.setPadding(0, 0, showMore ? context.getResources().getDimensionPixelSize(R.dimen.library_micro_page_column_arrow_lay_width) : 0, 0);
        mHolder.binding.flArrowContainer.setTranslationX(showMore ? -context.getResources().getDimensionPixelSize(R.dimen.library_micro_page_column_arrow_lay_width) : 0);
    }

    /**
     * 是否显示“>”
     */
    private void doBooleanShowMore(int index) {
        // Shown only with more than four tabs, a floor at or past this bar's own floor index, and
        // the bar stuck. Example: six tabs, bar floor 3, floor 5 and stuck gives true; floor 2
        // gives false.
        boolean booleanShowMore = false;

        if (mPageColumnList.size() > 4 && index >= data.getTrackFloorIndex()) {
            if (stickyLayoutHelper != null && stickyLayoutHelper.isStickyNow()) {
                booleanShowMore = true;
            }
        }

        showArrowContainer(booleanShowMore);

    }


    /**
     * Sets ignoreScrollCheck first so the jump below does not trigger floor detection, then
     * highlights the tab and syncs the popup.
     */
    private void changeFloor(int floor) {
        ignoreScrollCheck = true;
        refreshData(floorViewAdapter.findPositionByFloor(floor));
        if (chooseColumnTabPop != null) {
            chooseColumnTabPop.setPositionChanged(floorViewAdapter.findPositionByFloor(floor));
        }
        try {
            DelegateAdapter adapter = (DelegateAdapter) recyclerView.getAdapter();
            int count = adapter.getAdaptersCount();
            // Scrolls to the first sub-adapter, in order, whose floor matches and whose range
            // starts at zero or later, offset by the bar height so the floor lands just below it.
            for (int i = 0; i < count; i++) {
                DelegateAdapter.Adapter currentAdapter = adapter.findAdapterByIndex(i);
                if (((BaseMicroAdapter) currentAdapter).getTrackFloorIndex() == floor) {
                    int position = ((BaseMicroAdapter) currentAdapter).getLayoutHelper().getRange().getLower();
                    if (position >= 0) {
                        ((VirtualLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, getViewHeight());
                        break;
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // One item, the bar itself, when there is a module list; otherwise none.
        return data == null || data.getModuleList() == null ? 0 : 1;
    }

    /**
     * Acts only when the index changes: moves the highlight and smooth-scrolls the tab strip to
     * it, passing a fresh RecyclerView.State because the scroll call takes one.
     */
    public void refreshData(int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            if (floorViewAdapter != null) {
                floorViewAdapter.setSelectPosition(position);
                if (mHolder != null) {
                    RecyclerView.LayoutManager layoutManager = mHolder.binding.rvList.getLayoutManager();
                    if (layoutManager instanceof PageColumnFloorLayoutManager) {
                        ((PageColumnFloorLayoutManager) layoutManager).smoothScrollToPosition(mHolder.binding.rvList, new RecyclerView.State(), selectedPosition);
                    }
                }
            }
        }
    }


}
