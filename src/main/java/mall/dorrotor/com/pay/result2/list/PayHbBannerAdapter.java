/*
 * Shows at most one banner image row, present only while the bean set through setImageBean has a
 * non-empty image URL. Binding loads that image with Glide. When the bean also has a link, a tap
 * opens it through H5LinkSkipper and records a banner node for the payment result page.
 * getItemCount and onBindViewHolder apply the same non-empty-image test.
 */
package mall.dorrotor.com.pay.result2.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.res.banner.PayResultBannerBean;
import com.dorrotor.base_lib.yieldtrace.node_build.YNBannerResult;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

/**
 * 描述：支付利息说明
 */
public class PayHbBannerAdapter extends DelegateAdapter.Adapter<PayHbBannerViewHolder> {

    public Context context;

    private PayResultBannerBean.ImageBean imageBean;

    public PayHbBannerAdapter(Context context){
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public PayHbBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayHbBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.pay_recycler_item_hbfq_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PayHbBannerViewHolder holder, int position) {
        if(imageBean != null && !TextUtils.isEmpty(imageBean.getImage())){
            Glide.with(holder.ivHuabei).load(imageBean.getImage()).into(holder.ivHuabei);

            if(!TextUtils.isEmpty(imageBean.getLink())){
                // The link is read once into a local, so the listener opens the link seen at bind
                // time even if setImageBean later replaces the bean.
                String link = imageBean.getLink();

                holder.ivHuabei.setOnClickListener(new FilterClickListener() {
                    @Override
                    public void onFilterClick(View v) {
                        H5LinkSkipper.newInstance().skip(link);
                        YNBannerResult.INSTANCE.recordCommonBannerNode("支付结果页");
                    }
                });
            } else {
                // Without a link the listener is removed, so a recycled view does not keep a click
                // target from an earlier bind.
                holder.ivHuabei.setOnClickListener(null);
            }
        }
    }

    /**
     * Only replaces the bean; no notify call is made here.
     */
    public void setImageBean(PayResultBannerBean.ImageBean imageBean) {
        this.imageBean = imageBean;
    }

    @Override
    public int getItemCount() {
        // One row when the bean exists with a non-empty image URL and zero otherwise; a bean with
        // only a link yields no row.
        return imageBean != null && !TextUtils.isEmpty(imageBean.getImage()) ? 1 : 0;
    }
}
