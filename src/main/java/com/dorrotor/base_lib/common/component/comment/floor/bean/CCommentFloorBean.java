/*
 * Holds one comment row for the comment floor list, along with its optional quoted reply and
 * mention users, and converts a KnowledgeCommentBean into that row. format builds a fresh bean by
 * copying fields one at a time, and turns each mention entry and the reply into their own
 * C-prefixed types. The view holder later reads these fields, and when the user taps like it
 * changes like and likeNum on the same bean. Equality depends on commentId, so two beans built
 * from the same comment compare equal even when their other fields differ.
 */
package com.dorrotor.base_lib.common.component.comment.floor.bean;

import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.bean.KnowledgeReplyCommentBean;
import com.dorrotor.base_lib.bean.MentionUserInfoBean;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain mutable holder with no validation: every setter stores the value as given, and the
 * getters return the same List and reply objects that were set, not copies.
 */
public class CCommentFloorBean {
    /**
     * These are the two viewType values defined here. viewType starts as VIEW_TYPE_DATA and format
     * never changes it, so only an explicit setViewType call gives a bean VIEW_TYPE_EMPTY.
     */
    public static final int VIEW_TYPE_EMPTY = 101;
    public static final int VIEW_TYPE_DATA = 102;

    /**
     * 是否点赞
     */
    private boolean like;
    /**
     * 评论id
     */
    private long commentId;
    /**
     * 评论内容
     */
    private String comment;
    /**
     * 用户id
     */
    private long userId;
    /**
     * Copied from the source's isBuy; the view holder shows its subscription tag when this is
     * true.
     */
    private boolean buy;
    //用户名
    private String userName;
    //用户头像
    private String userAvatar;
    //商品id
    private long goodsId;
    //是否是达人
    private boolean talent;
    //是否是置顶
    private boolean top;
    /**
     * 评论楼层
     */
    private int floor;
    //点赞数
    private long likeNum;
    //回复总数
    private long replyNum;
    //状态
    private int status;
    //是否是热评
    private boolean isHot;
    /**
     * Stays null, not an empty list, when format finds no mentions in the source, so readers must
     * null-check it.
     */
    private List<CMentionUserInfoBean> mentionList;
    //评论时间
    private String createTime;
    /**
     * The quoted reply shown under the comment. It is null when the source had none, and the view
     * holder then hides the reply area.
     */
    private CReplyCommentBean replyComment;
    private int viewType = VIEW_TYPE_DATA;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public long getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(long replyNum) {
        this.replyNum = replyNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public boolean isTalent() {
        return talent;
    }

    public void setTalent(boolean talent) {
        this.talent = talent;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isTop() {
        return top;
    }

    public List<CMentionUserInfoBean> getMentionList() {
        return mentionList;
    }

    public void setMentionList(List<CMentionUserInfoBean> mentionList) {
        this.mentionList = mentionList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public CReplyCommentBean getReplyComment() {
        return replyComment;
    }

    public void setReplyComment(CReplyCommentBean replyComment) {
        this.replyComment = replyComment;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public String toString() {
        return "CCommentFloorBean{" +
                "like=" + like +
                ", commentId=" + commentId +
                ", comment='" + comment + '\'' +
                ", userId=" + userId +
                ", buy=" + buy +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", goodsId=" + goodsId +
                ", talent=" + talent +
                ", top=" + top +
                ", floor=" + floor +
                ", likeNum=" + likeNum +
                ", replyNum=" + replyNum +
                ", status=" + status +
                ", isHot=" + isHot +
                ", mentionList=" + mentionList +
                ", createTime='" + createTime + '\'' +
                ", replyComment=" + replyComment +
                ", viewType=" + viewType +
                '}';
    }

    /**
     * Any two beans with the same commentId are equal whatever their other fields hold; for
     * example, id 42 with likeNum 3 equals id 42 with likeNum 4. Every other case falls back to
     * Object identity, so a non-bean argument or a different id gives false unless it is this very
     * object.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof CCommentFloorBean) {
            CCommentFloorBean bean = (CCommentFloorBean) obj;
            if(this.getCommentId() == bean.getCommentId()) {
                return true;
            }
        }
        return super.equals(obj);
    }

    /**
     * Builds a new bean from a KnowledgeCommentBean; a null argument throws NullPointerException
     * at the first getter call. Plain fields are copied directly, and any field not copied here
     * keeps its Java default, while viewType keeps VIEW_TYPE_DATA.
     */
    public static CCommentFloorBean format(KnowledgeCommentBean knowledgeCommentBean) {
        CCommentFloorBean cCommentFloorBean = new CCommentFloorBean();
        cCommentFloorBean.setBuy(knowledgeCommentBean.isBuy());
        cCommentFloorBean.setComment(knowledgeCommentBean.getComment());
        cCommentFloorBean.setCommentId(knowledgeCommentBean.getCommentId());
        cCommentFloorBean.setCreateTime(knowledgeCommentBean.getCreateTime());
        cCommentFloorBean.setGoodsId(knowledgeCommentBean.getGoodsId());
        cCommentFloorBean.setHot(knowledgeCommentBean.isHot());
        cCommentFloorBean.setLike(knowledgeCommentBean.isLike());
        cCommentFloorBean.setLikeNum(knowledgeCommentBean.getLikeNum());
        cCommentFloorBean.setTalent(knowledgeCommentBean.isTalent());
        cCommentFloorBean.setTop(knowledgeCommentBean.isTop());

        KnowledgeReplyCommentBean knowledgeReplyCommentBean = knowledgeCommentBean.getReplyComment();
        List<MentionUserInfoBean> mentionList = knowledgeCommentBean.getMentionList();
        // Mentions are converted only when CollectionUtils reports the source list non-empty.
        // Otherwise setMentionList is never called and mentionList stays null.
        if (!CollectionUtils.isEmpty(mentionList)) {
            List<CMentionUserInfoBean> mentionListData = new ArrayList<>();
            for (MentionUserInfoBean bean : mentionList) {
                mentionListData.add(CMentionUserInfoBean.format(bean));
            }
            cCommentFloorBean.setMentionList(mentionListData);
        }
        // The reply is rebuilt into a new CReplyCommentBean rather than shared with the source.
        // Only its comment, hot flag, id, buy flag, status, user id, user name and mentions are
        // carried over.
        if (knowledgeReplyCommentBean != null) {
            CReplyCommentBean cReplyCommentBean = new CReplyCommentBean();
            cReplyCommentBean.setComment(knowledgeReplyCommentBean.getComment());
            cReplyCommentBean.setHot(knowledgeReplyCommentBean.isHot());
            cReplyCommentBean.setCommentId(knowledgeReplyCommentBean.getCommentId());
            cReplyCommentBean.setBuy(knowledgeReplyCommentBean.isBuy());
            cReplyCommentBean.setStatus(knowledgeReplyCommentBean.getStatus());
            cReplyCommentBean.setUserId(knowledgeReplyCommentBean.getUserId());
            cReplyCommentBean.setUserName(knowledgeReplyCommentBean.getUserName());
            List<MentionUserInfoBean> replyMentionList = knowledgeReplyCommentBean.getMentionList();
            // The reply's mentions follow the same rule as the top-level ones: an empty or missing
            // list leaves the reply's mentionList unset.
            if (!CollectionUtils.isEmpty(replyMentionList)) {
                List<CMentionUserInfoBean> mentionListData = new ArrayList<>();
                for (MentionUserInfoBean bean : replyMentionList) {
                    mentionListData.add(CMentionUserInfoBean.format(bean));
                }
                cReplyCommentBean.setMentionList(mentionListData);
            }
            cCommentFloorBean.setReplyComment(cReplyCommentBean);
        }
        // These remaining fields are set after the reply block; the order has no effect, since
        // each setter writes its own independent field.
        cCommentFloorBean.setReplyNum(knowledgeCommentBean.getReplyNum());
        cCommentFloorBean.setStatus(knowledgeCommentBean.getStatus());
        cCommentFloorBean.setUserAvatar(knowledgeCommentBean.getUserAvatar());
        cCommentFloorBean.setUserId(knowledgeCommentBean.getUserId());
        cCommentFloorBean.setUserName(knowledgeCommentBean.getUserName());
        return cCommentFloorBean;
    }

}
