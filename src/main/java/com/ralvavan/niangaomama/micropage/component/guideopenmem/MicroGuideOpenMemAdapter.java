/*
 * Renders a single membership-promotion card inside a RecyclerView: a header that opens the member
 * centre, an optional banner image, up to three product tiles and an optional rolling text strip.
 * onBindViewHolder fills the card from the shared data bean and calls wrapperMemberItem for each
 * tile. The bean picks the tiles through getRandom, and each tile is sized, priced and wired for
 * clicks. Every clickable area is registered with both a click handler and an exposure record
 * under a fixed index: 0 header, 1 banner, 2 to 4 tiles. The same index ties a click to its
 * exposure.
 */
package com.ralvavan.niangaomama.micropage.component.guideopenmem;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.micropage.MicroConvertExBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.MicroViewUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutGuideopenmemBinding;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil;
import com.ralvavan.niangaomama.micropage.component.childcare.widget.RollingViewAdapter;
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;

import java.util.List;

/**
 * 描述：会员引导开通
 *
 */
public class MicroGuideOpenMemAdapter extends BaseMicroAdapter<MicroGuideOpenMemBean, MicroGuideOpenMemVH> {

    /**
     * Square side, in pixels, shared by the banner width limit and each tile image. It is computed
     * once per adapter, as a quarter of the screen width left after subtracting three fixed dp
     * gaps, rounded by adding 0.5 before truncation.
     */
    private final int itemWidth;

    public MicroGuideOpenMemAdapter(Context context, MicroGuideOpenMemBean bean) {
        super(context, bean);
        // Example: with a screen width of 1080 and margin calls returning 78, 69 and 45, the
        // result is (1080 - 192) / 4 = 222, and 222 + 0.5 truncates to 222.
        itemWidth = (int) (((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(13 + 13) - ScreenUtils.dp2px(23) - ScreenUtils.dp2px(3 * 5)) / 4f) + 0.5f);
    }

    @NonNull
    @Override
    public MicroGuideOpenMemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated without attaching, so the RecyclerView can add the root itself.
        return new MicroGuideOpenMemVH(LibraryMicroLayoutGuideopenmemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MicroGuideOpenMemVH vh, int postion) {
        // Any exception stops the rest of the binding and is only printed, so later sections keep
        // whatever state they had.
        try {
            //会员中心跳转链接
            String url = AppUrlAddress.getMemberCenterUrl(false) + "&CD2=hkgrykk";

            // The header click and its exposure both use index 0 and the same URL, so the recorded
            // click matches the exposed target.
            RxHelper.clickViews(() -> {
                        H5LinkSkipper.newInstance().skip(url);
                        recordExViewClick(0, vh.binding.llMemberHead);
                    },
                    vh.binding.llMemberHead
            );
            MicroConvertExBean microConvertExBean = new MicroConvertExBean();
            microConvertExBean.setBuildUrl(url);
            initExposure(0, microConvertExBean, vh.binding.llMemberHead);

            //图片展示(免运费权益)（如果为空，则不展示）
            if (!TextUtils.isEmpty(data.getImage())) {
                // The image URL is width-limited to itemWidth. If the image is empty, the banner
                // gets no image load, click handler or exposure.
                String memberHeadUrl = AliOssPhotoUtils.limitWidthSize(data.getImage(), itemWidth);
                MicroImageLoadUtil.load(context, vh.binding.ivImage, memberHeadUrl);

                RxHelper.clickViews(() -> {
                            H5LinkSkipper.newInstance().skip(data.getImageLink());
                            recordExViewClick(1, vh.binding.ivImage);
                        },
                        vh.binding.ivImage
                );

                MicroConvertExBean microConvertExBean2 = new MicroConvertExBean();
                microConvertExBean2.setBuildUrl(data.getImageLink());
                initExposure(1, microConvertExBean2, vh.binding.ivImage);
            }

            //商品列表(无数据则隐藏；多于3个随机取3个；少于/等于3个，则全部展示)
            wrapperMemberItem(vh.binding.viewMemItem0, data.getRandom(0), 2);
            wrapperMemberItem(vh.binding.viewMemItem1, data.getRandom(1), 3);
            wrapperMemberItem(vh.binding.viewMemItem2, data.getRandom(2), 4);

            //轮播播放列表(默认不展示，如果数据不为空，则进行展示)
            List<String> scrollingTexts = data.getScrollingTexts();
            if (CollectionUtils.isEmpty(scrollingTexts)) {
                // INVISIBLE keeps the strip's space in the layout, so the card height does not
                // change when there are no texts.
                vh.binding.llRolling.setVisibility(View.INVISIBLE);
            } else {
                vh.binding.llRolling.setVisibility(View.VISIBLE);
                //组件item切换间隔时间
                vh.binding.rollingSwitcher.setFlipInterval(2000);
                //设置viewswitch的数据适配器
                vh.binding.rollingSwitcher.setAdapter(new RollingViewAdapter<String>(context, scrollingTexts) {
                    @Override
                    public View getView(Context context, View convertView, int position) {
                        // Each call builds a new 10dp white text view for the item at position.
                        AppCompatTextView textView = new AppCompatTextView(context);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        textView.setTextColor(Color.WHITE);
                        //先告诉text view 轮播的文本
                        textView.setText(getRollingItemData(position));
                        return textView;
                    }
                });
                // Flipping starts only after the adapter is set, so the first switch already has
                // data.
                vh.binding.rollingSwitcher.startFlipping();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills one tile from bean and wires its click and exposure under the given index. A null view
     * is skipped, and a null bean hides the tile while keeping its space.
     */
    private void wrapperMemberItem(MicroGuideOpenMemItemView memItemView, MicroGuideOpenMemItemBean bean, int position) {
        if (memItemView == null) {
            return;
        }

        if (bean == null) {
            memItemView.setVisibility(View.INVISIBLE);
            return;
        }

        // Only the view and price setup is guarded. The click and exposure wiring below runs even
        // if this part throws.
        try {
            memItemView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(bean.getImage())) {
                String imageUrl = AliOssPhotoUtils.limitWidthSize(bean.getImage(), this.itemWidth);
                MicroImageLoadUtil.load(context, memItemView.ivImage, imageUrl);
                MicroViewUtil.setViewHeight(memItemView.ivImage, this.itemWidth, imageUrl);

                // This call runs last, so the image ends up as an itemWidth by itemWidth square.
                this.setViewSize(memItemView.ivImage, this.itemWidth, this.itemWidth);
            }

            //会员优惠价（分）转元：为0显示0.01，不足1元保留两位小数，否则四舍五入取整
            long nowSellPrice = bean.getMemberPrice();
            String memberPrice;
            // Prices are in cents. A zero price is shown as "0.01", so a tile never displays a
            // free price.
            if (nowSellPrice == 0) {
                memberPrice = "0.01";
            } else if (nowSellPrice < 100) {
                memberPrice = AmountUtils.changeF2YTwo(nowSellPrice);
            } else {
                // Adding 50 before integer division rounds half up: 1250 gives 13 and 1249 gives
                // 12.
                Long nowPrice = (nowSellPrice + 50) / 100;
                memberPrice = String.valueOf(nowPrice);
            }

            MicroPriceTextView.Params.Builder builder = new MicroPriceTextView.Params.Builder();
            // Member price is drawn bold, dark and enlarged by 1.3, with the large text starting
            // at position 1. No second price is shown.
            MicroPriceTextView.Params params = builder.highlightColor(0xFF222222)
                    .price1(memberPrice)
                    .bigTextStartPos(1)
                    .textSizeFraction(1.3f)
                    .price1MarginRight(false)
                    .decimalNormal(true)
                    .price1Bold(true)
                    .showPrice2(false)
                    .build();
            memItemView.tvMemberPrice.setParams(params);

            //原价
            MicroPriceTextView.Params.Builder builder2 = new MicroPriceTextView.Params.Builder();
            MicroPriceTextView.Params params2;
            // Original price is drawn in gray at normal size and weight, converted from cents by
            // changeF2Y.
            params2 = builder2.highlightColor(0xFF999999)
                    .normalColor(0xFF999999)
                    .price1(AmountUtils.changeF2Y(bean.getOriginSellPrice()))
                    .textSizeFraction(1.0f)
                    .price1MarginRight(false)
                    .decimalNormal(true)
                    .price1Bold(false)
                    .showPrice2(false)
                    .build();
            memItemView.tvOriginPrice.setParams(params2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registered outside the try, so a tile with broken price data is still clickable and
        // exposed.
        RxHelper.clickViews(() -> {
                    H5LinkSkipper.newInstance().skip(bean.buildUrl());
                    recordExViewClick(position, memItemView);
                },
                memItemView
        );

        MicroConvertExBean microConvertExBean3 = new MicroConvertExBean();
        microConvertExBean3.setId(bean.getGoodsId());
        microConvertExBean3.setTitle(bean.getTitle());
        microConvertExBean3.setBuildUrl(bean.buildUrl());
        initExposure(position, microConvertExBean3, memItemView);
    }

    /**
     * Overwrites the view's existing layout params, so the view must already have params, as an
     * inflated child does.
     */
    public void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        view.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // The whole component is always exactly one row.
        return 1;
    }
}
