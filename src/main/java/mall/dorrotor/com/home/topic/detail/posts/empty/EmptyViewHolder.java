/*
 * Holds the empty-state row and turns a click on its edit-post button into an editTopicPost call
 * on the listener.
 */
package mall.dorrotor.com.home.topic.detail.posts.empty;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class EmptyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Button btnEditPost;
    private EmptyTopicListener listener;

    public EmptyViewHolder(View itemView, EmptyTopicListener listener) {
        super(itemView);

        this.listener = listener;
        initView();
        initListener();
    }

    private void initView() {
        btnEditPost = itemView.findViewById(R.id.btn_edit_post);
    }

    private void initListener() {
        btnEditPost.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each exit path records the click with the analytics helper; without a listener the click
        // is only recorded.
        if (listener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int id = v.getId();
        // The holder listens only on btnEditPost, so this check keeps clicks from any other view
        // from reaching the listener.
        if (id == R.id.btn_edit_post) {
            listener.editTopicPost();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
