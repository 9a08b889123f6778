/*
 * Shows exactly one row that summarises the post being commented on: its title and its cover
 * image. The post bean is fixed when the adapter is built, and it is read again at every bind.
 * Taps are handled by the CommentListener, which is handed to the view holder on each bind. The
 * cover is loaded with Glide, using the shared normal options with only the top corners rounded.
 */
package mall.ngmm365.com.home.post.comment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.NgmmSpanUtil;
import com.dorrotor.base_lib.utils.glide.NicoRequestOptions;
import com.dorrotor.base_lib.utils.glide.transform.RoundedCornersTransformation;
import com.ralvavan.nicobox.R;

import java.util.Random;

import mall.ngmm365.com.home.post.comment.listener.CommentListener;
import mall.ngmm365.com.home.post.comment.view.CommentArticleViewHolder;

public class CommentArticleDelegateAdapter extends DelegateAdapter.Adapter<CommentArticleViewHolder>{
    private Context mContext;
    private CommentListener listener;
    /**
     * Must not be null, because onBindViewHolder reads its title and image without a check.
     */
    private PostDetailBean articleDetailBean;

    public CommentArticleDelegateAdapter(Context mContext, CommentListener commentListener, PostDetailBean articleDetailBean) {
        this.mContext = mContext;
        this.listener = commentListener;
        this.articleDetailBean = articleDetailBean;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LayoutHelper layoutHelper = getLayoutHelper();
        return layoutHelper;
    }

    @Override
    public CommentArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.home_item_comment_article, parent, false);
        CommentArticleViewHolder commentArticleViewHolder = new CommentArticleViewHolder(itemView);
        return commentArticleViewHolder;
    }

    @Override
    public void onBindViewHolder(CommentArticleViewHolder holder, int position) {
        String title = articleDetailBean.getTitle();
        // When the title is null or empty, text built by NgmmSpanUtil from the whole bean is shown
        // instead.
        if (TextUtils.isEmpty(title)){
            holder.setArticleTitle(NgmmSpanUtil.formatStringFromIdToNameByPostDetailBean(articleDetailBean));
        }else {
            holder.setArticleTitle(title);
        }

        // The listener is attached again on each bind, because a recycled holder may be bound more
        // than once.
        holder.initListener(listener);
        bindArticleIcon(holder);
    }

    private void bindArticleIcon(CommentArticleViewHolder viewHolder) {
        int[] coverRules = mContext.getResources().getIntArray(R.array.home_staggeredIconRule);
        new Random().nextInt(coverRules.length);

        // Skips the Glide load when the context is already destroyed, because Glide refuses to
        // start a load for a destroyed activity.
        if (!ActivityUtils.isDestroy(mContext)){
            // getRectangleCorner is called with 8 and 0 and CornerType.TOP, so the rounding
            // applies only to the top edge of the cover.
            Glide.with(mContext).load(articleDetailBean.getImage())
                    .apply(new NicoRequestOptions()
                            .getNormalOptions(mContext)
                            .getRectangleCorner(8, 0, RoundedCornersTransformation.CornerType.TOP)
                            .build())
                    .into(viewHolder.getArticleIcon());
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the bean holds.
        return 1;
    }

    private LayoutHelper getLayoutHelper() {
        //线性布局
        LayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

}
