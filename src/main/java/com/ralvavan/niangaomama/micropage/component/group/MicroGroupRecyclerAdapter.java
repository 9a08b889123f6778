/*
 * Adapter for the nested grid that shows a group-list component's goods. The constructor filters
 * the bean's raw list once into microGroupList, and counting and binding read only that filtered
 * list. Each bind fills the title, the price split into integer and decimal parts, the original
 * price, an image sized to the column count, a sold-out or finished overlay, a corner mark and a
 * bottom label. It then routes clicks and exposure through the outer list adapter. The bean's
 * column value picks the item layout and several text sizes.
 */
package com.ralvavan.niangaomama.micropage.component.group;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.micropage.MicroGroupBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroRecyclerAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class MicroGroupRecyclerAdapter extends BaseMicroRecyclerAdapter<MicroGroupRecyclerViewHolder> {

    private final Context context;

    private final MicroGroupListBean data;
    /**
     * Stays null when the bean is null, its list is empty or its listType is neither 0 nor 4;
     * getItemCount then reports zero.
     */
    private ArrayList<MicroGroupBean> microGroupList;
    private final MicroGroupListAdapter listAdapter;

    public MicroGroupRecyclerAdapter(Context mContext, MicroGroupListBean data,MicroGroupListAdapter listAdapter) {
        this.context = mContext;
        this.data = data;
        this.listAdapter = listAdapter;
        if(data != null){
            // Example: with listType 0 and items (status 1, activity 1), (status 2, activity 1)
            // and (status 1, activity 0), only the first is kept; with listType 4 the third is
            // kept as well.
            if(data != null && !CollectionUtils.isEmpty(data.getList()) && (data.getListType() == 0 || data.getListType() == 4)){
                if(microGroupList != null) {
                    microGroupList.clear();
                }
                microGroupList = new ArrayList<>();

                for (MicroGroupBean info: data.getList()) {
                    if(info.getStatus() == 2){
                        continue;
                    }
                    if( data.getListType() == 0 && info.getActivityStatus() ==0){
                        continue;
                    }
                    microGroupList.add(info);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        //设置item的个数
        if (data == null || CollectionUtils.isEmpty(data.getList()) || CollectionUtils.isEmpty(microGroupList)) {
            return 0;
        }
        return microGroupList.size();
    }

    @Override
    public MicroGroupRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int resId = 0;
        if (data.isOneColumn()) {
            resId = R.layout.library_micro_layout_recycler_item_group_column1;
        } else if (data.isTwoColumn()) {
            resId = R.layout.library_micro_layout_recycler_item_group_column2;
        } else {
            // 三列及其他列数都用三列布局
            resId = R.layout.library_micro_layout_recycler_item_group_column3;
        }
        View view = LayoutInflater.from(context).inflate(resId,parent,false);
        return new MicroGroupRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MicroGroupRecyclerViewHolder holder, int position) {
        if (CollectionUtils.isEmpty(microGroupList)) {
            return;
        }
        initNormalItem(holder,position);
    }

    private void initNormalItem(MicroGroupRecyclerViewHolder holder, int position) {
        // The position indexes the filtered list, so it does not match positions in data.getList()
        // once items are skipped.
        MicroGroupBean bean = microGroupList.get(position);
        if(bean == null){
            return;
        }

        wrapperText(holder.tvName,bean.getTitle1());
        wrapperPrice1(holder.tvPrice,holder.tvPriceDot,bean);
        wrapperPrice2(holder.tvOriginalPrice,bean);
        wrapperGoodImage(holder,bean);
        wrapperStatus(holder.ivSoldOut,bean);
        wrapperMarkImage(holder,bean);
        wrapperLabel(holder);

        //点击
        RxHelper.clickViews(() -> {
            // A click first hands the item to MicroNodeUtil and then records the click on the
            // outer adapter with this position.
            MicroNodeUtil.onMicroGroupbuyBargainClick(listAdapter, bean);
            listAdapter.recordExViewClick(position,holder.itemView);
        }, holder.itemView);
        // Exposure is registered on every bind with the current position and item view.
        listAdapter.initExposure(position,bean,holder.itemView);

    }

    private void wrapperLabel(MicroGroupRecyclerViewHolder holder) {
        //底部标签
        String label = "";
        // Only topLabel is read here; when it is empty the label falls back to the
        // base_invite_new_tip string.
        if(!TextUtils.isEmpty(data.getTopLabel())){
            label = data.getTopLabel();
        }
        // Some item layouts may lack this view, so it is checked before use.
        if(holder.tvBottomLabel != null){
            holder.tvBottomLabel.setText(TextUtils.isEmpty(label) ? context.getString(R.string.base_invite_new_tip) : label);
        }

    }

    /**
     * An empty title clears the view's text.
     */
    private void wrapperText(TextView textView,String title) {
        if(textView == null){
            return;
        }
        //商品标题
        if(!TextUtils.isEmpty(title)){
            textView.setText(title);
        } else {
            textView.setText("");
        }
    }

    private void wrapperPrice1(TextView textView,TextView dotTextView,MicroGroupBean bean) {
        if(textView == null){
            return;
        }
        // The price source follows the item's own listType: 4 uses groupV2Price and 0 uses
        // groupBuyPrice. If the price is not positive, or the type is anything else, both price
        // views are cleared.
        int listType = bean.getListType();
        try {
            if ((listType == 0 && bean.getGroupBuyPrice() > 0) || (listType == 4 && bean.getGroupV2Price() > 0)) {
                String priceStr = "";
                if (listType == 4) {
                    priceStr = AmountUtils.changeF2Y(bean.getGroupV2Price());
                }else{
                    priceStr = AmountUtils.changeF2Y(bean.getGroupBuyPrice());
                }

                textView.setText(priceStr);
                //价格设置
                if (priceStr.contains(".")) {
                    // Example: a price string "12.50" shows "12" in the main view and ".50" in the
                    // dot view, and a string without a dot clears the dot view. The main view then
                    // gets size 19 for one or two columns and 17 for three; with any other column
                    // value its text size is not changed.
                    String[] split = priceStr.split("\\.");
                    textView.setText(split[0]);
                    dotTextView.setText(String.format(".%s",split[1]));
                } else {
                    textView.setText(priceStr);
                    dotTextView.setText("");
                }

                //设置大小
                if(data.isOneColumn()){
                    //1列 120*120
                    textView.setTextSize(19);
                }else if(data.isTwoColumn()){
                    //2列
                    textView.setTextSize(19);
                }else if(data.isThreeColumn()){
                    //3列
                    textView.setTextSize(17);
                }
            } else {
                textView.setText("");
                dotTextView.setText("");
            }
        }catch (Exception e){
            // An exception leaves whatever was set before it on the views.
            e.printStackTrace();
        }

    }

    /**
     * The original price comes from the first positive value among the group-buy entity's sell
     * price, the item's sell price and its origin sell price, each formatted with the
     * base_group_buy_original_price string.
     */
    private void wrapperPrice2(TextView textView,MicroGroupBean bean) {
        if(textView == null){
            return;
        }
        int listType = bean.getListType();
        if (listType == 0 || listType == 4) {
            try {
                MicroGoodsBean.GroupBuyEntity groupBuyEntity = bean.getGroupBuyEntity();
                if(groupBuyEntity != null && groupBuyEntity.getSellPrice() > 0){
                    setOriginalPriceStyle(textView,String.format(context.getString(R.string.base_group_buy_original_price), AmountUtils.changeF2Y(Long.valueOf(groupBuyEntity.getSellPrice()))));
                }else if (bean.getSellPrice() > 0) {
                    setOriginalPriceStyle(textView,
                            String.format(context.getString(R.string.base_group_buy_original_price), AmountUtils.changeF2Y(bean.getSellPrice())));
                } else if (bean.getOriginSellPrice() > 0) {
                    setOriginalPriceStyle(textView,
                            String.format(context.getString(R.string.base_group_buy_original_price), AmountUtils.changeF2Y(bean.getOriginSellPrice())));
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void setOriginalPriceStyle(TextView textView,String text){
        // Empty text returns before touching the view, leaving its text and size as they were.
        if(TextUtils.isEmpty(text)){
            return;
        }
        textView.setText(text);
        //数字过大，字体变小
        if(text.length() >= 8 && ( data.isThreeColumn() || data.isTwoColumn() )){
            textView.setTextSize(9);
        }else{
            textView.setTextSize(10);

        }
    }

    private void wrapperGoodImage(MicroGroupRecyclerViewHolder holder,MicroGroupBean bean) {
        //图片
        if(holder.ivImage == null){
            return;
        }
        // An item without an image clears the drawable, so a recycled view does not keep the
        // previous item's picture.
        if(TextUtils.isEmpty(bean.getImage())){
            holder.ivImage.setImageDrawable(null);
            return;
        }
        if(data.isOneColumn()){
            MicroImageLoadUtil.load(context, holder.ivImage, AliOssPhotoUtils.limitWidthSize(bean.getImage(), ScreenUtils.dp2px(120)));
        }else{
            // The width limit is the screen width divided by the column count; example: 1080 px
            // with 3 columns gives 360. A column of 0 or less divides by 2.
            int num = data.getColumn() > 1 ? data.getColumn() : 2;
            MicroImageLoadUtil.load(context, holder.ivImage, AliOssPhotoUtils.limitWidthSize(bean.getImage(), ScreenUtils.getScreenWidth() / num));
        }
    }

    private void wrapperStatus(ImageView imageView,MicroGroupBean bean) {
        // Status 5 shows the sold-out overlay; status 1 with activityStatus -1 or 2 shows the
        // finished overlay; every other combination hides the overlay.
        if(bean.getStatus()  == 5){
            imageView.setVisibility(View.VISIBLE);
            // Loading is skipped for a destroyed context, since Glide.with does not accept a
            // destroyed activity; the overlay is still set visible.
            if (!ActivityUtils.isDestroy(context)) {
                loadStatusImg(imageView, ContextCompat.getDrawable(context,R.drawable.base_micro_soldout));
            }
            return;
        }

        if(bean.getStatus() == 1){
            if(bean.getActivityStatus() == -1 || bean.getActivityStatus() == 2){
                imageView.setVisibility(View.VISIBLE);
                if (!ActivityUtils.isDestroy(context)) {
                    loadStatusImg(imageView, ContextCompat.getDrawable(context,R.drawable.base_micro_activity_finish));
                }
            } else if(bean.getActivityStatus() == 1){
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            return;
        }
        imageView.setVisibility(View.GONE);

    }

    private void loadStatusImg(ImageView imageView, Drawable img) {
        // The local drawable is loaded with the memory cache skipped, using the shared normal
        // options from GlideHelper.
        Glide.with(context)
                .load(img)
                .apply(GlideHelper.getNormalOptions(context))
                .skipMemoryCache(true)
                .into(imageView);
    }

    private void wrapperMarkImage(MicroGroupRecyclerViewHolder holder,MicroGroupBean bean) {
        if(holder.ivImageType == null){
            return;
        }

        //右上角标志
        if(!TextUtils.isEmpty(bean.getMarkImage())){
            holder.ivImageType.setVisibility(View.VISIBLE);
            loadImageType(holder, bean.getMarkImage());
            return;
        }
        if(!TextUtils.isEmpty(data.getMarkImage())){
            holder.ivImageType.setVisibility(View.VISIBLE);
            loadImageType(holder, data.getMarkImage());
            return;
        }
        holder.ivImageType.setVisibility(View.GONE);
    }

    private void loadImageType(MicroGroupRecyclerViewHolder holder,String markImage) {
        // Mark images are requested at most 48 dp wide.
        MicroImageLoadUtil.load(context, holder.ivImageType, AliOssPhotoUtils.limitWidthSize(markImage, ScreenUtils.dp2px(48)));
    }
}
