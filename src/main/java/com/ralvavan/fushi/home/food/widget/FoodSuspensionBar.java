/*
 * Search and shopping-cart bar that forwards taps to a listener. The constructor inflates the
 * layout, puts filtered click handlers on the search area and the cart view, and fills the search
 * hint through SharePreferenceUtils. Each handler checks for null, so taps before a listener is
 * set are ignored. updateShopCartNumber hands a count to the cart view.
 */
package com.ralvavan.fushi.home.food.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.widget.ToolbarShopCartView;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class FoodSuspensionBar extends LinearLayout {

    /**
     * Final and assigned in the constructor, so updateShopCartNumber can use it at any time after
     * construction.
     */
    private final ToolbarShopCartView shopCartView;
    /**
     * Public and also set through setListener. It is read on every click, so swapping it takes
     * effect on the next tap.
     */
    public ComplementarySuspensionBarListener listener;

    public interface ComplementarySuspensionBarListener {

        void openSearchPage();

        void openShopCart();
    }

    public void setListener(ComplementarySuspensionBarListener listener) {
        this.listener = listener;
    }

    public FoodSuspensionBar(Context context) {
        this(context, null);
    }


    public FoodSuspensionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodSuspensionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.fushi_home_widget_complementary_suspension, this);

        LinearLayout llSearchParentChannelIndex = findViewById(R.id.ll_search_parent_channel_index_suspension);
        TextView searchTip = findViewById(R.id.searchTip);

        llSearchParentChannelIndex.setOnClickListener(new FilterClickListener() {

            @Override
            public void onFilterClick(View v) {
                if(listener != null) {
                    listener.openSearchPage();
                }
            }
        });

        shopCartView = findViewById(R.id.shop_cart_view);

        shopCartView.setOnClickListener(new FilterClickListener() {

            @Override
            public void onFilterClick(View v) {
                if(listener != null) {
                    listener.openShopCart();
                }
            }
        });
        // The hint is set once, after the search views are found, with the argument 4 as given.
        SharePreferenceUtils.setSearchHintTips(searchTip, 4);
    }

    public void updateShopCartNumber(int count) {
        shopCartView.setNumber(count);
    }
}
