/*
 * Supplies a one-row vlayout section with a plain linear layout. The row shows the title string
 * given at construction, and that string is passed to AskViewHolder on every bind.
 */
package com.dorrotor.niangaomama.learn.index.ask.askhome.component.title;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class AskAdapter extends DelegateAdapter.Adapter<AskViewHolder> {
    private String title;
    private Context context;

    public AskAdapter(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    //默认布局（单行单列）
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A fresh helper is returned on each call, unlike the cached grid helper in AskTagAdapter.
        return new LinearLayoutHelper();
    }

    @Override
    public AskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.learn_component_ask_item, parent, false);
        return new AskViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(AskViewHolder holder, int position) {
        holder.bindItem(title);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one whatever the title holds, so a null or empty title still
        // produces a row, with empty text.
        return 1;
    }


}
