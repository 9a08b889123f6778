/*
 * Supplies a vlayout section that lays out tag entries in a two-column grid, one cell per list
 * entry. Each cell is inflated from the tag item layout and bound through AskTagViewHolder. A null
 * entry stays as an invisible cell that still takes up its space, so the other tags keep their
 * grid positions.
 */
package com.dorrotor.niangaomama.learn.index.ask.askhome.component.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

import java.util.List;

public class AskTagAdapter extends DelegateAdapter.Adapter<AskTagViewHolder> {
    private final Context mContext;
    private final List<AskListBean.TagBean> tagList;

    //默认布局（网格布局）
    private GridLayoutHelper gridLayoutHelper;

    public AskTagAdapter(Context mContext, List<AskListBean.TagBean> tagList) {
        this.mContext = mContext;
        this.tagList = tagList;
    }

    //获取默认布局（网格布局）
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Built on the first call and cached, so every later call returns the same helper with the
        // same margins: 16dp left, 4dp top, 5dp right and none at the bottom.
        if (gridLayoutHelper == null) {
            gridLayoutHelper = new GridLayoutHelper(2);

            //设置布局边距（左上右下）
            gridLayoutHelper.setMargin(ScreenUtils.dp2px(mContext, 16), ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, 5), 0);
            // With auto-expand off, a short last row keeps its column width; with three tags the
            // third cell stays half the row wide instead of stretching across.
            gridLayoutHelper.setAutoExpand(false);
        }
        return gridLayoutHelper;
    }

    @Override
    public AskTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AskTagViewHolder(inflater.inflate(R.layout.learn_component_ask_tag_item, parent, false));
    }


    @Override
    public void onBindViewHolder(AskTagViewHolder holder, int position) {
        // A null entry is not bound; its cell is hidden so a recycled holder shows nothing stale.
        if (tagList.get(position) != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.bindItem(tagList.get(position));
        } else {
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which indexes the list without a null
        // check, is never reached.
        return tagList == null ? 0 : tagList.size();
    }
}
