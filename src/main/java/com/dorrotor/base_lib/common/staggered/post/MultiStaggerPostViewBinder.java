/*
 * Fills one staggered post card from its bean. It sets the cover width to the column width given
 * at construction, loads or clears the cover with Glide, writes the title, author and like count,
 * and toggles the like icon and the two badges. It then wires three taps to the listener. Views
 * come through BaseHolder, which keeps each one it finds by id.
 */
package com.dorrotor.base_lib.common.staggered.post;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.ralvavan.nicobox.R;

/**
 * A post card of the staggered feed: cover, title, author and likes; column width from the feed.
 */
public class MultiStaggerPostViewBinder extends BaseViewBinder<MultiStaggerPostBean, IPostStaggerListener> {

    private final int itemWidth;
    private final int fromType;

    public MultiStaggerPostViewBinder(Context context, MultiStaggerPostBean bean, IPostStaggerListener listener, int itemWidth, int fromType) {
        super(context, bean, listener);
        this.itemWidth = itemWidth;
        this.fromType = fromType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_component_multi_stagger_post;
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
        ImageView ivPic = holder.findViewById(R.id.iv_pic);
        // Only the width changes: the height stays as the layout sets it, and reusing the existing
        // params keeps their other fields.
        ViewGroup.LayoutParams params = ivPic.getLayoutParams();
        params.width = itemWidth;
        ivPic.setLayoutParams(params);
        if (!TextUtils.isEmpty(bean.getPostCoverPic())) {
            Glide.with(context).load(bean.getPostCoverPic()).into(ivPic);
        } else {
            // Cancelling the Glide request before clearing the drawable stops a load begun for
            // this view's previous bean from finishing later and showing the wrong cover on a
            // recycled card.
            Glide.with(context).clear(ivPic);
            ivPic.setImageDrawable(null);
        }
        // A null or empty title falls back to the introduction, which may itself be empty.
        String title = TextUtils.isEmpty(bean.getPostTitle()) ? bean.getPostIntroduction() : bean.getPostTitle();
        ((TextView) holder.findViewById(R.id.tv_title)).setText(title);
        ((TextView) holder.findViewById(R.id.tv_author_name)).setText(bean.getAuthorName());
        ((TextView) holder.findViewById(R.id.tv_zan_count)).setText(bean.getLikeNum() > 0 ? String.valueOf(bean.getLikeNum()) : "赞");
        holder.findViewById(R.id.iv_zan).setSelected(bean.isLike());
        holder.findViewById(R.id.tv_light).setVisibility(bean.isLight() ? View.VISIBLE : View.GONE);
        holder.findViewById(R.id.iv_goods).setVisibility(bean.isGoods() ? View.VISIBLE : View.GONE);
        // With no listener the method returns before any click handler is set.
        if (listener == null) {
            return;
        }
        holder.itemView.setOnClickListener(v -> listener.openArticlePage(bean));
        holder.findViewById(R.id.ll_zan_container).setOnClickListener(v -> listener.likeArticle(bean));
        holder.findViewById(R.id.ll_person_container).setOnClickListener(v -> listener.openPersonPage(bean));
    }
}
