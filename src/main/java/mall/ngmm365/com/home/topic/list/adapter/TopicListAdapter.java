/*
 * Binds a list of TopicBean rows into a single-column block of a vlayout DelegateAdapter, filling
 * each row's image, title, introduction, participant count and hot badge. For every bind it builds
 * a PostTopicItem holding the row's topic id and name and hands it, with this adapter as listener,
 * to the view holder. A later tap on the row comes back to topicItemClick, which opens the topic
 * page through ARouterEx and then records a YNKnowledge enter node named after the topic. The list
 * is held by reference and may be null, which shows as an empty block.
 */
package mall.ngmm365.com.home.topic.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.yieldtrace.node_build.YNKnowledge;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题列表
 */
public class TopicListAdapter extends DelegateAdapter.Adapter<TopicListViewHolder> implements TopicListListener {

    private Context context;
    /**
     * Kept by reference, not copied; may be null, in which case getItemCount returns 0 and binding
     * returns early.
     */
    private List<TopicBean> topics;

    public TopicListAdapter(Context context, List<TopicBean> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Delegates to getLayoutHelper, which builds a new LinearLayoutHelper on every call.
        return getLayoutHelper();
    }

    @Override
    public TopicListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_topic_list, parent, false);
        return new TopicListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicListViewHolder holder, int position) {
        if (null == topics) {
            return;
        }
        // The position is trusted to lie below topics.size(), since getItemCount reports that
        // size; a null element leaves the row's views as they were.
        TopicBean atTopic = topics.get(position);
        if (null == atTopic) {
            return;
        }

        if (null != atTopic.getImage()) {
            RequestOptions requestOptions = GlideHelper.getNormalOptions(context);
            requestOptions.centerCrop();
            // Skips the Glide request when ActivityUtils.isDestroy reports the context destroyed,
            // so no load is started for a finished screen.
            if (!ActivityUtils.isDestroy(context)) {
                Glide.with(context).load(atTopic.getImage()).apply(requestOptions).into(holder.ivPhoto);
            }

        }

        if (null != atTopic.getTopicName() && atTopic.getTopicName().length() > 0) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(atTopic.getTopicName());
            holder.tvTitle.setMaxLines(1);
            holder.tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }

        // The introduction gets 2 lines when a title is shown and 3 when the title is hidden; e.g.
        // an empty topic name hides tvTitle and lets the body use the freed line.
        if (null != atTopic.getIntroduction()) {
            if (null != atTopic.getTopicName() && atTopic.getTopicName().length() > 0) {
                holder.tvBody.setText(atTopic.getIntroduction());
                holder.tvBody.setMaxLines(2);
                holder.tvBody.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                holder.tvBody.setText(atTopic.getIntroduction());
                holder.tvBody.setMaxLines(3);
                holder.tvBody.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            holder.tvBody.setText("");
        }

        // The count is boxed, so null and 0 both hide the number and switch the trailing text to
        // the "no one yet" wording.
        if (null != atTopic.getParticipateNum() && atTopic.getParticipateNum() != 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(atTopic.getParticipateNum()));
            holder.tvNormal.setText("人参与讨论");
        } else {
            holder.tvNumber.setVisibility(View.GONE);
            holder.tvNormal.setText("还没有人参与");
        }

        // A null Boolean counts as not hot; the null check comes first because unboxing null would
        // throw.
        if (null != atTopic.isHotTopic()) {
            if (atTopic.isHotTopic()) {
                holder.ivHot.setVisibility(View.VISIBLE);
            } else {
                holder.ivHot.setVisibility(View.GONE);
            }
        } else {
            holder.ivHot.setVisibility(View.GONE);
        }

        // A fresh item per bind means a recycled holder always carries the topic of its current
        // position when clicked.
        PostTopicItem postTopicItem = new PostTopicItem();
        postTopicItem.setTopicId(atTopic.getTopicId());
        postTopicItem.setTopicName(atTopic.getTopicName());
        holder.initItemClickListener(this, postTopicItem);
    }

    @Override
    public int getItemCount() {
        if (null == topics) {
            return 0;
        }
        return topics.size();
    }

    public LayoutHelper getLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for rows to redraw.
     */
    public void setListData(ArrayList<TopicBean> listData) {
        topics = listData;
    }

    @Override
    public void topicItemClick(PostTopicItem postTopicItem) {
        // Navigation runs first; the record call is wrapped so any exception it throws is printed
        // and never escapes the click.
        ARouterEx.Topic.skipToTopicPage(postTopicItem.getTopicId()).navigation();
        try {
            YNKnowledge.INSTANCE.recordEnterNode("社区话题页_"+postTopicItem.getTopicName());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
