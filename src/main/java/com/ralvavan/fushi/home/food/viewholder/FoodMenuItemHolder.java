/*
 * Binds one meal slot of a food-menu timeline into a RecyclerView row. bindItem picks the slot by
 * position and sets the connector lines from where the slot sits in the list. It then chooses
 * between a highlighted "now" layout and the normal one. In the now case onBindNow fills flowNow
 * with one view per tag, and whenever a slot is bound onBindFlow rebuilds the grid of up to twelve
 * tag chips. Both builders read myItem, so bindItem must set it first, and each clears its
 * container first because holders are recycled.
 */
package com.ralvavan.fushi.home.food.viewholder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.solidfood.FoodMenuDetail;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.DateUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.flowlayout.FoodMenuFlowLayout;
import com.dorrotor.base_lib.yieldtrace.node_build.YNSolidFoodResult;
import com.ralvavan.fushi.home.food.widget.FoodMenuNowLinearLayout;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

public class FoodMenuItemHolder extends RecyclerView.ViewHolder {

    private TextView menuType;
    private TextView menuTime;

    private View lineTop;
    private View circleNormal;
    private View lineBottom;
    private View rootTag;

    private View redNow;

    private FoodMenuFlowLayout flowLayout;

    private LinearLayout flowNow;

    /**
     * Last bound slot. The click listeners made in onBindFlow read it at click time, so they use
     * whatever item this holder holds when tapped.
     */
    public FoodMenuDetail myItem;


    public FoodMenuItemHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    private void initView(View view) {
        menuType = view.findViewById(R.id.menuType);
        menuTime = view.findViewById(R.id.menuTime);
        lineTop = view.findViewById(R.id.lineTop);
        circleNormal = view.findViewById(R.id.circleNormal);
        lineBottom = view.findViewById(R.id.lineBottom);
        rootTag = view.findViewById(R.id.rootTag);
        redNow = view.findViewById(R.id.redNow);
        flowLayout = view.findViewById(R.id.flowLayout);
        flowNow = view.findViewById(R.id.flowNow);
    }

    /**
     * position must be a valid index into menuList. A null list or a null entry returns early and
     * leaves the row showing its previous binding. The now layout is used only when currentTag is
     * true and DateUtil.isInOneHour accepts the slot's time.
     */
    public void bindItem(List<FoodMenuDetail> menuList,int position, boolean currentTag) {
        if (menuList == null) {
            return;
        }
        this.myItem = menuList.get(position);
        if (myItem == null) {
            return;
        }

        //首
        if (position == 0) {
            // The first row has no line above, and a one-item list also hides the line below, so a
            // single slot shows only its marker. Example: with size 3, row 0 shows the bottom line
            // only, row 1 shows both and row 2 shows the top line only.
            lineTop.setVisibility(View.INVISIBLE);
            lineBottom.setVisibility(menuList.size() == 1 ? View.INVISIBLE : View.VISIBLE);
            //尾
        } else if (position == menuList.size() - 1) {
            lineTop.setVisibility(View.VISIBLE);
            lineBottom.setVisibility(View.INVISIBLE);
            //中
        } else {
            lineTop.setVisibility(View.VISIBLE);
            lineBottom.setVisibility(View.VISIBLE);
        }

        //Now
        if(currentTag && DateUtil.isInOneHour(myItem.getTime())) {
            // The now layout swaps the plain marker and tag area for the red marker and flowNow,
            // whose content onBindNow builds.
            circleNormal.setVisibility(View.GONE);
            rootTag.setVisibility(View.GONE);
            redNow.setVisibility(View.VISIBLE);
            flowNow.setVisibility(View.VISIBLE);
            onBindNow();
        }
        //普通
        else {
            // Every visibility is reset here because a recycled holder may have shown the now
            // layout for an earlier item.
            circleNormal.setVisibility(View.VISIBLE);
            rootTag.setVisibility(View.VISIBLE);
            redNow.setVisibility(View.GONE);
            flowNow.setVisibility(View.GONE);
        }
        menuType.setText(myItem.getTimeDesc());
        menuTime.setText(DateUtil.HHmmssToHHmm(myItem.getTime()));
        onBindFlow(myItem.getCalendarDetailList());
    }

    /**
     * Tags with a positive id get a FoodMenuNowLinearLayout card that can open a detail page.
     * Other tags get a plain text row with no click handler.
     */
    private void onBindNow() {
        if(myItem == null) {
            return;
        }
        // flowNow is cleared before the null check, so a slot without tags shows nothing left over
        // from an earlier binding.
        flowNow.removeAllViews();
        if (myItem.getCalendarDetailList() == null) {
            return;
        }
        //当前菜谱
        for (FoodMenuDetail.TagBean tagBean: myItem.getCalendarDetailList()) {
            // A null entry ends the loop, so tags after it are not shown.
            if (tagBean == null) {
                break;
            }
            if (tagBean.getId() > 0) {
                FoodMenuNowLinearLayout boxNowLinearLayout = new FoodMenuNowLinearLayout(itemView.getContext());
                boxNowLinearLayout.setData(myItem.getTimeDesc(), tagBean);
                flowNow.addView(boxNowLinearLayout);
            }
            //不可展开
            else {
                // Single-line, end-ellipsized, centred 14sp text with 12dp horizontal and 5dp
                // vertical padding.
                TextView textView = new TextView(itemView.getContext());
                textView.setText(tagBean.getTitle());
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setGravity(Gravity.CENTER);
                int heightSpace = ScreenUtils.dp2px(itemView.getContext(), 5);
                int widthSpace = ScreenUtils.dp2px(itemView.getContext(), 12);
                textView.setPadding(widthSpace,heightSpace,widthSpace,heightSpace);
                textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_666666));
                textView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.fushi_shape_food_menu_tag_bg));
                flowNow.addView(textView);
                //修改属性
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // Layout params only exist after addView, so they are changed afterwards; the cast
                // holds because flowNow is a LinearLayout. The row fills the width and is 40dp
                // tall, with 8dp margins on three sides and 6dp at the bottom.
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = ScreenUtils.dp2px(itemView.getContext(), 40);
                layoutParams.setMargins(ScreenUtils.dp2px(8),
                        ScreenUtils.dp2px(8),
                        ScreenUtils.dp2px(8),
                        ScreenUtils.dp2px(6));
                textView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Spacing (10dp and 8dp) and zero padding are applied before the empty check. A null or empty
     * list therefore still leaves a cleared, unpadded layout.
     */
    private void onBindFlow(List<FoodMenuDetail.TagBean> tagList) {
        flowLayout.removeAllViews();
        flowLayout.setSpace(ScreenUtils.dp2px(itemView.getContext(), 10),
                ScreenUtils.dp2px(itemView.getContext(), 8));
        flowLayout.setPadding(0, 0, 0, 0);

        //暂无数据
        if(CollectionUtils.isEmpty(tagList)) {
            return;
        }
        //只显示12条数据
        for (int i = 0; i < tagList.size() && i < 12; i++) {
            // Only the first 12 tags are shown. A null entry returns at once and drops it and
            // every later tag. Example: 15 tags give chips for indices 0 to 11.
            FoodMenuDetail.TagBean tagBean = tagList.get(i);
            if (tagBean == null) {
                return;
            }
            // Doubled single quotes in the title collapse to one, so two apostrophes in a row
            // display as one.
            String title = tagBean.getTitle().replace("''","'");
            TextView textView = new TextView(itemView.getContext());
            textView.setText(title);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            // Every chip has a fixed size of 113dp by 40dp.
            textView.setWidth(ScreenUtils.dp2px(itemView.getContext(), 113));
            textView.setHeight(ScreenUtils.dp2px(itemView.getContext(), 40));
            // A positive id marks a chip that has its own detail page. Such a chip gets the
            // highlight colour and background, and below it a click handler.
            boolean isHot = tagBean.getId() > 0;
            if(isHot) {
                textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_DA9116));
                textView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.fushi_shape_food_menu_tag_hot_bg));
            }
            else {
                textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_666666));
                textView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.fushi_shape_food_menu_tag_bg));
            }
            //可展开
            if (tagBean.getId() > 0) {
                // The index is copied into a final local so the listener can pass the chip's
                // position in the list to recordRecipeIndexMenu.
                final int finalIndex = i;
                textView.setOnClickListener(new FilterClickListener() {
                    @Override
                    public void onFilterClick(View v) {
                        // Navigation runs before the myItem check, so a tap opens the detail page
                        // even when tracking is skipped.
                        ARouterEx.FuShi.skipToDetailPage(tagBean.getId(), tagBean.getTitle()).navigation(itemView.getContext());

                        if(myItem != null) {
                            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                                    .pageName("辅食大全主页")
                                    .pageTitle("辅食大全主页")
                                    .elementName("餐单_" + myItem.getTimeDesc() + "_" + tagBean.getTitle()));
                            YNSolidFoodResult.SolidFoodIndex.INSTANCE.recordRecipeIndexMenu(finalIndex, tagBean);
                        }
                    }
                });
            }
            flowLayout.addView(textView);
        }
    }
}
