/*
 * Loads the logged-in user's purchased content page by page for a view. Once the first page
 * returns, it also fetches recommendation data that drives the box and recommendation sections
 * shown below the list. The view starts an initial query, a pull-to-refresh that resets paging, or
 * a load-more that either requests the next page or, once the wrapper reports completion, appends
 * those sections. A page response is kept only when its page number matches the page the presenter
 * expects. mPurchasedInOneRequest, set from the first page, decides whether the recommendation
 * response adds the sections at once or leaves them for load-more.
 */
package mall.dorrotor.com.content.buylist.v1;

import android.content.Context;

import com.dorrotor.base_lib.bean.QueryContentBean;
import com.dorrotor.base_lib.bean.QueryContentListBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.QueryPaidContentListReq;
import com.dorrotor.base_lib.net.req.vote.KnowledgeRecommendCourseReq;
import com.dorrotor.base_lib.net.res.vote.KnowledgeRecommendCourseRes;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;

import io.reactivex.functions.Consumer;

import java.util.List;

import mall.ngmm365.com.content.buylist.bean.PurchasedBeanWrapper;

public class PurchasedKnowledgePresenter implements PurchasedKnowledgeContract.IPresenter {
    private final static String LOG_TAG = "Purchase_Path_PurchasedKnowledgePresenter";
    private final static int DEFAULT_PAGE_NUM = 1;
    private final static int DEFAULT_PAGE_SIZE = 20;
    /**
     * Number of the last page accepted into the wrapper; load-more asks for mPageNum + 1 and
     * advances the counter only when that page comes back.
     */
    private int mPageNum = DEFAULT_PAGE_NUM;
    private int mPageSize = DEFAULT_PAGE_SIZE;
    /**
     * True when the first page held every purchased item, so the recommendation sections are added
     * as soon as recommendations arrive instead of at the end of load-more.
     */
    private boolean mPurchasedInOneRequest = false;

    private Context mContext;
    private PurchasedKnowledgeContract.IView mView;
    private PurchasedBeanWrapper mPurchasedBeanWrapper = new PurchasedBeanWrapper();
    /**
     * Stays null until a recommendation response arrives; the methods below treat null as no boxes
     * and no recommendation list.
     */
    private KnowledgeRecommendCourseRes mKnowledgeRecommendCourseRes = null;

    public PurchasedKnowledgePresenter(Context context, PurchasedKnowledgeContract.IView view) {
        // Only the application context is kept, so the pending network callbacks hold no reference
        // to the caller's context.
        mContext = context.getApplicationContext();
        mView = view;
    }

    /**
     * 初始化查询已购内容
     */
    @Override
    public void queryPurchasedKnowledge() {
        // Without a logged-in user nothing is requested and the view receives no callback.
        if(!LoginUtils.isLogin(mContext)) {
            return;
        }
        queryPurchasedContentList(false, false, mPageNum);
    }

    @Override
    public void refreshPurchasedKnowledge() {
        NLog.info(LOG_TAG, "refreshPurchasedKnowledge()");


        // Clearing the wrapper and resetting the page and flag first lets the page-1 response
        // match mPageNum again and rebuild the list from empty.
        mPurchasedBeanWrapper.clear();
        mPageNum = DEFAULT_PAGE_NUM;
        mPurchasedInOneRequest = false;
        queryPurchasedContentList(true, false, mPageNum);
    }

    /**
     * 1）加载已购内容下一页
     * 2）已全部加载完则加载推荐内容
     */
    @Override
    public void loadMorePurchasedKnowledge() {
        NLog.info(LOG_TAG, "loadMorePurchasedKnowledge()");

        // When every page is loaded and at least one item exists, no request is made: the box
        // section is appended from the stored recommendation or with empty defaults, and the
        // recommendation list only if a response is stored. Otherwise, including when no items
        // exist at all, the next page is requested.
        if(mPurchasedBeanWrapper.isComplete() && userEverPurchase()) {
            if(mKnowledgeRecommendCourseRes != null) {
                mView.addPurchasedBoxAdapter(false,
                                             mKnowledgeRecommendCourseRes.isShowEarlyLeaning(),
                                             mKnowledgeRecommendCourseRes.getEarlyLeaningSubscriber(),
                                             mKnowledgeRecommendCourseRes.isShowMathBox(),
                                             mKnowledgeRecommendCourseRes.getMathBoxSubscriber());
            } else {
                mView.addPurchasedBoxAdapter(false, false, "", false, "");
            }
            if(mKnowledgeRecommendCourseRes != null) {
                mView.addPurchasedRecommendAdapter(false);
            }
            mView.loadMoreFinish();
        } else {
            queryPurchasedContentList(false, true, mPageNum + 1);
        }
    }

    @Override
    public List<QueryContentBean> getContentBeanList() {
        return mPurchasedBeanWrapper.getPurchaseItemList();
    }

    @Override
    public boolean userEverPurchase() {
        // Counts items actually loaded into the wrapper, not the server total; a null wrapper or
        // list counts as no purchase.
        return (mPurchasedBeanWrapper != null) &&
                (mPurchasedBeanWrapper.getPurchaseItemList() != null) &&
                (mPurchasedBeanWrapper.getPurchaseItemList().size() >= 1);
    }

    @Override
    public boolean purchasedComplete() {
        return mPurchasedBeanWrapper.isComplete();
    }

    @Override
    public List<KnowledgeRecommendCourseRes.KnowledgeCourseListBean> getRecommendBeanList() {
        // Returns null until a recommendation response has been stored.
        if(mKnowledgeRecommendCourseRes != null) {
            return mKnowledgeRecommendCourseRes.getKnowledgeCourseList();
        }
        return null;
    }

    /**
     * 分页查询已购内容
     * @param isRefresh                     下拉刷新
     * @param isNext                        加载下一页
     * @param pageNum                       数据页号
     */
    private void queryPurchasedContentList(boolean isRefresh, boolean isNext, int pageNum) {
        NLog.info(LOG_TAG,
                  "queryPurchasedContentList( " +
                          Boolean.toString(isRefresh) +
                          " , " +
                          Boolean.toString(isNext) +
                          " , " +
                          pageNum +
                          " )");

        long userId = LoginUtils.getUserId(mContext);
        QueryPaidContentListReq pursInfoReq = new QueryPaidContentListReq(pageNum,
                                                                          mPageSize,
                                                                          userId,
                                                                          0);
        ServiceFactory.getServiceFactory().getKnowledgeService()
                .pageQuerySubscriptions(pursInfoReq)
                .compose(RxHelper.<QueryContentListBean>handleResult())
                .subscribe(new Consumer<QueryContentListBean>() {
                    @Override
                    public void accept(QueryContentListBean res) throws Exception {
                        int curPageNum = res.getPageNumber();
                        // 首页返回后查询推荐内容
                        if(curPageNum == DEFAULT_PAGE_NUM) {
                            // The first page's server total picks the recommendation search type:
                            // 1 when there is any purchase, 2 when the total is 0. With page size
                            // 20, a total of 12 with 12 items sets the flag true, and a total of
                            // 35 with 20 items sets it false. A positive total with an empty list
                            // leaves the flag unchanged.
                            int totalNum = res.getTotalNumber();
                            if(totalNum >= 1) {
                                List<QueryContentBean> pursBeanList = res.getData();
                                if((pursBeanList != null) && (pursBeanList.size() >= 1)) {
                                    if(totalNum == pursBeanList.size()) {
                                        mPurchasedInOneRequest = true;
                                    } else {
                                        mPurchasedInOneRequest = false;
                                    }
                                }
                                // The recommendation request starts before this page is added to
                                // the wrapper below, and its response arrives later in its own
                                // callback.
                                queryRecommendCourse(isRefresh, 1);
                            } else {
                                queryRecommendCourse(isRefresh, 2);
                            }
                        }

                        // Load-more accepts only page mPageNum + 1 and then advances the counter,
                        // so a repeated reply for the same page is not appended twice. Initial and
                        // refresh loads accept only the current page, and any other page number
                        // leaves the wrapper and view untouched.
                        if(isNext) {
                            if(curPageNum == mPageNum + 1) {
                                mPageNum += 1;
                                mPurchasedBeanWrapper.addPageData(res);
                                mView.onContentChange(isRefresh);
                                // Load-more completion is signalled only for an accepted page.
                                mView.loadMoreFinish();
                            }
                        } else {
                            if(curPageNum == mPageNum) {
                                mPurchasedBeanWrapper.addPageData(res);
                                mView.onContentChange(isRefresh);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed page request leaves paging state and the view unchanged.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 查询当前购买内容推荐
     */
    private void queryRecommendCourse(boolean isRefresh, final int searchType) {
        NLog.info(LOG_TAG,
                "queryRecommendCourse(" +
                Boolean.toString(isRefresh) +
                " , " +
                        searchType +
                        " )");

        KnowledgeRecommendCourseReq knowledgeRecommendCourseReq = new KnowledgeRecommendCourseReq();
        knowledgeRecommendCourseReq.setBizType(1);
        knowledgeRecommendCourseReq.setSearchType(searchType);
        ServiceFactory.getServiceFactory().getKnowledgeService()
                .queryKnowledgeRecommendCourse(knowledgeRecommendCourseReq)
                .compose(RxHelper.<KnowledgeRecommendCourseRes>handleResult())
                .subscribe(new Consumer<KnowledgeRecommendCourseRes>() {
                    @Override
                    public void accept(KnowledgeRecommendCourseRes res) throws Exception {
                        // The response is stored before the early return, so a later load-more
                        // that reaches the last page can still build the box section from it.
                        mKnowledgeRecommendCourseRes = res;
                        mView.onContentChange(isRefresh);

                        // On an initial load that needs more pages, the sections wait until
                        // loadMorePurchasedKnowledge finds the wrapper complete. On refresh, or
                        // when the first page held everything, they are added now.
                        if(isRefresh == false && (mPurchasedInOneRequest == false)) {
                            return;
                        } else {
                            updatePurchasedRecommend(isRefresh);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 更新已购界面的盒子和内容推荐栏目
     */
    private void updatePurchasedRecommend(boolean isRefresh) {
        // Follows the same adapter sequence as the completed branch of loadMorePurchasedKnowledge,
        // but passes isRefresh to the view instead of false.
        if (mKnowledgeRecommendCourseRes != null) {
            mView.addPurchasedBoxAdapter(isRefresh,
                    mKnowledgeRecommendCourseRes.isShowEarlyLeaning(),
                    mKnowledgeRecommendCourseRes.getEarlyLeaningSubscriber(),
                    mKnowledgeRecommendCourseRes.isShowMathBox(),
                    mKnowledgeRecommendCourseRes.getMathBoxSubscriber());
        } else {
            mView.addPurchasedBoxAdapter(isRefresh, false, "", false, "");
        }
        if (mKnowledgeRecommendCourseRes != null) {
            mView.addPurchasedRecommendAdapter(isRefresh);
        }
    }
}
