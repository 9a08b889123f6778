/*
 * Holds one live session as read from the network layer: its id, title, owner, chat room, cover,
 * counts, times and status codes, plus a list of assistants. Besides the getters and setters, it
 * answers role questions about a user id. isOwner compares the id with the owner's id. isAssistant
 * looks the id up in a map keyed by user id, which getAssistantBean fills from the assistant list
 * on first use, and isOwnerOrAssist combines the two checks. The nickname helpers return an empty
 * string instead of failing when the owner or assistant is missing.
 */
package com.dorrotor.base_lib.net.live;

import android.text.TextUtils;

import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseLiveBean {

    private long liveId;
    private String title;
    private LiveUserBean owner;
    private String chatroomId;
    private String frontCover;
    private int liveGoodsNum;

    private List<LiveUserBean> assistantInfoList;
    /**
     * Lookup from assistant user id to assistant, filled by initAssistsMap from assistantInfoList.
     * It starts as an empty map, not null, and is package-visible rather than private.
     */
    Map<String, LiveUserBean> assists = new HashMap<>();
    private int isSubscribed;
    private int subscribeNum;
    private String detailId;
    private int isTest;
    private long startTime;
    private long endTime;
    private int liveStatus;
    private int streamStatus;
    private int liveType;
    private int hotValue;
    private int playNum;

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LiveUserBean getOwner() {
        return owner;
    }

    /**
     * Joins the owner's nickname and description with one space. A missing owner throws inside the
     * try, so the stack trace is printed and the empty string is returned.
     */
    public String getOwnerString() {
        try {
            return getOwner().getNickname() + " " + getOwner().getDesc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setOwner(LiveUserBean owner) {
        this.owner = owner;
    }

    public String getChatroomId() {
        return chatroomId;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public int getLiveGoodsNum() {
        return liveGoodsNum;
    }

    public void setLiveGoodsNum(int liveGoodsNum) {
        this.liveGoodsNum = liveGoodsNum;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public String getOwnerNickname() {
        return null != owner ? owner.getNickname() : "";
    }

    public List<LiveUserBean> getAssistantInfoList() {
        return assistantInfoList;
    }

    public void setAssistantInfoList(List<LiveUserBean> assistantInfoList) {
        this.assistantInfoList = assistantInfoList;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(int isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public int getSubscribeNum() {
        return subscribeNum;
    }

    public void setSubscribeNum(int subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public int getIsTest() {
        return isTest;
    }

    public void setIsTest(int test) {
        this.isTest = test;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getHotValue() {
        return hotValue;
    }

    public void setHotValue(int hotValue) {
        this.hotValue = hotValue;
    }

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public int getStreamStatus() {
        return streamStatus;
    }

    public void setStreamStatus(int streamStatus) {
        this.streamStatus = streamStatus;
    }

    /**
     * True only for a non-empty id that equals the owner's user id. An empty id or no owner gives
     * false without calling into the owner.
     */
    public boolean isOwner(final String useId) {
        return !TextUtils.isEmpty(useId) && null != owner && useId.equals(owner.getUserId());
    }

    public String getOwnerNickName() {
        return null != owner ? owner.getNickname() : "";
    }

    /**
     * Builds the map only when the assistant list has entries and the map has none, so the first
     * lookup fills it and later lookups reuse those entries. Assistants that share a user id keep
     * the last one in list order, because put replaces earlier entries.
     */
    private void initAssistsMap() {
        if (!CollectionUtils.isEmpty(assistantInfoList)) {
            if (CollectionUtils.isEmpty(assists)) {
                assists = new HashMap<>();
                for (LiveUserBean b : assistantInfoList) {
                    assists.put(b.getUserId(), b);
                }
            }
        }
    }

    /**
     * Returns null when the id is empty, when no assistants are known or when the id has no entry.
     * The map is prepared first so the empty check sees the built entries.
     */
    public LiveUserBean getAssistantBean(String userId) {
        initAssistsMap();
        if (TextUtils.isEmpty(userId) || CollectionUtils.isEmpty(assists)) {
            return null;
        }
        LiveUserBean liveUserBean = assists.get(userId);
        return liveUserBean;
    }


    public boolean isAssistant(String userId) {
        return getAssistantBean(userId) != null;
    }

    /**
     * With no matching assistant the bean is null, so the call on it throws and the catch leads to
     * the empty string.
     */
    public String getAssistNickName(String accId) {
        try {
            LiveUserBean userBean = getAssistantBean(accId);
            return userBean.getNickname();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The || checks ownership first, so the assistant map is built only when the id is not the
     * owner's.
     */
    public boolean isOwnerOrAssist(String accId) {
        return isOwner(accId) || isAssistant(accId);
    }
}
