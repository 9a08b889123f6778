/*
 * Lists knowledge items, each with a cover, name, subtitle, coloured label, subscriber count and
 * price. An optional title is shown above the first row only. Each bind fills these fields and
 * applies label colours from the item, falling back to defaults when they are missing or fail to
 * parse. It then wires the click to navigate and record the view click, and registers the row for
 * exposure tracking. Prices are drawn as spannable text: either a free label or a yuan amount
 * converted from fen.
 */
package com.ralvavan.niangaomama.micropage.component.knowledgelist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.micropage.MicroKnowledgeBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

public class MicroKnowledgeListAdapter extends BaseMicroAdapter<MicroKnowledgeListBean, MicroKnowledgeVH> {

    public MicroKnowledgeListAdapter(Context context, MicroKnowledgeListBean data) {
        super(context, data);
    }

    @Override
    public MicroKnowledgeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.library_micro_layout_recycler_item_knowledge, parent, false);
        return new MicroKnowledgeVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MicroKnowledgeVH holder, int position) {
        if(data == null){
            return;
        }

        List<MicroKnowledgeBean> lists = data.getList();
        if(CollectionUtils.isEmpty(lists)){
            return;
        }

        // A null item leaves the holder as it was, including any content from a previous bind.
        MicroKnowledgeBean item = lists.get(position);
        if(item == null){
            return;
        }

        //是否显示标题
        boolean show = "1".equals(data.getIsShowTop())
                && !TextUtils.isEmpty(data.getTopTitle())
                && position == 0;
        // Visibility is set in both directions because recycled holders may still show the header
        // from row 0.
        holder.tvHeader.setVisibility(show ? View.VISIBLE : View.GONE);
        if(show) {
            holder.tvHeader.setText(StringUtils.notNullToString(data.getTopTitle()));
        }

        //封面
        if(!ActivityUtils.isDestroy(context)){
            // The cover request is capped at 86 dp in pixels.
            Glide.with(context)
                    .load(AliOssPhotoUtils.limitWidthSize(item.getFrontCover(), ScreenUtils.dp2px(86)))
                    .into(holder.ivFrontCover);
        }
        //名称
        holder.tvName.setText(StringUtils.notNullToString(item.getName()));
        //简介
        holder.tvSubTitle.setText(StringUtils.notNullToString(item.getSubtitle()));
        //标签
        holder.tvLabel.setText(StringUtils.notNullToString(item.getLabel()));

        // Defaults are written back into the bean when either colour is missing, so both colours
        // are replaced as a pair and later binds reuse them.
        if (TextUtils.isEmpty(item.getLabelBgColor()) || TextUtils.isEmpty(item.getLabelColor())) {
            //默认样式
            item.setLabelColor("#FC9376");
            item.setLabelBgColor("#FFF0EC");
        }

        try {
            // mutate() gives this row its own drawable state, so setting the colour does not tint
            // every other view that shares the same resource.
            GradientDrawable drawableTag = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.base_shape_light_corner_rectangle);
            if (drawableTag != null) {
                drawableTag = (GradientDrawable) drawableTag.mutate();
                drawableTag.setColor(Color.parseColor(item.getLabelBgColor()));
            }
            holder.tvLabel.setBackground(drawableTag);
            // Color.parseColor throws on a malformed string, which sends both background and text
            // to the fallback style below.
            holder.tvLabel.setTextColor(Color.parseColor(item.getLabelColor()));
        }catch (Exception e){
            //出现异常，兜底样式
            e.printStackTrace();
            holder.tvLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.base_shape_light_corner_rectangle));
            holder.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.base_whiteFFF));
        }

        //订阅数
        holder.tvSubscribers.setText(NumberFormatterUtils.formatKnowledgeSubscriberNum(item.getSubscribers()));
        //价格
        holder.tvPrice.setText(formatPrice(item.getIsFree(), item.getAmount() > 0
                ? item.getAmount() : item.getOriginalPrice()));

        // A new listener is set on each bind, replacing the one from the row this holder showed
        // before.
        holder.itemView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                //点击跳转
                MicroNodeUtil.onMicroKnowledgeClick(item);

                //微页面各个点击事件
                recordExViewClick(position, holder.itemView);
            }
        });

        //曝光
        initExposure(position, item, holder.itemView);
    }

    /**
     * A free item shows the free label at 14 dp. Otherwise the fen amount is converted to yuan and
     * prefixed with the yen sign. Only that one-character sign gets the 10 dp span. The caller
     * passes the current amount when it is above zero, else the original price.
     */
    private SpannableString formatPrice(int isFree, long amountFen){
        if(isFree == 1){
            String free = "免费";
            SpannableString spanText = new SpannableString(free);
            spanText.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(14)), 0, free.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spanText;
        }

        String amount;
        try{
            amount = AmountUtils.changeF2Y(amountFen);
        }catch (Exception e){
            e.printStackTrace();
            // The fallback uses integer division, so fractions of a yuan are dropped: 1990 fen
            // shows as 19.
            amount = String.valueOf(amountFen / 100L);
        }

        String price = "¥" + amount;
        SpannableString spanText = new SpannableString(price);
        spanText.setSpan(new AbsoluteSizeSpan(ScreenUtils.dp2px(10)), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanText;
    }

    @Override
    public int getItemCount() {
        if(data == null){
            return 0;
        }
        // A null list is counted through CollectionUtils, so only a null bean needs its own check.
        return CollectionUtils.size(data.getList());
    }
}
