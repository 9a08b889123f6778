/*
 * Shows one tappable load-more row under a list block and hides itself once it has been used. The
 * text and arrow are tinted from the block's data. A click asks the adapter passed in to load
 * more, then sets isShowMore and notifies, so getItemCount drops from 1 to 0 and the row
 * disappears. The layout helper is built once and cached.
 */
package com.ralvavan.niangaomama.micropage.component.seaview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.MicroSeaViewListBean;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemSeaviewMoreBinding;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class MicroSeaViewLoadMoreAdapter extends BaseMicroAdapter<MicroSeaViewListBean, MicroSeaViewLoadMoreViewHolder> {
    /**
     * Starts false, which means one row is shown. Nothing here sets it back, so the row stays gone
     * after the first click.
     */
    public boolean isShowMore = false;
    public BaseMicroAdapter baseMicroAdapter;
    private Drawable arrow;

    public MicroSeaViewLoadMoreAdapter(Context context, MicroSeaViewListBean data, BaseMicroAdapter baseMicroAdapter) {
        super(context, data);
        this.baseMicroAdapter = baseMicroAdapter;
        Drawable arrowTmp = ContextCompat.getDrawable(context, R.drawable.library_micro_layout_recycler_item_seaview_more_arrow);
        if (arrowTmp != null) {
            // mutate() gives this drawable its own state, so tinting it in onBindViewHolder does
            // not recolor other users of the same resource.
            arrow = DrawableCompat.wrap(arrowTmp.mutate());
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The helper is built on the first call only, with 10dp left and right and 4dp top and
        // bottom padding over the border color. Later calls return the cached helper, so a border
        // color that changes in data afterwards is ignored.
        if (layoutHelper == null) {
            LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
            int paddingTB = context.getResources().getDimensionPixelSize(R.dimen.dimen_4dp);
            linearLayoutHelper.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dimen_10dp),
                    paddingTB,
                    context.getResources().getDimensionPixelSize(R.dimen.dimen_10dp),
                    paddingTB);
            linearLayoutHelper.setBgColor(ColorsUtils.parseColor(data.getBorderColor(), 0xFFFCA855));
            layoutHelper = linearLayoutHelper;
        }
        return layoutHelper;
    }


    @Override
    public MicroSeaViewLoadMoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MicroSeaViewLoadMoreViewHolder(LibraryMicroLayoutRecyclerItemSeaviewMoreBinding.inflate(LayoutInflater.from(context), parent, false));
    }


    @Override
    public void onBindViewHolder(MicroSeaViewLoadMoreViewHolder holder, int position) {
        holder.binding.tvLoadMore.setVisibility(isShowMore ? View.GONE : View.VISIBLE);
        // An empty or null word color falls back to the string #FFFCA855, and 0xFFFCA855 is also
        // passed as the numeric default, so both paths give the same color.
        int wordColor = ColorsUtils.parseColor(!TextUtils.isEmpty(data.getLoadMoreWordColor()) ? data.getLoadMoreWordColor() : "#FFFCA855", 0xFFFCA855);
        holder.binding.tvLoadMore.setTextColor(wordColor);
        if (arrow != null) {
            arrow.setTint(wordColor);
            holder.binding.ivLoadMore.setImageDrawable(arrow);
        }
        holder.itemView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // loadMoreData runs before the flag flips. notifyDataSetChanged then makes the
                // list re-read getItemCount, which is now 0.
                baseMicroAdapter.loadMoreData();
                isShowMore = true;
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return isShowMore? 0 : 1;
    }

}
