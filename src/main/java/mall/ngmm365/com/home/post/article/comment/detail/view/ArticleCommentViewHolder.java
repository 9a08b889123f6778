/*
 * Binds one article comment row. The holder looks up its child views once, then callers push data
 * through the setters and wire behaviour through initListener, which stores the row position and
 * the like and reply listeners. A click on the like area plays a thumb-up animation: its start
 * raises the shown count and its end reports the like. A click on the reply area, the expand link
 * of the comment, the avatar or the user name calls the reply listener with the stored position.
 * The tag setters record flags that setUserName reads later, so tags should be set before the
 * name.
 */
package mall.ngmm365.com.home.post.article.comment.detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.widget.ExpandableTextView;
import com.dorrotor.base_lib.widget.thumbup.ThumbUpSmall;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import mall.ngmm365.com.home.post.article.comment.detail.listener.ArticleCommentLikeListener;
import mall.ngmm365.com.home.post.article.comment.detail.listener.ArticleCommentReplyListener;

public class ArticleCommentViewHolder
        extends RecyclerView.ViewHolder
        implements View.OnClickListener, ExpandableTextView.BeforeClickListener {

    //评论内容、评论回复
    public EmojiconTextView etvReply;
    public ExpandableTextView etvComment;
    //评论点赞、回复容器
    private LinearLayout llLikeContainer, llReplyContainer;
    //评论用户头像、用户名字、回复时间
    private ImageView ivUserHead;
    private TextView tvUserName, tvUserTime;
    //评论点赞数、点赞图标
    private ImageView ivLikeIcon;
    private TextView tvCommentLikeAmount;
    //分隔线
    private View lineBottom;
    //文章评论点赞监听
    public ArticleCommentLikeListener likeListener;
    //文章评论回复、跳转个人主页监听
    private ArticleCommentReplyListener replyListener;
    //当前viewHolder所在位置
    public int position;
    //点赞单个动画
    private ThumbUpSmall thumbUpSmall;
    //显示认证标识
    private ImageView ivTalentTag;
    /**
     * Kept so setUserName can narrow the name when the talent icon takes room in the row.
     */
    private boolean isShowTalentTag;
    //显示作者标识
    private TextView tvAuthorTag;
    /**
     * Kept so setUserName can narrow the name when the author label takes room in the row.
     */
    private boolean isShowAuthorTag;

    public ArticleCommentViewHolder(View itemView) {
        super(itemView);
        // Runs in the constructor so every view field is set before any setter or listener call
        // can reach it.
        initView();
    }

    private void initView() {
        etvComment = itemView.findViewById(R.id.etv_comment);
        etvReply = itemView.findViewById(R.id.etv_reply);
        ivUserHead = itemView.findViewById(R.id.iv_user_head);
        llLikeContainer = itemView.findViewById(R.id.ll_like_container);
        llReplyContainer = itemView.findViewById(R.id.ll_reply_container);
        tvUserName = itemView.findViewById(R.id.tv_user_name);
        tvUserTime = itemView.findViewById(R.id.tv_user_time);
        tvCommentLikeAmount = itemView.findViewById(R.id.tv_like_amount);
        ivLikeIcon = itemView.findViewById(R.id.iv_like_icon);
        lineBottom = itemView.findViewById(R.id.line_bottom);
        ivTalentTag = itemView.findViewById(R.id.iv_talent_tag);
        tvAuthorTag = itemView.findViewById(R.id.tv_author_tag);
    }

    /**
     * Must run on each bind before the row can be clicked, because onClick and clickExpandText
     * call replyListener without a null check and pass position exactly as it was given here. All
     * five click sources come back to this one holder, and onClick tells them apart by view id.
     */
    public void initListener(int position,
                             ArticleCommentLikeListener likeListener,
                             ArticleCommentReplyListener replyListener) {
        //当前viewHolder所在位置
        this.position = position;
        //文章评论点赞监听
        this.likeListener = likeListener;
        //文章评论回复、跳转
        this.replyListener = replyListener;
        //点赞容器，回复容器
        llLikeContainer.setOnClickListener(this);
        llReplyContainer.setOnClickListener(this);
        //展开点击回复
        etvComment.setBeforeClickListener(this);
        //跳转用户的个人主页
        ivUserHead.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
    }

    public void showSplitBottom(boolean isShow) {
        if (isShow) {
            lineBottom.setVisibility(View.VISIBLE);
        } else {
            lineBottom.setVisibility(View.GONE);
        }
    }

    /**
     * This is the last count given to setCommentLikeAmount. The thumb-up start callback adds one
     * to it, so a row showing 4 then shows 5.
     */
    long likeNumber;

    public void setCommentLikeAmount(long likeNumber) {
        this.likeNumber = likeNumber;
        // A count of zero shows the word 赞 in place of a number. Any other value, negatives
        // included, is formatted by NumberFormatterUtils.
        if (likeNumber == 0) {
            tvCommentLikeAmount.setText("赞");
        } else {
            tvCommentLikeAmount.setText(NumberFormatterUtils.formatNumToWanType(likeNumber));
        }
    }

    public void setLikeStatus(boolean isLiked) {
        if (isLiked) {
            //点亮状态
            ivLikeIcon.setSelected(true);
            tvCommentLikeAmount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_FF2266));
        } else {
            //未点亮状态
            ivLikeIcon.setSelected(false);
            tvCommentLikeAmount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_black999));
        }
    }

    public void setUserName(String name) {
        // The name width in ems shrinks as tags take room: both tags give 6, neither gives 10, and
        // exactly one gives 8. The flags are set by showTalentTag and showAuthorTag, so calling
        // those after this method leaves the old width in place.
        if (isShowTalentTag && isShowAuthorTag) {
            tvUserName.setMaxEms(6);
        } else if (!isShowTalentTag && !isShowAuthorTag) {
            tvUserName.setMaxEms(10);
        } else {
            tvUserName.setMaxEms(8);
        }
        // notNullToString keeps a null name from reaching setText.
        tvUserName.setText(StringUtils.notNullToString(name));
    }

    public void setReply(String reply) {
        etvReply.setText(reply);
    }

    public void setUserTime(String time) {
        tvUserTime.setText(StringUtils.notNullToString(time));
    }

    public ImageView getUserHead() {
        return ivUserHead;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_like_container) {
            //点赞图标
            showPostLikeSmallAnim();
        }
        //回复图标
        else if (view.getId() == R.id.ll_reply_container) {
            replyListener.replyComment(position);
        }
        //评论-点击跳转
        //评论的用户名-点击跳转
        else if (view.getId() == R.id.iv_user_head || view.getId() == R.id.tv_user_name) {
            replyListener.openPersonPage(position);
        }
        // The tracking call runs after every click routed here, whichever branch was taken or if
        // none was.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void showPostLikeSmallAnim() {
        // The animation helper is built once per holder and then reused. Its callbacks read
        // position, likeListener and likeNumber only when they fire, so after the holder is
        // rebound they act on the new row's values.
        if (thumbUpSmall == null) {
            thumbUpSmall = new ThumbUpSmall(ivLikeIcon, new ThumbUpSmall.CallBack() {
                @Override
                public void onThumbUpFinish() {
                    // The like is reported only when a listener is set. The shown count has
                    // already gone up at start either way.
                    if (likeListener != null) {
                        likeListener.likeComment(position);
                    }
                }

                @Override
                public void onThumbUpStart(boolean isStart) {
                    // Only a start with isStart true raises the count. It goes through
                    // setCommentLikeAmount, so likeNumber is updated too, and a later start adds
                    // one to that new value again.
                    if (isStart) {
                        setCommentLikeAmount(likeNumber + 1);
                    }

                }

            });
        }
        thumbUpSmall.showPostLikeSmallAnim();

    }

    public void showReply(boolean isShow) {
        if (isShow) {
            etvReply.setVisibility(View.VISIBLE);
        } else {
            etvReply.setVisibility(View.GONE);
        }
    }

    @Override
    public void clickExpandText() {
        // A tap on the expand link of the comment text opens a reply to this row, the same as the
        // reply area.
        replyListener.replyComment(position);
    }

    public void showTalentTag(boolean isShowTalentTag) {
        // The flag is stored so that a later setUserName call picks the right width.
        this.isShowTalentTag = isShowTalentTag;
        if (isShowTalentTag) {
            ivTalentTag.setVisibility(View.VISIBLE);
        } else {
            ivTalentTag.setVisibility(View.GONE);
        }
    }

    public void showAuthorTag(boolean isShowAuthorTag) {
        // The flag is stored so that a later setUserName call picks the right width.
        this.isShowAuthorTag = isShowAuthorTag;
        if (isShowAuthorTag) {
            tvAuthorTag.setVisibility(View.VISIBLE);
        } else {
            tvAuthorTag.setVisibility(View.GONE);
        }
    }

}
