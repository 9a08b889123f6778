/*
 * Wraps the item and account-bind sections into one vlayout row that hosts its own inner
 * RecyclerView. setData keeps only PersonalItemAdapter and PersonalBindAdapter entries. On bind,
 * that filtered list goes to a PersonalGroupRecyclerAdapter, which draws each kept adapter as one
 * inner row. The section has one row when the filtered list is non-empty and none otherwise.
 */
package com.dorrotor.app.person.me.component.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.app.person.me.component.bind.PersonalBindAdapter;
import com.dorrotor.app.person.me.component.item.PersonalItemAdapter;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.MyLinearLayoutManager;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalGroupAdapter extends DelegateAdapter.Adapter<PersonalGroupVH> {

    private Context context;
    private List<DelegateAdapter.Adapter> data;

    public PersonalGroupAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PersonalGroupVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.person_fragment_me_component_group, parent, false);
        PersonalGroupVH holder = new PersonalGroupVH(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PersonalGroupVH holder, int position) {

        // A fresh layout manager and inner adapter are built on every bind, so the inner list
        // always reflects the data list current at that bind.
        MyLinearLayoutManager laymanager = new MyLinearLayoutManager(context);
        // Inner scrolling and nested scrolling are both switched off so that the outer vlayout
        // list does the scrolling.
        laymanager.setScrollEnabled(false);
        PersonalGroupRecyclerAdapter adapter = new PersonalGroupRecyclerAdapter();
        // The inner adapter keeps a reference to this list. A later setData replaces data with a
        // new list, which reaches the screen only after the next bind.
        adapter.setAdapters(data);
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setLayoutManager(laymanager);
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(data) > 0 ? 1 : 0;
    }


    public List<DelegateAdapter.Adapter> getData() {
        return data;
    }

    /**
     * Null or empty input, or input with no matching adapter types, gives an empty list and so no
     * row. Kept adapters stay in their original order.
     */
    public void setData(List<DelegateAdapter.Adapter> data) {
        List<DelegateAdapter.Adapter> l = new ArrayList<>();
        if(!CollectionUtils.isEmpty(data)){
            for(DelegateAdapter.Adapter adapter:data){
                if(adapter instanceof PersonalItemAdapter||adapter instanceof PersonalBindAdapter){
                    l.add(adapter);
                }
            }
        }
        this.data = new ArrayList<>(l) ;
    }
}
