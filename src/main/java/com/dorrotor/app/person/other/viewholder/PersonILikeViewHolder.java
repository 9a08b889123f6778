/*
 * Binds one liked-post card. The constructor finds the card's views and makes the whole card
 * report taps with its adapter position, and the setters fill text and visibility. The author
 * block and the like block share this holder's onClick, which dispatches on view id. While
 * binding, the adapter must call initLikeClickListener and initAuthorClickListener. They store the
 * post, position and author id that onClick later passes on, and they attach the click handlers to
 * those two areas.
 */
package com.dorrotor.app.person.other.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.person.other.Interface.PersonILikeItemClickListener;
import com.dorrotor.app.person.other.Interface.PersonZanAuthorClickListener;
import com.dorrotor.app.person.other.Interface.PersonZanLikeClickListener;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class PersonILikeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public LinearLayout llContainer;

    public ImageView ivLike;
    public ImageView ivPhoto;

    public EmojiconTextView tvTitle;
    public EmojiconTextView tvArticle;
    public EmojiconTextView tvName;

    public CircleImageView civImage;

    public LinearLayout llIsArticle;

    /**
     * Public so the adapter can assign it directly. While it is null, whole-card taps are only
     * tracked and not forwarded.
     */
    public PersonILikeItemClickListener personILikeItemClickListener;

    /**
     * Filled by the two init methods, these keep the values from the latest bind, which onClick
     * hands to the listeners.
     */
    private PostItemBean articleItemBean;
    private PersonZanAuthorClickListener authorClickListener;
    private PersonZanLikeClickListener likeClickListener;

    private LinearLayout llAuthor;
    private LinearLayout llLike;
    public TextView tvLikeNum;
    private long authorId;
    private int position;

    public PersonILikeViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        ivLike = itemView.findViewById(R.id.iv_item_person_article_like);
        llAuthor = itemView.findViewById(R.id.ll_item_person_article_author);
        llLike = itemView.findViewById(R.id.ll_item_person_article_like);
        llContainer = itemView.findViewById(R.id.ll_item_person_article_container);
        ivPhoto = itemView.findViewById(R.id.iv_item_person_article_photo);
        tvTitle = itemView.findViewById(R.id.tv_item_person_article_title);
        tvArticle = itemView.findViewById(R.id.tv_item_person_article);
        civImage = itemView.findViewById(R.id.civ_item_person_article_imageview);
        tvName = itemView.findViewById(R.id.tv_item_person_article_name);
        tvLikeNum = itemView.findViewById(R.id.tv_item_person_article_likenum);
        llIsArticle = itemView.findViewById(R.id.ll_item_person_article_isarticle);
        // The card-wide click reads getAdapterPosition at tap time rather than a stored index, so
        // it reflects the item's current place after inserts or removals.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personILikeItemClickListener != null) {
                    personILikeItemClickListener.onItemClick(v, getAdapterPosition());
                }
                // Reports the click to Sensors Data analytics after any dispatch, whether or not a
                // listener was set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setZanAmount(String likeAmount) {
        tvLikeNum.setText(likeAmount);
    }

    public void setTitle(String articleTitle) {
        tvTitle.setText(articleTitle);
    }

    public void setAuthorName(String authorName) {
        tvName.setText(authorName);
    }

    /**
     * GONE removes the title's space from the layout, so the card collapses when there is no
     * title.
     */
    public void showTitle(boolean showTitle) {
        if (showTitle) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    public void setDesc(String desc) {
        tvArticle.setText(desc);
    }

    public ImageView getPic() {
        return ivPhoto;
    }

    public CircleImageView getIvHeadIcon() {
        return civImage;
    }

    /**
     * INVISIBLE, unlike GONE in showTitle, keeps the badge's space, so the card layout does not
     * shift between rich and plain posts.
     */
    public void showIsRichArticle(boolean show) {
        if(show){
            llIsArticle.setVisibility(View.VISIBLE);
        } else {
            llIsArticle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the author and like areas register this holder as their listener, so the id decides
        // which of the two listeners to call.
        int i = v.getId();
        if (i == R.id.ll_item_person_article_author) {
            // authorId is the value passed to the most recent initAuthorClickListener call.
            authorClickListener.goAuthorMirror(authorId);

        } else if (i == R.id.ll_item_person_article_like) {
            // Passes the post and the position captured at bind time, not getAdapterPosition.
            likeClickListener.likeClick(articleItemBean, position);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 初始化点赞按钮点击事件
     */
    public void initLikeClickListener(PersonZanLikeClickListener listener, final PostItemBean articleItemBean, int position) {
        // Stores the post and position before attaching the listener, so a tap finds them set.
        // Calling this on every bind replaces the previous item's data in a recycled holder.
        likeClickListener = listener;
        this.articleItemBean = articleItemBean;
        this.position = position;
        llLike.setOnClickListener(this);
    }

    /**
     * 初始化跳转作者主页事件
     */
    public void initAuthorClickListener(PersonZanAuthorClickListener listener, long articleAuthorId) {
        // Rebinding overwrites authorId, so a recycled card opens the current author's page.
        authorClickListener = listener;
        this.authorId = articleAuthorId;
        llAuthor.setOnClickListener(this);
    }

}
