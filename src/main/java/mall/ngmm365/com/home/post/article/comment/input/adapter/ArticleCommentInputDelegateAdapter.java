/*
 * Supplies the single comment-input row of a vlayout page. It inflates the row layout and hands
 * the ArticleCommentListener to the row's holder. On bind it loads the current user's avatar with
 * Glide and shows the talent tag from the held UserInfo. The UserInfo starts empty and is replaced
 * through setUserBean, which does not refresh the row itself, so callers notify item 0 afterwards.
 */
package mall.ngmm365.com.home.post.article.comment.input.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import mall.ngmm365.com.home.post.article.comment.input.listener.ArticleCommentListener;
import mall.ngmm365.com.home.post.article.comment.input.view.ArticleCommentInputViewHolder;

public class ArticleCommentInputDelegateAdapter extends DelegateAdapter.Adapter<ArticleCommentInputViewHolder> {

    private Context mContext;
    private UserInfo userInfo = new UserInfo();
    private ArticleCommentListener commentListener;
    /**
     * The avatar request options are built once in the constructor and reused on every bind.
     */
    private final RequestOptions options;

    public ArticleCommentInputDelegateAdapter(Context context, ArticleCommentListener commentListener) {
        this.mContext = context;
        this.commentListener = commentListener;
        options = GlideHelper.getAvatatOptions(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return getLayoutHelper();
    }

    @Override
    public ArticleCommentInputViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_article_comment_input, viewGroup, false);
        return new ArticleCommentInputViewHolder(view, commentListener);
    }

    @Override
    public void onBindViewHolder(ArticleCommentInputViewHolder viewHolder, int i) {
        //头像
        if(!ActivityUtils.isDestroy(mContext)){
            Glide.with(mContext).load(userInfo.getUserAvatar()).apply(options).into(viewHolder.getIvAuthorHead());
        }
        viewHolder.showTalentTag(userInfo.isTalent());
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, so position 0 is the only one to refresh.
        return 1;
    }

    private LayoutHelper getLayoutHelper() {
        // Each call returns a fresh LinearLayoutHelper.
        return new LinearLayoutHelper();
    }

    public void setUserBean(UserInfo bean) {
        this.userInfo = bean;
    }

}
