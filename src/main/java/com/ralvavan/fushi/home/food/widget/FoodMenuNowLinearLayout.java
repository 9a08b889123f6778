/*
 * Card for one tag of the current meal slot. All three constructors lead to the one that inflates
 * the layout and looks up its views. setData fills the title, a joined description and the image,
 * then wires a click on the root to open the tag's detail page and log a tracking event. Calling
 * setData again overwrites the texts and replaces the click listener.
 */
package com.ralvavan.fushi.home.food.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.res.solidfood.FoodMenuDetail;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class FoodMenuNowLinearLayout extends LinearLayout {

    private View rootView;
    private TextView title;
    private TextView desc;
    private ImageView image;

    public FoodMenuNowLinearLayout(Context context) {
        this(context,null);
    }

    public FoodMenuNowLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodMenuNowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.fushi_item_food_menu_now,this);
        initView();
    }

    private void initView() {
        rootView = findViewById(R.id.rootView);
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        image = findViewById(R.id.image);
    }

    /**
     * timeType is used only in the tracking element name. A null tagBean returns early and leaves
     * the card unchanged.
     */
    public void setData(String timeType,final FoodMenuDetail.TagBean tagBean) {
        if(tagBean == null) {
            return;
        }

        title.setText(tagBean.getTitle());
        if (tagBean.getTagList() != null) {
            // Joins the tag list with 、 and puts no separator after the last item, so [a, b, c]
            // gives a、b、c and an empty list gives an empty string. When the list is null, desc
            // keeps its earlier text.
            StringBuilder stringBuilder = new StringBuilder();
            int size = tagBean.getTagList().size();
            for (int i = 0; i < size; i++) {
                String str = tagBean.getTagList().get(i);
                if (i == (size - 1)) {
                    stringBuilder.append(str);
                } else {
                    stringBuilder.append(str).append("、");
                }
            }
            desc.setText(stringBuilder.toString());
        }

        // Glide shows the placeholder drawable until the tag image has loaded into the image view.
        Glide.with(getContext())
                .load(tagBean.getImage())
                .placeholder(R.drawable.fushi_food_menu_default)
                .into(image);

        rootView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // The id is checked again on each click, so a card bound with a non-positive id
                // does nothing when tapped.
                if (tagBean.getId() > 0) {
                    ARouterEx.FuShi.skipToDetailPage(tagBean.getId(), tagBean.getTitle()).navigation(getContext());
                    //打点
                    Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                            .pageName("辅食大全主页")
                            .pageTitle("辅食大全主页")
                            .elementName("餐单_" + timeType + "_" + tagBean.getTitle()));
                }
            }
        });
    }
}
