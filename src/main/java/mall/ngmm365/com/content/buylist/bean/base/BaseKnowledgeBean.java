/*
 * Knowledge course bean that passes 1 to BaseBean and carries the ids used to open a course.
 * convertKnowledgeBean fills goodId from the goods id and relationId from the response.
 * convertRecommendKnowledgeBean fills goodId from the course id and sets relationId to -1. Neither
 * shown converter sets channelCode, so it stays null unless set elsewhere.
 */
package mall.ngmm365.com.content.buylist.bean.base;

public class BaseKnowledgeBean extends BaseBean {
    private int courseType;
    private int sourceType;
    private String channelCode;
    private long goodId;
    private long relationId;


    public BaseKnowledgeBean() {
        super(1);
    }


    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public long getGoodId() {
        return goodId;
    }

    public void setGoodId(long goodId) {
        this.goodId = goodId;
    }

    public long getRelationId() {
        return relationId;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
