/*
 * One post tile in a user's horizontal post strip, showing an image and a title. initListener
 * stores both the outer user-row index and this post's index. A tap on either the image or the
 * title calls openPostPageByWorthy with that pair, and every click is then tracked for analytics.
 */
package mall.ngmm365.com.home.find.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.home.find.follow.listener.FindFollowListener;

public class FindFollowRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private FindFollowListener listener;

    /**
     * Index of the user row in the outer list. Paired with postPosition, it identifies one post
     * across both lists.
     */
    private int userPosition;
    private int postPosition;

    private ImageView ivIcon;
    private TextView tvArticleTitle;

    public FindFollowRecyclerViewHolder(@NonNull View itemView, FindFollowListener listener) {
        super(itemView);
        this.listener = listener;
        initView();
    }

    private void initView() {
        ivIcon = itemView.findViewById(R.id.iv_article_icon);
        tvArticleTitle = itemView.findViewById(R.id.tv_article_title);
    }

    /**
     * Must run on each bind so that a recycled tile reports the indices of the post it now shows.
     */
    public void initListener(int userPosition, int postPosition) {
        this.userPosition = userPosition;
        this.postPosition = postPosition;
        ivIcon.setOnClickListener(this);
        tvArticleTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_article_icon) {
            listener.openPostPageByWorthy(userPosition, postPosition);
        } else if (id == R.id.tv_article_title) {
            listener.openPostPageByWorthy(userPosition, postPosition);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public ImageView getIcon() {
        return ivIcon;
    }

    /**
     * The text passes through StringUtils.notNullToString before it is shown.
     */
    public void setTitle(String title) {
        tvArticleTitle.setText(StringUtils.notNullToString(title));
    }
}
