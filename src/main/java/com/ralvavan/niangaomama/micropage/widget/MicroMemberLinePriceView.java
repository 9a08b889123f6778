/*
 * Inflates one layout holding a member-price block, a group-buy price block and a struck-through
 * line price, then shows or hides each part from a goods bean. wrapperPrice decides the member and
 * group-buy blocks separately, using flags from an IMemberLinePrice plus the bean's own fields,
 * and shows the line price only when the member block ends up not visible.
 * wrapperPriceForNavbarGoods instead sorts the goods with goodsPriceType and uses showOne so that
 * at most one block is visible. Both paths use the child views looked up once in init, which every
 * constructor runs. The isGone argument picks GONE over INVISIBLE for hidden parts, so callers
 * choose whether hidden parts keep their space.
 */
package com.ralvavan.niangaomama.micropage.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.ralvavan.niangaomama.micropage.component.base.IMemberLinePrice;
import com.ralvavan.nicobox.R;

public class MicroMemberLinePriceView extends FrameLayout {

    /**
     * These are instance fields, not static, so callers need a view instance to read them; showOne
     * treats TYPE_NORMAL and TYPE_ALL alike and hides all three parts for either.
     */
    public final int TYPE_GROUP = 1;//拼团
    public final int TYPE_V2 = 2;//会员或者限时
    public final int TYPE_NEW = 3;//新人（原价）
    public final int TYPE_ALL = 4;//会员和原价
    public final int TYPE_NORMAL = 5;//什么都没有

    private RelativeLayout rlMember;
    private View rlGroupBuy;
    private DinBoldTextView tvMemberPrice;
    private TextView tvGroupBuyPrice;
    private TextView tvLinePrice;
    private ImageView ivMemberSmall;
    private ImageView ivMemberNormal;
    private ImageView ivGroupBuySmall;
    private ImageView ivGroupBuyNormal;

    public MicroMemberLinePriceView(Context context) {
        super(context);
        init(context);
    }

    public MicroMemberLinePriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MicroMemberLinePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with attachToRoot true puts the layout's children under this FrameLayout. The
     * layout from getLayoutId must contain every id looked up below, or the fields stay null and
     * later visibility calls fail.
     */
    private void init(Context context) {
        LayoutInflater.from(context)
                .inflate(getLayoutId(), this, true);
        rlMember = findViewById(R.id.rl_member);
        rlGroupBuy = findViewById(R.id.rl_group_buy);
        tvMemberPrice = findViewById(R.id.tv_member_price);
        tvGroupBuyPrice = findViewById(R.id.tv_group_buy_price);
        tvLinePrice = findViewById(R.id.tv_line_price);
        ivMemberSmall = findViewById(R.id.ivMemberSmall);
        ivMemberNormal = findViewById(R.id.ivMemberNormal);
        ivGroupBuySmall = findViewById(R.id.ivGroupBuySmall);
        ivGroupBuyNormal = findViewById(R.id.ivGroupBuyNormal);
    }

    /**
     * When all three flags on bean are false, the whole view is hidden and the children keep
     * whatever state they had. Otherwise the member and group-buy blocks are decided on their own,
     * so both can be visible at once.
     */
    public void wrapperPrice(IMemberLinePrice bean,MicroGoodsBean goodsBean, boolean isGone,boolean isSmall) {
        if (!bean.showLinePriceBoolean() && !bean.showMemberPriceBoolean() &&
                !bean.showGroupBuyPriceBoolean()) {
            this.setVisibility(isGone ? GONE : INVISIBLE);
            return;
        }
        setVisibility(VISIBLE);

        try {
            long memberPrice = goodsBean.getMemberPrice();
            // The member price needs all of these: a positive price, a buyer who is not a new
            // user, goods that are not distribution goods, the bean's member flag, and the member
            // config stored in shared preferences.
            boolean canShowMember = memberPrice > 0 &&
                    (!goodsBean.isNewUser()) &&   //新人
                    (!goodsBean.isDistGoods())&&  //分销
                    bean.showMemberPriceBoolean() && SharePreferenceUtils.getUserMemberConfig();
            if (canShowMember) {
                rlMember.setVisibility(VISIBLE);
                String sellPrice = "¥" + AmountUtils.changeF2Y(
                        memberPrice);
                tvMemberPrice.setText(sellPrice);
                // Exactly one of the small and normal member icons is visible, picked by isSmall.
                ivMemberSmall.setVisibility(isSmall ? VISIBLE : GONE);
                ivMemberNormal.setVisibility(!isSmall ? VISIBLE : GONE);
            } else {
                rlMember.setVisibility(isGone ? GONE : INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rlMember.setVisibility(isGone ? GONE : INVISIBLE);
        }

        //拼团
        try {
            long groupPrice = goodsBean.getGroupPrice();
            // These are the same rules as for the member price, except that the stored member
            // config is not checked.
            boolean canShowGroupBuy = groupPrice > 0 &&
                    (!goodsBean.isNewUser()) &&   //新人
                    (!goodsBean.isDistGoods())&&  //分销
                    bean.showGroupBuyPriceBoolean();
            if (canShowGroupBuy) {
                rlGroupBuy.setVisibility(VISIBLE);
                String sellPrice = "¥" + AmountUtils.changeF2Y(
                        groupPrice);
                tvGroupBuyPrice.setText(sellPrice);
                ivGroupBuySmall.setVisibility(isSmall ? VISIBLE : GONE);
                ivGroupBuyNormal.setVisibility(!isSmall ? VISIBLE : GONE);
            } else {
                rlGroupBuy.setVisibility(isGone ? GONE : INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rlGroupBuy.setVisibility(isGone ? GONE : INVISIBLE);
        }

        // Only a visible member block suppresses the line price. A visible group-buy block does
        // not, so the group-buy price and the line price can appear together.
        if (rlMember.getVisibility() != VISIBLE) {
            //显示划线价格
            setLinePrice(bean.showLinePriceBoolean(), goodsBean.getOriginSellPrice(), goodsBean.getSellPrice(), isGone);
        } else {
            tvLinePrice.setVisibility(GONE);
        }
    }

    /**
     * This uses >=, unlike setLinePrice, so equal prices still get a struck-through price. When
     * hidden, the line price always becomes GONE.
     */
    private void setMemberLinePrice(long originSellPrice, long sellPrice) {
        boolean canShowStrik = originSellPrice >= sellPrice;
        try {
            if (canShowStrik) {
                tvLinePrice.setVisibility(VISIBLE);
                String sellPriceStr = "¥" + AmountUtils.changeF2Y(
                        originSellPrice);
                SpannableString r = new SpannableString(sellPriceStr);
                // The strikethrough covers the whole string, including the leading ¥.
                r.setSpan(new StrikethroughSpan(), 0, r.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvLinePrice.setText(r);
                this.setVisibility(VISIBLE);
            } else {
                tvLinePrice.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvLinePrice.setVisibility(GONE);
        }
    }

    /**
     * The line price appears only when the flag is set and the original price is strictly higher.
     * For example, origin 2000 and sell 1800 shows a struck ¥ amount for 2000, while 1800 and 1800
     * hides it.
     */
    private void setLinePrice(boolean showStrickPrice, long originSellPrice, long sellPrice, boolean isGone) {
        boolean canShowStrik = showStrickPrice && originSellPrice > sellPrice;
        try {
            if (canShowStrik) {
                tvLinePrice.setVisibility(VISIBLE);
                String sellPriceStr = "¥" + AmountUtils.changeF2Y(
                        originSellPrice);
                SpannableString r = new SpannableString(sellPriceStr);
                r.setSpan(new StrikethroughSpan(), 0, r.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvLinePrice.setText(r);
                this.setVisibility(VISIBLE);
            } else {
                tvLinePrice.setVisibility(isGone ? GONE : INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvLinePrice.setVisibility(isGone ? GONE : INVISIBLE);
        }
    }

    /**
     * @return whether only the line price is shown while the member price is hidden
     */
    public boolean wrapperPriceForNavbarGoods(MicroGoodsBean goodsBean, boolean alwaysHideMemberPrice) {
        // Stays false unless a real member price was hidden only because alwaysHideMemberPrice was
        // set.
        boolean showLinePrice = false;
        int goodsPriceType = goodsPriceType(goodsBean);
        try {
            // The group-buy price is read from GroupBuyEntity, which goodsPriceType has already
            // checked is non-null with a positive price.
            if (goodsPriceType == TYPE_GROUP) {
                showOne(TYPE_GROUP);
                String sellPrice = "¥" + AmountUtils.changeF2Y(
                        goodsBean.getGroupBuyEntity().getGroupPrice());
                tvGroupBuyPrice.setText(sellPrice);
                this.setVisibility(VISIBLE);
            } else if (goodsPriceType == TYPE_V2 || goodsPriceType == TYPE_NORMAL || goodsPriceType == TYPE_ALL) {
                MicroGoodsBean.PriceMap priceMap = goodsBean.getPriceMap();
                // A missing priceMap or a member price of zero or less counts as no member price.
                boolean canShowMember = priceMap != null && priceMap.getMemberPrice() > 0;
                //会员
                if (canShowMember && !alwaysHideMemberPrice) {
                    showOne(TYPE_V2);
                    String sellPrice = "¥" + AmountUtils.changeF2Y(
                            goodsBean.getPriceMap().getMemberPrice());
                    tvMemberPrice.setText(sellPrice);
                    this.setVisibility(VISIBLE);
                } else {
                    //原价
                    if (priceMap != null && priceMap.getOriginSellPrice() > 0) {
                        showOne(TYPE_NEW);
                        if (alwaysHideMemberPrice && canShowMember) {
                            this.setVisibility(GONE);
                            showLinePrice = tvLinePrice.getVisibility() == VISIBLE;
                        } else {
                            this.setVisibility(GONE);
                        }
                    } else {
                        // showOne(TYPE_NORMAL) hides all three parts, so the final check below
                        // sets the view back to GONE even though it is made VISIBLE here.
                        showOne(TYPE_NORMAL);
                        this.setVisibility(VISIBLE);
                    }
                }
            } else if (goodsPriceType == TYPE_NEW) {
                MicroGoodsBean.PriceMap priceMap = goodsBean.getPriceMap();
                if (priceMap != null && priceMap.getOriginSellPrice() > 0) {
                    showOne(TYPE_NEW);
                } else {
                    showOne(TYPE_NORMAL);
                }
                this.setVisibility(GONE);
            } else {
                this.setVisibility(GONE);
            }
            //都隐藏了，直接隐藏View
            if (rlGroupBuy.getVisibility() != VISIBLE
                    && rlMember.getVisibility() != VISIBLE
                    && tvLinePrice.getVisibility() != VISIBLE) {
                this.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rlMember.setVisibility(GONE);
        }
        return showLinePrice;
    }

    /**
     * Only the part that matches type becomes VISIBLE, and the rest become GONE. Any value other
     * than TYPE_GROUP, TYPE_V2 or TYPE_NEW hides all three.
     */
    public void showOne(int type) {
        rlGroupBuy.setVisibility(type == TYPE_GROUP ? VISIBLE : GONE);
        rlMember.setVisibility(type == TYPE_V2 ? VISIBLE : GONE);
        tvLinePrice.setVisibility(type == TYPE_NEW ? VISIBLE : GONE);

    }

    /**
     * The checks run in a fixed order: a positive group-buy price wins first, then
     * activityJoinUser 1 gives TYPE_NEW, then timeLimitV2 gives TYPE_V2, then activityJoinUser 0
     * gives TYPE_ALL. For example, no group entity, activityJoinUser 0 and timeLimitV2 true gives
     * TYPE_V2, because TYPE_V2 is checked before TYPE_ALL.
     */
    public int goodsPriceType(MicroGoodsBean goodsBean) {
        int type = TYPE_NORMAL;

        MicroGoodsBean.GroupBuyEntity groupBuyEntity = goodsBean.getGroupBuyEntity();
        if (groupBuyEntity != null && groupBuyEntity.getGroupPrice() > 0) {
            type = TYPE_GROUP;
        } else {
            if (goodsBean.getActivityJoinUser() == 1) {
                type = TYPE_NEW;
            } else if (goodsBean.getTimeLimitV2()) {
                type = TYPE_V2;
            } else if (goodsBean.getActivityJoinUser() == 0) {
                type = TYPE_ALL;
            }else {
                type = TYPE_NORMAL;
            }
        }
        return type;
    }

    /**
     * This is called from init during construction, so an override runs before the subclass's own
     * fields are initialized.
     */
    protected int getLayoutId() {
        return R.layout.library_widget_micro_member_line_price;
    }

}
