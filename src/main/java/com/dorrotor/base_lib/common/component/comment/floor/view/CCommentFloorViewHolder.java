/*
 * Binds one CCommentFloorBean to a comment row and passes its taps to a CCommentFloorListener. The
 * two-argument constructor looks up every child view and wires the click handlers once. init then
 * runs on every bind: it stores the bean and resets each visible part, so a recycled row shows
 * nothing from its previous item. Reply, avatar and like taps first go through
 * GuestEngine.pretreatmentMethod. The like handler updates the bean and the row itself before
 * notifying the listener, while the other handlers only forward the current bean or its user id.
 */
package com.dorrotor.base_lib.common.component.comment.floor.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.common.component.comment.floor.bean.CCommentFloorBean;
import com.dorrotor.base_lib.common.component.comment.floor.bean.CReplyCommentBean;
import com.dorrotor.base_lib.common.component.comment.floor.listener.CCommentFloorListener;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.ExpandableTextView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Registers itself with etvComment, so a tap on the expandable text arrives in clickExpandText.
 */
public class CCommentFloorViewHolder extends RecyclerView.ViewHolder implements ExpandableTextView.BeforeClickListener {
    public ExpandableTextView etvComment;
    public EmojiconTextView etvReply;
    private ImageView ivCommentLikeIcon;
    private LinearLayout llLikeArea;
    private LinearLayout llReplyContainer;
    private ImageView ivReplyComment;
    private TextView tvSubscriptionTag;
    private LinearLayout llAllContainer;
    private TextView tvUserName;
    private TextView tvUserTime;
    private TextView tvCommentLikeAmount;
    private ImageView ivUserHead;
    private ImageView ivTalentTag;
    private ImageView ivAnnouncement;
    /**
     * The bean from the latest bind. init sets it and every click handler reads it at click time,
     * so a click before the first init would hit a null bean.
     */
    private CCommentFloorBean commentFloorBean;
    private CCommentFloorListener listener;

    /**
     * Only calls super: no views are looked up and no listener is set, so init, the setters and
     * the click paths all need the two-argument constructor.
     */
    public CCommentFloorViewHolder(View itemView) {
        super(itemView);
    }

    public CCommentFloorViewHolder(View itemView, CCommentFloorListener floorListener) {
        super(itemView);
        this.listener = floorListener;
        // initView must run before initListener, because initListener dereferences etvComment and
        // the other views that initView fills.
        initView();
        initListener();
    }

    private void initView() {
        this.etvComment = itemView.findViewById(R.id.etv_comment);
        this.etvReply = itemView.findViewById(R.id.etv_reply);
        ivUserHead = itemView.findViewById(R.id.iv_component_comment_floor_user_head);
        llLikeArea = itemView.findViewById(R.id.ll_comment_like_area);
        ivReplyComment = itemView.findViewById(R.id.iv_comment_reply);
        tvUserName = itemView.findViewById(R.id.tv_user_name);
        tvUserTime = itemView.findViewById(R.id.tv_user_time);
        tvCommentLikeAmount = itemView.findViewById(R.id.tv_comment_like_amount);
        ivCommentLikeIcon = itemView.findViewById(R.id.iv_component_comment_floor_like_icon);
        ivTalentTag = itemView.findViewById(R.id.iv_talent_tag);
        tvSubscriptionTag = itemView.findViewById(R.id.tv_component_subscription_tag);
        llAllContainer = itemView.findViewById(R.id.ll_component_comment_floor_all);
        llReplyContainer = itemView.findViewById(R.id.ll_component_comment_floor_reply_container);
        ivAnnouncement = itemView.findViewById(R.id.iv_component_comment_announcement);
    }

    /**
     * Listeners are attached once per holder, not once per bind. The lambdas read commentFloorBean
     * only when clicked, so they act on whichever bean was bound most recently.
     */
    public void initListener() {
        etvComment.setBeforeClickListener(this);
        // 回复
        RxHelper.clickViews(() -> GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            listener.replyComment(commentFloorBean);
        }, true, null), ivReplyComment);

        // 头像
        RxHelper.clickViews(() -> GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            listener.openPersonPage(commentFloorBean.getUserId());
        }, true, null), ivUserHead);

        // 点赞
        RxHelper.clickViews(() -> GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            doClickLike();
        }, false, null), llLikeArea);
    }

    /**
     * Zero or negative counts show the plain label 赞 instead of a number: 0 shows the label, while
     * any positive count is formatted by NumberFormatterUtils.formatNumToWanType.
     */
    private void setLikeNum(long num) {
        if (num <= 0) {
            tvCommentLikeAmount.setText("赞");
        } else {
            tvCommentLikeAmount.setText(NumberFormatterUtils.formatNumToWanType(num));
        }
    }


    /**
     * Sets both the selected state and the drawable, so each call fully overwrites whatever like
     * icon a recycled row had before.
     */
    public void setLikeStatus(boolean isLiked) {
        if (isLiked) {
            ivCommentLikeIcon.setSelected(true);
            ivCommentLikeIcon.setImageResource(R.drawable.base_icon_like_small_00029_new);
        } else {
            ivCommentLikeIcon.setSelected(false);
            ivCommentLikeIcon.setImageResource(R.drawable.base_icon_like_small_00000_new);
        }
    }

    public void setUserName(String userName) {
        tvUserName.setText(StringUtils.notNullToString(userName));
    }

    public void setUserTime(String userTime) {
        tvUserTime.setText(StringUtils.notNullToString(userTime));
    }

    public ImageView getUserHead() {
        return ivUserHead;
    }

    public void setAnnouncementStyle(boolean shouldShow) {
        if (shouldShow) {
            ivAnnouncement.setVisibility(View.VISIBLE);
        } else {
            ivAnnouncement.setVisibility(View.GONE);
        }
    }

    /**
     * An optimistic toggle driven by the bean's current like flag. For example, likeNum 4 and not
     * liked becomes 5 and liked, the row updates, and then the listener receives that bean. The
     * flag is flipped only after the branch, because the branch must read the old value. The
     * listener is called last so it sees the new count and flag.
     */
    private void doClickLike() {
        if (!commentFloorBean.isLike()) {
            ivCommentLikeIcon.setImageResource(0);
            commentFloorBean.setLikeNum(commentFloorBean.getLikeNum() + 1);
            setLikeNum(commentFloorBean.getLikeNum());
            setLikeStatus(true);
        } else {
            commentFloorBean.setLikeNum(commentFloorBean.getLikeNum() - 1);
            setLikeNum(commentFloorBean.getLikeNum());
            setLikeStatus(false);
        }
        commentFloorBean.setLike(!commentFloorBean.isLike());
        listener.likeComment(commentFloorBean);
    }

    private void showReplyComment(boolean isShow) {
        if (isShow) {
            llReplyContainer.setVisibility(View.VISIBLE);
        } else {
            llReplyContainer.setVisibility(View.GONE);
        }

    }

    private void setReplyComment(String reply) {
        etvReply.setText(StringUtils.notNullToString(reply));
    }

    /**
     * A tap on the expandable comment text opens a reply, going through the same guest check and
     * arguments as the reply icon.
     */
    @Override
    public void clickExpandText() {
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            listener.replyComment(commentFloorBean);
        }, true, null);
    }

    public void showTalentTag(boolean isShow) {
        ivTalentTag.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showSubscriptionTag(boolean isShow) {
        tvSubscriptionTag.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Called on every bind, with viewData passed to etvComment together with the text. Every
     * visibility is set on both branches, and the all-comments container is always hidden here, so
     * any showAllComment(true) call has to come after init.
     */
    public void init(CCommentFloorBean commentFloorBean, ExpandableTextView.ExpandableTextViewData viewData) {
        this.commentFloorBean = commentFloorBean;
        Context context = itemView.getContext();
        CReplyCommentBean replyComment = commentFloorBean.getReplyComment();
        etvComment.setText(commentFloorBean.getComment(), viewData);
        Glide.with(itemView.getContext())
                .load(commentFloorBean.getUserAvatar())
                .apply(GlideHelper.getAvatatOptions(context))
                .into(getUserHead());
        setLikeStatus(commentFloorBean.isLike());
        setUserName(commentFloorBean.getUserName());
        setUserTime(TimeFormatterUtils.getTimeSpanDesc(commentFloorBean.getCreateTime()));
        setAnnouncementStyle(commentFloorBean.isTop());
        showTalentTag(commentFloorBean.isTalent());
        showAllComment(false);
        showSubscriptionTag(commentFloorBean.isBuy());

        setLikeNum(commentFloorBean.getLikeNum());
        // status 2: the reply has been deleted
        if (replyComment != null && replyComment.getStatus() != 2) {
            showReplyComment(true);
            // For any status other than 2, the row shows the name, a colon and the reply text; for
            // example, user name A and comment hi display as "A: hi".
            setReplyComment(replyComment.getUserName() + ": " + replyComment.getComment());
        } else if (replyComment != null && replyComment.getStatus() == 2) {
            showReplyComment(true);
            setReplyComment(replyComment.getUserName() + ": 已删除");
        } else {
            // With no reply object the reply area is hidden, so a recycled row cannot keep showing
            // an earlier item's reply.
            showReplyComment(false);
        }

    }

    public void showAllComment(boolean isShow) {
        llAllContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

}
