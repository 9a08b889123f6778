/*
 * Supplies an optional vlayout section with a single distribution banner row. setShow decides
 * whether the row exists and which background drawable it shows. setClickListener supplies the tap
 * handler that the holder attaches on each bind.
 */
package com.dorrotor.app.person.me.component.dist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class PersonalDistAdapter extends DelegateAdapter.Adapter<PersonalDistVH> {

    /**
     * Either flag being true makes the section show one row; isShowFiss also picks the fiss
     * background over the plain one.
     */
    private boolean isShow;
    private boolean isShowFiss;
    private Context context;
    private View.OnClickListener clickListener;

    public PersonalDistAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PersonalDistVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.person_fragment_me_component_partner, parent, false);
        PersonalDistVH holder = new PersonalDistVH(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PersonalDistVH holder, int position) {
        if(isShowFiss){
            holder.ivDist.setImageDrawable(context.getResources().getDrawable(R.drawable.person_bg_distuser_fiss));
        }else{
            holder.ivDist.setImageDrawable(context.getResources().getDrawable(R.drawable.person_bg_distuser));
        }
        // Re-attached on every bind, so a listener set later takes effect once the row is bound
        // again.
        holder.init(clickListener);
    }

    @Override
    public int getItemCount() {
        // A count of 0 removes the section entirely when both flags are false.
        return isShow||isShowFiss ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only stores the flags; the caller has to refresh the adapter for the row count and
     * background to change.
     */
    public void setShow(boolean isShow,boolean isShowFiss) {
        this.isShow = isShow;
        this.isShowFiss = isShowFiss;
    }

}
