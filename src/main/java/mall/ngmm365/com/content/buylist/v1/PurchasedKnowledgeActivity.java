/*
 * Shows the user's purchased knowledge courses in one scrolling list, or an empty-state guide with
 * free course suggestions when they have bought nothing. A presenter behind
 * PurchasedKnowledgeContract loads the data and calls back into this view: onContentChange picks
 * which layout style to build, and addPurchasedBoxAdapter and addPurchasedRecommendAdapter add the
 * recommendation sections. The list uses a vlayout DelegateAdapter that stacks section adapters in
 * the order they are added, and fields keep those adapters so later calls only toggle or refresh
 * them. EventBus events for payment, study and review update the data or redraw rows. Tapping a
 * rate button opens a review dialog whose upvote sends a rate request and then shows a follow-up
 * dialog.
 */
package mall.ngmm365.com.content.buylist.v1;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.bean.QueryContentBean;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.buy.PaySuccessEvent;
import com.dorrotor.base_lib.event.knowledge.KnowledgeStudyEvent;
import com.dorrotor.base_lib.event.knowledge.ReviewEvent;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.vote.RateReq;
import com.dorrotor.base_lib.net.res.vote.KnowledgeRecommendCourseRes;
import com.dorrotor.base_lib.net.res.vote.RateRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.utils.vote.ReviewUtil;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.dorrotor.base_lib.widget.dialog.vote.LikeGuideDialog;
import com.dorrotor.base_lib.widget.dialog.vote.ThankToReviewDialog;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.content.R;
import mall.ngmm365.com.content.buylist.PurchasedUtil;
import mall.ngmm365.com.content.buylist.bean.base.BaseBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedKnowledgeBean;
import mall.ngmm365.com.content.buylist.common.divider.DividerAdApter;
import mall.ngmm365.com.content.buylist.common.recommend.v1.CommonRecommendAdapter;
import mall.ngmm365.com.content.buylist.common.recommend.v1.CommonRecommendMoreView;
import mall.ngmm365.com.content.buylist.empty.EmptyGuideAdapter;
import mall.ngmm365.com.content.buylist.guide.ReviewGuideDialog;
import mall.ngmm365.com.content.buylist.purchased.box.RecommendBoxAdapter;
import mall.ngmm365.com.content.buylist.purchased.content.PurchasedContentAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchasedKnowledgeActivity extends BaseActivity
      implements PurchasedKnowledgeContract.IView, AppBarLayout.OnOffsetChangedListener,
      CommonRecommendMoreView.OnMoreItemClickListener {

    private static final String LOG_TAG = "Purchase_Path_PurchasedKnowledgeActivity";

    private AppBarLayout mAppBarLayout;

    /**
     * Last collapsing state seen. It starts null, so the first offset callback always records a
     * state, and after that the title text changes only on a real transition.
     */
    private CollapsingToolbarLayoutState state;

    private TitleBar mTitleBar;

    private SmartRefreshLayout mSmartRefreshLayout;

    private RecyclerView mRecyclerView;

    private PurchasedKnowledgeContract.IPresenter mPresenter;

    private DelegateAdapter mDelegateAdapter;


    /**
     * Current layout style: -1 means nothing built yet (STYLE_NULL), 0 the empty style, 1 the
     * purchased style; changeContentStyle compares against it.
     */
    private int mShowStyle = -1;
    /**
     * Recomputed in addPurchasedBoxAdapter and read by addPurchasedRecommendAdapter for its header
     * divider, so the box call should come first.
     */
    private boolean mShowBoxRecommend = true;

    // 空状态，购买知识的生命周期内，一直存在
    private EmptyGuideAdapter mEmptyGuideAdapter;

    // 有内容情况下，已购生命周期内一直存在
    private DividerAdApter mPurchasedHeaderAdapter;


    // 空状态，购买知识的生命周期内，一直存在
    private DividerAdApter mEmptyRecommendHeaderAdapter;
    /**
     * Free course recommendations under the empty guide; created once and appended again each time
     * the empty style is built.
     */
    private CommonRecommendAdapter mEmptyRecommendAdapter;

    // 推定内容生命周期，一直存在
    private RecommendBoxAdapter mRecommendBoxAdapter;
    /**
     * Header and box section for the purchased style; each is appended to the list only when first
     * created, and later calls only toggle visibility.
     */
    private DividerAdApter mRecommendBoxHeaderAdapter;

    private DividerAdApter mPurchasedRecommendHeaderAdapter;
    private CommonRecommendAdapter mPurchasedRecommendAdapter;

    private PurchasedContentAdapter mPurchasedContentAdapter;

    private ReviewGuideDialog mReviewGuideDialog;

    /**
     * Row the review dialog was last opened for. The dialog's listeners are created once and read
     * this field, not a captured value, so they always act on the latest row.
     */
    private BaseBean mQueryContentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_activity_purchased_layout);

        EventBusX.register(this);

        initView();

        // Created after initView because its view callbacks touch mDelegateAdapter and
        // mSmartRefreshLayout.
        mPresenter = new PurchasedKnowledgePresenter(this, this);
        mPresenter.queryPurchasedKnowledge();
    }


    /**
     * A completed payment may add a course, so the presenter reloads; the null check covers an
     * event arriving before onCreate assigns the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event) {
        NLog.info(LOG_TAG, "onPaySuccess");

        if (mPresenter != null) {
            mPresenter.refreshPurchasedKnowledge();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKnowledgeStudyEvent(KnowledgeStudyEvent event) {
        NLog.info(LOG_TAG, "onKnowledgeStudyEvent");

        // The adapter stays null until the purchased style is built, so study events on the empty
        // screen do nothing.
        if (mPurchasedContentAdapter != null) {
            mPurchasedContentAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKnowledgeReviewEvent(ReviewEvent event) {
        NLog.info(LOG_TAG, "onKnowledgeReviewEvent");

        if (mPurchasedContentAdapter != null) {
            mPurchasedContentAdapter.onReviewEvent(event);

            // A thank-you dialog of style 2 appears only for review type 2 whose id matches a
            // listed row; reviews of items not on this screen only update the adapter.
            if (event.getReviewType() == 2 && mPurchasedContentAdapter.isFind(event.getId())) {
                new ThankToReviewDialog(this).showStyle(2);
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // destroyed screen.
        EventBusX.unregister(this);
        NLog.info(LOG_TAG, "onDestroy");
    }

    private void initView() {
        mTitleBar = findViewById(R.id.content_activity_purchased_layout_title);
        mSmartRefreshLayout = findViewById(R.id.content_activity_purchased_layout_smart_refresh);
        mRecyclerView = findViewById(R.id.content_activity_purchased_layout_recycler);
        mAppBarLayout = findViewById(R.id.content_activity_purchased_app_bar);

        // Offset changes drive the centered title; see onOffsetChanged.
        mAppBarLayout.addOnOffsetChangedListener(this);

        mTitleBar.setLeftImg(R.drawable.base_back);
        mTitleBar.setItemClickListener(new TitleBar.ItemClickListener() {

            @Override
            public void onLeftClick() {
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onRightClick() {

            }
        });

        mTitleBar.showTitleDivider(false);

        // Pull-to-refresh stays off because reloads come from events; only load-more paging is
        // used, so onRefresh is left empty.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks the presenter for the next page; it answers through loadMoreFinish and the
                // content callbacks.
                mPresenter.loadMorePurchasedKnowledge();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

        // Every section adapter added to mDelegateAdapter is laid out below the ones already
        // added, so the order of addAdapter calls sets the order on screen.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mDelegateAdapter = new DelegateAdapter(layoutManager);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    @Override
    public void refreshFinish() {
        mSmartRefreshLayout.finishRefresh();

    }

    @Override
    public void loadMoreFinish() {
        mSmartRefreshLayout.finishLoadmore();
    }

    @Override
    public void onContentChange(boolean needRefresh) {

        NLog.info(LOG_TAG, "onContentChange()");

        if (!mPresenter.userEverPurchase()) {
            changeContentStyle(PurchasedKnowledgeContract.STYLE_NULL_PURCHASED);
        } else {
            changeContentStyle(PurchasedKnowledgeContract.STYLE_PURCHASED);
        }
    }

    @Override
    public void addPurchasedBoxAdapter(boolean init,
          boolean existBoxRecommend, String boxTitle,
          boolean existCourseRecommend, String courseTitle) {
        NLog.info(LOG_TAG, "addPurchasedBoxAdapter( " + Boolean.toString(existBoxRecommend)
              + " , " + Boolean.toString(existCourseRecommend) + " )");

        // The box section may show only after the presenter reports every purchased page as
        // loaded. At that point load-more is turned off because there is nothing left to page.
        boolean show = false;
        if (mPresenter.purchasedComplete()) {
            show = true;
            mSmartRefreshLayout.setEnableLoadmore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadmore(true);
        }

        if (existBoxRecommend || existCourseRecommend) {
            mShowBoxRecommend = true;
        } else {
            mShowBoxRecommend = false;
        }
        // Example: complete = true, box = false, course = true gives true. With complete = false
        // the section is hidden whatever the flags are.
        mShowBoxRecommend = (show && mShowBoxRecommend);

        // The header is created and appended only once. Its position is therefore fixed by
        // whatever sections were already in the list at that first call.
        if (mRecommendBoxHeaderAdapter == null) {
            mRecommendBoxHeaderAdapter = new DividerAdApter(this);
            mRecommendBoxHeaderAdapter.setTitle("精品盒子");
            mRecommendBoxHeaderAdapter.showCommonDivider(true);
            mDelegateAdapter.addAdapter(mRecommendBoxHeaderAdapter);
        }
        mRecommendBoxHeaderAdapter.setShow(mShowBoxRecommend);

        if (mRecommendBoxAdapter == null) {
            NLog.info(LOG_TAG, "mRecommendBoxAdapter == null");

            mRecommendBoxAdapter = new RecommendBoxAdapter(this);
            mDelegateAdapter.addAdapter(mRecommendBoxAdapter);
        }

        // The box adapter gets the raw flags and titles; whether it is visible is decided
        // separately by mShowBoxRecommend.
        mRecommendBoxAdapter.updateBox(existBoxRecommend, boxTitle, existCourseRecommend, courseTitle);
        mRecommendBoxAdapter.setShow(mShowBoxRecommend);
    }

    @Override
    public void addPurchasedRecommendAdapter(boolean existData) {
        NLog.info(LOG_TAG, "addPurchasedRecommendAdapter( " + Boolean.toString(existData) + " )");

        // The existData argument is only logged. Visibility needs a non-empty recommendation list
        // and a fully loaded purchase list; for example, 3 items with complete = false stays
        // hidden.
        boolean complete = mPresenter.purchasedComplete();

        boolean show = false;
        List<KnowledgeRecommendCourseRes.KnowledgeCourseListBean> list = mPresenter.getRecommendBeanList();
        if (list != null && list.size() >= 1) {
            show = true;
        }
        show = (show && complete);

        if (mPurchasedRecommendHeaderAdapter == null) {
            mPurchasedRecommendHeaderAdapter = new DividerAdApter(this);
            mPurchasedRecommendHeaderAdapter.setTitle("其他妈妈都在学");
            mDelegateAdapter.addAdapter(mPurchasedRecommendHeaderAdapter);
        }
        mPurchasedRecommendHeaderAdapter.setShow(show);
        // The header draws its own divider only when the box section above it is hidden.
        mPurchasedRecommendHeaderAdapter.showCommonDivider(!mShowBoxRecommend);

        if (mPurchasedRecommendAdapter == null) {
            mPurchasedRecommendAdapter = new CommonRecommendAdapter(this, this);
            mDelegateAdapter.addAdapter(mPurchasedRecommendAdapter);
        }

        mPurchasedRecommendAdapter.updateBeanList(mPresenter.getRecommendBeanList());
        mPurchasedRecommendAdapter.setShow(show);
    }

    @Override
    public void showToast(String str) {
        ToastUtils.toast(str);
    }




    /**
     * Stores the row and creates the dialog and its listeners once, then refreshes the dialog
     * content and shows it.
     */
    private void updateRateDialog(final BaseBean queryContentBean) {

        mQueryContentBean = queryContentBean;

        if (mReviewGuideDialog == null) {
            mReviewGuideDialog = new ReviewGuideDialog(this);
            mReviewGuideDialog.setBtnClickListener(new ReviewGuideDialog.OnBtnClickListener() {
                @Override
                public void onUpvoteClick() {
                    // Assumes the rated row is a PurchasedKnowledgeBean; any other BaseBean would
                    // make this cast throw.
                    PurchasedKnowledgeBean bean = (PurchasedKnowledgeBean)mQueryContentBean;
                    final RateReq req = ReviewUtil.createPurchasedLikeReq(
                          bean.getGoodId(), bean.getCourseType(), bean.getTitle());
                    // The rate request runs asynchronously. The dialog chosen depends on the
                    // response, and the code after subscribe runs without waiting for it.
                    ServiceFactory.getServiceFactory().getKnowledgeService()
                          .rate(req)
                          .compose(RxHelper.<RateRes>handleResult())
                          .subscribe(
                                new Consumer<RateRes>() {

                                    @Override
                                    public void accept(RateRes rateRes) throws Exception {
                                        // The app-store guide dialog appears only when the
                                        // response flags it with 1 and ReviewUtil allows a vote
                                        // dialog now; every other case gets the plain thank-you
                                        // dialog of style 1.
                                        if (rateRes.getContainAppStoreRate() == 1) {
                                            if (ReviewUtil.canShowVoteDialog()) {
                                                Tracker.App.popupview("已购课程页", "评价AppStore弹框");

                                                // Overrides onCancel to log a cancel click unless
                                                // the dialog's mIsCancel flag is set.
                                                LikeGuideDialog dialog = new LikeGuideDialog(
                                                      PurchasedKnowledgeActivity.this) {
                                                    @Override
                                                    protected void onCancel() {
                                                        if (!mIsCancel) {
                                                            Tracker.Review.popupClick("已购课程页", "取消");
                                                        }
                                                    }
                                                };
                                                dialog.setClickListener(new LikeGuideDialog.OnItemClickListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        Tracker.Review.popupClick("已购课程页", "立即前往");
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                        Tracker.Review.popupClick("已购课程页", "下次再说");
                                                    }
                                                });
                                                dialog.show();

                                                // The show time is recorded only when the guide
                                                // dialog is actually shown.
                                                ReviewUtil.recordShowTime(System.currentTimeMillis());
                                            } else {
                                                Tracker.App.popupview("已购课程页", "评价普通弹框");
                                                new ThankToReviewDialog(PurchasedKnowledgeActivity.this).showStyle(1);
                                            }
                                        } else {
                                            Tracker.App.popupview("已购课程页", "评价普通弹框");
                                            new ThankToReviewDialog(PurchasedKnowledgeActivity.this).showStyle(1);
                                        }

                                        // Rows are rebound after the response so the rated row can
                                        // reflect the new state.
                                        if (mPurchasedContentAdapter != null) {
                                            mPurchasedContentAdapter.notifyDataSetChanged();
                                        }
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // A failed request still shows the style 1 thank-you
                                        // dialog, so the user sees the same response either way.
                                        new ThankToReviewDialog(PurchasedKnowledgeActivity.this).showStyle(1);
                                    }
                                });

                    // The review event is posted and the guide dialog closed right away, before
                    // the rate response arrives.
                    ReviewUtil.postReviewEvent(req);

                    mReviewGuideDialog.cancel();
                }

                @Override
                public void onDownvoteClick() {

                    // Course type 1 maps to 1 and any other type maps to 2 (for example, type 3
                    // gives 2); the third argument is always 1.
                    ARouterEx.Base.skipToDownVote(
                          ((PurchasedKnowledgeBean) mQueryContentBean).getGoodId(),
                          (((PurchasedKnowledgeBean) mQueryContentBean).getCourseType() == 1
                                ? 1 : 2),
                          1,
                          mQueryContentBean.getTitle())
                          .navigation();

                    mReviewGuideDialog.cancel();
                }
            });
        }

        // One dialog instance is reused for every row, so its icon, title and description are
        // reset before each show.
        mReviewGuideDialog.setIconUrl(queryContentBean.getIconUrl());
        mReviewGuideDialog.setTitleString(queryContentBean.getTitle());
        mReviewGuideDialog.setDescString(queryContentBean.getDesc());

        mReviewGuideDialog.show();
    }

    /**
     * Builds or updates the list for a style. From -1 it builds the requested style directly (1
     * purchased, anything else empty). On a change it clears the list and builds the layout
     * opposite the old one, for example 0 → 1 clears and calls initPurchasedContent. With the same
     * style it only refreshes data in place.
     */
    private void changeContentStyle(int style) {
        NLog.info(LOG_TAG, "changeContentStyle: " + mShowStyle + " ----> " + style);

        int oldStyle = mShowStyle;

        if (oldStyle != style) {

            mShowStyle = style;

            if (oldStyle == -1) {
                if (style == 1) {
                    initPurchasedContent();
                } else {
                    initEmptyContent();
                }
            } else {
                // Removes every section from the list, including those added by the add*Adapter
                // methods. The init methods then append their own adapters again.
                mDelegateAdapter.clear();

                if (oldStyle == 1) {
                    initEmptyContent();
                } else if (oldStyle == 0) {
                    initPurchasedContent();
                }
            }
        } else {

            if (oldStyle == PurchasedKnowledgeContract.STYLE_NULL_PURCHASED) {

                if (mEmptyRecommendHeaderAdapter != null) {
                    // The header follows the refreshed list: hidden when the list is null or
                    // empty, shown otherwise.
                    if (mPresenter.getRecommendBeanList() == null
                            || mPresenter.getRecommendBeanList().size() < 1) {
                        mEmptyRecommendHeaderAdapter.setShow(false);
                    } else {
                        mEmptyRecommendHeaderAdapter.setShow(true);
                    }
                }
                if (mEmptyRecommendAdapter != null) {
                    mEmptyRecommendAdapter.updateBeanList(mPresenter.getRecommendBeanList());
                    mEmptyRecommendAdapter.notifyDataSetChanged();
                }
            } else if (oldStyle == PurchasedKnowledgeContract.STYLE_PURCHASED) {
                if (mPurchasedContentAdapter != null) {
                    List<BaseBean> list = new ArrayList<>();
                    // Expects a non-null content list; each QueryContentBean is converted into a
                    // row bean for the adapter.
                    for (QueryContentBean bean : mPresenter.getContentBeanList()) {
                        list.add(PurchasedUtil.convertKnowledgeBean(bean));
                    }
                    mPurchasedContentAdapter.updateBeanList(list);
                }
            }
        }
    }



    /**
     * Turns load-more on, then appends the header and then the content rows, reusing adapter
     * instances kept from earlier builds.
     */
    private void initPurchasedContent() {
        if (!mSmartRefreshLayout.isEnableLoadmore()) {
            mSmartRefreshLayout.setEnableLoadmore(true);
        }

        if (mPurchasedHeaderAdapter == null) {
            mPurchasedHeaderAdapter = new DividerAdApter(this);
            mPurchasedHeaderAdapter.setTitle("已购课程");
        }
        mDelegateAdapter.addAdapter(mPurchasedHeaderAdapter);
        mPurchasedHeaderAdapter.setShow(true);

        if (mPurchasedContentAdapter == null) {
            mPurchasedContentAdapter = new PurchasedContentAdapter(this);
            mPurchasedContentAdapter.setOnRateClickListener(new PurchasedContentAdapter.OnRateClickListener() {
                @Override
                public void onRateClick(BaseBean bean) {
                    updateRateDialog(bean);
                }
            });
        }
        mDelegateAdapter.addAdapter(mPurchasedContentAdapter);

        // Rows are rebuilt from the presenter's full content list every time, not appended.
        List<BaseBean> list = new ArrayList<>();
        for (QueryContentBean bean : mPresenter.getContentBeanList()) {
            list.add(PurchasedUtil.convertKnowledgeBean(bean));
        }
        mPurchasedContentAdapter.updateBeanList(list);
    }

    /**
     * Turns load-more off because there is nothing to page. It then appends the guide, the header
     * and the free recommendations, in that order.
     */
    private void initEmptyContent() {
        if (mSmartRefreshLayout.isEnableLoadmore()) {
            mSmartRefreshLayout.setEnableLoadmore(false);
        }

        if (mEmptyGuideAdapter == null) {
            mEmptyGuideAdapter = new EmptyGuideAdapter(this);
            mEmptyGuideAdapter.setListener(new EmptyGuideAdapter.OnZoneClickListener() {
                @Override
                public void onZoneClick() {
                    // Tapping the guide area closes this screen.
                    if (!isFinishing()) {
                        finish();
                    }
                }
            });
        }
        mDelegateAdapter.addAdapter(mEmptyGuideAdapter);
        mEmptyGuideAdapter.notifyDataSetChanged();

        if (mEmptyRecommendHeaderAdapter == null) {
            mEmptyRecommendHeaderAdapter = new DividerAdApter(this);
            mEmptyRecommendHeaderAdapter.setTitle("免费课程推荐");
        }
        // The header is shown only when there is at least one recommendation.
        boolean show = false;
        if (mPresenter.getRecommendBeanList() != null && mPresenter.getRecommendBeanList().size() >= 1) {
            show = true;
        }
        mEmptyRecommendHeaderAdapter.setShow(show);
        mDelegateAdapter.addAdapter(mEmptyRecommendHeaderAdapter);

        if (mEmptyRecommendAdapter == null) {
            mEmptyRecommendAdapter = new CommonRecommendAdapter(this, this);
        }
        mDelegateAdapter.addAdapter(mEmptyRecommendAdapter);
        mEmptyRecommendAdapter.updateBeanList(mPresenter.getRecommendBeanList());
    }


    /**
     * Offset 0 means fully expanded, so the centered title is cleared. An absolute offset of at
     * least the total scroll range means collapsed, so the title is shown. Example: range 200 and
     * offset -200 collapses; offset -80 is intermediate and leaves the title as it was.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                mTitleBar.setCenterStr("");
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                mTitleBar.setCenterStr("已购课程");
            }
        } else {
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
            }
        }
    }

    @Override
    public void onViewMoreClick() {
        // The click is logged before the screen closes.
        Tracker.Review.appElementClick("查看更多");
        if (!isFinishing()) {
            finish();
        }
    }
}
