/*
 * Renders a list of delegate adapters as rows of a plain RecyclerView, each row taking its data
 * and listener from the adapter at that position. A PersonalBindAdapter maps to the account-bind
 * view type and bind layout. Anything else maps to the normal type and item layout.
 */
package com.dorrotor.app.person.me.component.group;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dorrotor.app.person.me.component.bind.PersonalBindAdapter;
import com.dorrotor.app.person.me.component.bind.PersonalBindVH;
import com.dorrotor.app.person.me.component.item.PersonalItemAdapter;
import com.dorrotor.app.person.me.component.item.PersonalItemVH;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.List;

public class PersonalGroupRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<DelegateAdapter.Adapter> adapters;


    /**
     * Type ids used only inside this adapter to choose between the bind and item layouts.
     */
    private int viewType_accountBind = 1001;
    private int viewType_normal = 1002;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any type other than 1001 falls back to the item layout.
        if (viewType == viewType_accountBind) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.person_fragment_me_component_bind, parent, false);
            viewHolder = new PersonalBindVH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.person_fragment_me_component_item, parent, false);
            viewHolder = new PersonalItemVH(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            if(holder instanceof PersonalItemVH){
                PersonalItemVH itemVH = (PersonalItemVH) holder;
                // The cast assumes that normal rows come from PersonalItemAdapter; when the list
                // comes from PersonalGroupAdapter.setData, its filter ensures this.
                PersonalItemAdapter adapter = (PersonalItemAdapter) adapters.get(position);
                itemVH.init(adapter.getData(),adapter.getListener());
            }
            else if(holder instanceof PersonalBindVH){
                PersonalBindVH bindVH = (PersonalBindVH) holder;
                PersonalBindAdapter adapter = (PersonalBindAdapter) adapters.get(position);
                bindVH.init(adapter.getData(),adapter.getListener());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public int getItemViewType(int position) {
        return adapters.get(position) instanceof PersonalBindAdapter ? viewType_accountBind : viewType_normal;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(adapters);
    }

    public void setAdapters(List<DelegateAdapter.Adapter> adapters) {
        // Stores the caller's list itself, not a copy.
        this.adapters = adapters;
    }
}
