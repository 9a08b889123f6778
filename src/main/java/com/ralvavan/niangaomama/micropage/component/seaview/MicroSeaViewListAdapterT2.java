/*
 * Second card style. It shares the title, image, sold-out, top-left tag and click steps with T1,
 * but replaces the tags and member price with a "save" area. That area shows the daily price twice
 * with two labels, the amount saved and a background. The buy area holds a label, the price and a
 * unit, and its background falls back from the item to the list to a bundled drawable.
 */
package com.ralvavan.niangaomama.micropage.component.seaview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotor.base_lib.bean.MicroSeaViewBean;
import com.dorrotor.base_lib.bean.MicroSeaViewListBean;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil;
import com.ralvavan.nicobox.R;

import java.util.List;

public class MicroSeaViewListAdapterT2 extends MicroSeaViewListAdapter<MicroSeaViewListVHT2> {
    public MicroSeaViewListAdapterT2(Context context, MicroSeaViewListBean bean) {
        super(context, bean);
    }

    @Override
    public MicroSeaViewListVHT2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MicroSeaViewListVHT2(LayoutInflater.from(context).inflate(R.layout.library_micro_layout_recycler_item_seaview2, parent, false));
    }

    @Override
    public void onBindViewHolder(MicroSeaViewListVHT2 holder, int position) {
        if (data == null || CollectionUtils.isEmpty(data.getList())) {
            return;
        }

        MicroSeaViewBean itemBean = data.getList().get(position);
        if (itemBean == null) return;
        wrapperTitle(holder.tvTitle1, itemBean);  //标题
        wrapperGoodImage(holder.ivGoodsImage, itemBean);  //商品图片
        wrapperSoldOut(holder.ivSoldout, itemBean); // 售完
        wrapSaveArea(holder, itemBean); //省
        wrapBuyArea(holder, itemBean); //购买

        wrapTopLeftTag(holder.tvTopLeftTag, holder.ivTagBg, itemBean); //卡片左上角标签

        exposureAndClick(holder.itemView, position, itemBean); //点击位置
    }

    /**
     * 省
     *
     * @param holder
     * @param itemBean
     */
    private void wrapSaveArea(MicroSeaViewListVHT2 holder, MicroSeaViewBean itemBean) {

        //省下方
        boolean hasDailyPrice = !TextUtils.isEmpty(itemBean.getDailyPrice());
        // All four daily-price views share one visibility, and INVISIBLE keeps their space when
        // there is no price.
        holder.tvDailyPrice1.setVisibility(hasDailyPrice ? View.VISIBLE : View.INVISIBLE);
        holder.tvDailyPrice2.setVisibility(hasDailyPrice ? View.VISIBLE : View.INVISIBLE);
        holder.tvDailyPriceText1.setVisibility(hasDailyPrice ? View.VISIBLE : View.INVISIBLE);
        holder.tvDailyPriceText2.setVisibility(hasDailyPrice ? View.VISIBLE : View.INVISIBLE);
        if (hasDailyPrice) {
            // Both price views show the same "¥" plus the daily price.
            String dailyPrice = "¥" + itemBean.getDailyPrice();
            holder.tvDailyPrice1.setText(dailyPrice);
            holder.tvDailyPrice2.setText(dailyPrice);

            String dailyPriceText = StringUtils.notNullToString(itemBean.getDailyPriceText());

            // The list is padded so that indexes 0 and 1 always exist. No labels gives
            // ["日常价","恢复日常价"], and one label x gives [x,"恢复日常价"]; any labels past the second are
            // ignored.
            List<String> priceTextList = splitString(dailyPriceText);

            int size = CollectionUtils.size(priceTextList);

            if (size == 0) {
                priceTextList.add("日常价");
                priceTextList.add("恢复日常价");
            } else if (size == 1) {
                priceTextList.add("恢复日常价");
            }

            holder.tvDailyPriceText1.setText(priceTextList.get(0));
            holder.tvDailyPriceText2.setText(priceTextList.get(1));
        }


        //节省的钱
        if (!TextUtils.isEmpty(itemBean.getSavePrice())) {
            holder.tvSavePrice.setVisibility(View.VISIBLE);
            // The saved amount is shown exactly as given, with no currency sign added here.
            holder.tvSavePrice.setText(StringUtils.notNullToString(itemBean.getSavePrice()));
        } else {
            holder.tvSavePrice.setVisibility(View.INVISIBLE);
        }

        // save 背景
        String saveBackgroundImage = data.getSaveBackgroundImage();
        if (!TextUtils.isEmpty(saveBackgroundImage)) {
            MicroImageLoadUtil.load(context, holder.ivSaveAreaBg, AliOssPhotoUtils.limitWidthSize(saveBackgroundImage, pxIn186dp));
        } else {
            holder.ivSaveAreaBg.setImageResource(R.drawable.library_micro_bg_seaview_save_area2);
        }

    }

    /**
     * 购买
     *
     * @param holder
     * @param itemBean
     */
    private void wrapBuyArea(MicroSeaViewListVHT2 holder, MicroSeaViewBean itemBean) {

        // 购买现价
        holder.tvBuyPriceText.setText(StringUtils.notNullToString(itemBean.getBuyPriceText()));
        // The price label is set whether or not there is a price, but the unit and currency sign
        // are shown only along with the price.
        if (!TextUtils.isEmpty(itemBean.getBuyPrice())) {
            holder.tvBuyPrice.setText(itemBean.getBuyPrice());
            holder.tvBuyPrice.setVisibility(View.VISIBLE);
            holder.tvBuyPriceTextDollar.setVisibility(View.VISIBLE);

            holder.tvBuyPriceUnit.setVisibility(View.VISIBLE);
            holder.tvBuyPriceUnit.setText(StringUtils.notNullToString(itemBean.getBuyPriceUnit()));
        } else {
            holder.tvBuyPrice.setVisibility(View.INVISIBLE);
            holder.tvBuyPriceTextDollar.setVisibility(View.INVISIBLE);
            holder.tvBuyPriceUnit.setVisibility(View.INVISIBLE);

        }


        //处理背景背景
        String bgBuyImage = TextUtils.isEmpty(itemBean.getButtonBackgroundImage()) ? data.getButtonBackgroundImage() : itemBean.getButtonBackgroundImage();

        // The background is taken from the item, then the list, then the bundled buy_area2
        // drawable.
        if (!TextUtils.isEmpty(bgBuyImage)) {
            MicroImageLoadUtil.load(context, holder.ivBuyArea, AliOssPhotoUtils.limitWidthSize(bgBuyImage, pxIn186dp));
        } else {
            holder.ivBuyArea.setImageResource(R.drawable.library_micro_bg_seaview_buy_area2);
        }

    }


}
