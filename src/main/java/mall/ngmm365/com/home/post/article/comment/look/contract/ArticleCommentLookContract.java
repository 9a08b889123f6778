/*
 * Declares the view and presenter roles for the look-all-comments footer; the presenter owns the
 * adapter and calls back into the view to open the detail page.
 */
package mall.ngmm365.com.home.post.article.comment.look.contract;

import com.dorrotor.base_lib.base.BaseContextView;
import com.dorrotor.base_lib.bean.CommentBean;

import java.util.ArrayList;

import mall.ngmm365.com.home.post.article.comment.look.ArticleCommentLookDelegateAdapter;

public interface ArticleCommentLookContract {
    interface View extends BaseContextView {
        void openCommentDetailPage(Boolean isOneComment);
    }


    interface Presenter {
        void lookAllComment();
        ArticleCommentLookDelegateAdapter getAdapter();
        void notifyDataSetChange(ArrayList<CommentBean> commentList);
    }

}
