/*
 * Binds a list of goods into a grid section of a vlayout page, in one, two or three columns, as
 * chosen by the MicroActionListBeanV2 it wraps. onCreateViewHolder picks an item layout for the
 * column mode, and onCreateLayoutHelper builds one GridLayoutHelper and caches it.
 * onBindViewHolder then runs a fixed chain of wrapper methods for each position, setting the
 * image, sold-out badge, corner mark, labels, video tag, price, buy button, click handling and
 * marketing overlay. getItemCount can cap the visible rows until loadMoreData sets moreSize and
 * refreshes. The cached predict-price text size is shared by every holder this adapter binds.
 */
package com.ralvavan.niangaomama.micropage.component.actionv2;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

public class MicroActionListAdapterV2 extends BaseMicroAdapter<MicroActionListBeanV2, MicroActionRecyclerViewHolderV2> {

    public static final float MAIN_IMAGE_TOP_LEFT_MARK_WIDTH_HEIGHT_FRACTION = 0.2933F;

    private boolean moreSize;                   //是否已加载更多（展示全部条目）

    /**
     * Pixel sizes are read once here, so a configuration change does not update them unless a new
     * adapter is built.
     */
    private final int screenWidth;
    private final int px12dp;
    private final int px8dp;
    private final int px6dp;
    private final int px4dp;

    /**
     * These hold dp numbers converted back from pixel dimensions, because setPredictPrice passes
     * them to AbsoluteSizeSpan with dip units.
     */
    private final int dimen8Dp;
    private final int dimen13Dp;

    /**
     * Zero means not captured yet. setPredictPrice stores the price view's original pixel size
     * here on first use, so a recycled view enlarged to 16.5dip can be set back.
     */
    private float predictPriceTextSize;


    public MicroActionListAdapterV2(Context context, MicroActionListBeanV2 data) {
        super(context, data);
        this.screenWidth = ScreenUtils.getScreenWidth();

        // getDimension returns a float pixel value, and the int cast drops the fraction.
        this.px12dp = (int) context.getResources().getDimension(R.dimen.dimen_12dp);
        this.px8dp = (int) context.getResources().getDimension(R.dimen.dimen_8dp);
        this.px6dp = (int) context.getResources().getDimension(R.dimen.dimen_6dp);
        this.px4dp = (int) context.getResources().getDimension(R.dimen.dimen_4dp);

        this.dimen8Dp = ScreenUtils.px2dip(context.getResources().getDimension(R.dimen.dimen_8dp));
        this.dimen13Dp = ScreenUtils.px2dip(context.getResources().getDimension(R.dimen.dimen_13dp));
    }

    @Override
    public MicroActionRecyclerViewHolderV2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any column value that is not one or two falls back to the three-column layout.
        int resLayout;
        if (data.isOneColumn()) {
            resLayout = R.layout.library_micro_layout_recycler_item_action_column1_v2;
        } else if (data.isTwoColumn()) {
            resLayout = R.layout.library_micro_layout_recycler_item_action_column2_v2;
        } else if (data.isThreeColumn()) {
            resLayout = R.layout.library_micro_layout_recycler_item_action_column3_v2;
        } else {
            resLayout = R.layout.library_micro_layout_recycler_item_action_column3_v2;
        }

        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(resLayout, parent, false);
        return new MicroActionRecyclerViewHolderV2(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Built only once, so later changes to the column count, border color or gap in data do
        // not reach the cached helper.
        if (layoutHelper == null) {
            GridLayoutHelper layoutHelper = new GridLayoutHelper(data.getColumn());
            layoutHelper.setAutoExpand(false);
            // 0xFFF5F7FA is passed as the default color for when the border color cannot be used.
            int color = ColorsUtils.parseColor(data.getBorderColor(), 0xFFF5F7FA);
            layoutHelper.setBgColor(color);
            layoutHelper.setPadding(px12dp, px4dp, px12dp, px4dp);
            // Three columns get a 6dp gap, and the other modes get 8dp.
            layoutHelper.setGap(data.isThreeColumn() ? px6dp : px8dp);
            this.layoutHelper = layoutHelper;
        }
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(MicroActionRecyclerViewHolderV2 holder, final int position) {
        if (data == null) {
            return;
        }
        // Set visible on every bind so a recycled holder does not keep an earlier state.
        holder.goodsView.setVisibility(View.VISIBLE);
        List<MicroGoodsBean> list = data.getList();
        int size = CollectionUtils.size(list);
        // A position outside the list binds nothing else, which can happen while getItemCount and
        // the list disagree.
        if (position >= 0 && position < size) {
            final MicroGoodsBean goods = list.get(position);
            if (goods == null) {
                return;
            }
            // 营销属性 - 主图营销标记样式
            final boolean isMarkPrice = data.isShowMainImageSign() && goods.getCopyWritingInfo() != null;

            // The order matters where methods touch the same views: showMainImageMark runs last so
            // its overlay decisions win.
            wrapperGoodImage(holder, goods);
            wrapperSoldOut(holder, goods);
            wrapperSaleMark(holder, data);
            wrapperLabel(holder, data, goods);
            wrapperVideoTag(holder, goods);
            wrapCartAndLabelColor(holder);
            holder.tvTitle1.setText(StringUtils.notNullToString(goods.getTitle1()));
            // This layout never shows the second title or the sale reminder, and they are hidden
            // on every bind so recycled views stay hidden.
            setVisibility(holder.tvTitle2, false);
            setVisibility(holder.llSaleReminder, false);
            wrapperPrice(holder, goods);
            showBuyStyle(holder);
            initClickListener(holder, position, goods);
            showMainImageMark(holder, goods, isMarkPrice);
        }
    }

    /**
     * Tolerates a null view, so fields that a given column layout lacks can be passed without
     * checks.
     */
    private void setVisibility(View view, boolean isVisibility) {
        if (view != null) {
            view.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
    }

    private void wrapperSaleMark(MicroActionRecyclerViewHolderV2 holder, MicroActionListBeanV2 data) {
        if (holder.ivSaleMark == null) {
            return;
        }
        // The corner mark needs a label URL, and it never shows in one-column mode.
        if (data == null || data.isOneColumn() || TextUtils.isEmpty(data.getSaleCornerLabel())) {
            holder.ivSaleMark.setVisibility(View.GONE);
            return;
        }
        //切换主图
        if (data.isShowMainImageSign()) {
            holder.ivSaleMark.setVisibility(View.GONE);
            return;
        }
        holder.ivSaleMark.setVisibility(View.VISIBLE);
        // Limits the requested image width to 40dp in pixels.
        int size = ScreenUtils.dp2px(40);
        String url = AliOssPhotoUtils.limitWidthSize(data.getSaleCornerLabel(), size);
        MicroImageLoadUtil.load(context, holder.ivSaleMark, url);
    }

    private void wrapCartAndLabelColor(MicroActionRecyclerViewHolderV2 holder) {
        if (holder.shopCartView != null) {
            holder.shopCartView.setCartIcon(R.drawable.library_micro_icon_shopcart);
        }
    }

    private void showBuyStyle(MicroActionRecyclerViewHolderV2 holder) {
        // The cart takes priority over the buy button. Even when the go-buy switch is on, the
        // button shows only in one-column mode.
        if (data.isShowCartBoolean()) {
            setVisibility(holder.shopCartView, true);
            setVisibility(holder.tvBuy, false);
        } else if (data.isShowGoBuyBtn()) {
            setVisibility(holder.shopCartView, false);
            setVisibility(holder.tvBuy, data.isOneColumn());
        } else {
            setVisibility(holder.shopCartView, false);
            setVisibility(holder.tvBuy, false);
        }
    }

    private void wrapperVideoTag(MicroActionRecyclerViewHolderV2 holder, MicroGoodsBean goods) {
        // In one-column mode the video tag is left as it was, since only two and three columns set
        // it.
        if (data.isTwoColumn() || data.isThreeColumn()) {
            if (holder.ivVideoTag != null) {
                holder.ivVideoTag.setVisibility((goods.showVideoTag() && !data.isShowMainImageSign()) ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        // For example, if beforeDataNum is "4" and there are 10 items, 4 rows show until
        // loadMoreData runs. With 3 items, all 3 show. A non-numeric value throws
        // NumberFormatException, which is caught, and the full size is returned.
        if (data.showLoadMore() && !moreSize && !TextUtils.isEmpty(data.getBeforeDataNum())) {
            try {
                int scrollCount = Integer.parseInt(data.getBeforeDataNum());
                if (data.getItemSize() > scrollCount) {
                    return scrollCount;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data.getItemSize();
    }

    /**
     * 主图营销标记展示
     */
    private void showMainImageMark(MicroActionRecyclerViewHolderV2 holder, MicroGoodsBean goods, boolean isShow) {
        // Every overlay view is hidden so a recycled holder does not keep marks from goods bound
        // earlier.
        if (!isShow) {
            setVisibility(holder.ivMarkTopLeft, false);
            setVisibility(holder.ivMark, false);
            setVisibility(holder.tvPredictDesc, false);
            setVisibility(holder.tvPredictPriceUnit, false);
            setVisibility(holder.tvPredictPrice, false);
            setVisibility(holder.tvPredictCountUnit, false);
            setVisibility(holder.tvSlogan1, false);
            setVisibility(holder.tvSlogan2, false);
            setVisibility(holder.tvSloganCenter, false);
            return;
        }
        final MicroGoodsBean.CopyWritingInfo copyWritingInfo = goods.getCopyWritingInfo();
        if (copyWritingInfo == null) {
            return;
        }
        // 左上角营销标记展示
        if (!TextUtils.isEmpty(copyWritingInfo.getImageForTopLeft()) && !data.isThreeColumn()) {
            setVisibility(holder.ivMarkTopLeft, true);
            MicroImageLoadUtil.load(context, holder.ivMarkTopLeft, copyWritingInfo.getImageForTopLeft());
        } else {
            setVisibility(holder.ivMarkTopLeft, false);
        }

        // 底部营销标记背景
        setVisibility(holder.ivMark, true);
        if (!TextUtils.isEmpty(copyWritingInfo.getBgImageForComponent())) {
            // The background image width is limited to half the screen width.
            String bgUrl = AliOssPhotoUtils.limitWidthSize(copyWritingInfo.getBgImageForComponent(), screenWidth / 2);
            MicroImageLoadUtil.load(context, holder.ivMark, bgUrl);
        } else {
            // The previous image is cleared first, so the drawable background shows through
            // instead of a stale picture.
            holder.ivMark.setImageDrawable(null);
            holder.ivMark.setBackgroundResource(R.drawable.library_main_image_mark_bg);
        }
        setVisibility(holder.tvPredictDesc, true);
        holder.tvPredictDesc.setTextColor(copyWritingInfo.getFontColorInt());
        // 两列样式, 展示预估到手价
        if (data.isTwoColumn()) {
            if (!TextUtils.isEmpty(copyWritingInfo.getCopyWriting())) {
                holder.tvPredictDesc.setText(copyWritingInfo.getCopyWriting());
            } else {
                holder.tvPredictDesc.setText("预估到手价");
            }
        } else {
            holder.tvPredictDesc.setText("");
        }
        setVisibility(holder.tvPredictPriceUnit, true);
        holder.tvPredictPriceUnit.setTextColor(copyWritingInfo.getFontColorInt());
        setVisibility(holder.tvPredictPrice, true);
        // An empty price is shown as "0" rather than an empty view.
        setPredictPrice(holder.tvPredictPrice, !TextUtils.isEmpty(copyWritingInfo.getPrice()) ? copyWritingInfo.getPrice() : "0");
        holder.tvPredictPrice.setTextColor(copyWritingInfo.getFontColorInt());
        if (!TextUtils.isEmpty(copyWritingInfo.getPriceUnit())) {
            setVisibility(holder.tvPredictCountUnit, true);
            holder.tvPredictCountUnit.setText(copyWritingInfo.getPriceUnit());
            holder.tvPredictCountUnit.setTextColor(copyWritingInfo.getFontColorInt());
        } else {
            setVisibility(holder.tvPredictCountUnit, false);
        }
        // In one- and three-column modes only the first market slogan is used, and an empty slogan
        // leaves the centered view visible but blank.
        if (data.isThreeColumn() || data.isOneColumn()) {
            // 三列样式，以及单列样式只展示1句话
            setVisibility(holder.tvSloganCenter, true);
            setVisibility(holder.tvSlogan1, false);
            setVisibility(holder.tvSlogan2, false);
            holder.tvSloganCenter.setTextColor(copyWritingInfo.getFontColorInt());
            holder.tvSloganCenter.setText(!TextUtils.isEmpty(copyWritingInfo.getCopyWritingForMarket1()) ? copyWritingInfo.getCopyWritingForMarket1() : "");
        } else {
            // In two-column mode, if either slogan is empty, one non-empty slogan is centered, and
            // with none all three views are hidden.
            if (TextUtils.isEmpty(copyWritingInfo.getCopyWritingForMarket1()) || TextUtils.isEmpty(copyWritingInfo.getCopyWritingForMarket2())) {
                if (!TextUtils.isEmpty(copyWritingInfo.getCopyWritingForMarket1()) || !TextUtils.isEmpty(copyWritingInfo.getCopyWritingForMarket2())) {
                    // 只有一句话时居中展示
                    setVisibility(holder.tvSlogan1, false);
                    setVisibility(holder.tvSlogan2, false);
                    setVisibility(holder.tvSloganCenter, true);
                    holder.tvSloganCenter.setTextColor(copyWritingInfo.getFontColorInt());
                    holder.tvSloganCenter.setText(!TextUtils.isEmpty(copyWritingInfo.getCopyWritingForMarket1()) ? copyWritingInfo.getCopyWritingForMarket1() : copyWritingInfo.getCopyWritingForMarket2());
                } else {
                    setVisibility(holder.tvSlogan1, false);
                    setVisibility(holder.tvSlogan2, false);
                    setVisibility(holder.tvSloganCenter, false);
                }
            } else {
                // When both slogans exist, the second slogan goes in the first view and the first
                // slogan in the second.
                setVisibility(holder.tvSlogan1, true);
                setVisibility(holder.tvSlogan2, true);
                setVisibility(holder.tvSloganCenter, false);
                holder.tvSlogan1.setTextColor(copyWritingInfo.getFontColorInt());
                holder.tvSlogan2.setTextColor(copyWritingInfo.getFontColorInt());
                holder.tvSlogan1.setText(copyWritingInfo.getCopyWritingForMarket2());
                holder.tvSlogan2.setText(copyWritingInfo.getCopyWritingForMarket1());
            }
        }
    }

    /**
     * For "12.50", pointIndex is 2, so ".50" gets an 8dip span (13dip in two columns). A leading
     * point at index 0 gets no span.
     */
    private void setPredictPrice(TextView textView, String priceStr) {
        final SpannableString spString = new SpannableString(priceStr);
        int pointIndex = priceStr.indexOf(".");
        if (pointIndex > 0) {
            int fracPrice = dimen8Dp;
            if (data.isTwoColumn()) {
                fracPrice = dimen13Dp;
            }
            spString.setSpan(new AbsoluteSizeSpan(fracPrice, true), pointIndex, priceStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // The size is captured from whichever view is bound first, and that one value is reused
        // for every holder.
        if (predictPriceTextSize == 0) {
            predictPriceTextSize = textView.getTextSize();
        }
        //两列样式下价格较长时调整字号
        if (!TextUtils.isEmpty(priceStr) && priceStr.length() > 5 && data.isTwoColumn()) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.5f);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, predictPriceTextSize);
        }
        textView.setText(spString);
    }

    private void wrapperLabel(MicroActionRecyclerViewHolderV2 holder, MicroActionListBeanV2 data, MicroGoodsBean goods) {
        // Labels show in one-column mode, or in two-column mode without the main-image overlay.
        // Three columns always hide them.
        boolean showLabel = data.isOneColumn() || (data.isTwoColumn() && !data.isShowMainImageSign());
        if (!showLabel) {
            holder.tvLeftLabel.setVisibility(View.GONE);
            holder.tvRightLabel.setVisibility(View.GONE);
            return;
        }
        // In this member case at most one label shows, left first. A label on the goods overrides
        // the section-level label.
        boolean showMemberLabel = goods.isTaxFreeBoolean() && !goods.isNewUser() && SharePreferenceUtils.getUserMemberConfig();
        if (showMemberLabel) {
            String leftLabel = !TextUtils.isEmpty(goods.getLeftLabel()) ? goods.getLeftLabel() : data.getLeftLabel();
            String rightLabel = !TextUtils.isEmpty(goods.getRightLabel()) ? goods.getRightLabel() : data.getRightLabel();
            if (!TextUtils.isEmpty(leftLabel)) {
                holder.tvLeftLabel.setText(StringUtils.notNullToString(leftLabel));
                holder.tvLeftLabel.setVisibility(View.VISIBLE);
                holder.tvRightLabel.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(rightLabel)) {
                holder.tvRightLabel.setText(StringUtils.notNullToString(rightLabel));
                holder.tvRightLabel.setVisibility(View.VISIBLE);
                holder.tvLeftLabel.setVisibility(View.GONE);
            } else {
                holder.tvLeftLabel.setVisibility(View.GONE);
                holder.tvRightLabel.setVisibility(View.GONE);
            }
        } else {
            // Outside the member case, both labels can show at once, each visible only when its
            // text is non-empty.
            String leftLabel = !TextUtils.isEmpty(goods.getLeftLabel()) ? goods.getLeftLabel() : data.getLeftLabel();
            String rightLabel = !TextUtils.isEmpty(goods.getRightLabel()) ? goods.getRightLabel() : data.getRightLabel();

            holder.tvLeftLabel.setText(StringUtils.notNullToString(leftLabel));
            holder.tvLeftLabel.setVisibility(TextUtils.isEmpty(leftLabel) ? View.GONE : View.VISIBLE);

            holder.tvRightLabel.setText(StringUtils.notNullToString(rightLabel));
            holder.tvRightLabel.setVisibility(TextUtils.isEmpty(rightLabel) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Exposure is registered on every bind. A tap on the item reports the goods through
     * MicroNodeUtil and then records the click for this position.
     */
    public void initClickListener(final MicroActionRecyclerViewHolderV2 holder, final int position, final MicroGoodsBean goods) {
        initExposure(position, goods, holder.itemView);
        FilterClickListener listener = new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                MicroNodeUtil.onMicroActionClick(MicroActionListAdapterV2.this, goods);
                recordExViewClick(position, holder.itemView);
            }
        };

        holder.itemView.setOnClickListener(listener);
        if (holder.shopCartView != null) {
            // The cart view's click goes through RxHelper.clickViews with a 1000 ms argument, and
            // it calls microGoodsAddCartListener only when one is set.
            RxHelper.clickViews(() -> {
                if (microGoodsAddCartListener != null) {
                    microGoodsAddCartListener.onClickAddCart(data, goods, holder.shopCartView);
                }
            }, 1000L, holder.shopCartView);
        }
    }

    private void wrapperSoldOut(MicroActionRecyclerViewHolderV2 holder, MicroGoodsBean goods) {
        if (holder.ivSoldOut != null) {
            holder.ivSoldOut.setVisibility(goods.needShowSoldOut() ? View.VISIBLE : View.GONE);
        }
    }

    private void wrapperGoodImage(MicroActionRecyclerViewHolderV2 holder, MicroGoodsBean goods) {
        try {
            if (holder.ivGoods == null) {
                return;
            }
            // One column requests half the screen width. Other modes divide the width by the
            // column count, using 2 when the count is not positive. For example, a 1080px screen
            // with 3 columns requests 360px.
            if (data.isOneColumn()) {
                String imageUrl = goods.getGoodsImageUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    int size = ScreenUtils.getScreenWidth() / 2;
                    String url = AliOssPhotoUtils.limitWidthSize(imageUrl, size);
                    MicroImageLoadUtil.load(context, holder.ivGoods, url);
                } else {
                    // The image is cleared when there is no URL, so a recycled view does not show
                    // another item's picture.
                    holder.ivGoods.setImageDrawable(null);
                }
            } else {
                int column = data.getColumn() > 0 ? data.getColumn() : 2;
                String imageUrl = goods.getGoodsImageUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    int size = ScreenUtils.getScreenWidth() / column;
                    String url = AliOssPhotoUtils.limitWidthSize(imageUrl, size);
                    MicroImageLoadUtil.load(context, holder.ivGoods, url);
                } else {
                    holder.ivGoods.setImageDrawable(null);
                }
            }
        } catch (Exception e) {
            // Any failure while loading leaves the image as it was and does not stop the rest of
            // the bind.
            e.printStackTrace();
        }
    }

    private void wrapperPrice(MicroActionRecyclerViewHolderV2 holder, MicroGoodsBean goods) {
        try {
            // The sell price goes through AmountUtils.changeF2Y and is shown as a single
            // highlighted price at 1.4 size fraction.
            holder.mtvPrice.setParams(new MicroPriceTextView.Params.Builder()
                    .highlightColor(0xFFFF3C62)
                    .price1(AmountUtils.changeF2Y(goods.getSellPrice()))
                    .textSizeFraction(1.4f)
                    .showPrice2(false)
                    .build());
        } catch (Exception e) {
            // A failure here is caught, so the member line price below still runs.
            e.printStackTrace();
        }
        if (holder.memberLinePriceView != null) {
            holder.memberLinePriceView.wrapperPrice(data, goods, true, data.isThreeColumn());
        }
    }

    @Override
    public void loadMoreData() {
        // The flag is set before the refresh, so getItemCount stops capping and returns the full
        // item size.
        moreSize = true;
        notifyDataSetChanged();
    }
}
