package mall.ngmm365.com.content.detail.video;

/**
 * The video's course (goods) and lesson (relation); the bean it was bound from is not kept.
 */
public class KnowledgeVideoDetailModel {

    private final long goodsId;
    private final long relationId;

    public KnowledgeVideoDetailModel(Object bean, long goodsId, long relationId) {
        this.goodsId = goodsId;
        this.relationId = relationId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public long getRelationId() {
        return relationId;
    }
}
