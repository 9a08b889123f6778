/*
 * Carries the data a knowledge detail fragment is built from, and is passed around as
 * Serializable. Both constructors set the same eight core fields, either from arguments or from a
 * Parcel in a fixed order. Source type, name, subscribers and the mini-program fields are set only
 * through setters. Until a setter is called they stay null or zero.
 */
package mall.dorrotor.com.content.detail.common.fragment.bean;

import android.os.Parcel;

import java.io.Serializable;

public class KnowledgeFragmentBean implements Serializable {

    /**
     * 商品ID
     */
    private long id;

    /**
     * 商品类型
     */
    private int type;

    /**
     * 资源id
     */
    private long sourceId;

    /**
     * 详情id
     */
    private String detailId;

    /**
     * 商品封面
     */
    private String frontCover;

    /**
     * 主题ID
     */
    private long topicId;

    /**
     * 是否购买过
     */
    private boolean buy;

    /**
     * 子项id
     */
    private long subItemId;

    /**
     * 商品来源类型
     */
    private int sourceType;

    private String name;
    private int subscribers;

    /**
     * 小程序游戏相关信息
     * 小程序地址
     */
    private String gameUrl;

    /**
     * 小程序封面
     */
    private String gameImage;

    /** 微信小程序专用-appid */
    private String wxappId;

    /** 小程序相关链接 */
    private String liteUrl;

    /**
     * The goodsId argument becomes id and isAuthority becomes buy, so getId and isBuy return them.
     */
    public KnowledgeFragmentBean(long goodsId, int type, long sourceId, String detailId, String frontCover,
                                 long topicId, boolean isAuthority, long subItemId) {
        this.id = goodsId;
        this.type = type;
        this.sourceId = sourceId;
        this.detailId = detailId;
        this.frontCover = frontCover;
        this.topicId = topicId;
        this.buy = isAuthority;
        this.subItemId = subItemId;
    }

    /**
     * Fields are read in a fixed order: id, type, sourceId, detailId, frontCover, topicId, buy,
     * subItemId. Whatever writes the Parcel must use this exact order, or values land in the wrong
     * fields.
     */
    protected KnowledgeFragmentBean(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        sourceId = in.readLong();
        detailId = in.readString();
        frontCover = in.readString();
        topicId = in.readLong();
        // The purchase flag is read as a single byte, and any non-zero byte counts as bought.
        buy = in.readByte() != 0;
        subItemId = in.readLong();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    /**
     * Neither constructor sets sourceType, so this returns 0 until setSourceType is called.
     */
    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Likewise stays 0 unless set, because no constructor fills it.
     */
    public int getSubscribers() {
        return subscribers;
    }

    public void setSubscribers(int subscribers) {
        this.subscribers = subscribers;
    }

    public long getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(long subItemId) {
        this.subItemId = subItemId;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public String getGameImage() {
        return gameImage;
    }

    public void setGameImage(String gameImage) {
        this.gameImage = gameImage;
    }

    public String getWxappId() {
        return wxappId;
    }

    public void setWxappId(String wxappId) {
        this.wxappId = wxappId;
    }

    /**
     * Null unless setLiteUrl was called, since the Parcel constructor does not read it.
     */
    public String getLiteUrl() {
        return liteUrl;
    }

    public void setLiteUrl(String liteUrl) {
        this.liteUrl = liteUrl;
    }
}
