package com.dorrotor.niangaomama.math.course.fragment.interaction.postlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class MathPostListAdapter extends DelegateAdapter.Adapter<MathPostListViewHolder> {
    private Context context;
    private MathClickListener listener;

    private ArrayList<PostItemBean> postList;

    public MathPostListAdapter(Context context, MathClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Posts are stacked in a single column, one row per item.
        return new LinearLayoutHelper();
    }

    @Override
    public MathPostListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.math_interaction_post_item, parent, false);
        return new MathPostListViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(MathPostListViewHolder holder, int position) {
        holder.init(postList.get(position));
    }

    @Override
    public int getItemCount() {
        // Before the first setPostList there is no list, so the count is zero and onBindViewHolder
        // is never reached.
        return postList == null ? 0 : postList.size();
    }

    /**
     * When isLoadMore is false, or no list is held yet, the given list replaces the held one by
     * reference; otherwise its items are appended to the held list, so the list from the first load
     * is changed in place by later loads. This method never notifies, so the caller must refresh.
     */
    public void setPostList(ArrayList<PostItemBean> postList, boolean isLoadMore) {
        if (!isLoadMore || this.postList == null) {
            this.postList = postList;
        } else {
            this.postList.addAll(postList);
        }
    }

    public ArrayList<PostItemBean> getPostList() {
        return postList;
    }

}
