/*
 * Lists the comment floors as a vlayout section, and shows a single placeholder row when there are
 * no comments. setData takes the caller's list and, when it is empty, adds a bean with view type
 * 101. getItemViewType passes each bean's own type to onCreateViewHolder and onBindViewHolder, so
 * type 101 inflates the empty layout and type 102 rows are bound with their comment and saved
 * expand state. getData strips the placeholder again before it hands the list back.
 */
package com.dorrotor.base_lib.common.component.comment.floor.adapter;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.common.component.comment.floor.bean.CCommentFloorBean;
import com.dorrotor.base_lib.common.component.comment.floor.listener.CCommentFloorListener;
import com.dorrotor.base_lib.common.component.comment.floor.view.CCommentFloorViewHolder;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.widget.ExpandableTextView;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class CCommentFloorAdapter extends DelegateAdapter.Adapter<CCommentFloorViewHolder> {
    public final static String tag = "CCommentFloorAdapter";

    private final Context mContext;
    private final CCommentFloorListener listener;
    private ArrayList<CCommentFloorBean> data;
    private final LongSparseArray<ExpandableTextView.ExpandableTextViewData> viewDataArray;

    public CCommentFloorAdapter(Context mContext, CCommentFloorListener listener) {
        this.mContext = mContext;
        // Expand and collapse state is kept per comment id, so a recycled row comes back folded or
        // unfolded as before, and a comment moved to another position by setData keeps its own.
        viewDataArray = new LongSparseArray<>(4);
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CCommentFloorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 101) {
            // The listener may give its own empty layout. A return value of 0 falls back to the
            // default layout.
            int res = listener.getEmptyLayoutId();
            if (res == 0) {
                res = R.layout.base_component_comment_floor_empty;
            }
            View view = LayoutInflater.from(mContext).inflate(res, parent, false);
            // The placeholder holder gets no listener, because it has no comment to act on.
            return new CCommentFloorViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.base_component_comment_floor, parent, false);
            return new CCommentFloorViewHolder(view, listener);
        }

    }

    @Override
    public void onBindViewHolder(CCommentFloorViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Only type 102 rows are bound. The placeholder and any other type are left as they were
        // inflated.
        if (viewType == 102) {
            holder.init(data.get(position), getExpandableTextViewData(data.get(position).getCommentId()));
        }
    }

    private ExpandableTextView.ExpandableTextViewData getExpandableTextViewData(long commentId) {
        // The first bind of a comment id creates and stores a fresh state object. Later binds of
        // the same id reuse it.
        ExpandableTextView.ExpandableTextViewData viewData = viewDataArray.get(commentId);
        if (viewData == null) {
            viewData = new ExpandableTextView.ExpandableTextViewData();
            viewDataArray.put(commentId, viewData);
        }
        return viewData;
    }

    @Override
    public int getItemCount() {
        // Before setData has been called, data is null, and the size gives 0 rows.
        return CollectionUtils.size(data);
    }

    @Override
    public int getItemViewType(int position) {
        // This reads the type that is stored on each bean, so every bean in the list must carry
        // 101, 102 or a type that onCreateViewHolder can handle.
        return data.get(position).getViewType();
    }

    public void setData(ArrayList<CCommentFloorBean> data) {
        // The list is kept by reference. The placeholder below is added to the caller's own list
        // when that list is empty but not null.
        this.data = data;
        //没有评论时，添加一条空评论占位
        if (CollectionUtils.isEmpty(data)) {
            CCommentFloorBean emptyBean = new CCommentFloorBean();
            emptyBean.setViewType(101);
            // A null list is swapped for a new one, so the placeholder always has a list to go
            // into.
            if (this.data == null) {
                this.data = new ArrayList<>();
            }
            this.data.add(emptyBean);
        }
    }

    public ArrayList<CCommentFloorBean> getData() {
        //移除占位的空评论
        if (!CollectionUtils.isEmpty(data)) {
            // The loop stops right after it removes a bean, because a for-each loop over an
            // ArrayList cannot go on after the list has been changed. Only the first placeholder
            // is removed.
            for (CCommentFloorBean bean : data) {
                if (bean != null && bean.getViewType() == 101) {
                    data.remove(bean);
                    break;
                }
            }
        }
        // This changes the stored list, so the section loses its placeholder row until setData is
        // called again.
        return data;
    }
}
