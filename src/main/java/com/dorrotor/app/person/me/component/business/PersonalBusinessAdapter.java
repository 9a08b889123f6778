/*
 * Supplies a vlayout delegate section holding one row, the business entry bar, laid out linearly.
 * Counts and an amount are stored through setters and handed to PersonalBusinessVH.init on each
 * bind. Clicks go to the PersonalBusinessListener passed in the constructor.
 */
package com.dorrotor.app.person.me.component.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class PersonalBusinessAdapter extends DelegateAdapter.Adapter<PersonalBusinessVH> {

    private Context context;

    /**
     * Set only through the setters, which do not notify the adapter, so a new value reaches the
     * row at the next onBindViewHolder.
     */
    private int shopCartNum;
    private int couponNum;
    long realAmount;

    private PersonalBusinessListener listener;

    public PersonalBusinessAdapter(Context context, PersonalBusinessListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PersonalBusinessVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.person_fragment_me_component_business, parent, false);
        PersonalBusinessVH holder = new PersonalBusinessVH(view, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(PersonalBusinessVH holder, int position) {
        holder.init(shopCartNum, couponNum,realAmount);
    }

    public void setShopCartNum(int shopCartNum) {
        this.shopCartNum = shopCartNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setRealAmount(long realAmount) {
        this.realAmount = realAmount;
    }

    @Override
    public int getItemCount() {
        // Always one row whatever the values; zero counts just show bare labels.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 3 keeps this row's holders apart from other delegate sections in the
        // same DelegateAdapter, such as the distribution section's type 5.
        return 3;
    }
}
