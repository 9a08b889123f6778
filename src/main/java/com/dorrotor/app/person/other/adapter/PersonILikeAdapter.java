/*
 * Binds a caller-owned list of PostItemBean posts into article cards for a vlayout
 * DelegateAdapter, laid out by the StaggeredGridLayoutHelper the caller supplies. onBindViewHolder
 * fills each card's text, author and like count, and loads the avatar and cover with Glide. Before
 * the cover loads, handlerImageInfo sizes it from the image's own width and height, using the same
 * helper's gap and paddings. The like icon is always drawn selected. The list field is the
 * caller's own object, so reLoad removing an entry changes the caller's list too.
 */
package com.dorrotor.app.person.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.app.person.other.Interface.PersonZanAuthorClickListener;
import com.dorrotor.app.person.other.Interface.PersonZanLikeClickListener;
import com.dorrotor.app.person.other.viewholder.PersonILikeViewHolder;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.PictureUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.glide.NicoRequestOptions;
import com.dorrotor.base_lib.utils.glide.transform.RoundedCornersTransformation;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;

public class PersonILikeAdapter extends DelegateAdapter.Adapter<PersonILikeViewHolder> {

    private final StaggeredGridLayoutHelper layoutHelper;
    /**
     * Template for each item's layout params; every bind wraps it in a new
     * VirtualLayoutManager.LayoutParams, so items never share one params object.
     */
    private final RecyclerView.LayoutParams layoutParams;
    public final Context context;
    /**
     * The very list passed in, not a copy; getItemCount reads its size, so it must not be null.
     */
    private final ArrayList<PostItemBean> articles;
    private final PersonZanLikeClickListener likeClickListener;
    private final PersonZanAuthorClickListener authorClickListener;

    public PersonILikeAdapter(Context context,
                              StaggeredGridLayoutHelper layoutHelper,
                              ArrayList<PostItemBean> articles,
                              PersonZanLikeClickListener likeClickListener,
                              PersonZanAuthorClickListener authorClickListener) {
        // Default item params: full width, height wrapping the content.
        this(context, layoutHelper, new VirtualLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT), articles, likeClickListener, authorClickListener);
    }

    public PersonILikeAdapter(Context context,
                              StaggeredGridLayoutHelper layoutHelper,
                              RecyclerView.LayoutParams layoutParams,
                              ArrayList<PostItemBean> articles,
                              PersonZanLikeClickListener likeClickListener,
                              PersonZanAuthorClickListener authorClickListener) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
        this.articles = articles;
        this.likeClickListener = likeClickListener;
        this.authorClickListener = authorClickListener;
    }

    @NonNull
    @Override
    public PersonILikeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the RecyclerView adds the view itself.
        return new PersonILikeViewHolder(LayoutInflater.from(context).inflate(R.layout.person_layout_item_article, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the caller's helper rather than a new one, so gap and paddings set on it also
        // feed the cover-height math in handlerImageInfo.
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonILikeViewHolder holder, int position) {
        if (articles == null || articles.size() == 0) {
            return;
        }

        PostItemBean articleItemBean = articles.get(position);

        // A null entry still counts as a slot in getItemCount; its card is hidden instead of being
        // bound.
        if (articleItemBean == null) {
            holder.llContainer.setVisibility(View.GONE);
            return;
        }

        holder.llContainer.setVisibility(View.VISIBLE);
        // position is the index at bind time; reLoad redraws every row, so indices handed out
        // after a removal are fresh.
        holder.initLikeClickListener(likeClickListener, articleItemBean, position);
        holder.initAuthorClickListener(authorClickListener, articleItemBean.getAuthorId());

        //设置标题
        if (articleItemBean.getTitle() != null && articleItemBean.getTitle().length() > 0) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.setTitle(articleItemBean.getTitle());
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }

        //设置内容文本
        if (articleItemBean.getIntroduction() != null && articleItemBean.getIntroduction().length() > 0) {
            holder.tvArticle.setVisibility(View.VISIBLE);
            holder.setDesc(articleItemBean.getIntroduction());

            // The description gets 2 lines under a title and 3 when there is no title.
            if (articleItemBean.getTitle() != null && articleItemBean.getTitle().length() != 0) {
                holder.tvArticle.setMaxLines(2);
            } else {
                holder.tvArticle.setMaxLines(3);
            }
        } else {
            holder.tvArticle.setVisibility(View.GONE);
        }

        //点赞图标固定为选中状态
        holder.ivLike.setBackground(ContextCompat.getDrawable(context, R.drawable.base_like_selected));
        holder.setAuthorName(articleItemBean.getAuthorName());
        // The count goes through NumberFormatterUtils.formatNumToWanType rather than being shown
        // raw.
        holder.setZanAmount(NumberFormatterUtils.formatNumToWanType(articleItemBean.getLikeNum()));

        // Glide.with rejects a destroyed activity, so both image loads are skipped when
        // ActivityUtils.isDestroy reports the context gone.
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context)
                    .load(articleItemBean.getAuthorAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.base_icon_head)
                            .centerCrop()
                    )
                    .into(holder.getIvHeadIcon());
        }

        // Sets the cover's height before the request, so the card reserves its space before the
        // bitmap arrives.
        handlerImageInfo(holder, articleItemBean.getImage());
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context)
                    .load(articleItemBean.getImage())
                    .apply(new NicoRequestOptions()
                            .getNormalOptions(context)
                            .getRectangleCorner(8, 0, RoundedCornersTransformation.CornerType.TOP)
                            .build())
                    .into(holder.getPic());
        }
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
        holder.showIsRichArticle(articleItemBean.isIsLight());

        //图片Item项的点击事件
        holder.itemView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // The listener captures the bean bound here, so a click opens that post by its
                // postId.
                ARouterEx.Home.skipToArticlePage(articleItemBean.getPostId()).navigation(context);
            }
        });
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    //获取图片真实的宽高
    private void handlerImageInfo(PersonILikeViewHolder holder, String url) {
        // Gives the image's width and height; null or a non-positive side leaves the cover's
        // current params as they are.
        int[] widthHeight = PictureUtils.handlerImageInfo(url);

        int itemWidth = 0;
        int itemHeight = 0;

        if (null != widthHeight && widthHeight[0] > 0 && widthHeight[1] > 0) {

            // Example: screen 1080, hGap 10, paddings 16 and 16 give intervalWidth 42 and
            // itemWidth 1080 - 42 - 8 = 1030; for a 515x800 image, scale is 1030 / 2 / 515 = 1.0,
            // so the cover is 800 pixels high.
            int intervalWidth = layoutHelper.getHGap() + layoutHelper.getPaddingLeft() + layoutHelper.getPaddingRight();
            itemWidth = (ScreenUtils.getScreenWidth(context) - intervalWidth - 8);
            float scale = itemWidth * 1.0f / 2 / widthHeight[0];
            itemHeight = (int) (scale * widthHeight[1]);

            // The cast expects the cover's parent to be a LinearLayout; the width stays full and
            // only the height takes the scaled value.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.getPic().getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = itemHeight;
            holder.getPic().setLayoutParams(layoutParams);
        }
    }

    public void reLoad(int position) {
        // Removes by index from the shared list, then redraws all rows so later items take their
        // new positions; position must lie within the list.
        articles.remove(position);
        notifyDataSetChanged();
    }
}
