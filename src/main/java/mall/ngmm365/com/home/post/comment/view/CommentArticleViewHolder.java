/*
 * Binds a row showing an article's icon and title in the comment list, and turns a tap on the
 * intro area into a request to open the article. The icon view is handed out through
 * getArticleIcon so the caller loads the image itself, while the title is set here.
 */
package mall.ngmm365.com.home.post.comment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.home.post.comment.listener.CommentListener;

public class CommentArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private LinearLayout llArticleIntro;
    private ImageView ivArticleIcon;
    private TextView tvArticleTitle;
    private CommentListener listener;

    public CommentArticleViewHolder(View itemView) {
        super(itemView);

        initView();
    }

    private void initView() {
        ivArticleIcon = itemView.findViewById(R.id.iv_article_icon);
        tvArticleTitle = itemView.findViewById(R.id.tv_article_title);
        llArticleIntro = itemView.findViewById(R.id.ll_article_intro);
    }

    /**
     * Must be called before the row can respond to taps: until then the intro area has no click
     * handler and listener stays null.
     */
    public void initListener(CommentListener listener) {
        this.listener = listener;
        llArticleIntro.setOnClickListener(this);

    }

    public ImageView getArticleIcon() {
        return ivArticleIcon;
    }

    public void setArticleTitle(String articleTitle) {
        tvArticleTitle.setText(StringUtils.notNullToString(articleTitle));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_article_intro) {
            listener.openArticleDetailPage();
        }
        // The analytics click report runs for every click that reaches this handler, after any
        // listener call.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
