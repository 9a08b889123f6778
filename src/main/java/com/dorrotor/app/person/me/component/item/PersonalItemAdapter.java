/*
 * Supplies a single-row section to a vlayout DelegateAdapter. It inflates one item layout, and on
 * each bind it passes its stored PersonalItemBean and PersonItemListener to PersonalItemVH.init,
 * which fills the views and routes clicks. The bean and the listener are held here and can be
 * swapped through the setters.
 */
package com.dorrotor.app.person.me.component.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class PersonalItemAdapter extends DelegateAdapter.Adapter<PersonalItemVH> {

    private Context context;
    private PersonalItemBean data;
    private PersonItemListener listener;

    public PersonalItemAdapter(Context context, PersonItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A linear helper suits this section because it always holds exactly one row.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public PersonalItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.person_fragment_me_component_item, parent, false);
        PersonalItemVH personalItemVH = new PersonalItemVH(view);
        return personalItemVH;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalItemVH holder, int position) {
        holder.init(this.data, this.listener);
    }

    @Override
    public int getItemCount() {
        // Fixed at one: the section is a single row, whatever bean is set.
        return 1;
    }

    public void setData(PersonalItemBean data) {
        // Only stores the bean; nothing here triggers a rebind, so the row shows it on the next
        // bind.
        this.data = data;
    }

    public PersonalItemBean getData() {
        return data;
    }

    public void setListener(PersonItemListener listener) {
        this.listener = listener;
    }

    public PersonItemListener getListener() {
        return listener;
    }

}
