/*
 * A vlayout delegate adapter that contributes one fixed header row, inflated from a layout and
 * bound to no data, stacked with a linear layout helper.
 */
package com.dorrotor.base_lib.common.component.head;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class CCommentHeadAdapter extends DelegateAdapter.Adapter<CommentHeadViewHolder> {

    /**
     * Used only to get the inflater for the header layout.
     */
    private Context context;

    public CCommentHeadAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @Override
    public CommentHeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_component_comment_head, parent, false);
        CommentHeadViewHolder holder = new CommentHeadViewHolder(view);
        return holder;
    }

    /**
     * Nothing to bind: the header's content comes entirely from the inflated layout, so rebinding
     * changes nothing.
     */
    @Override
    public void onBindViewHolder(CommentHeadViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one row; the header is shown whether or not the other sections hold data.
        return 1;
    }
}
