/*
 * Holds a column lesson page's goods and relation ids, fixed at construction, and the relation
 * detail once a caller stores it. It also builds the request that fetches that detail.
 * queryRelationDetail neither reads nor writes the held fields: the caller passes the ids in and
 * stores the result with setRelationBean.
 */
package mall.ngmm365.com.content.detail.common.business.relation;

import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.ColumnGoodsRelationReq;

import io.reactivex.Observable;

/**
 * A column lesson page's data: the column (goods) id, the lesson (relation) id and its detail.
 */
public class KnowledgeRelationModel {

    private final long goodsId;
    private final long relationId;
    /**
     * Null until setRelationBean is called.
     */
    private ColumnGoodsRelationBean relationBean;

    public KnowledgeRelationModel(long goodsId, long relationId) {
        this.goodsId = goodsId;
        this.relationId = relationId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public long getRelationId() {
        return relationId;
    }

    public ColumnGoodsRelationBean getRelationBean() {
        return relationBean;
    }

    public void setRelationBean(ColumnGoodsRelationBean relationBean) {
        this.relationBean = relationBean;
    }

    /**
     * Builds a ColumnGoodsRelationReq from the three arguments. It returns the knowledge service's
     * getCommodityRelation observable passed through RxHelper.handleResult.
     */
    public Observable<ColumnGoodsRelationBean> queryRelationDetail(long userId, long goodsId, long relationId) {
        ColumnGoodsRelationReq req = new ColumnGoodsRelationReq();
        req.setUserId(userId);
        req.setGoodsId(goodsId);
        req.setRelationId(relationId);
        return ServiceFactory.getServiceFactory().getKnowledgeService().getCommodityRelation(req)
                .compose(RxHelper.handleResult());
    }
}
