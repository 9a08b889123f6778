/*
 * Shows one row in a vlayout list with up to three liker avatars and a like count label. The
 * presenter feeds it through setLikeDatas and setLikeAmount and then sends the notify call itself.
 * getItemCount reports one row when the list has entries and zero when it is null or empty.
 * Binding loads each avatar with Glide, using options built once in the constructor. It also sets
 * each slot and its talent badge through the view holder. Clicks on the count and the avatars go
 * to the listener given at construction.
 */
package mall.dorrotor.com.home.post.article.like.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.bean.LikeItemBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.dorrotor.com.home.post.article.like.view.ArticleLikeViewHolder;

public class ArticleLikeDelegateAdapter extends DelegateAdapter.Adapter<ArticleLikeViewHolder> {

    private Context mContext;
    private View.OnClickListener clickListener;

    private ArrayList<LikeItemBean> likeData;

    private final RequestOptions options;

    /**
     * Boxed, so null means no count has been set yet. While it is null, onBindViewHolder leaves
     * the count text as it was.
     */
    private Long likeAmount = null;

    public ArticleLikeDelegateAdapter(Context context, View.OnClickListener listener) {
        this.mContext = context;
        this.clickListener = listener;
        // Built once here and reused for every avatar load in onBindViewHolder.
        this.options = GlideHelper.getAvatatOptions(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear helper, because the adapter only ever has one row to lay out.
        return getLikeLayoutHelper();
    }

    @Override
    public ArticleLikeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it; RecyclerView attaches the holder's view
        // itself.
        View mVIew = LayoutInflater.from(mContext).inflate(R.layout.home_item_article_like, parent, false);
        return new ArticleLikeViewHolder(mVIew, clickListener);
    }

    @Override
    public void onBindViewHolder(ArticleLikeViewHolder holder, int position) {
        // Guards null or empty data, which is also the case where getItemCount returns 0.
        if (likeData == null || likeData.size() == 0) {
            return;
        }

        // Hides all three avatar images first, so each size branch below starts from the same
        // state before it sets visibility again.
        holder.init();

        int size = CollectionUtils.size(likeData);

        //左右模式开始进行显示，最多显示三个用户的头像
        if (size == 1) {
            LikeItemBean item1 =  likeData.get(0);
            holder.showIvLikeHead1(true);
            holder.showIvLikeHead2(false);
            holder.showIvLikeHead3(false);

            //如果用于你已经销毁了，那么就不再进行加载，不然会抛出异常
            if (!ActivityUtils.isDestroy(mContext)){
                Glide.with(mContext).load(item1.getUserAvatar()).apply(options).into(holder.getIvLikeHead1());
            }

            holder.showHead1Talent(item1.isTalent());
        } else if (size == 2) {
            LikeItemBean item1 =  likeData.get(0);
            LikeItemBean item2 =  likeData.get(1);

            holder.showIvLikeHead1(true);
            holder.showIvLikeHead2(true);
            holder.showIvLikeHead3(false);

            if (!ActivityUtils.isDestroy(mContext)){
                Glide.with(mContext).load(item1.getUserAvatar()).apply(options).into(holder.getIvLikeHead1());
                Glide.with(mContext).load(item2.getUserAvatar()).apply(options).into(holder.getIvLikeHead2());
            }

            holder.showHead1Talent(item1.isTalent());
            holder.showHead2Talent(item2.isTalent());
        } else if (size >= 3) {
            LikeItemBean item1 =  likeData.get(0);
            LikeItemBean item2 =  likeData.get(1);
            LikeItemBean item3 =  likeData.get(2);

            holder.showIvLikeHead1(true);
            holder.showIvLikeHead2(true);
            holder.showIvLikeHead3(true);

            if (!ActivityUtils.isDestroy(mContext)){
                Glide.with(mContext).load(likeData.get(0).getUserAvatar()).apply(options).into(holder.getIvLikeHead1());
                Glide.with(mContext).load(likeData.get(1).getUserAvatar()).apply(options).into(holder.getIvLikeHead2());
                Glide.with(mContext).load(likeData.get(2).getUserAvatar()).apply(options).into(holder.getIvLikeHead3());
            }
            holder.showHead1Talent(item1.isTalent());
            holder.showHead2Talent(item2.isTalent());
            holder.showHead3Talent(item3.isTalent());
        }

        //显示点赞的数量
        if (likeAmount != null) {
            // The label is the formatted likeAmount with the suffix appended. It changes only
            // after setLikeAmount and a notify call from the caller.
            holder.setLikeNum(NumberFormatterUtils.formatNumToWanType(likeAmount) + "人已赞");
        }
    }

    @Override
    public int getItemCount() {
        // At most one row, whatever the list length.
        return !CollectionUtils.isEmpty(likeData) ? 1 : 0;
    }

    private LayoutHelper getLikeLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    /**
     * Stores the list reference as is. The caller must send a notify call afterwards for the row
     * to redraw.
     */
    public void setLikeDatas(ArrayList<LikeItemBean> datas) {
        this.likeData = datas;
    }

    /**
     * The long is boxed into the field, so the count stays non-null from here on.
     */
    public void setLikeAmount(long likeAmount) {
        this.likeAmount = likeAmount;
    }
}
