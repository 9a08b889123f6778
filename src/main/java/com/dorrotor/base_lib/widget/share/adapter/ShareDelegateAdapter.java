/*
 * Lays out share options in a four-column grid for a vlayout DelegateAdapter. setShareList
 * supplies the ordered keys of the channels to show. Each bound cell takes its icon and label from
 * ShareConstants.shareItems by key. A tap hands that key to the ShareItemListener. The item count
 * follows the current list.
 */
package com.dorrotor.base_lib.widget.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.share.ShareConstants;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class ShareDelegateAdapter extends DelegateAdapter.Adapter<ShareItemViewHolder> {

    private final ShareItemViewHolder.ShareItemListener listener;
    private final Context mContext;

    public ShareDelegateAdapter(Context context, ShareItemViewHolder.ShareItemListener listener) {
        this.listener = listener;
        this.mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The grid has four columns. The 25dp vertical gap is converted to pixels for the current
        // screen density.
        GridLayoutHelper linearLayoutHelper = new GridLayoutHelper(4);
        linearLayoutHelper.setVGap(ScreenUtils.dp2px(mContext, 25));
        // 设置不自动扩展
        linearLayoutHelper.setAutoExpand(false);
        return linearLayoutHelper;
    }

    @Override
    public ShareItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_dialog_share_item, parent, false);
        return new ShareItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareItemViewHolder holder, int position) {
        // Guards against binding before any list has been set, or after an empty list was set.
        if(CollectionUtils.isEmpty(shareList)) {
            return;
        }
        String shareKey = shareList.get(position);
        // A key missing from ShareConstants gives null, and initItem then leaves the cell's views
        // unchanged.
        holder.initItem(ShareConstants.shareItems.get(shareKey));
        // shareKey is captured per bind, so the tap reports the key for this position at bind
        // time. A null listener makes taps do nothing.
        RxHelper.clickViews(() -> {
            if(null != listener) {
                listener.share(shareKey);
            }
        }, holder.itemView);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(shareList);
    }

    /**
     * This field is only assigned by reference. setShareList does not notify the adapter, so the
     * caller must refresh the grid afterwards.
     */
    private ArrayList<String> shareList;

    public void setShareList(ArrayList<String> shareList) {
        this.shareList = shareList;
    }
}
