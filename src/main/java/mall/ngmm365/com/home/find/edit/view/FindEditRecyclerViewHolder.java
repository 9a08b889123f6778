/*
 * One tile in a horizontal list that shows either a topic item (image, title and participant
 * count) or a load-more cell, chosen by showViewStyle. The adapter fills the views through the
 * getters. It must call initListener with the bound position so image taps report the right index,
 * and initLoadMoreListner to wire the load-more cell. Both clicks go to the shared EditListener
 * and are then reported to Sensors analytics.
 */
package mall.ngmm365.com.home.find.edit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.home.find.edit.listener.EditListener;

public class FindEditRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private EditListener listener;

    /**
     * The row index that initListener stores and onClick passes to openArticlePageFromEdit. It
     * keeps its last bound value when the holder is reused, so initListener has to run on every
     * bind.
     */
    private int position;

    private ImageView iv;
    private TextView tvTopicTitle;
    private TextView tvParticipants;
    private LinearLayout llHasView;
    private LinearLayout llLoadMore;

    public FindEditRecyclerViewHolder(@NonNull View itemView, EditListener listener) {
        super(itemView);
        this.listener = listener;
        initView();
    }

    private void initView() {
        iv = itemView.findViewById(R.id.iv);
        tvTopicTitle = itemView.findViewById(R.id.tv_topic_title);
        tvParticipants = itemView.findViewById(R.id.tv_topic_participants);
        llHasView = itemView.findViewById(R.id.ll_find_view_item);
        llLoadMore = itemView.findViewById(R.id.ll_find_load_more);
    }

    public void initListener(int position) {
        this.position = position;
        iv.setOnClickListener(this);
    }

    public void initLoadMoreListner() {
        llLoadMore.setOnClickListener(this);
    }

    public ImageView getIv() {
        return iv;
    }

    public TextView getTvTopicTitle() {
        return tvTopicTitle;
    }

    public TextView getTvParticipants() {
        return tvParticipants;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv) {
            if (listener != null) {
                listener.openArticlePageFromEdit(position);
            }
        } else if (id == R.id.ll_find_load_more) {
            if (listener != null) {
                listener.openMoreFeatures();
            }
        }

        // Tracking runs for every click that reaches this handler, even when listener is null and
        // nothing opens.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * true shows the item content and hides load-more, and false does the reverse, so only one of
     * the two is visible. status is a boxed Boolean, so passing null throws on unboxing.
     */
    public void showViewStyle(Boolean status) {
        if (status) {
            llHasView.setVisibility(View.VISIBLE);
            llLoadMore.setVisibility(View.GONE);
        } else {
            llHasView.setVisibility(View.GONE);
            llLoadMore.setVisibility(View.VISIBLE);
        }
    }
}
