package mall.dorrotor.com.content.nico60._1.list.component;

/**
 * One video of the 60-second list as its row shows it (title, cover, counts, praise state); the
 * row changes praise and counts in place.
 */
public interface Nico60VideoVO {
    boolean getPraised();
    void setPraised(boolean praised);
    long getRelaId();
    void setRelaId(long relaId);
    long getSourceId();
    void setSourceId(long sourceId);
    String getTitle();
    void setTitle(String title);
    String getFrontCoverUrl();
    void setFrontCoverUrl(String frontCoverUrl);
    int getSourceType();
    void setSourceType(int sourceType);
    int getBizType();
    void setBizType(int bizType);
    String getContentId();
    void setContentId(String contentId);
    String getContentName();
    void setContentName(String contentName);
    int getPlayNum();
    void setPlayNum(int playNum);
    int getPraiseNum();
    void setPraiseNum(int praiseNum);
    int getOperatorId();
    void setOperatorId(int operatorId);
    String getOperatorName();
    void setOperatorName(String operatorName);
    long getCreateTime();
    void setCreateTime(long createTime);
    long getUpdateTime();
    void setUpdateTime(long updateTime);
    String getShareMessage();
}
