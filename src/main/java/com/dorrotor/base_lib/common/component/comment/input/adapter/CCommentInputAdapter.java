/*
 * A vlayout delegate adapter that contributes exactly one comment input row, stacked with a plain
 * linear layout helper. The caller stores user info with setUserInfo, and each bind hands the
 * current value to the view holder, which draws the avatar and the talent tag. The listener given
 * here is passed to every holder this adapter creates, so taps on the input area reach the caller.
 */
package com.dorrotor.base_lib.common.component.comment.input.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.common.component.comment.input.bean.CCommentInputUserBean;
import com.dorrotor.base_lib.common.component.comment.input.listener.CCommentInputListener;
import com.dorrotor.base_lib.common.component.comment.input.view.CCommentInputViewHolder;
import com.ralvavan.nicobox.R;

public class CCommentInputAdapter extends DelegateAdapter.Adapter<CCommentInputViewHolder> {

    private final Context mContext;

    private final CCommentInputListener listener;

    /**
     * Null until setUserInfo is called; a null value still binds, and the holder then shows the
     * default head with the talent tag hidden.
     */
    private CCommentInputUserBean userInfo;

    public CCommentInputAdapter(final Context mContext, CCommentInputListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return getLayoutHelper();
    }

    @Override
    public CCommentInputViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CCommentInputViewHolder(LayoutInflater.from(mContext).inflate(R.layout.base_component_comment_input, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(CCommentInputViewHolder holder, int position) {
        holder.init(userInfo);
    }

    @Override
    public int getItemCount() {
        // Fixed at one row whether or not user info is set, so the input bar is shown even before
        // any user is known.
        return 1;
    }

    private LayoutHelper getLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    public void setUserInfo(CCommentInputUserBean userInfo) {
        // Only stores the value; the row shows it the next time it is bound.
        this.userInfo = userInfo;
    }

}
