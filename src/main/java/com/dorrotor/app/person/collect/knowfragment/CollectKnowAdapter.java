/*
 * Supplies the collected knowledge items as one section of a vlayout DelegateAdapter, laid out as
 * a plain vertical list. The list arrives through setListData and is kept by reference. Each
 * item's server type picks one of two row layouts and holder classes, and binding passes the item
 * and its position to the matching holder's bindItemData.
 */
package com.dorrotor.app.person.collect.knowfragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.res.solidfood.CollectKnow;
import com.ralvavan.nicobox.R;

import java.util.List;

public class CollectKnowAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Set only through setListData and read directly by binding and view-type lookup; while it is
     * null, getItemCount reports zero rows.
     */
    private List<CollectKnow> contents;

    /**
     * Only the context is kept, and it is later used to inflate rows; the type argument is not
     * stored.
     */
    public CollectKnowAdapter(Context context, int type) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Each call returns a fresh LinearLayoutHelper through getLayoutHelper, so rows stack
        // vertically in this section.
        return getLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 comes from getItemViewType for items whose server type is 1 and gets the
        // older layout; any other value gets the newer one.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.person_collect_old_know_item, parent, false);
            return new CollectKnowOldViewHolder(itemView, context);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.person_collect_know_item, parent, false);
            return new CollectKnowNewViewHolder(itemView, context);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectKnow collectKnow = contents.get(position);
        // Dispatch goes by holder class, so each holder binds only the items that
        // onCreateViewHolder routed to its layout.
        if (holder instanceof CollectKnowNewViewHolder) {
            CollectKnowNewViewHolder newHolder = (CollectKnowNewViewHolder) holder;
            newHolder.bindItemData(collectKnow, position);
        } else if (holder instanceof CollectKnowOldViewHolder) {
            CollectKnowOldViewHolder oldHolder = (CollectKnowOldViewHolder) holder;
            oldHolder.bindItemData(collectKnow, position);

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Server type 1 maps to view type 1, and any other value maps to 2; for example, server
        // type 3 gives 2.
        if (contents.get(position).getServerType() == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }

    public LayoutHelper getLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to it show
     * once the caller notifies this adapter.
     */
    public void setListData(List<CollectKnow> contents) {
        this.contents = contents;
    }
}
