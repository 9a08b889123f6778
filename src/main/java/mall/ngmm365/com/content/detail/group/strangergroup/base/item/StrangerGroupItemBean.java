/*
 * Holds one joinable group-buy row: two ids fixed at construction, plus mutable display data
 * (image, name, remaining time, people still needed) that the item view reads and counts down.
 */
package mall.ngmm365.com.content.detail.group.strangergroup.base.item;

public class StrangerGroupItemBean {
    private long mDefineId;
    private long mGroupBuyId;
    private String mImageUrl;
    private String mName;
    /**
     * Stored in milliseconds as used by StrangerGroupItemView, which subtracts 1000 per elapsed
     * second.
     */
    private long mRemainTime;
    private int mLeftPeopleNum;

    /**
     * The two ids have no setters, so they stay fixed for the bean's lifetime. The other fields
     * stay null or zero until set.
     */
    public StrangerGroupItemBean(long defineId, long groupBuyId) {
        this.mDefineId = defineId;
        this.mGroupBuyId = groupBuyId;
    }

    public long getDefineId() {
        return mDefineId;
    }

    public long getGroupBuyId() {
        return mGroupBuyId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public long getRemainTime() {
        return mRemainTime;
    }

    public void setRemainTime(long remainTime) {
        this.mRemainTime = remainTime;
    }

    public int getLeftPeopleNum() {
        return mLeftPeopleNum;
    }

    public void setLeftPeopleNum(int leftPeopleNum) {
        this.mLeftPeopleNum = leftPeopleNum;
    }
}
