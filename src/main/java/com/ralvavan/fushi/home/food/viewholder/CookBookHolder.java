/*
 * Binds one recipe-category tile, picked by index from a list. It sets the tile's tag name and
 * image, chooses margins from the index treated as four tiles per row, and registers a click
 * handler. The handler opens either the full food-kind page, for the "all" item, or the tag list
 * page, then records a Tracker click and a YN click. Each bind re-registers the click on the tile
 * root.
 */
package com.ralvavan.fushi.home.food.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.solidfood.CookBookBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNSolidFoodResult;
import com.ralvavan.fushi.databinding.FushiItemCookBookBinding;
import com.ralvavan.nicobox.R;

import java.util.List;

public class CookBookHolder extends RecyclerView.ViewHolder {
    private final FushiItemCookBookBinding binding;
    /**
     * Stored in a field so that the click handler reads the item from the latest bind when it is
     * tapped.
     */
    private CookBookBean mItem;

    public CookBookHolder(FushiItemCookBookBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    public void bindItem(List<CookBookBean> items, int childPos) {
        if (items == null || items.size() == 0) {
            return;
        }
        // childPos must lie within items; List.get throws otherwise.
        mItem = items.get(childPos);
        if (mItem == null) {
            return;
        }
        if (!TextUtils.isEmpty(mItem.getTagName())) {
            binding.tvName.setText(mItem.getTagName());
        } else {
            // Cleared explicitly so that a recycled tile does not keep the previous tag name.
            binding.tvName.setText("");
        }
        // The "all" tile loads a local drawable and does not check whether the context is
        // destroyed; other tiles load their type image with a placeholder.
        if (mItem.isAllItem()) {
            Glide.with(itemView.getContext()).load(R.drawable.fushi_cook_book_all).into(binding.image);
        } else if (!ActivityUtils.isDestroy(itemView.getContext())) {
            Glide.with(itemView.getContext()).load(mItem.getTypeImage()).apply(new RequestOptions().placeholder(R.drawable.fushi_home_item_null).fitCenter()
            ).into(binding.image);
        }
        final int topMargin = ScreenUtils.dp2px(23);
        final int bottomMargin = ScreenUtils.dp2px(40);
        // The new params copy the width and height of the current ones, and only the margins
        // change. For example, childPos 4 gives 4 % 4 = 0 and a 25dp left margin, childPos 7 gives
        // 3 and a 25dp right margin, and childPos 5 or 6 get only the top and bottom margins.
        switch (childPos % 4) {
            case 0: {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.llRoot.getLayoutParams());
                params.setMargins(ScreenUtils.dp2px(25), topMargin, 0, bottomMargin);
                binding.llRoot.setLayoutParams(params);
                break;
            }
            case 3: {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.llRoot.getLayoutParams());
                params.setMargins(0, topMargin, ScreenUtils.dp2px(25), bottomMargin);
                binding.llRoot.setLayoutParams(params);
                break;
            }
            default: {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.llRoot.getLayoutParams());
                params.setMargins(0, topMargin, 0, bottomMargin);
                binding.llRoot.setLayoutParams(params);
                break;
            }

        }


        // childPos is captured from this bind and passed to the YN record as the tile's index.
        RxHelper.clickViews(() -> {

            if (mItem.isAllItem()) {
                ARouterEx.FuShi.skipToFoodKindPaage().navigation(itemView.getContext());
            } else {
                ARouterEx.FuShi.skipToTagListPage(mItem.getId(), mItem.getTagName()).navigation(itemView.getContext());
            }

            //神策埋点-点击
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .pageName("辅食大全主页")
                    .pageTitle("辅食大全主页")
                    .elementName("食谱分类_" + mItem.getTagName()));
            //YN埋点-点击
            YNSolidFoodResult.SolidFoodIndex.INSTANCE.recordRecipeIndexCookBook(childPos, mItem);

        }, binding.llRoot);
    }
}
