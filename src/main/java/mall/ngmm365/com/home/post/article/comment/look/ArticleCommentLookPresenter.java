/*
 * Connects the look-all-comments footer to its view. It builds the footer adapter with itself as
 * click listener, so a tap on the footer link opens the comment detail page, and it pushes new
 * comment lists into that adapter.
 */
package mall.ngmm365.com.home.post.article.comment.look;

import android.view.View;

import com.dorrotor.base_lib.bean.CommentBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import mall.ngmm365.com.home.post.article.comment.look.contract.ArticleCommentLookContract;

public class ArticleCommentLookPresenter implements ArticleCommentLookContract.Presenter, View.OnClickListener {

    private final ArticleCommentLookContract.View mView;
    private ArticleCommentLookDelegateAdapter adapter;

    public ArticleCommentLookPresenter(ArticleCommentLookContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void lookAllComment() {
        // false is passed as isOneComment, so the detail page is not opened for a single comment.
        mView.openCommentDetailPage(false);
    }

    @Override
    public ArticleCommentLookDelegateAdapter getAdapter() {
        // Each call replaces the stored adapter, and notifyDataSetChange only feeds the latest
        // one, so getAdapter must be called first.
        adapter = new ArticleCommentLookDelegateAdapter(mView.getViewContext(), this);
        return adapter;
    }

    @Override
    public void onClick(View view) {
        lookAllComment();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void notifyDataSetChange(ArrayList<CommentBean> commentList) {
        adapter.setCommentData(commentList);
        adapter.notifyDataSetChanged();
    }
}
