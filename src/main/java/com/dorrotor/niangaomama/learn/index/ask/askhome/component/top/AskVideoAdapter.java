/*
 * Supplies the top section of the ask page as a vertical list in which the first entry may be a
 * playable video card and every other entry is a tag row. getItemViewType decides the type from
 * the position and the entry's content id. onCreateViewHolder turns type 1 into an
 * AskVideoViewHolder and any other type into an AskTagMatchViewHolder. onBindViewHolder then sends
 * each entry to whichever holder class it receives.
 */
package com.dorrotor.niangaomama.learn.index.ask.askhome.component.top;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.ralvavan.nicobox.R;

import java.util.List;

public class AskVideoAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AskListBean.TagBean> tagList;

    public AskVideoAdapter(Context context, List<AskListBean.TagBean> tagList) {
        this.context = context;
        this.tagList = tagList;
    }

    @Override
    public int getItemViewType(int position) {
        // Never reached with a null list, because getItemCount reports zero in that case.
        AskListBean.TagBean tagBean = tagList.get(position);
        int type = 0;
        // Only position 0 can become a video: an entry with a non-empty content id gives type 1 at
        // position 0, but the same entry at position 1 gives 0, and a null first entry also gives
        // 0.
        if (position == 0 && tagBean != null && !TextUtils.isEmpty(tagBean.getContentId())) {
            type = 1;
        }
        return type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.learn_component_ask_top_video_item, parent, false);
            return new AskVideoViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.learn_component_ask_top_tag_item, parent, false);
            return  new AskTagMatchViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The choice here is made by holder class, not by view type, so it stays consistent with
        // the mapping in onCreateViewHolder.
        if(holder instanceof AskVideoViewHolder){
            ((AskVideoViewHolder) holder).bindItem(tagList.get(position));
        }else if(holder instanceof AskTagMatchViewHolder){
            ((AskTagMatchViewHolder) holder).bindItem(tagList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return tagList == null ? 0 : tagList.size();
    }
}
