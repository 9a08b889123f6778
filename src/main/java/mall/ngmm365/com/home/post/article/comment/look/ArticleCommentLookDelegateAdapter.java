/*
 * Supplies one footer row under an article's comments that links to the full list. The presenter
 * creates it with its own click listener and later hands it the comment list, and each bind
 * recomputes the row from that list's size.
 */
package mall.ngmm365.com.home.post.article.comment.look;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.CommentBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class ArticleCommentLookDelegateAdapter extends DelegateAdapter.Adapter<ArticleCommentLookViewHolder> {


    private ArrayList<CommentBean> commentData;
    private Context mContext;
    private View.OnClickListener listener;

    public ArticleCommentLookDelegateAdapter(Context context, View.OnClickListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return getLayoutHelper();
    }

    @Override
    public ArticleCommentLookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.home_item_article_comment_look, parent, false);
        return new ArticleCommentLookViewHolder(rootView, listener);
    }

    @Override
    public void onBindViewHolder(ArticleCommentLookViewHolder holder, int position) {
        // Example: 8 comments show the link labelled with 8, while 5 or fewer hide it.
        final int commentCount = CollectionUtils.size(commentData);
        holder.setHasMore(commentCount > 5);
        holder.setLookMoreCount(commentCount);
    }

    /**
     * There is always exactly one row whatever the comment count, and the list only drives that
     * row's content.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Each call builds a new LinearLayoutHelper, and onCreateLayoutHelper relies on it.
     */
    public LayoutHelper getLayoutHelper() {
        return new LinearLayoutHelper();
    }


    public void setCommentData(ArrayList<CommentBean> articleCommentList) {
        this.commentData = articleCommentList;
    }
}
