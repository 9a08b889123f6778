/*
 * A single-row vlayout section in a linear layout that shows a course image, a description and a
 * price on the checkout page. The row always counts as one item, but binding fills it only after
 * setData has set the data object. The click listener is passed through to each view holder, which
 * handles taps.
 */
package com.dorrotor.base_lib.knowledge.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

/**
 * 精品课程adapter
 */
public class CheckoutKnowledgeDescAdapter extends DelegateAdapter.Adapter<CheckoutKnowledgeDescVH> {

    private Context mContext;
    /**
     * Used only as a flag: while it is null, binding is skipped.
     */
    private Object data;
    private CheckoutListItemClickListener checkoutListItemClickListener;

    public CheckoutKnowledgeDescAdapter(Context mContext, CheckoutListItemClickListener checkoutListItemClickListener){
        super();
        this.mContext = mContext;
        this.checkoutListItemClickListener = checkoutListItemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public CheckoutKnowledgeDescVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_checkout_knowledge_desc_item, parent, false);
        return new CheckoutKnowledgeDescVH(view, mContext, checkoutListItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckoutKnowledgeDescVH holder, int position) {

        // The row still exists while data is null, because the item count is always 1, so its
        // views keep the inflated layout's defaults.
        if (null == data)
            return;

        // Glide.with throws if it is given a destroyed activity, so the image load is skipped once
        // the context is destroyed.
        if(!ActivityUtils.isDestroy(mContext)){
            // A color resource is loaded as the image, using the avatar request options.
            Glide.with(mContext)
                    .load(R.color.base_00BBBB)
                    .apply(GlideHelper.getAvatatOptions(mContext))
                    .into(holder.ivImage);
        }

        holder.tvDesc.setText("1111111");
        holder.tvPrice.setText("2222");
    }

    /**
     * 设置数据
     */
    public void setData(){
        data = new Object();
        // Re-binds the single row so that the now non-null data gets displayed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
