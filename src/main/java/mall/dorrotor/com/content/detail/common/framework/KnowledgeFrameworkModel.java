/*
 * Keeps the course detail page's loaded state (framework bean, coupons, barrage items, the open
 * group buy) and builds each purchase and lookup request. Requests are plain maps: goods puts in
 * userId, goodsId and channelCode, buy adds privilegeCode and remark, and each purchase method
 * adds its own price or activity id before calling the knowledge service. Every returned
 * Observable passes through RxHelper.handleResult, and nothing here subscribes, so a request runs
 * only when a caller subscribes. The getters return whatever was last stored, or null until then.
 */
package mall.dorrotor.com.content.detail.common.framework;

import android.content.Context;

import com.dorrotor.base_lib.bean.ActivityPriceInfo;
import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.bean.BuyKnowledgeBean;
import com.dorrotor.base_lib.bean.ProgressingGroupBuy;
import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.GetUserFissionReq;
import com.dorrotor.base_lib.net.res.KnowledgeCouponsResponse;
import com.dorrotor.base_lib.net.service.KnowledgeService;
import com.dorrotor.base_lib.utils.LoginUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The course detail page's data (the framework bean, its coupons, barrage and open groups) and
 * the purchase requests.
 */
public class KnowledgeFrameworkModel {

    /**
     * Replaced whole by updateFrameworkBean and null until the first update; getActivityBuyId and
     * getNewUserActivityBuyId return 0 while it is null.
     */
    private KnowledgeFrameworkBean frameworkBean;
    /**
     * Stored as the very list passed to setCouponsList, with no copy made.
     */
    private ArrayList<KnowledgeCouponsBean> couponsList;
    private List<BarrageListItemBean> listItemBeans;
    private ProgressingGroupBuy progressingGroupBuy;

    public KnowledgeFrameworkBean getFrameworkBean() {
        return frameworkBean;
    }

    public void updateFrameworkBean(KnowledgeFrameworkBean frameworkBean) {
        this.frameworkBean = frameworkBean;
    }

    public ArrayList<KnowledgeCouponsBean> getCouponsList() {
        return couponsList;
    }

    public void setCouponsList(ArrayList<KnowledgeCouponsBean> couponsList) {
        this.couponsList = couponsList;
    }

    public List<BarrageListItemBean> getListItemBeans() {
        return listItemBeans;
    }

    public void updateBarrageListBean(List<BarrageListItemBean> listItemBeans) {
        this.listItemBeans = listItemBeans;
    }

    public ProgressingGroupBuy getProgressingGroupBuy() {
        return progressingGroupBuy;
    }

    public void updateProgressingGroupBuy(ProgressingGroupBuy progressingGroupBuy) {
        this.progressingGroupBuy = progressingGroupBuy;
    }

    /** The id of the activity price the goods is sold at (its activityPriceFlag's type), else 0. */
    public long getActivityBuyId() {
        // A null bean or a null price list gives 0, the same result as finding no match.
        if (frameworkBean == null || frameworkBean.getActivityPriceInfoList() == null) return 0;
        // Returns the first entry whose type equals the bean's activityPriceFlag and skips null
        // entries. For example, with flag 2 and entries of type 1 (id 10) and type 2 (id 20), the
        // result is 20; with no type 2 entry it is 0.
        for (ActivityPriceInfo info : frameworkBean.getActivityPriceInfoList()) {
            if (info != null && info.getType() == frameworkBean.getActivityPriceFlag()) {
                return info.getActivityPriceId();
            }
        }
        return 0;
    }

    /** The id of the new-user activity price, else 0. */
    public long getNewUserActivityBuyId() {
        // A null bean or a missing new-user price gives 0.
        if (frameworkBean == null || frameworkBean.getNewUserActivityPrice() == null) return 0;
        return frameworkBean.getNewUserActivityPrice().getActivityPriceId();
    }

    /**
     * Looks up the knowledge service from the factory on each call instead of keeping a reference.
     */
    private static KnowledgeService service() {
        return ServiceFactory.getServiceFactory().getKnowledgeService();
    }

    /**
     * The base map of every goods request; channelCode may be null, as getKnowledgeCoupons passes
     * it.
     */
    private static Map<String, Object> goods(long userId, long goodsId, String channelCode) {
        Map<String, Object> req = new HashMap<>();
        req.put("userId", userId);
        req.put("goodsId", goodsId);
        req.put("channelCode", channelCode);
        return req;
    }

    /**
     * Builds on goods, so a buy map holds five keys before any price id is added.
     */
    private static Map<String, Object> buy(long userId, long goodsId, String channelCode, String privilegeCode, String remark) {
        Map<String, Object> req = goods(userId, goodsId, channelCode);
        req.put("privilegeCode", privilegeCode);
        req.put("remark", remark);
        return req;
    }

    public Observable<BuyKnowledgeBean> buyKnowledgeGoods(long userId, long goodsId, String channelCode, String privilegeCode, String remark) {
        // A plain purchase sends only the five keys from buy.
        return service().buyKnowledgeGoods(buy(userId, goodsId, channelCode, privilegeCode, remark)).compose(RxHelper.handleResult());
    }

    /** The same purchase at the new-user activity price. */
    public Observable<BuyKnowledgeBean> buyKnowledgeGoods(long userId, long goodsId, String channelCode, String privilegeCode, String remark, long newUserActivityPriceId) {
        // Adds newUserActivityPriceId to the buy map and uses the same endpoint as the plain
        // purchase.
        Map<String, Object> req = buy(userId, goodsId, channelCode, privilegeCode, remark);
        req.put("newUserActivityPriceId", newUserActivityPriceId);
        return service().buyKnowledgeGoods(req).compose(RxHelper.handleResult());
    }

    /**
     * Uses the activity endpoint instead of buyKnowledgeGoods and adds activityPriceId;
     * getActivityBuyId gives that id for the current bean.
     */
    public Observable<BuyKnowledgeBean> activityBuyKnowledgeGoods(long userId, long goodsId, String channelCode, String privilegeCode, String remark, long activityBuyId) {
        Map<String, Object> req = buy(userId, goodsId, channelCode, privilegeCode, remark);
        req.put("activityPriceId", activityBuyId);
        return service().activityBuyKnowledgeGoods(req).compose(RxHelper.handleResult());
    }

    /**
     * Puts both ids in one map, so a purchase at an activity price can also carry the new-user
     * price id.
     */
    public Observable<BuyKnowledgeBean> activityBuyKnowledgeGoods(long userId, long goodsId, String channelCode, String privilegeCode, String remark, long activityBuyId, long newUserActivityPriceId) {
        Map<String, Object> req = buy(userId, goodsId, channelCode, privilegeCode, remark);
        req.put("activityPriceId", activityBuyId);
        req.put("newUserActivityPriceId", newUserActivityPriceId);
        return service().activityBuyKnowledgeGoods(req).compose(RxHelper.handleResult());
    }

    /**
     * A flash-sale purchase sends no privilegeCode or remark, only the goods keys plus seckillId.
     */
    public Observable<BuyKnowledgeBean> limitBuyKowledgeGoods(long userId, long goodsId, long seckillId, String channelCode) {
        Map<String, Object> req = goods(userId, goodsId, channelCode);
        req.put("seckillId", seckillId);
        return service().limitBuyKnowledgeGoods(req).compose(RxHelper.handleResult());
    }

    /**
     * A fission purchase likewise sends only the goods keys plus fissionActivityId.
     */
    public Observable<BuyKnowledgeBean> fissionBuyKnowledgeGoods(long userId, long goodsId, long fissionActivityId, String channelCode) {
        Map<String, Object> req = goods(userId, goodsId, channelCode);
        req.put("fissionActivityId", fissionActivityId);
        return service().fissionBuyKnowledgeGoods(req).compose(RxHelper.handleResult());
    }

    /**
     * defineId, groupType and groupBuyId are added to the goods keys; groupBuyId is sent even when
     * the caller passes 0.
     */
    public Observable<BuyKnowledgeBean> groupBuyKnowledgeGoods(long userId, long goodsId, long defineId, int groupType, long groupBuyId, String channelCode) {
        Map<String, Object> req = goods(userId, goodsId, channelCode);
        req.put("defineId", defineId);
        req.put("groupType", groupType);
        req.put("groupBuyId", groupBuyId);
        return service().groupBuyKnowledgeGoods(req).compose(RxHelper.handleResult());
    }

    /**
     * Uses the card service and a typed request instead of a map; the user id is read from login
     * state through the context.
     */
    public Observable<UserFissionBean> getUserFission(Context context, long fissionActivityId) {
        GetUserFissionReq req = new GetUserFissionReq();
        req.setId(fissionActivityId);
        req.setUserId(LoginUtils.getUserId(context));
        return ServiceFactory.getServiceFactory().getCardService().getUserFission(req).compose(RxHelper.handleResult());
    }

    public Observable<KnowledgeCouponsResponse> getKnowledgeCoupons(Context context, long goodsId, long activityPriceId) {
        // channelCode goes in as null; the user id comes from login state, and activityPriceId is
        // added.
        Map<String, Object> req = goods(LoginUtils.getUserId(context), goodsId, null);
        req.put("activityPriceId", activityPriceId);
        return service().getKnowledgeCoupons(req).compose(RxHelper.handleResult());
    }

    /**
     * Sends only size and defineId, with no user id.
     */
    public Observable<List<BarrageListItemBean>> getBarrageList(int size, long defineId) {
        Map<String, Object> req = new HashMap<>();
        req.put("size", size);
        req.put("defineId", defineId);
        return service().getGroupBuyBarrageList(req).compose(RxHelper.handleResult());
    }

    /**
     * Sends only defineId to the knowledge service's group buy query.
     */
    public Observable<ProgressingGroupBuy> queryGroupBuy(long defineId) {
        Map<String, Object> req = new HashMap<>();
        req.put("defineId", defineId);
        return service().queryProgressingGroupBuy(req).compose(RxHelper.handleResult());
    }
}
