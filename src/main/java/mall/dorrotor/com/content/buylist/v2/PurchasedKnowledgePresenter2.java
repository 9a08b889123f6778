/*
 * Loads everything the user has bought and sorts it into three lists that the view reads: paid
 * items, free items and recommended courses. obtainPurchasedCourse fires three requests: box
 * subscriptions, paid knowledge and free knowledge. Each callback stores its result, or null on
 * failure, raises its completion flag and calls doWhenComplete, which waits until all three flags
 * are true before rebuilding the lists and calling updatePurchasedView. That step then starts a
 * fourth request for recommendations, whose result fills the recommend list and ends in
 * updateRecommendView. The getters hand out the same list objects that these steps clear and
 * refill.
 */
package mall.dorrotor.com.content.buylist.v2;

import android.content.Context;

import com.dorrotor.base_lib.base.BasePresenter;
import com.dorrotor.base_lib.bean.MathSelectItemBean;
import com.dorrotor.base_lib.bean.QueryContentBean;
import com.dorrotor.base_lib.bean.QueryContentListBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.common.CommonPageQueryReq;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.QueryPaidContentListReq;
import com.dorrotor.base_lib.net.req.vote.KnowledgeRecommendCourseReq;
import com.dorrotor.base_lib.net.res.BoxSubscriptionsRes;
import com.dorrotor.base_lib.net.res.vote.KnowledgeRecommendCourseRes;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.content.buylist.PurchasedUtil;
import mall.dorrotor.com.content.buylist.bean.base.BaseBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedEarlyBean;
import mall.dorrotor.com.content.buylist.bean.purchased.PurchasedFollowReadBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedKnowledgeBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedMathBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedMathGameBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedNewCellBean;

public class PurchasedKnowledgePresenter2 extends BasePresenter implements PurchasedKnowledgeContract2.IPresenter {

    private Context mContext;
    private PurchasedKnowledgeContract2.IView  mView;

    /**
     * Read once in the constructor, so a later login change is not reflected in the paid and free
     * queries.
     */
    private long mUserId;

    private BoxSubscriptionsRes mBox;
    private QueryContentListBean mChargeKnowledge; //付费的课程
    private QueryContentListBean mFreeKnowledge; //免费的课程
    private KnowledgeRecommendCourseRes mRecommendCourse;

    // 请求返回标记
    private boolean mBoxComplete = true;
    /**
     * The three flags start true so the first obtainPurchasedCourse call can proceed. They are set
     * false together when a batch starts, and each callback sets its own flag back to true whether
     * the request succeeded or failed.
     */
    private boolean mChargeKnowledgeComplete = true;
    private boolean mFreeKnowledgeComplete = true;

    // 最终写入下面这两个对象
    private List<BaseBean> mChargeBeanList = new ArrayList<>(); // 付费课程（盒子、付费课程、以及新细胞入门也在这里）
    /**
     * These three list fields are never reassigned, only cleared and refilled, so references
     * returned by the getters stay valid across reloads.
     */
    private List<BaseBean> mFreeBeanList = new ArrayList<>(); // 免费课程
    private List<BaseBean> mRecommendList = new ArrayList<>(); // 推荐课程

    public PurchasedKnowledgePresenter2(Context context, PurchasedKnowledgeContract2.IView view){
        // Stores the application context, so the presenter keeps no reference to the context the
        // caller passed in.
        mContext = context.getApplicationContext();
        mView = view;
        mUserId = LoginUtils.getUserId(mContext);
    }

    @Override
    public void obtainPurchasedCourse() {
        // Returns without doing anything while any request from the previous batch is still
        // outstanding, so two batches never overlap and never write the same fields.
        if ( ! (mBoxComplete && mChargeKnowledgeComplete && mFreeKnowledgeComplete)) {
            return;
        }

        obtainPurchasedCourseFromNet();
    }

    @Override
    public List<BaseBean> getChargeBeanList() {
        // Returns the live list rather than a copy; its contents change on every completed batch,
        // so the view should read it after updatePurchasedView.
        return mChargeBeanList;
    }

    @Override
    public List<BaseBean> getFreeBeanList() {
        return mFreeBeanList;
    }

    @Override
    public List<BaseBean> getRecommendList() {
        return mRecommendList;
    }

    //===================
    // 获取已购买课程
    //===================

    /**
     * 从api获取已购买课程
     */
    private void obtainPurchasedCourseFromNet() {
        // Passed as the type argument of both knowledge queries, so the two queries differ only in
        // the value given to setIsFree.
        final int typeNone = 0;

        /* 设置请求属性 */
         mBoxComplete = false;
        // The flags must be cleared before any request is subscribed. A callback that ran before
        // its flag was cleared would otherwise have that flag overwritten with false, and the
        // batch would never finish.
        mChargeKnowledgeComplete = false;
        mFreeKnowledgeComplete = false;

         /* 盒子 */
        CommonPageQueryReq boxReq = new CommonPageQueryReq(1, 300);
        // All three requests use the same page arguments (1, 300), and no further pages are
        // requested, so anything beyond that first page is not shown.
        ServiceFactory.getServiceFactory().getKnowledgeService()
                .pageQueryBoxSubscriptions(boxReq)
                .compose(RxHelper.handleResult())
                .subscribe(new Consumer<BoxSubscriptionsRes>() {
                    @Override
                    public void accept(BoxSubscriptionsRes res) throws Exception {
                        mBox = res;
                        mBoxComplete = true;
                        NLog.info("PurchasedKnowledgePresenter2", "成功获取已购买的盒子");
                        doWhenComplete();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NLog.info("PurchasedKnowledgePresenter2", "获取已购买的盒子失败：" + throwable.getMessage());
                        // On failure the old result is dropped and the flag still goes true, so
                        // the batch completes and the box simply contributes no items.
                        mBox = null;
                        mBoxComplete = true;
                        doWhenComplete();
                    }
                });

        /* 付费知识 */
        QueryPaidContentListReq chargeReq = new QueryPaidContentListReq(1, 300, mUserId, typeNone);
        // The paid request uses 2 for setIsFree and the free request uses 1; otherwise the two
        // requests are built identically.
        chargeReq.setIsFree(2);
        ServiceFactory.getServiceFactory().getKnowledgeService()
                .pageQuerySubscriptions(chargeReq)
                .compose(RxHelper.handleResult())
                .subscribe(new Consumer<QueryContentListBean>() {
                    @Override
                    public void accept(QueryContentListBean res) throws Exception {
                        mChargeKnowledge = res;
                        mChargeKnowledgeComplete = true;
                        NLog.info("PurchasedKnowledgePresenter2", "获取已购买的付费知识成功");
                        doWhenComplete();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NLog.info("PurchasedKnowledgePresenter2", "获取已购买的付费知识失败：" + throwable.getMessage());
                        mChargeKnowledge = null;
                        mChargeKnowledgeComplete = true;
                        doWhenComplete();
                    }
                });

        /* 免费知识 */
        QueryPaidContentListReq freeReq = new QueryPaidContentListReq(1, 300, mUserId, typeNone);
        freeReq.setIsFree(1);
        ServiceFactory.getServiceFactory().getKnowledgeService()
                .pageQuerySubscriptions(freeReq)
                .compose(RxHelper.handleResult())
                .subscribe(new Consumer<QueryContentListBean>() {
                    @Override
                    public void accept(QueryContentListBean res) throws Exception {
                        mFreeKnowledge = res;
                        mFreeKnowledgeComplete = true;
                        NLog.info("PurchasedKnowledgePresenter2", "获取已购买的免费知识成功");
                        doWhenComplete();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NLog.info("PurchasedKnowledgePresenter2", "获取已购买的免费知识失败：" + throwable.getMessage());
                        mFreeKnowledge = null;
                        mFreeKnowledgeComplete = true;
                        doWhenComplete();
                    }
                });
    }

    /**
     * 当获取到所有（盒子、付费课程、免费课程）
     */
    private void doWhenComplete() {

        try{
            // This method is called from every callback. The first two calls of a batch return
            // here, and only the call that sees all three flags true rebuilds the lists.
            if (! (mBoxComplete && mChargeKnowledgeComplete && mFreeKnowledgeComplete)) {
                return;
            }

            // The recommend list is not cleared here; it is rebuilt separately by the follow-up
            // request.
            mChargeBeanList.clear();
            mFreeBeanList.clear();

            List<BaseBean> listCell = new ArrayList<>();  // 新细胞入门（放到付费课程中）
            // Box entries are sorted by the runtime type of the converted bean. A null or
            // unrecognised conversion matches no instanceof branch and is dropped.
            if (mBox != null && mBox.getData() != null && mBox.getData().size() >= 1) {

                List<BaseBean> listEarly = new ArrayList<>();
                List<BaseBean> listMath = new ArrayList<>();
                List<BaseBean> listGame = new ArrayList<>();
                List<BaseBean> listFollow = new ArrayList<>();
                List<MathSelectItemBean> listGameMathItem = new ArrayList<>();

                for (BoxSubscriptionsRes.DataBean data : mBox.getData()) {
                    BaseBean bean = PurchasedUtil.convertBoxBean(data);

                    if (bean instanceof PurchasedEarlyBean) {
                        listEarly.add(bean);
                    } else if (bean instanceof PurchasedMathGameBean) {
                        // Math-game beans get the course id from the raw entry. When isInMath is
                        // true, the entry is also turned into a math select item, which is merged
                        // into the math bean further down.
                        PurchasedMathGameBean b = (PurchasedMathGameBean) bean;
                        b.setCourseId(data.getCourseId());

                        if (b.isInMath()) {
                            listGameMathItem.add(PurchasedUtil.convertToMathSelectItemBean(data));
                        }

                        listGame.add(bean);
                    } else if (bean instanceof PurchasedNewCellBean) {
                        listCell.add(bean);
                    } else if (bean instanceof PurchasedFollowReadBean) {
                        PurchasedFollowReadBean b = (PurchasedFollowReadBean) bean;
                        b.setCourseId(data.getCourseId());
                        listFollow.add(bean);
                    } else if (bean instanceof PurchasedMathBean) {
                        // At this point each math bean carries just the one select item built from
                        // its own entry. The items are gathered into one bean further down.
                        MathSelectItemBean mathSelectItemBean = PurchasedUtil.convertToMathSelectItemBean(data);
                        List<MathSelectItemBean> list = new ArrayList<>();
                        list.add(mathSelectItemBean);

                        PurchasedMathBean m = (PurchasedMathBean)bean;
                        m.setItemBeanList(list);

                        listMath.add(m);
                    }
                }

                // 整理  listEarly、listMath（把里面所有成员塞到其中一个里面）

                if (listEarly.size() >= 1) {
                    // Only the first early bean is kept; any further early entries are discarded.
                    PurchasedEarlyBean earlyBean = (PurchasedEarlyBean)listEarly.get(0);
                    mChargeBeanList.add(earlyBean);
                }

                if (listMath.size() >= 1) {
                    List<MathSelectItemBean> mathItemList = new ArrayList<>();
                    // Merges all math beans into the first one. For example, math entries A and B
                    // plus a game entry G with isInMath true give A the items [A, B, G], and only
                    // A is added to the list. G is still added separately as a game bean.
                    PurchasedMathBean mathBean = (PurchasedMathBean)listMath.get(0);
                    for (BaseBean item: listMath) {
                        PurchasedMathBean b2 = (PurchasedMathBean) item;

                        mathItemList.addAll(b2.getItemBeanList());
                    }

                    // 把listGameMathItem的List<MathSelectItemBean>添加到后面
                    if (listGameMathItem.size() > 0) {
                        // Game math items are merged only inside this branch, so they appear as
                        // math items only when at least one plain math bean exists.
                        mathItemList.addAll(listGameMathItem);
                    }

                    mathBean.setItemBeanList(mathItemList);

                    mChargeBeanList.add(mathBean);
                }

                // 直接添加listGame的项目
                if (listGame.size() > 0) {
                    // Resulting order of the paid list so far: the single early bean, the merged
                    // math bean, game beans, then follow-read beans.
                    mChargeBeanList.addAll(listGame);
                }

                // 直接添加listFollow的项目
                if (listFollow.size() > 0) {
                    mChargeBeanList.addAll(listFollow);
                }
            }

            // 处理付费课程mChargeKnowledge
            if (mChargeKnowledge != null && mChargeKnowledge.getData() != null && mChargeKnowledge.getData().size() >= 1) {
                // Paid knowledge items come after all box items and keep the order in which the
                // server returned them.
                for (QueryContentBean item: mChargeKnowledge.getData()) {
                    PurchasedKnowledgeBean bean = PurchasedUtil.convertKnowledgeBean(item);
                    mChargeBeanList.add(bean);
                }
            }

            // 处理免费课程
            if (mFreeKnowledge != null && mFreeKnowledge.getData() != null && mFreeKnowledge.getData().size() > 0) {
                for (QueryContentBean item : mFreeKnowledge.getData()) {
                    PurchasedKnowledgeBean bean = PurchasedUtil.convertKnowledgeBean(item);
                    mFreeBeanList.add(bean);
                }
            }

            // 把新细胞入门放到付费课程最后
            if (listCell.size() > 0) {
                // New-cell beans were held back during the box loop so that they land after the
                // paid knowledge items, at the very end of the paid list.
                mChargeBeanList.addAll(listCell);
            }

            // 更新界面
            mView.updatePurchasedView();

            // 获取推荐课程（是否有购买的课程：盒子、付费课程或免费课程）
            if (mBox != null && mBox.getData() != null && mBox.getData().size() >= 1) {
                // Asks for recommendations with true if any of the three sources returned at least
                // one item, even if that source is free or a box, and with false only when all
                // three are empty or failed.
                obtainRecommendKnowledge(true);
            } else if (mChargeKnowledge != null && mChargeKnowledge.getData() != null && mChargeKnowledge.getData().size() >= 1) {
                obtainRecommendKnowledge(true);
            } else if (mFreeKnowledge != null && mFreeKnowledge.getData() != null && mFreeKnowledge.getData().size() >= 1) {
                obtainRecommendKnowledge(true);
            } else {
                // 如果没有课程就传去false
                obtainRecommendKnowledge(false);
            }
        } catch (Exception e) {
            // Any exception thrown during the rebuild is only logged. updatePurchasedView and the
            // recommendation request are then skipped for this batch, and the lists may be left
            // partly filled.
            NLog.info("PurchasedKnowledgePresenter2", "doWhenComplete --> " + e.getMessage());
        }
    }

    /**
     * 获取推荐的课程
     * @param isPurchased 是否有已购买的课程
     */
    private void obtainRecommendKnowledge(boolean isPurchased) {
        NLog.info("PurchasedKnowledgePresenter2", "obtainRecommendKnowledge(" + Boolean.toString(isPurchased) + ")");

        KnowledgeRecommendCourseReq req = new KnowledgeRecommendCourseReq();

        // The search type sent to the server is 1 when the user has purchased items and 0
        // otherwise.
        if (isPurchased) {
            req.setSearchType(1);
        } else {
            req.setSearchType(0) ;
        }

        ServiceFactory.getServiceFactory().getKnowledgeService()
                .queryKnowledgeRecommendCourse(req)
                .compose(RxHelper.handleResult())
                .subscribe(new Consumer<KnowledgeRecommendCourseRes>() {
                    @Override
                    public void accept(KnowledgeRecommendCourseRes res) throws Exception {
                        mRecommendCourse = res;

                        // Cleared before refilling, so a repeated response replaces the old
                        // recommendations instead of adding to them.
                        mRecommendList.clear();

                        if (mRecommendCourse.getBoxCourseList() != null && mRecommendCourse.getBoxCourseList().size() >= 1) {
                            for (KnowledgeRecommendCourseRes.BoxCourseListBean item: mRecommendCourse.getBoxCourseList()) {
                                BaseBean recommendBean = PurchasedUtil.convertRecommendBoxBean(item);
                                // Box recommendations are added only when their conversion gives a
                                // non-null bean, and they always come before the knowledge
                                // recommendations.
                                if (recommendBean != null) {
                                    mRecommendList.add(recommendBean);
                                }
                            }
                        }

                        if (mRecommendCourse.getKnowledgeCourseList() != null && mRecommendCourse.getKnowledgeCourseList().size() >= 1) {
                            for (KnowledgeRecommendCourseRes.KnowledgeCourseListBean itemKC: mRecommendCourse.getKnowledgeCourseList()) {
                                BaseBean recommendBean = PurchasedUtil.convertRecommendKnowledgeBean(itemKC);
                                mRecommendList.add(recommendBean);
                            }
                        }

                        // Called once both recommendation groups have been added, including when
                        // both are empty.
                        mView.updateRecommendView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the list is emptied and the view is still told to refresh, so
                        // it shows no recommendations instead of keeping stale ones.
                        mRecommendCourse = null;
                        mRecommendList.clear();
                        mView.updateRecommendView();
                    }
                });

    }
}
