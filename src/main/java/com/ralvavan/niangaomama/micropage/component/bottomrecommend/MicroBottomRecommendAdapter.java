/*
 * Binds recommended goods into a two-column grid section of a micro page. The constructor installs
 * MicroBottomRecommendExecutor, which loads the goods list into the shared
 * MicroBottomRecommendBean and refreshes this adapter; binding then reads that list by position.
 * Each bind fills in the image, sold-out mark, titles, prices, click and exposure tracking, video
 * tag and image height. The grid padding and gap set in onCreateLayoutHelper are the same values
 * the constructor subtracts to size images, so the two must change together.
 */
package com.ralvavan.niangaomama.micropage.component.bottomrecommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemBottomRecommendColumn2Binding;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

public class MicroBottomRecommendAdapter extends BaseMicroAdapter<MicroBottomRecommendBean, MicroBottomRecommendViewHolder> {
    private final int px5dp;
    private final int px4dp;
    /**
     * Pixel height given to each goods image; it matches the width of one grid cell when the
     * section spans the screen, so images come out square.
     */
    private final int imageSizeOfTwoColumn;

    public MicroBottomRecommendAdapter(Context context, MicroBottomRecommendBean data) {
        super(context, data);
        // The executor holds this adapter and, on a successful load, writes the list into the
        // adapter's data and calls notifyDataSetChanged.
        this.setAsyncDataExecutor(new MicroBottomRecommendExecutor(this));

        int defaultWidth = ScreenUtils.getScreenWidth();
        this.px5dp = ScreenUtils.dp2px(5);
        this.px4dp = ScreenUtils.dp2px(4);
        // Cell image height is derived from screen width. For example, 1080px wide at 3x density
        // gives (1080 - 30 - 12) / 2 = 519px.
        this.imageSizeOfTwoColumn = (defaultWidth - 2 * px5dp - this.px4dp) / 2;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The helper is built on the first call and reused afterwards, so padding, gap and colour
        // are fixed from then on.
        if (this.layoutHelper == null) {
            GridLayoutHelper helper = new GridLayoutHelper(2);
            // With auto-expand off, an odd last item keeps single-column width instead of
            // stretching across the row.
            helper.setAutoExpand(false);
            helper.setBgColor(ContextCompat.getColor(context, R.color.base_FFf9f9f9));
            helper.setPadding(px5dp, px5dp, px5dp, px5dp);
            helper.setGap(px4dp);
            this.layoutHelper = helper;
        }
        return this.layoutHelper;
    }

    @NonNull
    @Override
    public MicroBottomRecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MicroBottomRecommendViewHolder(LibraryMicroLayoutRecyclerItemBottomRecommendColumn2Binding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MicroBottomRecommendViewHolder holder, int position) {
        // With no section bean nothing is bound; getItemCount also reports zero in that case.
        if (data == null) {
            return;
        }

        holder.binding.llGoodsContainer.setVisibility(View.VISIBLE);
        List<MicroGoodsBean> goodsList = data.getList();
        int size = CollectionUtils.size(goodsList);
        // Guards against a position outside the current list, since the executor can replace the
        // list between count and bind.
        if (position < 0 || position >= size) {
            return;
        }
        MicroGoodsBean bean = goodsList.get(position);
        if (bean == null) return;

        this.wrapperGoodImage(holder, bean);
        this.wrapperSoldOut(holder, bean);
        holder.binding.tvTitle1.setText(StringUtils.notNullToString(bean.getTitle1()));
        holder.binding.tvTitle2.setText(StringUtils.notNullToString(bean.getTitle2()));
        this.wrapperPrice(holder, bean);
        this.initClickListener(holder, position, bean);
        this.wrapperVideoTag(holder, bean);
        // Height is set again on every bind from the fixed imageSizeOfTwoColumn, because recycled
        // holders come from the same layout.
        this.adjustGoodsImageSize(holder);
    }

    private void wrapperVideoTag(@NonNull MicroBottomRecommendViewHolder holder, @NonNull MicroGoodsBean bean) {
        holder.binding.ivGoodsVideoTag.setVisibility(bean.showVideoTag() ? View.VISIBLE : View.GONE);
    }

    /**
     * Registers the click handler and the exposure record for this item on every bind. The handler
     * captures position and bean from this bind; a click first runs the bean's micro action
     * through MicroNodeUtil, then records the click against the same position and view.
     */
    public void initClickListener(MicroBottomRecommendViewHolder holder, final int position, MicroGoodsBean bean) {
        holder.itemView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                MicroNodeUtil.onMicroActionClick(MicroBottomRecommendAdapter.this, bean);
                recordExViewClick(position, holder.itemView);
            }
        });
        this.initExposure(position, bean, holder.itemView);
    }

    private void wrapperSoldOut(@NonNull MicroBottomRecommendViewHolder holder, @NonNull MicroGoodsBean bean) {
        holder.binding.ivSoldout.setVisibility(bean.needShowSoldOut() ? View.VISIBLE : View.GONE);
    }

    private void wrapperGoodImage(@NonNull MicroBottomRecommendViewHolder holder, @NonNull MicroGoodsBean bean) {
        try {
            String goodImage = bean.getGoodsImageUrl();
            // An empty URL clears the drawable so a recycled view does not keep the previous goods
            // image.
            if (!TextUtils.isEmpty(goodImage)) {
                // Requests an image limited to half the screen width, for example 540px on a
                // 1080px screen, close to the cell width.
                int limitSize = ScreenUtils.getScreenWidth() / 2;
                MicroImageLoadUtil.load(context, holder.binding.ivGoodsImage, AliOssPhotoUtils.limitWidthSize(goodImage, limitSize));
            } else {
                holder.binding.ivGoodsImage.setImageDrawable(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void wrapperPrice(@NonNull MicroBottomRecommendViewHolder holder, @NonNull MicroGoodsBean bean) {
        // Sell price goes through AmountUtils.changeF2Y before display in the highlight colour;
        // the member price view gets both the section bean and the goods bean. Any exception is
        // printed and leaves the price views as they were.
        try {
            //价格
            holder.binding.mtvPrice.setParams(new MicroPriceTextView.Params.Builder()
                    .highlightColor(0xFFFF4F58)
                    .price1(AmountUtils.changeF2Y(bean.getSellPrice()))
                    .build());

            //会员价
            holder.binding.viewMemberLinePrice.wrapperPrice(data, bean, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调整商品图尺寸。
     */
    private void adjustGoodsImageSize(@NonNull MicroBottomRecommendViewHolder holder) {
        try {
            ViewGroup.LayoutParams lpVgGoodsImage = holder.binding.ivGoodsImage.getLayoutParams();
            // Only the height changes; width still comes from the item layout and the grid cell.
            lpVgGoodsImage.height = imageSizeOfTwoColumn;
            holder.binding.ivGoodsImage.setLayoutParams(lpVgGoodsImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Count follows the list size, so it is zero for a null bean or an empty list until the
        // executor fills it.
        return this.data == null ? 0 : CollectionUtils.size(this.data.getList());
    }
}
