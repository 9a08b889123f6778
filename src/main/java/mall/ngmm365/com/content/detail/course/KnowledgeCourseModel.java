package mall.ngmm365.com.content.detail.course;

/**
 * The ids a course page was opened with: goods, lesson (relation) and which of the two it shows
 * (knowledge type 1 goods, 2 lesson), and the channel.
 */
public class KnowledgeCourseModel {

    private final long goodsId;
    private final long relationId;
    private final int knowledgeType;
    private String channelCode;

    public KnowledgeCourseModel(long goodsId, long relationId, int knowledgeType) {
        this.goodsId = goodsId;
        this.relationId = relationId;
        this.knowledgeType = knowledgeType;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public long getRelationId() {
        return relationId;
    }

    public int getKnowledgeType() {
        return knowledgeType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
