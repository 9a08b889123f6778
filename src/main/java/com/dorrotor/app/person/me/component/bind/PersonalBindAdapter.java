/*
 * Provides the single account-binding row in a vlayout list. It inflates the bind layout and binds
 * the stored PersonalAccountBindBean and listener through PersonalBindVH. setData must be called
 * before the row is bound, because the row count is always 1.
 */
package com.dorrotor.app.person.me.component.bind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.app.person.me.component.item.PersonItemListener;
import com.ralvavan.nicobox.R;

public class PersonalBindAdapter extends DelegateAdapter.Adapter<PersonalBindVH> {
    private PersonalAccountBindBean data;
    private Context context;
    private PersonItemListener listener;

    public PersonalBindAdapter(Context context, PersonItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public PersonalBindVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.person_fragment_me_component_bind,parent,false);
        // The listener is not given at creation; it is handed over on each bind, so a later
        // setListener applies from the next bind.
        return new PersonalBindVH(view);
    }

    @Override
    public void onBindViewHolder(PersonalBindVH holder, int position) {
        holder.init(data, listener);
    }

    @Override
    public int getItemCount() {
        // Always one row, whether or not data has been set.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type shared by the single row.
        return 6;
    }

    public void setData(PersonalAccountBindBean data) {
        this.data = data;
    }

    public PersonalAccountBindBean getData() {
        return data;
    }

    public void setListener(PersonItemListener listener) {
        this.listener = listener;
    }

    public PersonItemListener getListener() {
        return listener;
    }
}
