/*
 * Binds one card in a list of the user's own posts. The constructor finds the card's views and
 * makes the whole card report taps with its adapter position, and the setters fill text and
 * visibility. The author and like areas share this holder's onClick, which dispatches on view id.
 * The two init methods must run during binding, because they attach those handlers and store the
 * post and position used on a like tap. The author callback carries no id, so its listener must
 * already know whose page to open.
 */
package com.dorrotor.app.person.other.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.person.other.Interface.PersonAuthorClickListener;
import com.dorrotor.app.person.other.Interface.PersonIPublishItemClickListener;
import com.dorrotor.app.person.other.Interface.PersonLikeClickListener;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class PersonIPublishViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public LinearLayout llContainer;
    public ImageView ivLike;
    public ImageView ivPhoto;
    public EmojiconTextView tvTitle;
    public EmojiconTextView tvArticle;
    public EmojiconTextView tvName;
    public CircleImageView civImage;
    public LinearLayout llIsArticle;

    /**
     * Public for direct assignment by the adapter. If null, whole-card taps are only tracked.
     */
    public PersonIPublishItemClickListener personIPublishItemClickListener;

    /**
     * Set by initLikeClickListener and replaced on each bind, so a like tap uses the item most
     * recently bound here.
     */
    private PostItemBean articleMyPostBean;
    private PersonAuthorClickListener authorClickListener;
    private PersonLikeClickListener likeClickListener;

    private LinearLayout llAuthor;
    private LinearLayout llLike;
    public TextView tvLikeNum;
    private int position;

    public PersonIPublishViewHolder(View itemView) {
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

        // Reads the position at tap time, so it stays current after the list shifts, unlike the
        // position stored for likes.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personIPublishItemClickListener != null) {
                    personIPublishItemClickListener.onItemClick(v, getAdapterPosition());
                }
                // Analytics tracking runs after any dispatch, with or without a listener.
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
     * GONE collapses the title's space when hidden.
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
     * INVISIBLE keeps the badge's space so cards keep the same layout with or without it.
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
        // The author and like areas are the only views that register this holder, so these two ids
        // are the cases.
        int i = v.getId();
        if (i == R.id.ll_item_person_article_author) {
            // Takes no argument, unlike the liked-posts holder, because every card here has the
            // same author.
            authorClickListener.goAuthorMirror();

        } else if (i == R.id.ll_item_person_article_like) {
            // Hands over the post and position saved by the latest initLikeClickListener call.
            likeClickListener.likeClick(articleMyPostBean, position);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 初始化点赞按钮点击事件
     */
    public void initLikeClickListener(PersonLikeClickListener listener, final PostItemBean articleMyPostBean, int position) {
        // Saves the data before attaching the listener, so a tap always finds it set.
        likeClickListener = listener;
        this.articleMyPostBean = articleMyPostBean;
        this.position = position;
        llLike.setOnClickListener(this);
    }

    /**
     * 初始化跳转作者主页事件
     */
    public void initAuthorClickListener(PersonAuthorClickListener listener) {
        // Only the listener is stored; no author data is needed for this card.
        authorClickListener = listener;
        llAuthor.setOnClickListener(this);
    }

}
