/*
 * Shared base for goods-card lists on a micro page. It binds one MicroSeaViewBean per row and
 * falls back to the list-level MicroSeaViewListBean when an item leaves a field empty. Subclasses
 * create their own holders and call the wrapper methods from onBindViewHolder. This class converts
 * pixel sizes once, builds a single linear layout helper whose background acts as the card border,
 * and limits the row count. moreStyle starts false; loadMoreData sets it and refreshes the list,
 * which removes the limit in getItemCount.
 */
package com.ralvavan.niangaomama.micropage.component.seaview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.MicroSeaViewBean;
import com.dorrotor.base_lib.bean.MicroSeaViewListBean;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class MicroSeaViewListAdapter<VH extends RecyclerView.ViewHolder> extends BaseMicroAdapter<MicroSeaViewListBean, VH> {

    /**
     * These sizes are converted from dimen resources once, in the constructor. They serve as image
     * width limits (120dp for the goods image, 186dp for the buy area, 59dp for the tag
     * background) and as spacing (4dp).
     */
    protected int pxIn120dp;
    protected int pxIn186dp;
    protected int pxIn59dp;
    protected int pxIn4dp;
    /**
     * Only loadMoreData sets this, and nothing here sets it back to false, so the limit stays off
     * for the life of the adapter.
     */
    protected boolean moreStyle;

    public MicroSeaViewListAdapter(Context context, MicroSeaViewListBean bean) {
        super(context, bean);
        pxIn120dp = context.getResources().getDimensionPixelSize(R.dimen.dimen_120dp);
        pxIn186dp = context.getResources().getDimensionPixelSize(R.dimen.dimen_186dp);
        pxIn59dp = context.getResources().getDimensionPixelSize(R.dimen.dimen_59dp);
        pxIn4dp = context.getResources().getDimensionPixelSize(R.dimen.dimen_4dp);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The helper is built on the first call and then reused, so changing the border color in
        // data later has no effect on it.
        if (layoutHelper == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            // The helper's background shows through its padding and dividers, which draws a border
            // above, below and between the cards; 0xfffca855 is passed as the fallback color.
            layoutHelper.setBgColor(ColorsUtils.parseColor(data.getBorderColor(), 0xfffca855));  //边框颜色，通过这个实现
            // The divider is twice the 4dp padding; at a density of 3 the padding is 12px and the
            // divider 24px.
            layoutHelper.setDividerHeight(pxIn4dp * 2);
            layoutHelper.setPaddingTop(pxIn4dp);
            layoutHelper.setPaddingBottom(pxIn4dp);
            this.layoutHelper = layoutHelper;
        }
        return layoutHelper;
    }

    /**
     * 处理商品图片
     *
     * @param ivGoodsImage
     * @param itemBean
     */
    public void wrapperGoodImage(ImageView ivGoodsImage, MicroSeaViewBean itemBean) {
        String goodsImage = itemBean.getGoodsImage();
        // When there is no image, the ImageView is cleared so it shows nothing from before.
        if (!TextUtils.isEmpty(goodsImage)) {
            // limitWidthSize adjusts the image URL for a 120dp-wide view before loading.
            MicroImageLoadUtil.load(context, ivGoodsImage, AliOssPhotoUtils.limitWidthSize(goodsImage, pxIn120dp));
        } else {
            // Recycled holders still carry the last item's bitmap, so it must be cleared here.
            ivGoodsImage.setImageDrawable(null);
        }
    }

    /**
     * 处理售罄
     *
     * @param ivSoldout
     * @param itemBean
     */
    public void wrapperSoldOut(ImageView ivSoldout, MicroSeaViewBean itemBean) {
        boolean needShowSoldOut = itemBean.needShowSoldOut();
        // GONE rather than INVISIBLE, so a hidden sold-out mark takes no space.
        ivSoldout.setVisibility(needShowSoldOut ? View.VISIBLE : View.GONE);
    }

    /**
     * 处理面板名称
     *
     * @param title
     * @param itemBean
     */
    public void wrapperTitle(TextView title, MicroSeaViewBean itemBean) {
        title.setText(StringUtils.notNullToString(itemBean.getGoodsName()));
    }

    /**
     * 处理 卡片左上角标签
     *
     * @param tvTopLeftTag
     * @param ivTagBg
     * @param itemBean
     */
    protected void wrapTopLeftTag(TextView tvTopLeftTag, ImageView ivTagBg, MicroSeaViewBean itemBean) {
        // The item's text is used first and the list-level text when the item's is empty; if both
        // are empty, the tag and its background are both hidden.
        String leftTopText = TextUtils.isEmpty(itemBean.getLeftTopIconText()) ? data.getLeftTopIconText() : itemBean.getLeftTopIconText();
        if (TextUtils.isEmpty(leftTopText)) {
            tvTopLeftTag.setVisibility(View.GONE);
            ivTagBg.setVisibility(View.GONE);
        } else {
            tvTopLeftTag.setVisibility(View.VISIBLE);
            ivTagBg.setVisibility(View.VISIBLE);
            // The background image and the text color each fall back to the list value on their
            // own; white is the color fallback.
            String leftTopBgImage = itemBean.getLeftTopIconBgImage();
            String leftTopTextColor = itemBean.getLeftTopIconWordColor();
            if (TextUtils.isEmpty(leftTopBgImage)) {
                leftTopBgImage = data.getLeftTopIconBgImage();
            }

            tvTopLeftTag.setTextColor(ColorsUtils.parseColor(TextUtils.isEmpty(leftTopTextColor) ? data.getLeftTopIconWordColor() : leftTopTextColor, Color.WHITE));
            tvTopLeftTag.setText(leftTopText);
            // When neither the item nor the list gives a background image, the bundled drawable is
            // shown.
            if (TextUtils.isEmpty(leftTopBgImage)) {
                ivTagBg.setImageResource(R.drawable.library_micro_bg_seaview_topleft);
            } else {
                MicroImageLoadUtil.load(context, ivTagBg, AliOssPhotoUtils.limitWidthSize(leftTopBgImage, pxIn59dp));
            }
        }
    }

    /**
     * ItemClick
     *
     * @param itemView
     * @param itemBean
     */
    protected void exposureAndClick(View itemView, int position, MicroSeaViewBean itemBean) {
        // Exposure is set up on each bind, and a new click listener replaces the old one, so the
        // position and itemBean it holds are those of the current bind.
        initExposure(position,itemBean,itemView);
        itemView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // The click is first passed to MicroNodeUtil together with this adapter, and only
                // then recorded for this position.
                MicroNodeUtil.onMicroSeaViewClick(MicroSeaViewListAdapter.this, itemBean);
                recordExViewClick(position, itemView);

            }
        });
    }


    /**
     * Splits a comma-separated string, trims each part and drops the empty ones; for example " a,
     * ,b," gives ["a","b"]. It returns a new ArrayList, which T2 adds default labels to.
     */
    protected List<String> splitString(String string) {
        List<String> list = new ArrayList<>();
        try {
            String[] split = StringUtils.notNullToString(string).split(",");
            if (split.length > 0) {
                for (String text : split) {
                    if (!TextUtils.isEmpty(text)) {
                        text = text.trim();
                        if (!TextUtils.isEmpty(text)) {
                            list.add(text);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    @Override
    public int getItemCount() {
        // An adapter with no data or an empty list shows no rows.
        if (data == null || CollectionUtils.isEmpty(data.getList())) {
            return 0;
        }

        int size = data.getList().size();

        //如果是带加载更多标识，并且个数大于配置的，需要显示个数
        boolean needLimitShowNumber = data.isLoadMore() && !moreStyle && data.getGoodsShowNumber() > 0;
        if (needLimitShowNumber) {
            size = Math.min(size, data.getGoodsShowNumber());
        }
        return size;
    }

    @Override
    public void loadMoreData() {
        // notifyDataSetChanged makes the list read getItemCount again, so it picks up the new row
        // count.
        moreStyle = true;
        notifyDataSetChanged();
    }
}
