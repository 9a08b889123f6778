/*
 * Lists common-food beans in a plain RecyclerView, one cell per bean, each built from the common
 * bottom cell layout. updateData copies the given list into the adapter's own store and triggers a
 * full refresh. Binding then reads the bean at the requested position and passes that single bean
 * to its FoodCommonItemHolder.
 */
package com.ralvavan.fushi.kind.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.fushi.home.food.bottom.data.CommonItemBean;
import com.ralvavan.fushi.kind.adapter.item.viewholder.FoodCommonItemHolder;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class FoodCommonItemAdapter extends RecyclerView.Adapter<FoodCommonItemHolder> {

    private final LayoutInflater mLayoutInflater;
    private final ArrayList<CommonItemBean> mBeanArrayList = new ArrayList<>();

    public FoodCommonItemAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public FoodCommonItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.fushi_home_bottom_item_cell_common, parent, false);
        return new FoodCommonItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FoodCommonItemHolder holder, int position) {
        // Position is always below getItemCount, which equals the stored size, so get(position)
        // stays in range.
        holder.updateData(mBeanArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return mBeanArrayList.size();
    }

    public void updateData(ArrayList<CommonItemBean> bannerBeanList) {
        mBeanArrayList.clear();
        // A null or empty list clears every cell instead of leaving the previous ones on screen.
        if (null != bannerBeanList && bannerBeanList.size() > 0) {
            mBeanArrayList.addAll(bannerBeanList);
        }
        notifyDataSetChanged();
    }
}
