/*
 * Binds one goods search result: its name, formatted sell price and first picture. A tap on the
 * row passes the MallItemBean to the pick-result listener and then to click tracking. Picture
 * loading is skipped entirely when ActivityUtils.isDestroy reports the context as destroyed.
 */
package com.dorrotor.app.post.picktag.goods.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dorrotor.app.post.picktag.base.IPickResultItemListener;
import com.dorrotor.base_lib.bean.MallItemBean;
import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PickGoodsViewBinder extends BaseViewBinder<MallItemBean, IPickResultItemListener<MallItemBean>> {

    public PickGoodsViewBinder(Context context, MallItemBean bean, IPickResultItemListener listener) {
        super(context, bean, listener);
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
        TextView tvName = (TextView) holder.findViewById(R.id.tv_name);
        TextView tvPrice = (TextView) holder.findViewById(R.id.tv_price);
        ImageView ivImage = (ImageView) holder.findViewById(R.id.iv_image);

        tvName.setText(bean.getName());

        // getSellPrice is parsed as a long before AmountUtils.changeF2Y formats it. If either step
        // throws, for example on a null or non-numeric price, the text is set empty, so the price
        // field is overwritten on every bind.
        try {
            tvPrice.setText(AmountUtils.changeF2Y(Long.valueOf(bean.getSellPrice())));
        } catch (Exception e) {
            e.printStackTrace();
            tvPrice.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onResultItemClick(bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Glide.with is not called on a destroyed context; in that case the image view is left
        // untouched.
        if (!ActivityUtils.isDestroy(context)) {
            // Only the first picture is shown. With no pictures, the image view is cleared.
            if (bean.pictures != null && bean.pictures.length > 0) {
               Glide.with(context).load(bean.pictures[0])
                       .transition(DrawableTransitionOptions.withCrossFade(100))
                       .apply(GlideHelper.getNormalOptions(context))
                       .into(ivImage);
            } else {
               // Clearing the Glide request as well as the drawable stops an earlier load into
               // this view from finishing later and showing a picture for another item.
               Glide.with(context).clear(ivImage);
               ivImage.setImageDrawable(null);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_pick_search_item_goods;
    }
}
