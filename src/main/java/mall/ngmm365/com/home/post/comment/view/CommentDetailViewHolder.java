/*
 * Binds one comment row in a RecyclerView: author name and avatar, time, expandable comment text,
 * reply text, like count and icon, tag badges and a bottom divider. The adapter fills the views
 * through the setters and then calls initListener with the row's position, a CommentListener and
 * the section type. Clicks and the like animation later read these fields to pick the listener
 * callback: a type value of 0 routes to the hot-comment callbacks and 1 to the new-comment ones.
 * likeNumber keeps the last count shown so the animation can raise it locally before the listener
 * is told.
 */
package mall.ngmm365.com.home.post.comment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.ExpandableTextView;
import com.dorrotor.base_lib.widget.thumbup.ThumbUpSmall;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import mall.ngmm365.com.home.post.comment.listener.CommentListener;
import mall.ngmm365.com.home.post.comment.model.CommentType;

public class CommentDetailViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, ExpandableTextView.BeforeClickListener {

    /**
     * Set by initListener and read on each click, so they reflect the most recent bind of this
     * reused holder.
     */
    public CommentListener likeListener;
    public int position;
    public CommentType commentType;

    private LinearLayout llLikeContainer;
    private LinearLayout llReplyContainer;
    private TextView tvLikeAmount;
    private TextView tvLikeAmount1;
    private TextView tvUserName;
    private TextView tvUserTime;
    private ExpandableTextView etComment;
    private EmojiconTextView etReply;
    private ImageView ivUserHead;
    private ImageView ivLikeIcon;
    private ImageView ivTalentTag;
    private TextView tvAuthorTag;
    private View lineBottom;
    private ThumbUpSmall thumbUpSmall;

    /**
     * Last count passed to setCommentLikeAmount. The thumb-up start callback adds one to it for
     * the immediate on-screen update.
     */
    long likeNumber;

    /**
     * Stored by showTalentTag and showAuthorTag so setUserName can size the name to the badges
     * that are showing.
     */
    private boolean isShowTalentTag;
    private boolean isShowAuthorTag;

    public CommentDetailViewHolder(View itemView) {
        super(itemView);

        initView();
    }

    private void initView() {
        llLikeContainer = itemView.findViewById(R.id.ll_like_container);
        llReplyContainer = itemView.findViewById(R.id.ll_reply_container);
        tvLikeAmount = itemView.findViewById(R.id.tv_like_amount);
        tvUserName = itemView.findViewById(R.id.tv_user_name);
        tvUserTime = itemView.findViewById(R.id.tv_user_time);
        etComment = itemView.findViewById(R.id.etv_comment);
        etReply = itemView.findViewById(R.id.etv_reply);
        ivUserHead = itemView.findViewById(R.id.iv_user_head);
        ivLikeIcon = itemView.findViewById(R.id.iv_like_icon);
        ivTalentTag = itemView.findViewById(R.id.iv_talent_tag);
        tvAuthorTag = itemView.findViewById(R.id.tv_author_tag);
        lineBottom = itemView.findViewById(R.id.line_bottom);
    }

    /**
     * Must run before any click, because the handlers below call likeListener and
     * commentType.toValue().
     */
    public void initListener(int position, CommentListener listener, CommentType commentType) {
        this.position = position;
        likeListener = listener;
        this.commentType = commentType;
        llLikeContainer.setOnClickListener(this);
        llReplyContainer.setOnClickListener(this);
        etComment.setBeforeClickListener(this);
        ivUserHead.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
    }

    public void showSplitBottom(boolean showSplitBottom) {
        if (showSplitBottom) {
            lineBottom.setVisibility(View.VISIBLE);
        } else {
            lineBottom.setVisibility(View.GONE);
        }
    }

    public void setCommentLikeAmount(long likeAmount) {
        likeNumber = likeAmount;
        // A count of zero shows a fixed text label at 12sp instead of a digit. Any other count is
        // formatted by formatNumToWanType and shown at 14sp. The value is stored first so the like
        // animation increments from it; for example, 41 becomes 42 on the next like.
        if (likeAmount == 0) {
            tvLikeAmount.setText("赞");
            tvLikeAmount.setTextSize(12);
        } else {
            tvLikeAmount.setText(NumberFormatterUtils.formatNumToWanType(likeAmount));
            tvLikeAmount.setTextSize(14);
        }
    }

    public void setLikeNumColor(int colorId){
        tvLikeAmount.setTextColor(tvLikeAmount.getContext().getResources().getColor(colorId));
    }

    public void setLikeStatus(boolean isLike) {
        // The icon's selected flag marks it as liked. The count text switches between two colour
        // resources to match.
        if (isLike) {
            ivLikeIcon.setSelected(true);
            tvLikeAmount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_FF2266));
        } else {
            ivLikeIcon.setSelected(false);
            tvLikeAmount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_black999));
        }
    }

    public void setUserTime(String time) {
        tvUserTime.setText(StringUtils.notNullToString(time));
    }

    public ExpandableTextView getEtComment() {
        return etComment;
    }

    public ImageView getIvUserHead() {
        return ivUserHead;
    }

    public void setReply(String reply) {
        etReply.setText(reply);
    }

    @Override
    public void onClick(View v) {
        // A like tap only starts the animation. The count update and the listener call happen in
        // the ThumbUpSmall callbacks.
        if (v.getId() == R.id.ll_like_container) {
            showPostLikeSmallAnim();
        } else if (v.getId() == R.id.ll_reply_container) {
            NLog.d("H5TextVH position = " + position);
            // Any type value other than 0 or 1 leaves the click with no listener call.
            if (commentType.toValue() == 0){
                likeListener.replyCommentFromHotComment(position);
            }else if (commentType.toValue() == 1){
                likeListener.replyCommentFromNewComment(position);
            }

        } else if (v.getId() == R.id.iv_user_head || v.getId() == R.id.tv_user_name) {
            if (commentType.toValue() == 0){
                likeListener.openPersonPageFromHotComment(position);
            }else if (commentType.toValue() == 1){
                likeListener.openPersonPageFromNewComment(position);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showPostLikeSmallAnim() {
        // The ThumbUpSmall helper is created once per holder and kept across rebinds. Its
        // callbacks read position, commentType and likeNumber from the holder at call time, so
        // they follow the latest bind rather than the first.
        if (thumbUpSmall == null) {
            thumbUpSmall = new ThumbUpSmall(ivLikeIcon, new ThumbUpSmall.CallBack() {
                @Override
                public void onThumbUpFinish() {
                    if (commentType.toValue() == 0){
                            likeListener.addHotCommentLike(position);
                    }else if (commentType.toValue() == 1){
                            likeListener.addNewCommentLike(position);
                    }

                }

                @Override
                public void onThumbUpStart(boolean isLike) {
                    // Only a start that reports a like raises the shown count by one.
                    // onThumbUpFinish calls the listener in either case.
                    if (isLike) {
                        setCommentLikeAmount(likeNumber + 1);
                    }
                }
            });
        }
        thumbUpSmall.showPostLikeSmallAnim();
    }

    public void showReply(boolean isShow) {
        if (isShow) {
            etReply.setVisibility(View.VISIBLE);
        } else {
            etReply.setVisibility(View.GONE);
        }
    }

    public void showLikeAmount(boolean isShoLikeAmount) {
        if (isShoLikeAmount) {
            tvLikeAmount.setVisibility(View.VISIBLE);
        } else {
            tvLikeAmount.setVisibility(View.GONE);
        }
    }

    public void showLikeStatus(boolean isLike) {
        if (isLike) {
            ivLikeIcon.setSelected(true);
            tvLikeAmount.setTextColor(tvLikeAmount.getContext().getResources().getColor(R.color.home_black999));
        } else {
            ivLikeIcon.setSelected(false);
            tvLikeAmount.setTextColor(tvLikeAmount.getContext().getResources().getColor(R.color.home_black999));
        }
    }

    /**
     * Callback from ExpandableTextView's BeforeClickListener. It uses the same type routing as the
     * reply button, so touching the comment text opens a reply for this row.
     */
    @Override
    public void clickExpandText() {
        if (commentType.toValue() == 0){
            likeListener.replyCommentFromHotComment(position);
        }else if (commentType.toValue() == 1){
            likeListener.replyCommentFromNewComment(position);
        }
    }

    public void showTalentTag(boolean isShowTalentTag) {
        this.isShowTalentTag = isShowTalentTag;
        if (isShowTalentTag) {
            ivTalentTag.setVisibility(View.VISIBLE);
        } else {
            ivTalentTag.setVisibility(View.GONE);
        }
    }

    public void showAuthorTag(boolean isShowAuthorTag) {
        this.isShowAuthorTag = isShowAuthorTag;
        if (isShowAuthorTag) {
            tvAuthorTag.setVisibility(View.VISIBLE);
        } else {
            tvAuthorTag.setVisibility(View.GONE);
        }
    }

    public void setUserName(String userName) {
        // The name's maximum width shrinks as badges take up space: 6 ems with both badges, 8 with
        // one, and 10 with none. Call showTalentTag and showAuthorTag first; otherwise the
        // previous bind's flags are used.
        if (isShowTalentTag && isShowAuthorTag) {
            tvUserName.setMaxEms(6);
        } else if (!isShowTalentTag && !isShowAuthorTag) {
            tvUserName.setMaxEms(10);
        } else {
            tvUserName.setMaxEms(8);
        }
        tvUserName.setText(StringUtils.notNullToString(userName));
    }
}
