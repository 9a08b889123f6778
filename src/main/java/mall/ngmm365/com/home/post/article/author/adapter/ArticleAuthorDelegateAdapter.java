package mall.ngmm365.com.home.post.article.author.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import mall.ngmm365.com.home.post.article.author.listener.FollowListener;
import mall.ngmm365.com.home.post.article.author.listener.OpenPersonPageListener;
import mall.ngmm365.com.home.post.article.author.view.ArticleAuthorViewHolder;

/**
 * Single-row vlayout section for the article author. It binds from the PostDetailBean passed to
 * setArticleDetailBean.
 */
public class ArticleAuthorDelegateAdapter extends DelegateAdapter.Adapter<ArticleAuthorViewHolder> {

    private Context mContext;
    private OpenPersonPageListener openListene;
    private FollowListener followListener;
    private RequestOptions options;
    private PostDetailBean articleDetailBean;

    public ArticleAuthorDelegateAdapter(Context context, OpenPersonPageListener openListene, FollowListener followListener) {
        this.mContext = context;
        this.openListene = openListene;
        this.followListener = followListener;
        options = GlideHelper.getAvatatOptions(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return getLayoutHelper();
    }

    private LayoutHelper getLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Must be set before the first bind, because onBindViewHolder reads the bean directly.
     */
    public void setArticleDetailBean(PostDetailBean articleDetailBean) {
        this.articleDetailBean = articleDetailBean;
    }

    //布局文件初始化
    @Override
    public ArticleAuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_article_author,
                parent, false);
        return new ArticleAuthorViewHolder(view, openListene);
    }

    @Override
    public void onBindViewHolder(ArticleAuthorViewHolder holder, int position) {

        // The listener is handed over on every bind, so a recycled holder always forwards follow
        // clicks to this adapter's listener.
        holder.setFollowListener(getFollowListener());

        long authorId = articleDetailBean.getAuthorId();

        // Hidden in the Nicobox app. The own-article check runs second, so it can only hide the
        // button and never show it.
        holder.showFollowButton(!AppUtils.isNicoboxApp(mContext));
        if (LoginUtils.isLogin(mContext) && LoginUtils.getUserId(mContext) == authorId) {
            holder.showFollowButton(false);
        }

        holder.isFollowStyle(articleDetailBean.getFollowStatus());

        String userName = articleDetailBean.getAuthorName();
        String authorIntro = articleDetailBean.getAuthorIntro();
        if (TextUtils.isEmpty(userName)) {
            holder.setAuthorName(mContext.getResources().getString(R.string.home_default_user_name));
        } else {
            holder.setAuthorName(userName);
        }

        // With no intro the row is hidden, but a default text is still set so the view never keeps
        // an old value.
        if (TextUtils.isEmpty(authorIntro)) {
            holder.showAuthorDesc(false);
            holder.setAuthorDesc(mContext.getResources().getString(R.string.home_default_user_desc));
        } else {
            holder.showAuthorDesc(true);
            holder.setAuthorDesc(authorIntro);
        }

        String avatar = articleDetailBean.getAuthorAvatar();
        // Glide refuses to start a load for a destroyed Activity, so the avatar is skipped then.
        if (!ActivityUtils.isDestroy(mContext)) {
            Glide.with(mContext).load(avatar).apply(options).into(holder.getAuthorHead());
        }
        holder.showTalentTag(articleDetailBean.getTalent());

    }

    @Override
    public int getItemCount() {
        // Always exactly one row. The author block has no empty state.
        return 1;
    }

    public FollowListener getFollowListener() {
        return followListener;
    }
}
