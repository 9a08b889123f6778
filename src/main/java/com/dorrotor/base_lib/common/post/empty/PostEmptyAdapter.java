/*
 * Shows at most one full-width empty-page row in a vlayout delegate list, made of a text and an
 * icon. The caller switches the row on or off through setEmpty, and getItemCount then reports one
 * row or none. onBindViewHolder fills the inflated PostEmptyViewHolder in one of two ways: from
 * built-in texts chosen by postStatus, or from the desc and resId passed to the first constructor.
 */
package com.dorrotor.base_lib.common.post.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class PostEmptyAdapter extends DelegateAdapter.Adapter<PostEmptyViewHolder> {

    private final Context mContext;

    /**
     * 空页显示的图片资源id
     * */
    private int resId;

    /**
     * 空页显示的文案信息
     * */
    private String desc;

    /**
     * 列表类型，1、2、3 使用内置的空页文案和图片，其余使用 desc 和 resId
     * */
    private int postStatus;

    /**
     * 是否显示空页
     * */
    private boolean isEmpty;

    public PostEmptyAdapter(Context mContext,int resId,String desc) {
        this.mContext = mContext;
        this.resId = resId;
        this.desc = desc;
    }

    /**
     * With this constructor, desc and resId keep their default values of null and 0, so only
     * postStatus 1, 2 or 3 supplies its own text and icon.
     */
    public PostEmptyAdapter(Context mContext,int postStatus) {
        this.mContext = mContext;
        this.postStatus = postStatus;
    }

    /**
     * Only stores the flag and sends no change notification, so the caller must refresh the list
     * before the row appears or disappears.
     */
    public void setEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PostEmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PostEmptyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.base_common_post_empty_page,parent,false));
    }

    @Override
    public void onBindViewHolder(PostEmptyViewHolder holder, int position) {
        // The three values are distinct, so the order of checks does not matter, and all three
        // share one icon. Any other value, including the default 0 left by the first constructor,
        // falls through to desc and resId.
        if (postStatus == 1){
            holder.setEmptyDesc("快说出你和宝宝的故事吧");
            holder.setEmptyIcon(ContextCompat.getDrawable(mContext,R.drawable.base_post_empty_icon));
        }else if (postStatus == 3){
            holder.setEmptyDesc("麻麻还没有被加精的笔记~");
            holder.setEmptyIcon(ContextCompat.getDrawable(mContext,R.drawable.base_post_empty_icon));
        }else if (postStatus == 2){
            holder.setEmptyDesc("麻麻还没有赞过其他文章哦~");
            holder.setEmptyIcon(ContextCompat.getDrawable(mContext,R.drawable.base_post_empty_icon));
        }else {
            holder.setEmptyDesc(desc);
            holder.setEmptyIcon(ContextCompat.getDrawable(mContext,resId));
        }

    }

    @Override
    public int getItemCount() {
        // For example, setEmpty(true) gives one row at position 0, while false hides the whole
        // section.
        return isEmpty ? 1 : 0;
    }
}
