/*
 * Shows a floating header bar with the selected age category's name and cover image, plus tap
 * targets for choosing an age, opening collections and opening search. init stores the category
 * list and the selected item, and the age tap handler only acts once both are set. Tapping the age
 * area opens a dialog of category names. The chosen name is matched back to an item, reported to
 * the listener and shown in the bar. The collection and search taps forward to the listener only
 * when one has been set.
 */
package com.ralvavan.fushi.home.baike.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.parent_channel.CategoryIndexRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.widget.baby.BabyAgeSelectDialog;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

public class BaiKeSuspensionBar extends LinearLayout {

    public final TextView tvAge;
    public final ImageView ivAge;
    /**
     * Stays null until init receives a non-empty list. The age tap handler returns early while
     * this list or selectCategoryData is null.
     */
    public List<CategoryIndexRes.FirstCategoryItem> categoryList;
    /**
     * Created on the first age tap and then reused; its data and callback are set again on every
     * open.
     */
    public BabyAgeSelectDialog babyAgeSelectDialog;
    public CategoryIndexRes.FirstCategoryItem selectCategoryData;
    public EncyclopedicSuspensionBarListener listener;
    /**
     * Uses one grey ColorDrawable as both placeholder and error image. It is assigned last in the
     * constructor but is only read in click callbacks and init, which run after construction.
     */
    public final RequestOptions requestOptions;

    public BaiKeSuspensionBar(Context context) {
        this(context, null);
    }

    public BaiKeSuspensionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaiKeSuspensionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.fushi_widget_parent_channel_index_suspension, this);

        LinearLayout llBabyAge = findViewById(R.id.ll_baby_age_parent_channel_index_suspension);
        tvAge = findViewById(R.id.tv_age);
        TextView tvUserCollection = findViewById(R.id.tv_user_collection_parent_channel_index_suspension);
        LinearLayout llSearch = findViewById(R.id.ll_search_parent_channel_index_suspension);
        TextView tvSearchTip = findViewById(R.id.searchTip);
        ivAge = findViewById(R.id.iv_age);
        SharePreferenceUtils.setSearchHintTips(tvSearchTip,1);

        llBabyAge.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (listener != null) {
                    // Runs before the data check, so the tips are hidden even when no dialog
                    // opens.
                    listener.hideTopTips();
                }
                if (CollectionUtils.isEmpty(categoryList) || selectCategoryData == null) {
                    return;
                }

                if (babyAgeSelectDialog == null) {
                    babyAgeSelectDialog = new BabyAgeSelectDialog(context);
                }
                // Called on each open so the dialog always reflects the latest list from init and
                // the current selection.
                babyAgeSelectDialog.setData(formatAgeList(categoryList), selectCategoryData.getName());
                babyAgeSelectDialog.setBabyAgeSelectListener(new BabyAgeSelectDialog.AgeCategoryListener() {
                    @Override
                    public void switchAgeCategory(String categoryName) {
                        // The dialog reports a name, not an item. If no item has that name, the
                        // bar and listener are left unchanged, but the dialog still closes.
                        CategoryIndexRes.FirstCategoryItem firstCategoryData = getCategoryBean(categoryList, categoryName);
                        if (firstCategoryData != null) {
                            if (listener != null) {
                                // The listener runs before the bar updates, so during this
                                // callback selectCategoryData still holds the previous item.
                                listener.switchAgeCategory(firstCategoryData);
                            }
                            tvAge.setText(firstCategoryData.getName());
                            Glide.with(getContext()).load(firstCategoryData.getFrontCover()).apply(requestOptions).into(ivAge);
                            selectCategoryData = firstCategoryData;
                        }
                        if (babyAgeSelectDialog.isShowing()) {
                            babyAgeSelectDialog.dismiss();
                        }
                    }

                    @Override
                    public void changeBabyAge() {
                        BabyInfo babyInfo = LoginUtils.getBabyInfo(getContext());
                        if (babyInfo != null && babyInfo.getPhase() != null) {
                            // Navigation happens only when stored baby info has a phase. The
                            // dialog is dismissed either way.
                            ARouterEx.Parenting.skipToEditBabyInfoPage(babyInfo).navigation();
                        }
                        if (babyAgeSelectDialog.isShowing()) {
                            babyAgeSelectDialog.dismiss();
                        }
                    }
                });
                babyAgeSelectDialog.show();
            }
        });

        tvUserCollection.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (listener != null) {
                    // The click event is logged only when a listener exists, right before the page
                    // is requested.
                    Tracker.ParentChild.parentChildAppElementClick("育儿锦囊","百科知识主页","百科知识主页");
                    listener.openUserCollectionPage();
                }
            }
        });
        llSearch.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (listener != null) {
                    listener.openSearchPage();
                }
            }
        });
        requestOptions = new RequestOptions()
               .error(new ColorDrawable(Color.parseColor("#E0E8F5")))
               .placeholder(new ColorDrawable(Color.parseColor("#E0E8F5")));
    }

    public void init(int selectCategoryDataPosition, List<CategoryIndexRes.FirstCategoryItem> categoryData) {
        if (CollectionUtils.isEmpty(categoryData)) {
            return;
        }
        this.categoryList = categoryData;
        // The position must be in 0..size-1 or List.get throws; with three items, position 3
        // throws. A null or empty list returns early and keeps the earlier state.
        selectCategoryData = categoryData.get(selectCategoryDataPosition);
        tvAge.setText(selectCategoryData.getName());
        Glide.with(getContext()).load(selectCategoryData.getFrontCover()).apply(requestOptions).into(ivAge);
    }

    /**
     * Keeps list order, so index i of the result is the name of item i; items A, B, C give [A, B,
     * C].
     */
    public ArrayList<String> formatAgeList(List<CategoryIndexRes.FirstCategoryItem> list) {
        ArrayList<String> ageList = new ArrayList<>();
        for (CategoryIndexRes.FirstCategoryItem item : list) {
            ageList.add(item.getName());
        }
        return ageList;
    }

    /**
     * Linear scan that returns the first exact name match, so with duplicate names the earlier
     * item wins. An empty or null name returns null without scanning.
     */
    public CategoryIndexRes.FirstCategoryItem getCategoryBean(List<CategoryIndexRes.FirstCategoryItem> list, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (CategoryIndexRes.FirstCategoryItem data : list) {
            if (data.getName().equals(name)) {
                return data;
            }
        }
        return null;
    }

    public void setListener(EncyclopedicSuspensionBarListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host screen. Every call into it is guarded by a null check, so the bar
     * works with no listener set, though the collection and search taps then do nothing.
     */
    public interface EncyclopedicSuspensionBarListener {
        void switchAgeCategory(CategoryIndexRes.FirstCategoryItem firstCategoryItem);

        void hideTopTips();

        void openUserCollectionPage();

        void openSearchPage();
    }

}
