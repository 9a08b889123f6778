/*
 * Shows one reward card (icon, name, price text and a take button) filled from a
 * SignActivityRewardBean. The child views are looked up in onFinishInflate, so the view has to
 * come from a layout that holds those ids, and updateRewardBean only works after inflation.
 * updateRewardBean stores the bean, reads either its course part or its SKU part, and fills the
 * views. The take button's click later hands that stored bean to the listener set through
 * setRewardTakeListener. The price is a SpannableString where only the amount gets size, color and
 * bold spans.
 */
package com.dorrotor.niangaomama.learn.sign.widget.reward.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.niangaomama.learn.sign.bean.SignActivityRewardBean;
import com.dorrotor.niangaomama.learn.sign.widget.reward.IOnRewardTakeListener;
import com.dorrotor.niangaomama.learn.sign.widget.reward.SignRewardTakeTextUtil;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RewardSkuView extends RelativeLayout {
    /**
     * Kept only so that updateRewardBean can pass it to Glide.with.
     */
    private Context mContext;

    public ImageView mSkuIcon;
    public TextView mSkuName;
    public TextView mSkuPrice;
    public TextView mSkuTake;

    /**
     * Holds the bean from the last updateRewardBean call and stays null before the first one. The
     * take click forwards exactly this value.
     */
    public SignActivityRewardBean mRewardBean;
    public IOnRewardTakeListener mRewardTakeListener;

    public RewardSkuView(Context context) {
        this(context, null);
    }

    public RewardSkuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardSkuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These lookups run only here, so all four fields stay null until inflation finishes.
        mSkuIcon = (ImageView) findViewById(R.id.learn_sign_goods_item_sku_img);
        mSkuName = (TextView) findViewById(R.id.learn_sign_goods_item_sku_name);
        mSkuPrice = (TextView) findViewById(R.id.learn_sign_goods_item_sku_price);
        mSkuTake = (TextView) findViewById(R.id.learn_sign_goods_item_sku_take);

        // The tracking call runs even when no listener is set.
        mSkuTake.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRewardTakeListener != null) {
                    mRewardTakeListener.onTake(mRewardBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setRewardTakeListener(IOnRewardTakeListener listener) {
        this.mRewardTakeListener = listener;
    }

    public void updateRewardBean(SignActivityRewardBean rewardBean) {
        this.mRewardBean = rewardBean;

        // The take count comes from the outer bean and applies to both branches below.
        int takeOpportunity = mRewardBean.getTakeOpportunity();
        boolean enable;
        String skuPicture;
        String skuName;
        int status;
        long skuPrice;
        int stock;
        // data type 4 is a course reward, otherwise a SKU reward
        if (this.mRewardBean.getDataType() == 4) {
            SignActivityRewardBean.CourseBean courseBean = mRewardBean.getCourseBean();
            skuPicture = courseBean.getPicture();
            skuName = courseBean.getTitle();
            // Both conditions must hold for the button to be enabled. For example, takeOpportunity
            // 0 with status 1 still disables it.
            enable = takeOpportunity > 0 && courseBean.getStatus() == 1;
            status = courseBean.getStatus();
            skuPrice = courseBean.getPrice();
            // A course has no stock value, so it counts as 1 for the take-label choice.
            stock = 1;
        } else {
            SignActivityRewardBean.SKUBean courseBean = mRewardBean.getSKUBean();

            skuPicture = courseBean.getPicture();
            skuName = courseBean.getName();
            enable = takeOpportunity > 0 && courseBean.getStatus() == 1;
            status = courseBean.getStatus();
            skuPrice = courseBean.getPrice();
            Integer courseRes = courseBean.getStock();
            // A null SKU stock also falls back to 1, so getTakeStringRes always gets an int.
            stock = courseRes != null ? courseRes : 1;
        }

        Glide.with(mContext)
                .load(skuPicture)
                .apply(GlideHelper.getNormalOptions(mContext))
                .into(mSkuIcon);

        mSkuName.setText(StringUtils.notNullToString(skuName));

        mSkuTake.setEnabled(enable);
        // The label comes from the take count, status and stock alone. It is chosen separately
        // from the enabled flag set just above.
        mSkuTake.setText(SignRewardTakeTextUtil.getTakeStringRes(takeOpportunity, status, stock));

        // This is reapplied on every update, so the name is always capped at two lines.
        mSkuName.setMaxLines(2);
        // A price of zero or less shows the two-character free label. The spans over 0..2 cover
        // the whole label.
        if (skuPrice <= 0) {
            String price = "免费";
            SpannableString ss = new SpannableString(price);
            ss.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(17)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(0xFFFF4081), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSkuPrice.setText(ss);
        } else {
            try {
                //价格（单位：分）
                Long yuanPrice = 1L * skuPrice;
                String skuPriceYuan = AmountUtils.changeF2Y(yuanPrice);
                String priceYuan = "价值 " + skuPriceYuan + " 元";

                SpannableString ss = new SpannableString(priceYuan);
                // The prefix is two characters plus a space, so the amount begins at index 3. An
                // amount string of length 4 gives the span 3..7.
                int startIndex = priceYuan.indexOf(skuPriceYuan);
                int endIndex = startIndex + skuPriceYuan.length();

                ss.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(22)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(0xFFFF4081), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mSkuPrice.setText(ss);
            } catch (Exception e) {
                e.printStackTrace();
                // If formatting or spanning throws, the raw price number is shown without any
                // styling.
                mSkuPrice.setText(String.valueOf(skuPrice));
            }
        }
    }
}
