/*
 * Renders recommended goods as a two-column grid inside a vlayout DelegateAdapter, one cell per
 * entry in the list copied in by setRecommendBeans. Each bind fills the image, sold-out badge,
 * title and prices, registers the cell for exposure tracking, and installs a click listener that
 * opens the goods page and records click events. Column width is computed once in the constructor
 * from the screen width, using the same padding and gap that onCreateLayoutHelper applies, and
 * that width sizes the requested images.
 */
package mall.dorrotor.com.pay.result2.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.NativeConvertExBean;
import com.dorrotor.base_lib.net.goods.AlgoGoodsRecommendBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.freecourse.RecommandClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNPayResult;
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

import mall.dorrotor.com.pay.databinding.PayRecyclerItemGoodsRecommendBinding;

public class PayGoodsRecommendAdapter extends DelegateAdapter.Adapter<PayGoodsRecommendViewHolder> {

    private List<AlgoGoodsRecommendBean> recommendBeans;

    private final Context context;

    /**
     * Pixel width of one grid column, used only to limit the size of the loaded images.
     */
    private final int imageWidth;
    private final int dp2px12;
    private final int dp2px8;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns with 12dp side padding and an 8dp gap between them; these are the values
        // subtracted when imageWidth is derived, so changing one without the other makes the
        // requested image width no longer match the column.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setPaddingLeft(dp2px12);
        gridLayoutHelper.setPaddingRight(dp2px12);
        gridLayoutHelper.setGap(dp2px8);
        return gridLayoutHelper;
    }

    public PayGoodsRecommendAdapter(Context context) {
        this.context = context;

        dp2px12 = context.getResources().getDimensionPixelSize(R.dimen.dimen_12dp);
        dp2px8 = context.getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        int screenWidth = ScreenUtils.getScreenWidth();
        // Subtracts both side paddings and the one gap, then halves the rest: on a 1080px screen
        // with 12dp=36px and 8dp=24px, (1080 - 72 - 24) / 2 = 492px per column.
        imageWidth = (screenWidth - dp2px12 * 2 - dp2px8) / 2;
    }

    @NonNull
    @Override
    public PayGoodsRecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PayRecyclerItemGoodsRecommendBinding binding = PayRecyclerItemGoodsRecommendBinding.inflate(LayoutInflater.from(context), parent, false);

        return new PayGoodsRecommendViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PayGoodsRecommendViewHolder holder, int position) {
        // Reads from the copy made in setRecommendBeans; a null entry returns early, leaving the
        // recycled cell showing its previous content.
        AlgoGoodsRecommendBean goodsRecommend = recommendBeans.get(position);
        if(goodsRecommend == null){
            return;
        }

        //图片
        wrapperGoodImage(holder, goodsRecommend);

        //售罄
        wrapperSoldOut(holder, goodsRecommend);

        //标题
        holder.binding.tvTitle1.setText(StringUtils.notNullToString(goodsRecommend.getName()));

        //价格相关
        wrapperPrice(holder, goodsRecommend);

        //埋点
        initTracker(holder, goodsRecommend, position);

        //点击效果
        initClickListener(holder, position, goodsRecommend);
    }

    //售罄
    private void wrapperSoldOut(PayGoodsRecommendViewHolder holder, AlgoGoodsRecommendBean goodsRecommend) {
        if(goodsRecommend != null){
            // Stock at or below zero shows the sold-out badge (stock 0 shows it, stock 1 hides
            // it); both outcomes set visibility, so a recycled cell is reset.
            holder.binding.ivSoldout.setVisibility(goodsRecommend.getStock() <= 0 ? View.VISIBLE : View.GONE);
        }
    }

    //图片
    private void wrapperGoodImage(PayGoodsRecommendViewHolder holder, AlgoGoodsRecommendBean goodsRecommend) {
        try {
            // With no pictures the image view is cleared, so a recycled cell does not keep its
            // earlier image.
            if (CollectionUtils.isEmpty(goodsRecommend.getPictures())) {
                holder.binding.ivGoodsImage.setImageDrawable(null);
                return;
            }

            // Only the first picture is used, passed with imageWidth through
            // AliOssPhotoUtils.limitWidthSize before loading; a blank first URL leaves the view
            // unchanged, and any failure is printed and swallowed so binding continues.
            String imageUrl = goodsRecommend.getPictures().get(0);
            if (!TextUtils.isEmpty(imageUrl)) {
                MicroImageLoadUtil.load(context, holder.binding.ivGoodsImage, AliOssPhotoUtils.limitWidthSize(imageUrl, imageWidth));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Picks the secondary price label in priority order: a group-buy price above zero, then a
     * member price above zero when getActivityJoinUser is not 1, then an original price above the
     * sell price, otherwise none. For example, a group price of 0 with a member price of 1990 and
     * activityJoinUser 0 takes the member branch. Every branch sets the visibility of both views,
     * so styling from an earlier bind of a recycled cell does not remain.
     */
    private void wrapperPrice(PayGoodsRecommendViewHolder holder, AlgoGoodsRecommendBean goodsRecommend) {
        //拼团价
        if (goodsRecommend.getGroupBuyEntity() != null && goodsRecommend.getGroupBuyEntity().getGroupPrice() > 0) {
            holder.binding.tvMemberPrice.setVisibility(View.VISIBLE);
            holder.binding.tvMemberPriceIcon.setVisibility(View.VISIBLE);
            holder.binding.tvMemberPrice.setText(String.format("¥%s", AmountUtils.changeF2YNoException(goodsRecommend.getGroupBuyEntity().getGroupPrice())));
            holder.binding.tvMemberPrice.setTextColor(ContextCompat.getColor(context, R.color.base_FF3C62));
            holder.binding.tvMemberPrice.setUnderLineColor(ContextCompat.getColor(context, R.color.base_transparent));
            holder.binding.tvMemberPriceIcon.setBackgroundResource(R.drawable.library_icon_group_buy_card);
        }
        //会员价
        else if (goodsRecommend.getPriceMap() != null && goodsRecommend.getPriceMap().getMemberPrice() > 0 && goodsRecommend.getActivityJoinUser() != 1) {
            holder.binding.tvMemberPrice.setVisibility(View.VISIBLE);
            holder.binding.tvMemberPriceIcon.setVisibility(View.VISIBLE);
            holder.binding.tvMemberPrice.setText(String.format("¥%s", AmountUtils.changeF2YNoException(goodsRecommend.getPriceMap().getMemberPrice())));
            holder.binding.tvMemberPrice.setTextColor(ContextCompat.getColor(context, R.color.base_222222));
            holder.binding.tvMemberPrice.setUnderLineColor(ContextCompat.getColor(context, R.color.base_transparent));
            holder.binding.tvMemberPriceIcon.setBackgroundResource(R.drawable.library_micro_icon_vip);
        }
        //原价，有售价划线
        else if (goodsRecommend.getPriceMap() != null && goodsRecommend.getPriceMap().getOriginSellPrice() > goodsRecommend.getSellPrice()) {
            holder.binding.tvMemberPrice.setVisibility(View.VISIBLE);
            holder.binding.tvMemberPrice.setText(String.format("¥%s", AmountUtils.changeF2YNoException(goodsRecommend.getPriceMap().getOriginSellPrice())));
            holder.binding.tvMemberPrice.setTextColor(ContextCompat.getColor(context, R.color.base_929292));
            // The underline takes the current text color, the grey set just above, while the other
            // visible branches use a transparent underline.
            holder.binding.tvMemberPrice.setUnderLineColor(holder.binding.tvMemberPrice.getCurrentTextColor());
            holder.binding.tvMemberPriceIcon.setVisibility(View.INVISIBLE);
        }
        //无划线价
        else {
            holder.binding.tvMemberPrice.setVisibility(View.INVISIBLE);
            holder.binding.tvMemberPriceIcon.setVisibility(View.INVISIBLE);
        }

        // The main sell price is written whichever branch ran above, and without the ¥ prefix used
        // for the secondary price.
        holder.binding.tvPrice.setText(AmountUtils.changeF2YNoException(goodsRecommend.getSellPrice()));
    }

    /**
     * Each bind replaces any earlier listener with a new one that captures this bind's position
     * and goods.
     */
    public void initClickListener(PayGoodsRecommendViewHolder holder, int position, AlgoGoodsRecommendBean goods) {
        holder.itemView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                itemClick(goods, holder, position);
            }
        });
    }

    private void initTracker(PayGoodsRecommendViewHolder holder, AlgoGoodsRecommendBean goodsRecommend, int position) {
        // Exposure data uses a 1-based position, so the cell at position 0 is reported as 1, and
        // links the goods page built from the app host URL plus "goods/" and the goods id.
        NativeConvertExBean nativeConvertBean = new NativeConvertExBean(
                "支付结果页",
                goodsRecommend.getName(),
                String.valueOf(goodsRecommend.getGoodsId()),
                "支付结果为你推荐",
                position + 1,
                AppUrlAddress.getAppHostUrl() + "goods/" +
                        goodsRecommend.getGoodsId());

        nativeConvertBean.setAlgoId(goodsRecommend.getAlgoId());
        nativeConvertBean.mixedPageId = goodsRecommend.getMixedPageId();
        ExposureTracker.newInstance().initExposureNativeView(holder.itemView, position, nativeConvertBean);
    }

    /**
     * Opens the goods page, then records an exposure click, a recommend-click event and a
     * YNPayResult entry; a null item does nothing.
     */
    public void itemClick(AlgoGoodsRecommendBean item, PayGoodsRecommendViewHolder holder, int position) {
        if (item != null) {
            goMallPage(item.getGoodsId(), item.getMixedPageId());
            ExposureTracker.newInstance().exViewClick(holder.itemView);

            trackClickCommodityDetailRecommend(position, item);

            YNPayResult.INSTANCE.recordRecommend(position, item);
        }
    }


    /**
     * 商详推荐点击埋点
     */
    private void trackClickCommodityDetailRecommend(int position, AlgoGoodsRecommendBean item) {
        // The position here is passed 0-based, unlike the 1-based position given to exposure
        // tracking; failures are printed and swallowed, so the YNPayResult record after it still
        // runs.
        try {
            Tracker.Mall.clickCommodityDetailRecommend(
                    new RecommandClickBean.Builder()
                            .commodityName(item.getName())
                            .commodityId(String.valueOf(item.getGoodsId()))
                            .clickRecommand(String.valueOf(position))
                            .algoId(String.valueOf(item.getAlgoId()))
                            .position("支付结果页")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goMallPage(long goodsId, String mixedPageId) {
        try {
            // Builds the same host plus "goods/" plus id URL used for exposure, lets
            // ARouterEx.Mall.handleMixedPageId adjust it with the mixed page id, then navigates;
            // failures are printed and swallowed, and itemClick still records the click.
            String url = AppUrlAddress.getAppHostUrl() + "goods/" + goodsId;
            ARouterEx.Mall.skipToMallPageByUrl(ARouterEx.Mall.handleMixedPageId(url, mixedPageId, String.valueOf(goodsId))).navigation(context);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(recommendBeans);
    }

    /**
     * Stores a fresh ArrayList copy, or a new empty list when CollectionUtils.isEmpty reports the
     * argument empty, so later changes to the caller's list do not reach this adapter; no notify
     * call is made here.
     */
    public void setRecommendBeans(List<AlgoGoodsRecommendBean> recommendBeans) {
        if(CollectionUtils.isEmpty(recommendBeans)){
            this.recommendBeans = new ArrayList<>();
        }else{
            this.recommendBeans = new ArrayList<>(recommendBeans);
        }
    }
}
