/*
 * Supplies sign log rows to a vlayout DelegateAdapter page as one linear section. The caller hands
 * in a list through setSignLogList. Each row view is inflated per view holder, can be given a
 * white background, and is bound by passing its list entry to CSignLogsItemVH.init. Both listeners
 * go unchanged into every holder. updateShow hides or restores the whole section by reporting zero
 * items while keeping the list.
 */
package com.dorrotor.niangaomama.learn.index.record.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.niangaomama.learn.index.record.component.item.CSignLogsPictureListener;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class CSignLogsItemAdapter extends DelegateAdapter.Adapter<CSignLogsItemVH> {

    /**
     * Defaults to visible. When false, getItemCount reports 0, so no rows are created or bound,
     * yet the list stays stored.
     */
    private boolean show = true;

    private final Context context;

    private final CSignLogsItemListener listener;
    private final CSignLogsPictureListener itemListener;

    /**
     * Fixed at construction and false by default. Every holder this adapter creates therefore gets
     * the same background choice.
     */
    private boolean whiteBg;

    private ArrayList<SignLogBean> signLogList;

    public CSignLogsItemAdapter(Context context, CSignLogsItemListener listener, CSignLogsPictureListener itemListener) {
        this(context, false, listener, itemListener);
    }

    public CSignLogsItemAdapter(Context context, boolean whiteBg, CSignLogsItemListener listener, CSignLogsPictureListener itemListener) {
        this.context = context;
        this.listener = listener;
        this.itemListener = itemListener;
        if (whiteBg) {
            this.whiteBg = true;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    public CSignLogsItemVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.learn_component_learn_sign_log_item, viewGroup, false);
        if (whiteBg) {
            // The background is applied once when the view is created, not on bind. Recycled rows
            // keep it because whiteBg never changes.
            contentView.setBackgroundResource(R.color.base_FFFFFF);
        }
        return new CSignLogsItemVH(contentView, listener,itemListener);
    }

    public void onBindViewHolder(CSignLogsItemVH cSignLogsItemVH, int i) {
        // This runs only for positions below getItemCount, which is 0 while the list is null or
        // hidden. A null list is never indexed here.
        cSignLogsItemVH.init(signLogList.get(i));
    }

    public int getItemCount() {
        return show ? (signLogList == null ? 0 : signLogList.size()) : 0;
    }

    /**
     * This stores the caller's list without calling notify. The caller must trigger a refresh for
     * new data to appear.
     */
    public void setSignLogList(ArrayList<SignLogBean> signLogList) {
        this.signLogList = signLogList;
    }

    public ArrayList<SignLogBean> getSignLogList() {
        return this.signLogList;
    }

    public void updateShow(boolean show){
        this.show = show;
        notifyDataSetChanged();
    }
}
