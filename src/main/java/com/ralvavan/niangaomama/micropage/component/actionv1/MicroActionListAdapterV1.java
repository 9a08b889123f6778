/*
 * Renders a goods list as a vlayout grid of one, two or three columns. The constructor copies the
 * bean's goods while dropping those whose status check reports no value, off shelves or removed.
 * It also precomputes image heights for two and three columns and decides once whether the start
 * date has been reached. onBindViewHolder fills each cell through the wrapper helpers, which pick
 * different views and styles by column count. getItemCount caps the visible count at the
 * configured before-load number until loadMoreData lifts the cap.
 */
package com.ralvavan.niangaomama.micropage.component.actionv1;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MicroActionListAdapterV1 extends BaseMicroAdapter<MicroActionListBeanV1, MicroActionRecyclerViewHolderV1> {

    /**
     * Filled only in the constructor. Later changes to the bean's list are not seen here, and
     * every position index refers to this copy.
     */
    private final ArrayList<MicroGoodsBean> microGoodsBeans = new ArrayList<>();
    /**
     * 5dp的px值
     */
    private final int pxIn5dp;
    /**
     * Used as the grid's gap between columns and in the image-height formulas below.
     */
    private final int pxIn4dp;
    /**
     * 双列商品图高度
     */
    private final int imageSizeOfTwoColumn;
    /**
     * 三列商品图高度
     */
    private final int imageSizeOfThreeColumn;

    //是否可以立即抢购
    private final boolean isStartTodayOrEarly;

    /**
     * 是否显示超过加载的商品数量
     */
    private boolean moreSize = false;

    public MicroActionListAdapterV1(Context context, MicroActionListBeanV1 layoutBean) {
        super(context, layoutBean);

        final List<MicroGoodsBean> list = layoutBean.getList();

        // An empty or null list leaves microGoodsBeans empty, so getItemCount returns 0.
        if (!CollectionUtils.isEmpty(list)) {
            for (MicroGoodsBean bean : list) {
                // Goods whose status check reports no value, off shelves or removed are left out,
                // so they never get a position.
                if (bean.isStatusNoValue()
                        || bean.isStatusOffShelves()
                        || bean.isStatusRemoved()) {
                    continue;
                }
                microGoodsBeans.add(bean);
            }
        }

        pxIn5dp = context.getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
        pxIn4dp = context.getResources().getDimensionPixelSize(R.dimen.dimen_4dp);

        // The width is read once here; the image heights do not follow later width changes.
        final int width = ScreenUtils.getScreenWidth();
        //双列
        this.imageSizeOfTwoColumn = (width - pxIn5dp * 2 + pxIn4dp) / 2;
        //三列
        this.imageSizeOfThreeColumn = (width - pxIn5dp * 2 + pxIn4dp * 2) / 3;

        // Both times are moved to the start of their day, so a start date anywhere in today counts
        // as started. If the start date fails to parse, the String overload returns the current
        // time, which is later than today's midnight, so isStartTodayOrEarly becomes false.
        final long todayMilliseconds = getTimestampsOnZero(System.currentTimeMillis());
        final long startMilliseconds = getTimestampsOnZero(data.getStartDate());
        isStartTodayOrEarly = startMilliseconds <= todayMilliseconds;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Built once and cached. A column count or border color changed later does not reach the
        // existing helper.
        if (layoutHelper == null) {
            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(data.getColumn());
            //不重新加载子项宽高
            gridLayoutHelper.setAutoExpand(false);

            // An unparsable or missing border color falls back to 0xFFF5F7FA.
            gridLayoutHelper.setBgColor(ColorsUtils.parseColor(data.getBorderColor(), 0xFFF5F7FA));

            //边距为5dp
            gridLayoutHelper.setPadding(pxIn5dp, pxIn5dp, pxIn5dp, pxIn5dp);

            //列间距
            gridLayoutHelper.setGap(pxIn4dp);
            this.layoutHelper = gridLayoutHelper;
        }
        return layoutHelper;
    }

    @Override
    public MicroActionRecyclerViewHolderV1 onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        // Any column value that is neither one nor two, including 0, gets the three-column layout.
        if (data.isOneColumn()) {
            layoutId = R.layout.library_micro_layout_recycler_item_action_column1_v1;
        } else if (data.isTwoColumn()) {
            layoutId = R.layout.library_micro_layout_recycler_item_action_column2_v1;
        } else {
            layoutId = R.layout.library_micro_layout_recycler_item_action_column3_v1;
        }
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new MicroActionRecyclerViewHolderV1(view);
    }

    @Override
    public void onBindViewHolder(MicroActionRecyclerViewHolderV1 holder, int position) {
        if (data == null) {
            return;
        }

        // The position comes from a count no larger than the filtered list, so it always indexes
        // into microGoodsBeans.
        MicroGoodsBean microGoodsBean = microGoodsBeans.get(position);
        if (microGoodsBean == null) {
            return;
        }

        //文案
        wrapperText(holder.tvForAge, microGoodsBean.getForAge());
        wrapperText(holder.tvTitle1, microGoodsBean.getTitle1());
        wrapperText(holder.tvTitle2, microGoodsBean.getTitle2());
        wrapperText(holder.tvTitle3, microGoodsBean.getTitle3());
        wrapperText(holder.tvTitle4, microGoodsBean.getTitle4());

        //售价
        wrapperPrice1(holder, microGoodsBean);
        wrapperMemberLinePrice(holder, microGoodsBean);

        //按钮
        wrapperBuy(holder);

        //背景、图片、标签
        wrapperBackground(holder, microGoodsBean);
        wrapperGoodImage(holder, microGoodsBean);
        wrapperMarkImage(holder, microGoodsBean);
        wrapperLabel(holder, microGoodsBean);

        //售罄
        wrapperSoldOut(holder, microGoodsBean);
        //视频标签
        wrapperVideoTag(holder, microGoodsBean);

        //点击
        initClickListener(holder, position, microGoodsBean);

        //图片异步加载无法重用 需要手动调整高度
        adjustGoodsImageSize(holder);
    }

    @Override
    public int getItemCount() {
        // An empty filtered list yields 0 even when loading more is enabled.
        if (CollectionUtils.isEmpty(microGoodsBeans)) {
            return 0;
        }
        if (data != null) {
            final int size = microGoodsBeans.size();
            // Example: with 12 goods, showLoadMore true, moreSize false and beforeDataNum "6", the
            // method returns 6; after loadMoreData it returns 12. A non-numeric beforeDataNum is
            // caught and all items are shown.
            if (data.showLoadMore() && !moreSize && !TextUtils.isEmpty(data.getBeforeDataNum())) {
                try {
                    int beforeSize = Integer.parseInt(data.getBeforeDataNum());
                    if (size > beforeSize) {
                        return beforeSize;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return size;
        }
        // With no bean, no rows are shown.
        return 0;
    }

    /**
     * Parses a date string and moves it to the start of its day; on a parse failure it returns the
     * current time, not midnight.
     */
    public static long getTimestampsOnZero(String dateString) {
        try {
            final long milliSecond = TimeFormatterUtils.getMillSecondByTimeStr(dateString);
            return getTimestampsOnZero(milliSecond);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    /**
     * Uses the device's default time zone through Calendar.getInstance, so the day boundary is
     * local midnight.
     */
    public static long getTimestampsOnZero(long milliSecond) {
        try {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliSecond);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            return calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    /**
     * Runs on every bind: it registers exposure for the position and replaces the click listener,
     * so the listener always refers to the bean bound last.
     */
    public void initClickListener(final MicroActionRecyclerViewHolderV1 holder, final int position, final MicroGoodsBean microGoodsBean) {
        initExposure(position, microGoodsBean, holder.itemView);
        holder.itemView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                MicroNodeUtil.onMicroActionClick(MicroActionListAdapterV1.this, microGoodsBean);
                recordExViewClick(position, holder.itemView);
            }
        });
    }

    /**
     * 视频标签
     */
    private void wrapperVideoTag(MicroActionRecyclerViewHolderV1 holder, MicroGoodsBean microGoodsBean) {
        // One-column holders keep whatever visibility the video tag view already has.
        if ((data.isTwoColumn() || data.isThreeColumn()) && holder.ivVideoTag != null) {
            final boolean showVideoTag = microGoodsBean.showVideoTag();
            holder.ivVideoTag.setVisibility(showVideoTag ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 售罄
     */
    private void wrapperSoldOut(MicroActionRecyclerViewHolderV1 holder, MicroGoodsBean microGoodsBean) {
        // Visibility is set in both directions so a recycled holder does not keep an earlier
        // item's sold-out badge.
        if (holder.ivSoldOut != null) {
            final boolean needShowSoldOut = microGoodsBean.needShowSoldOut();
            holder.ivSoldOut.setVisibility(needShowSoldOut ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 商品角标
     */
    private void wrapperMarkImage(MicroActionRecyclerViewHolderV1 holder, MicroGoodsBean microGoodsBean) {
        if (holder.ivMark != null && !TextUtils.isEmpty(microGoodsBean.getMarkImage())) {
            final String markImage = microGoodsBean.getMarkImage();
            // The mark image is requested at a width of 32dp converted to pixels.
            final String aliOssUrl = AliOssPhotoUtils.limitWidthSize(markImage, ScreenUtils.dp2px(32));
            MicroImageLoadUtil.load(context, holder.ivMark, aliOssUrl);
        }
    }

    /**
     * 商品标签
     */
    private void wrapperLabel(MicroActionRecyclerViewHolderV1 holder, MicroGoodsBean microGoodsBean) {
        // In two and three columns the labels go to tvMark1 and tvMark2; one column uses tvTaxFree
        // instead.
        if (data.isTwoColumn() || data.isThreeColumn()) {

            //仅显示一个Mark
            if (microGoodsBean.isTaxFreeBoolean() && !microGoodsBean.isNewUser() && SharePreferenceUtils.getUserMemberConfig()) {
                holder.tvMark1.setVisibility(View.GONE);

                String leftLabel = microGoodsBean.getLeftLabel();
                holder.tvMark2.setText(StringUtils.notNullToString(leftLabel));
                holder.tvMark2.setVisibility(TextUtils.isEmpty(leftLabel) ? View.GONE : View.VISIBLE);
                return;
            }

            //第1个Mark
            String leftLabel = microGoodsBean.getLeftLabel();
            holder.tvMark1.setText(StringUtils.notNullToString(leftLabel));
            holder.tvMark1.setVisibility(TextUtils.isEmpty(leftLabel) ? View.GONE : View.VISIBLE);
            // The background and white text are set again on every bind in this branch.
            holder.tvMark1.setBackground(ContextCompat.getDrawable(context, R.drawable.library_micro_limittimebuy_bg_mark1));
            holder.tvMark1.setTextColor(ContextCompat.getColor(context, R.color.base_whiteFFF));

            //第2个Mark
            String rightLabel = microGoodsBean.getRightLabel();
            holder.tvMark2.setText(StringUtils.notNullToString(rightLabel));
            holder.tvMark2.setVisibility(TextUtils.isEmpty(rightLabel) ? View.GONE : View.VISIBLE);

        } else {
            // In one column only tax-free status and the new-user check matter; the member config
            // is not consulted.
            if (holder.tvTaxFree != null) {
                holder.tvTaxFree.setVisibility(microGoodsBean.isTaxFreeBoolean() && !microGoodsBean.isNewUser() ? View.VISIBLE : View.GONE);
            }
            holder.tvMark1.setVisibility(View.GONE);
            holder.tvMark2.setVisibility(View.GONE);
        }
    }

    /**
     * 商品大图
     */
    private void wrapperGoodImage(MicroActionRecyclerViewHolderV1 holder, MicroGoodsBean microGoodsBean) {
        if (holder.ivGoods != null && !data.isOneColumn()) {
            // A column count of 0 or less falls back to 2 for the requested width. Example: a 1080
            // screen with three columns asks for a 360-pixel-wide image.
            int column = data.getColumn() > 0 ? data.getColumn() : 2;
            if (!TextUtils.isEmpty(microGoodsBean.getImage())) {
                final String image = AliOssPhotoUtils.limitWidthSize(microGoodsBean.getImage(), ScreenUtils.getScreenWidth() / column);
                MicroImageLoadUtil.load(context, holder.ivGoods, image);
            } else {
                // The image is cleared so a recycled holder does not show the previous item's
                // picture.
                holder.ivGoods.setImageDrawable(null);
            }
        }
    }

    /**
     * 商品背景色
     */
    private void wrapperBackground(MicroActionRecyclerViewHolderV1 holder, MicroGoodsBean microGoodsBean) {
        if (holder.ivBackground != null) {
            //1合1，商品单独配置背景图
            if (data.isOneColumn()) {
                if (!TextUtils.isEmpty(microGoodsBean.getBgImage())) {
                    final String image = AliOssPhotoUtils.limitWidthSize(microGoodsBean.getBgImage(), ScreenUtils.getScreenWidth());
                    MicroImageLoadUtil.load(context, holder.ivBackground, image);
                } else {
                    holder.ivBackground.setBackgroundColor(Color.parseColor("#f0f4f5"));
                }
                return;
            }
            //2合1、3合1，商品统一设置白色
            holder.ivBackground.setBackgroundColor(0xFFFFFFFF);
        }
    }

    private void wrapperBuy(MicroActionRecyclerViewHolderV1 holder) {
        if (holder.tvBuy != null) {
            //立即抢购、提前了解
            holder.tvBuy.setText(isStartTodayOrEarly ? "立即抢购" : "提前了解");

            //配置颜色
            if (ColorsUtils.checkColorValid(data.getButtonColor())) {
                final Drawable baseDrawable = ContextCompat.getDrawable(context, R.drawable.base_shape_corner_12_rectangle_a89c91_solid);
                // mutate gives this view its own drawable state, so setting its color does not
                // recolor other views that load the same resource.
                final GradientDrawable drawable = baseDrawable != null ? (GradientDrawable) baseDrawable.mutate() : null;
                if (drawable != null) {
                    // If parsing still fails, the color falls back to 0xFFFF2266.
                    drawable.setColor(ColorsUtils.parseColor(data.getButtonColor(), 0xFFFF2266));
                }
                holder.tvBuy.setTextColor(ContextCompat.getColor(context, R.color.base_whiteFFF));
                holder.tvBuy.setBackground(drawable);
                return;
            }

            //默认样式
            if (data.isOneColumn()) {
                holder.tvBuy.setTextColor(ContextCompat.getColor(context, R.color.base_whiteFFF));
                holder.tvBuy.setBackground(ContextCompat.getDrawable(context, isStartTodayOrEarly ? R.drawable.base_shape_corner_12_rectangle_ff2266_solid : R.drawable.base_shape_corner_12_rectangle_7744dd_solid));
            } else {
                holder.tvBuy.setTextColor(ContextCompat.getColor(context, R.color.base_FF2266));
                holder.tvBuy.setBackground(ContextCompat.getDrawable(context, R.drawable.base_shape_corner_12_rectangle_ff2266_stroke));
            }
        }
    }

    /**
     * 会员划线价
     */
    private void wrapperMemberLinePrice(MicroActionRecyclerViewHolderV1 holder, MicroGoodsBean microGoodsBean) {
        if (holder.memberLinePriceView != null) {
            // The bean is passed as the IMemberLinePrice that chooses which line price to show.
            holder.memberLinePriceView.wrapperPrice(data, microGoodsBean, false, false);
        }
    }

    /**
     * 售价
     */
    private void wrapperPrice1(MicroActionRecyclerViewHolderV1 holder, MicroGoodsBean microGoodsBean) {
        if (holder.tvPrice1 != null) {
            // Any exception while setting the price blanks both the unit and the price, so no
            // stale value stays on a recycled holder.
            try {
                holder.tvPrice1Unit.setText("¥");
                holder.tvPrice1.setText(AmountUtils.changeF2Y(Long.valueOf(microGoodsBean.getSellPrice())));
            } catch (Exception e) {
                e.printStackTrace();
                holder.tvPrice1Unit.setText("");
                holder.tvPrice1.setText("");
            }
        }
    }

    /**
     * 文案
     */
    private void wrapperText(TextView textView, String text) {
        // Empty or null text clears the view, so a recycled holder does not keep its previous text.
        if (textView != null) {
            textView.setText(StringUtils.notNullToString(text));
        }
    }

    /**
     * 因图片在异步加载，无法触发父视图重用重新计算，需要手动调整
     */
    private void adjustGoodsImageSize(MicroActionRecyclerViewHolderV1 holder) {
        try {
            // One-column items keep their layout height; only two and three columns are resized.
            if (holder.ivGoods == null || (!data.isTwoColumn() && !data.isThreeColumn())) {
                return;
            }
            final ViewGroup.LayoutParams layoutParams = holder.ivGoods.getLayoutParams();
            //双列、三列按列宽设置高度
            layoutParams.height = data.isTwoColumn() ? imageSizeOfTwoColumn : imageSizeOfThreeColumn;
            holder.ivGoods.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示全部商品
     */
    @Override
    public void loadMoreData() {
        // The flag is never set back, so after this call getItemCount always returns the full
        // filtered size.
        moreSize = true;
        notifyDataSetChanged();
    }
}
