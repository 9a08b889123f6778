/*
 * Fills a full-width, content-high pop-up from a goods list: a header count, a close icon that
 * dismisses it, and one title row per goods. A row tap routes to that goods' page, then records a
 * goods-of-post event with the given title and post id.
 */
package com.dorrotor.base_lib.tag.goods;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import com.dorrotor.base_lib.bean.YouhaohuoTagRelatedGoods;
import com.dorrotor.base_lib.databinding.BaseItemTagGoodsBinding;
import com.dorrotor.base_lib.databinding.BasePopwindowGoodsListBinding;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.yieldtrace.node_build.YNCommunity;

import java.util.List;
import java.util.Locale;

/**
 * Bottom pop-up listing the goods of a post; tapping one opens its mall page.
 */
public class GoodsListPopWindow extends PopupWindow {

    public GoodsListPopWindow(Activity activity, List<YouhaohuoTagRelatedGoods> goods, String title, long postId) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        BasePopwindowGoodsListBinding binding = BasePopwindowGoodsListBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setFocusable(true);
        setOutsideTouchable(true);
        // Shows the list size as a plain integer, so three goods give "3".
        binding.tvGoodsNum.setText(String.format(Locale.CHINA, "%d", goods.size()));
        binding.ivGoodlistClose.setOnClickListener(v -> dismiss());
        // Layout id 0 is passed because getView inflates or binds its own row, so the adapter
        // never builds a view from that id.
        binding.listview.setAdapter(new ArrayAdapter<YouhaohuoTagRelatedGoods>(activity, 0, goods) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                BaseItemTagGoodsBinding item = convertView == null
                        ? BaseItemTagGoodsBinding.inflate(activity.getLayoutInflater(), parent, false)
                        : BaseItemTagGoodsBinding.bind(convertView);
                item.tvTitle.setText(getItem(position).getGoodsTilte());
                return item.getRoot();
            }
        });
        // The position indexes the same goods list the adapter holds, so row n opens goods n.
        binding.listview.setOnItemClickListener((parent, view, position, id) -> {
            ARouterEx.Mall.skipToMallPageById(goods.get(position).getGoodsId(), true).navigation(activity);
            YNCommunity.INSTANCE.recordGoodsOfPostPage(title, postId, true);
        });
    }
}
