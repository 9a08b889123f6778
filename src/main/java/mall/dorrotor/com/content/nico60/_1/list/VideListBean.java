/*
 * Adapts a GetNgmmLoreListRes to the Nico60VideoVO interface so list components can handle the
 * response through that interface. Each getter and setter forwards straight to the wrapped object,
 * and the bean keeps no state of its own. A write through the bean therefore changes the shared
 * response, and any other holder of that response sees it.
 */
package mall.dorrotor.com.content.nico60._1.list;

import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;

import mall.dorrotor.com.content.nico60._1.list.component.Nico60VideoVO;

public class VideListBean implements Nico60VideoVO {
    /**
     * Held by reference and never replaced; a null value makes every method call throw
     * NullPointerException.
     */
    private GetNgmmLoreListRes data;

    public VideListBean(GetNgmmLoreListRes data) {
        this.data = data;
    }

    @Override
    public boolean getPraised() {
        return data.isPraised();
    }

    @Override
    public void setPraised(boolean praised) {
        // Writes through to the wrapped response, so setting the praised flag here changes the
        // same object that other code holds.
        data.setPraised(praised);
    }

    @Override
    public long getRelaId() {
        return data.getRelaId();
    }

    @Override
    public void setRelaId(long relaId) {
        data.setRelaId(relaId);
    }

    @Override
    public long getSourceId() {
        return data.getSourceId();
    }

    @Override
    public void setSourceId(long sourceId) {
        data.setSourceId(sourceId);
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public void setTitle(String title) {
        data.setTitle(title);
    }

    @Override
    public String getFrontCoverUrl() {
        return data.getFrontCoverUrl();
    }

    @Override
    public void setFrontCoverUrl(String frontCoverUrl) {
        data.setFrontCoverUrl(frontCoverUrl);
    }

    @Override
    public int getSourceType() {
        return data.getSourceType();
    }

    @Override
    public void setSourceType(int sourceType) {
        data.setSourceType(sourceType);
    }

    @Override
    public int getBizType() {
        return data.getBizType();
    }

    @Override
    public void setBizType(int bizType) {
        data.setBizType(bizType);
    }

    @Override
    public String getContentId() {
        return data.getContentId();
    }

    @Override
    public void setContentId(String contentId) {
        data.setContentId(contentId);
    }

    @Override
    public String getContentName() {
        return data.getContentName();
    }

    @Override
    public void setContentName(String contentName) {
        data.setContentName(contentName);
    }

    /**
     * playNum is an int here, matching the response getter it forwards to.
     */
    @Override
    public int getPlayNum() {
        return data.getPlayNum();
    }

    @Override
    public void setPlayNum(int playNum) {
        data.setPlayNum(playNum);
    }

    @Override
    public int getPraiseNum() {
        return data.getPraiseNum();
    }

    /**
     * The bean does not keep praised and praiseNum in step. Each setter changes only its own
     * field, so a caller that toggles praise must update the count itself.
     */
    @Override
    public void setPraiseNum(int praiseNum) {
        data.setPraiseNum(praiseNum);
    }

    @Override
    public int getOperatorId() {
        return data.getOperatorId();
    }

    @Override
    public void setOperatorId(int operatorId) {
        data.setOperatorId(operatorId);
    }

    @Override
    public String getOperatorName() {
        return data.getOperatorName();
    }

    @Override
    public void setOperatorName(String operatorName) {
        data.setOperatorName(operatorName);
    }

    @Override
    public long getCreateTime() {
        return data.getCreateTime();
    }

    @Override
    public void setCreateTime(long createTime) {
        data.setCreateTime(createTime);
    }

    @Override
    public long getUpdateTime() {
        return data.getUpdateTime();
    }

    @Override
    public void setUpdateTime(long updateTime) {
        data.setUpdateTime(updateTime);
    }

    /**
     * The share message is read-only through this type because no matching setter exists.
     */
    @Override
    public String getShareMessage() {
        return data.getShareMessage();
    }
}
