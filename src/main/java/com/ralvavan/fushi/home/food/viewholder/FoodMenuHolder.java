/*
 * Shows a daily meal-plan card: a tab strip of days centred on today, the dish list for the
 * selected day, an optional note text, and a change button that cycles today's menu through
 * alternative menus. bindItem stores the calendar list and the alternatives, then rebuilds the
 * tabs and selects today. changeView and FoodMenuItemAdapter.setData are always called as a pair:
 * the first resets the change counter and updates the tab selection and the visibility of the
 * button, note and content, and the second swaps in the dishes. showGuideView instead shows a
 * prompt to add baby information above a seven-tab strip that has no click handling.
 */
package com.ralvavan.fushi.home.food.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.solidfood.FoodMenuBean;
import com.dorrotor.base_lib.net.res.solidfood.SolidFoodsHomeRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.DateUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.indicator.FoodMenuIndicatorAdapter;
import com.ralvavan.fushi.home.food.adapter.FoodMenuItemAdapter;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FoodMenuHolder extends RecyclerView.ViewHolder {
    /**
     * Index of today in calendarList. Indices 2 and 4 are labelled yesterday and tomorrow, and any
     * other index i is labelled with DateUtil.getWeekDay(i - 3).
     */
    private final int todayTab = 3;
    /**
     * Background colour for the tab strip's frame, applied once in initView.
     */
    private final int indicatorFlBgColor;
    private MagicIndicator indicator;
    private RecyclerView recyclerView;
    private View cardRoot;
    private ImageView ivChange;
    private FoodMenuItemAdapter itemAdapter;
    private View guideRoot;
    /**
     * Counts change taps; reset whenever a tab is shown.
     */
    private int changeNum = 0;
    private View contentRoot;

    /**
     * Set by bindItem; initIndicator calls size and get(0) on it, so it must be non-null and
     * non-empty before that call.
     */
    private List<FoodMenuBean> calendarList;
    /**
     * Alternative menus for today; when it is null, a tap on the change button only shows a toast.
     */
    private List<FoodMenuBean> changeCalendarList;
    private TextView bossTalkTv;
    private View bossTalkRoot;

    public FoodMenuHolder(View itemView, int indicatorFlBgColor) {
        super(itemView);
        this.indicatorFlBgColor = indicatorFlBgColor;
        initView(itemView);
        initData();
    }

    private void initView(View itemView) {
        indicator = itemView.findViewById(R.id.indicator);
        cardRoot = itemView.findViewById(R.id.cardRoot);
        ivChange = itemView.findViewById(R.id.ivChange);
        recyclerView = itemView.findViewById(R.id.recyclerview);
        bossTalkRoot = itemView.findViewById(R.id.bossTalkRoot);
        View indicatorFl = itemView.findViewById(R.id.indicator_fl);
        bossTalkTv = itemView.findViewById(R.id.bossTalkTv);
        guideRoot = itemView.findViewById(R.id.guideRoot);
        contentRoot = itemView.findViewById(R.id.contentRoot);

        indicatorFl.setBackgroundColor(indicatorFlBgColor);

        //点击更换
        RxHelper.clickViews(() -> {
            if (changeCalendarList != null) {
                ++changeNum;
                // Example of the cycle after a tab is shown, with changeNum at 0: the first tap
                // gives 1 and shows alternative 0; the second gives 2 and shows alternative 1 if
                // there is one; the third gives 0 and restores today's menu.
                switch (changeNum % 3) {
                    case 0:
                        // changeView sets changeNum back to 0, so the cycle restarts from the
                        // first alternative. The button is made visible only while the today tab
                        // is selected.
                        changeView(todayTab);
                        itemAdapter.setData(calendarList.get(3), true);
                        break;
                    case 1:
                        // Unlike changeView, this path updates only the note and content
                        // visibility and leaves the tab selection unchanged.
                        if (changeCalendarList.size() > 0) {
                            itemAdapter.setData(changeCalendarList.get(0), true);
                            bossTalkTv.setText(changeCalendarList.get(0).getBossTalk());
                            bossTalkRoot.setVisibility(TextUtils.isEmpty(changeCalendarList.get(0).getBossTalk()) ? View.GONE : View.VISIBLE);
                            contentRoot.setVisibility(changeCalendarList.get(0).getDetailList() != null && changeCalendarList.get(0).getDetailList().size() > 0 ? View.VISIBLE : View.GONE);
                        }
                        break;
                    case 2:
                        if (changeCalendarList.size() > 1) {
                            itemAdapter.setData(changeCalendarList.get(1), true);
                            bossTalkTv.setText(changeCalendarList.get(1).getBossTalk());
                            bossTalkRoot.setVisibility(TextUtils.isEmpty(changeCalendarList.get(1).getBossTalk()) ? View.GONE : View.VISIBLE);
                            contentRoot.setVisibility(changeCalendarList.get(1).getDetailList() != null && changeCalendarList.get(1).getDetailList().size() > 0 ? View.VISIBLE : View.GONE);
                        }
                        break;
                }
                //神策埋点-点击
                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                        .pageName("辅食大全主页")
                        .pageTitle("辅食大全主页")
                        .elementName("餐单_换一批"));
            } else {
                ToastUtils.toast("没有餐单可换了奥");
            }


        }, ivChange);
        // The guide area records a click and opens the add-baby page, using the item view's
        // context.
        RxHelper.clickViews(() -> {
            //神策埋点-点击
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName("添加宝宝信息")
                    .pageName("辅食大全主页")
                    .pageTitle("辅食大全主页"));
            //跳转
            ARouterEx.Login.skipToGuestAddBaby().navigation(itemView.getContext());
        }, guideRoot);

    }

    /**
     * Runs once from the constructor; the same adapter is reused for every day and every
     * alternative.
     */
    private void initData() {
        itemAdapter = new FoodMenuItemAdapter(itemView.getContext());
        recyclerView.setAdapter(itemAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initIndicator() {
        List<String> tabList = new ArrayList<>();
        // One label per calendar entry. For example, seven entries give the weekday for offsets -3
        // and -2, then yesterday, today's menu, tomorrow, and the weekday for offsets +2 and +3.
        for (int i = 0; i < calendarList.size(); i++) {
            if (i == todayTab) {
                tabList.add("今日餐单");
            } else if (i == todayTab - 1) {
                tabList.add("昨日");
            } else if (i == todayTab + 1) {
                tabList.add("明日");
            } else {
                tabList.add(DateUtil.getWeekDay(i - todayTab));
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(itemView.getContext());
        //自定义适配器
        FoodMenuIndicatorAdapter adapter = new FoodMenuIndicatorAdapter(tabList);
        // A tab tap shows that day's dishes, and the second argument to setData is true only for
        // the today tab.
        adapter.setItemClickListener(position -> {
            changeView(position);
            itemAdapter.setData(calendarList.get(position), position == todayTab);
            //神策埋点-点击
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .pageName("辅食大全主页")
                    .pageTitle("辅食大全主页")
                    .elementName("餐单_" + tabList.get(position)));

        });

        commonNavigator.setAdapter(adapter);
        // The adapter is notified before it is attached to the indicator, which makes the tab
        // count current when the navigator is set.
        adapter.notifyDataSetChanged();
        indicator.setNavigator(commonNavigator);
        // Lists with three or fewer entries fall back to the first entry, which is not flagged as
        // today; changeView then hides the change button.
        if (calendarList.size() > todayTab) {
            changeView(todayTab);
            itemAdapter.setData(calendarList.get(todayTab), true);
        } else {
            changeView(0);
            itemAdapter.setData(calendarList.get(0), false);
        }

    }

    /**
     * item must be non-null. Every call builds a new navigator and tab adapter and reselects the
     * default tab.
     */
    public void bindItem(SolidFoodsHomeRes item) {
        calendarList = item.getCalendarList();
        changeCalendarList = item.getChangeCalendarList();
        initIndicator();
    }

    private void changeView(int position) {
        changeNum = 0;
        indicator.onPageSelected(position);
        //更换
        if (todayTab == position && changeCalendarList != null && changeCalendarList.size() > 0) {
            ivChange.setVisibility(View.VISIBLE);
        } else {
            ivChange.setVisibility(View.GONE);
        }

        //boss寄语
        FoodMenuBean foodMenuBean = calendarList.get(position);
        if (foodMenuBean != null && !TextUtils.isEmpty(foodMenuBean.getBossTalk())) {
            bossTalkRoot.setVisibility(View.VISIBLE);
            bossTalkTv.setText(foodMenuBean.getBossTalk());
        } else {
            bossTalkRoot.setVisibility(View.GONE);
            bossTalkTv.setText("");
        }

        //列表
        if (foodMenuBean != null && foodMenuBean.getDetailList() != null && foodMenuBean.getDetailList().size() > 0) {
            contentRoot.setVisibility(View.VISIBLE);
        } else {
            contentRoot.setVisibility(View.GONE);
        }


    }

    /**
     * Switches from the guide view to the card and then binds the data.
     */
    public void showContentView(SolidFoodsHomeRes item) {
        guideRoot.setVisibility(View.GONE);
        cardRoot.setVisibility(View.VISIBLE);
        bindItem(item);
    }

    public void showGuideView() {
        guideRoot.setVisibility(View.VISIBLE);
        cardRoot.setVisibility(View.GONE);
        List<String> tabList = new ArrayList<>();
        // Builds 3 * 2 + 1 = 7 placeholder tabs with today at index 3, using the same labelling as
        // initIndicator. These tabs have no click listener and no menu data.
        for (int i = 0; i < todayTab * 2 + 1; i++) {
            if (i == todayTab) {
                tabList.add("今日餐单");
            } else if (i == todayTab - 1) {
                tabList.add("昨日");
            } else if (i == todayTab + 1) {
                tabList.add("明日");
            } else {
                tabList.add(DateUtil.getWeekDay(i - todayTab));
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(itemView.getContext());
        FoodMenuIndicatorAdapter adapter = new FoodMenuIndicatorAdapter(tabList);
        commonNavigator.setAdapter(adapter);
        indicator.setNavigator(commonNavigator);
        // Selects today's tab directly on the navigator, because changeView would need
        // calendarList.
        commonNavigator.onPageSelected(todayTab);
    }
}
