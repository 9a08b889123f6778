/*
 * First card style. onBindViewHolder sets, in order, the title, the image, the sold-out mark, up
 * to three tags under the name, the member price, the buy area, the top-left tag, and the click
 * and exposure handling. The tags, buy text, buy color and buy-button background fall back to
 * list-level values when the item's are empty. Whether each tag fits is worked out from its
 * measured text width against a 186dp box, and any tag that would overflow is hidden.
 */
package com.ralvavan.niangaomama.micropage.component.seaview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrotor.base_lib.bean.MicroSeaViewBean;
import com.dorrotor.base_lib.bean.MicroSeaViewListBean;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class MicroSeaViewListAdapterT1 extends MicroSeaViewListAdapter<MicroSeaViewListVHT1> {


    public MicroSeaViewListAdapterT1(Context context, MicroSeaViewListBean bean) {
        super(context, bean);
    }

    @Override
    public MicroSeaViewListVHT1 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MicroSeaViewListVHT1(LayoutInflater.from(context).inflate(R.layout.library_micro_layout_recycler_item_seaview1, parent, false));
    }

    @Override
    public void onBindViewHolder(MicroSeaViewListVHT1 holder, int position) {
        // position indexes straight into the full list; getItemCount only ever caps the count
        // below the list size, so the index stays in range.
        if (data == null || CollectionUtils.isEmpty(data.getList())) {
            return;
        }

        MicroSeaViewBean itemBean = data.getList().get(position);
        if (itemBean == null) return;
        wrapperTitle(holder.tvTitle1, itemBean);  //标题
        wrapperGoodImage(holder.ivGoodsImage, itemBean);  //商品图片
        wrapperSoldOut(holder.ivSoldout, itemBean); // 售完
        wrapTags(holder, itemBean); //处理 商品名称下方标签
        wrapMemberCard(holder, itemBean); //会员价
        wrapBuyArea(holder, itemBean); //购买

        wrapTopLeftTag(holder.tvTopLeftTag, holder.ivTagBg, itemBean); //卡片左上角标签

        exposureAndClick(holder.itemView, position, itemBean); //点击位置
    }

    /**
     * 处理 商品名称下方标签
     * <p>
     * 如果不能全部显示，优先显示前面，后边不显示
     *
     * @param holder
     * @param itemBean
     */
    private void wrapTags(MicroSeaViewListVHT1 holder, MicroSeaViewBean itemBean) {
        // The list-level goodsTags are used only when the item's own tags give nothing after
        // trimming.
        List<String> tagList = splitString(itemBean.getTags());
        if (CollectionUtils.isEmpty(tagList)) {
            tagList = splitString(data.getGoodsTags());
        }

        int tagCount = CollectionUtils.size(tagList);
        // The tag row is made INVISIBLE, not GONE, when there are no tags, so the card keeps the
        // same height.
        holder.llTags.setVisibility(tagCount > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.tvTag1.setVisibility(tagCount >= 1 ? View.VISIBLE : View.GONE);
        holder.tvTag2.setVisibility(tagCount >= 2 ? View.VISIBLE : View.GONE);
        holder.tvTag3.setVisibility(tagCount >= 3 ? View.VISIBLE : View.GONE);

        /*
         * 这三个标签的总宽度，不能超过186dp，超过需要隐藏部分标签
         * 假设padding 为3dp， 标签之间margin 为4dp，盒子宽度为186dp
         * textview1 + margin_4 + textview2 +margin_4 + textview3 这个宽度不能大于给定宽度186dp
         */
        int padding = ScreenUtils.dp2px(3) * 2;
        int margin = ScreenUtils.dp2px(4);
        // Each width is the text measured with tvTag1's paint, plus 6dp of horizontal padding.
        // More than three tags may be measured, but only the first three are used.
        List<Integer> widthList = new ArrayList<>();
        for (String text : tagList) {
            int length = (int) holder.tvTag1.getPaint().measureText(text) + padding;
            widthList.add(length);
        }
        String color = data.getGoodsTagColor();

        // If the first tag alone is wider than the box, it is kept INVISIBLE, tags two and three
        // become GONE, and no more tags are bound.
        if (tagCount >= 1) {
            if (widthList.get(0) > pxIn186dp) {
                holder.tvTag1.setVisibility(View.INVISIBLE);
                holder.tvTag2.setVisibility(View.GONE);
                holder.tvTag3.setVisibility(View.GONE);
                return;
            } else {
                wrapTag(holder.tvTag1, tagList.get(0), color);
            }
        }

        if (tagCount >= 2) {
            // The widths add up with a margin between tags. At a density of 2, the box is 372px,
            // the padding 12px and the margin 8px. Texts measuring 150, 140 and 60px give widths
            // of 162, 152 and 72. Then 162+8+152=322 fits, so tag two is shown, but 322+8+72=402
            // does not, so tag three becomes INVISIBLE.
            if (widthList.get(0) + margin + widthList.get(1) > pxIn186dp) {
                holder.tvTag2.setVisibility(View.INVISIBLE);
                holder.tvTag3.setVisibility(View.GONE);
                return;
            } else {
                wrapTag(holder.tvTag2, tagList.get(1), color);
            }
        }

        if (tagCount >= 3) {
            if (widthList.get(0) + margin + widthList.get(1) + margin + widthList.get(2) > pxIn186dp) {
                holder.tvTag3.setVisibility(View.INVISIBLE);
                return;
            } else {
                wrapTag(holder.tvTag3, tagList.get(2), color);
            }
        }

    }

    /**
     * 处理每一个标签
     *
     * @param textView
     * @param tagName
     * @param color
     */
    private void wrapTag(TextView textView, String tagName, String color) {
        // One color, with 0xffff3c62 as the fallback, is used for both the text and the 1px
        // outline; the stroke width and corner radius are in pixels, not dp.
        int textColor = ColorsUtils.parseColor(color, 0xffff3c62);
        textView.setText(StringUtils.notNullToString(tagName));
        textView.setTextColor(textColor);

        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(Color.WHITE);
        gd.setStroke(1, textColor);
        gd.setCornerRadius(4);
        textView.setBackground(gd);
    }


    /**
     * 处理会员价
     *
     * @param holder
     */
    private void wrapMemberCard(MicroSeaViewListVHT1 holder, MicroSeaViewBean itemBean) {
        // INVISIBLE keeps the member-price space in the layout even when there is no text.
        if (itemBean == null || TextUtils.isEmpty(itemBean.getMemberCardText())) {
            holder.llMemberCard.setVisibility(View.INVISIBLE);
        } else {
            holder.llMemberCard.setVisibility(View.VISIBLE);
            holder.tvMemberCard.setText(itemBean.getMemberCardText());
            // The text color comes only from the item; unlike the buy color, there is no
            // list-level fallback.
            holder.tvMemberCard.setTextColor(ColorsUtils.parseColor(itemBean.getMemberCardTextColor(), 0xff77481a));
        }
    }

    /**
     * 购买
     *
     * @param holder
     * @param itemBean
     */
    private void wrapBuyArea(MicroSeaViewListVHT1 holder, MicroSeaViewBean itemBean) {

        // 购买现价
        if (!TextUtils.isEmpty(itemBean.getBuyPrice())) {
            // The currency-sign view is shown and hidden together with the price.
            holder.tvBuyPrice.setText(itemBean.getBuyPrice());
            holder.tvBuyPrice.setVisibility(View.VISIBLE);
            holder.tvBuyPriceTextDollar.setVisibility(View.VISIBLE);
        } else {
            holder.tvBuyPrice.setVisibility(View.INVISIBLE);
            holder.tvBuyPriceTextDollar.setVisibility(View.INVISIBLE);
        }

        //购买原价
        if (!TextUtils.isEmpty(itemBean.getMarketingPrice())) {
            // When the flag is set, the strike-through covers the whole string, "¥" included.
            String marketingPrice = "¥" + itemBean.getMarketingPrice();

            SpannableString marketingPriceSpan = new SpannableString(marketingPrice);
            if (itemBean.getIsShowMarketingPriceLine()) {
                StrikethroughSpan span = new StrikethroughSpan();
                marketingPriceSpan.setSpan(span, 0, marketingPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            holder.tvMarketingPrice.setText(marketingPriceSpan);
            // The label falls back to "日常价" when the item gives none.
            holder.tvMarketingPriceText.setText(TextUtils.isEmpty(itemBean.getMarketingPriceText()) ? "日常价" : itemBean.getMarketingPriceText());
            holder.tvMarketingPrice.setVisibility(View.VISIBLE);
            holder.tvMarketingPriceText.setVisibility(View.VISIBLE);
        } else {
            holder.tvMarketingPrice.setVisibility(View.GONE);
            holder.tvMarketingPriceText.setVisibility(View.GONE);
        }

        //处理 购买 文言
        int color = ColorsUtils.parseColor(TextUtils.isEmpty(itemBean.getBuyWordColor()) ? data.getBuyWordColor() : itemBean.getBuyWordColor(), 0xfff10348);
        // The color is taken from the item, then the list, then 0xfff10348. The same color sets
        // the buy text and tints the arrow through setColorFilter.
        String buyText = itemBean.getBuyButtonText();
        if (TextUtils.isEmpty(buyText)) {
            buyText = data.getBuyButtonText();
        }
        // The buy text is taken from the item, then the list, then the fixed "立即抢购".
        if (TextUtils.isEmpty(buyText)) {

            buyText = "立即抢购";
        }
        holder.tvBuy.setText(buyText);
        holder.tvBuy.setTextColor(color);
        holder.ivBuyArrow.setColorFilter(color);

        // 处理背景
        String bgBuyImage = TextUtils.isEmpty(itemBean.getButtonBackgroundImage()) ? data.getButtonBackgroundImage() : itemBean.getButtonBackgroundImage();

        // The background is taken from the item, then the list, then the bundled buy_area1
        // drawable; a loaded image is width-limited to 186dp.
        if (!TextUtils.isEmpty(bgBuyImage)) {
            MicroImageLoadUtil.load(context, holder.ivBuyArea, AliOssPhotoUtils.limitWidthSize(bgBuyImage, pxIn186dp));
        } else {
            holder.ivBuyArea.setImageResource(R.drawable.library_micro_bg_seaview_buy_area1);
        }

    }

}
