/*
 * Supplies a one-row header section for the vlayout list that shows a question's title, date and
 * play count. The owner stores the detail with setData. getItemCount is 1 only when data is
 * non-null, and binding hands the data to AskDetailHeadVH.init.
 */
package com.dorrotor.niangaomama.learn.index.ask.askdetail.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.res.QueryAskDetailBean;
import com.ralvavan.nicobox.R;

public class AskDetailHeadAdapter extends DelegateAdapter.Adapter<AskDetailHeadVH> {
    private Context context;
    private QueryAskDetailBean data;

    public AskDetailHeadAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AskDetailHeadVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.learn_ask_detail_head, null);
        return new AskDetailHeadVH(inflate);
    }

    @Override
    public void onBindViewHolder(AskDetailHeadVH holder, int position) {
        holder.init(data);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Stores the detail without notifying the adapter; passing null removes the header on the next
     * count.
     */
    public void setData(QueryAskDetailBean data) {
        this.data = data;
    }
}
