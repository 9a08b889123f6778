/*
 * Holds the views of one topic row, looked up once from the inflated item layout, and relays taps
 * on the row container to a TopicListListener. The listener and the PostTopicItem it receives are
 * replaced on each bind through initItemClickListener, which also wires the container's click to
 * this holder. That call must happen before the first tap, because onClick uses the listener
 * without a null check.
 */
package mall.ngmm365.com.home.topic.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.bean.PostTopicItem;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TopicListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView ivPhoto;
    public TextView tvTitle;
    public TextView tvBody;
    public TextView tvNumber;
    public LinearLayout llLayout;
    public ImageView ivHot;
    public TextView tvNormal;
    /**
     * Both set only by initItemClickListener and overwritten on every rebind of this holder.
     */
    private TopicListListener listListener;
    private PostTopicItem postTopicItem;

    public TopicListViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        ivPhoto = itemView.findViewById(R.id.iv_topic_photo);
        tvTitle = itemView.findViewById(R.id.tv_topic_title);
        tvBody = itemView.findViewById(R.id.tv_topic_body);
        tvNumber = itemView.findViewById(R.id.tv_topic_number);
        llLayout = itemView.findViewById(R.id.ll_topic_layout);
        ivHot = itemView.findViewById(R.id.iv_topic_hot);
        tvNormal = itemView.findViewById(R.id.tv_topic_normal);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_topic_layout) {  //至话题详情页
            // Passes the item stored by the latest bind, so the tap reports that row's topic id
            // and name.
            listListener.topicItemClick(postTopicItem);
        }
        // Runs for every view routed here, after the listener call returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void initItemClickListener(TopicListListener listListener, PostTopicItem postTopicItem) {
        this.listListener = listListener;
        this.postTopicItem = postTopicItem;
        llLayout.setOnClickListener(this);
    }
}
