/*
 * Holds the comment-input row of an article list: a click on the input container asks the supplied
 * listener to start a comment, and the row also exposes the author avatar view and a switch for
 * the tag icon.
 */
package mall.ngmm365.com.home.post.article.comment.input.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.home.post.article.comment.input.listener.ArticleCommentListener;

public class ArticleCommentInputViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private LinearLayout llInputContainer;
    private ImageView ivAuthorHead;
    private ImageView ivTalentTag;
    private ArticleCommentListener commentListener;

    /**
     * The listener is stored before initListener runs, so it is in place before any click can
     * reach onClick.
     */
    public ArticleCommentInputViewHolder(View itemView, ArticleCommentListener commentListener) {
        super(itemView);
        this.commentListener = commentListener;
        initView();
        initListener();
    }

    private void initView() {
        llInputContainer = (LinearLayout) itemView.findViewById(R.id.ll_input_container);
        ivAuthorHead = (ImageView) itemView.findViewById(R.id.iv_author_head);
        ivTalentTag = (ImageView) itemView.findViewById(R.id.iv_talent_tag);
    }


    private void initListener() {
        llInputContainer.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {


        // The id check means only the input container starts a comment, while click tracking runs
        // for every view routed here.
        if (v.getId() == R.id.ll_input_container) {
            commentListener.commentArticle();
        }
        
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden tag takes no layout space.
     */
    public void showTalentTag(boolean isPosterTag) {
        if (isPosterTag) {
            ivTalentTag.setVisibility(View.VISIBLE);
        } else {
            ivTalentTag.setVisibility(View.GONE);
        }
    }

    public ImageView getIvAuthorHead() {
        return ivAuthorHead;
    }
}
