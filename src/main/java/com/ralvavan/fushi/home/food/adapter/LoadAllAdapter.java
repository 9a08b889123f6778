/*
 * Shows or hides a single load-all footer row in a vlayout linear section, painted with a
 * background color chosen by setData. The color is held as a resource id and resolved through the
 * context on every bind, so setData must receive an id such as R.color.base_f5f5f5, not a packed
 * ARGB value.
 */
package com.ralvavan.fushi.home.food.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class LoadAllAdapter extends DelegateAdapter.Adapter<LoadAllAdapter.TitleViewHolder> {

    private final Context mContext;
    private boolean isShow;
    /**
     * Resource id used until setData supplies another.
     */
    private int bgColor = R.color.base_f5f5f5;

    public LoadAllAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public LoadAllAdapter.TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fushi_item_load_all, parent, false);
        return new LoadAllAdapter.TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,bgColor));
    }

    @Override
    public int getItemViewType(int position) {
        return 8;
    }
    @Override
    public int getItemCount() {
        // One row when shown, none otherwise.
        return isShow?1:0;
    }
    public void setData(boolean show,int bgColor){
        isShow = show;
        this.bgColor = bgColor;
        notifyDataSetChanged();
    }

    /**
     * Holds only the inflated row; nothing inside it is bound.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

}
