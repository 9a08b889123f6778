/*
 * Shows one section title row in a vlayout linear section, with its text, visibility and
 * background color all set together by setData. The color is a color resource id resolved through
 * ContextCompat at bind time, defaulting to the white resource until setData runs. When hidden the
 * adapter reports no items, so the title and color are kept but not drawn.
 */
package com.ralvavan.fushi.home.food.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class ModuleTitleAdapter extends DelegateAdapter.Adapter<ModuleTitleAdapter.TitleViewHolder> {

    private final Context mContext;
    private String title;
    private boolean isShow;
    private int bgColor = R.color.base_whiteFFF;

    public ModuleTitleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fushi_item_food_module_title, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        // A null title leaves the TextView showing empty text.
        holder.titleView.setText(title);
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,bgColor));
    }

    @Override
    public int getItemViewType(int position) {
        // Type 5 for this title row.
        return 5;
    }

    @Override
    public int getItemCount() {
        return isShow?1:0;
    }

    public void setData(String title,boolean show,int bgColor){
        this.title = title;
        isShow = show;
        this.bgColor = bgColor;
        notifyDataSetChanged();
    }

    /**
     * Looks up the title TextView once at creation so binds only set text.
     */
    protected static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        TitleViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            titleView = rootView.findViewById(R.id.titleView);
        }
    }

}
