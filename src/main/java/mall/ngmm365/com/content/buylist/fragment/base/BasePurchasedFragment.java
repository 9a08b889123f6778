/*
 * Shows a purchased list above a recommendation list in one RecyclerView, built from a chain of
 * section adapters inside a vlayout DelegateAdapter. Data arrives through updatePurchasedData and
 * updateRecommendData. Until the presenter exists, that data is buffered locally; after that it
 * goes to BasePurchasedPresenter, which stores it and calls back updatePurchasedView or
 * updateRecommendView to push it into the adapters. A rate click on a purchased item opens a
 * reused review dialog: upvote posts a rating, and downvote routes to another page. Study and
 * review events patch items in place through the presenter and then refresh the list.
 */
package mall.ngmm365.com.content.buylist.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.vote.RateReq;
import com.dorrotor.base_lib.net.res.vote.RateRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.vote.ReviewUtil;
import com.dorrotor.base_lib.widget.dialog.vote.LikeGuideDialog;
import com.dorrotor.base_lib.widget.dialog.vote.ThankToReviewDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.content.R;
import mall.ngmm365.com.content.buylist.bean.base.BaseBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedKnowledgeBean;
import mall.ngmm365.com.content.buylist.common.divider.BottomDividerAdapter;
import mall.ngmm365.com.content.buylist.common.divider.DividerAdApter;
import mall.ngmm365.com.content.buylist.common.recommend.v2.CommonRecommendAdapter2;
import mall.ngmm365.com.content.buylist.empty.EmptyGuideAdapter;
import mall.ngmm365.com.content.buylist.guide.ReviewGuideDialog;
import mall.ngmm365.com.content.buylist.purchased.content.PurchasedContentAdapter;

public class BasePurchasedFragment extends BaseFragment implements BasePurchasedContract.IView {

    private RecyclerView mRecyclerView;
    private DelegateAdapter mDelegateAdapter;

    protected EmptyGuideAdapter mEmptyGuideAdapter;
    private PurchasedContentAdapter mPurchasedContentAdapter;
    private DividerAdApter mDividerAdApter;
    private CommonRecommendAdapter2 mCommonRecommendAdapter;
    private BottomDividerAdapter mBottomDividerAdapter;

    private BasePurchasedContract.IPresenter mPresenter;

    private boolean mShow = false;


    private ReviewGuideDialog mReviewGuideDialog;
    /**
     * Item behind the current review dialog. The dialog's single listener reads this field rather
     * than a captured parameter, so it acts on whichever item opened the dialog most recently.
     */
    private BaseBean mQueryContentBean;

    /**
     * Hold data delivered before onCreate creates the presenter, so onViewCreated can replay it.
     */
    private List<BaseBean> mTopList = new ArrayList<>();
    private List<BaseBean> mBottomList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any update called before this point lands in mTopList and mBottomList instead.
        // getActivity() must be non-null here, since the presenter calls getApplicationContext on
        // it.
        mPresenter = new BasePurchasedPresenter(getActivity(),this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_base_purchased_fragment,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.content_base_purchased_fragment_recycler);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager);
        mRecyclerView.setAdapter(mDelegateAdapter);

        // Adapters are added in display order: empty guide, purchased items, the "其他妈妈都在学"
        // divider, recommendations, then the bottom divider. DelegateAdapter lays out each section
        // after the one added before it.
        mEmptyGuideAdapter = new EmptyGuideAdapter(getActivity());
        mDelegateAdapter.addAdapter(mEmptyGuideAdapter);

        mPurchasedContentAdapter = new PurchasedContentAdapter(getActivity());
        mPurchasedContentAdapter.setOnRateClickListener(new PurchasedContentAdapter.OnRateClickListener() {
            @Override
            public void onRateClick(BaseBean item) {
                updateRateDialog(item);
            }
        });
        mDelegateAdapter.addAdapter(mPurchasedContentAdapter);

        mDividerAdApter = new DividerAdApter(getActivity());
        mDividerAdApter.setTitle("其他妈妈都在学");
        // Stays hidden until updateRecommendView sees at least one recommendation.
        mDividerAdApter.setShow(false);
        mDelegateAdapter.addAdapter(mDividerAdApter);

        mCommonRecommendAdapter = new CommonRecommendAdapter2(getActivity());
        mDelegateAdapter.addAdapter(mCommonRecommendAdapter);

        mBottomDividerAdapter = new BottomDividerAdapter(getActivity());
        mDelegateAdapter.addAdapter(mBottomDividerAdapter);

        // Reads the presenter's list, so data that reached the presenter between onCreate and now,
        // while the adapters were still null, still sets the guide.
        if(mPresenter.getTopBeanList().size() == 0){
            mEmptyGuideAdapter.setShow(true);
        }else {
            mEmptyGuideAdapter.setShow(false);
        }

        // Replays data buffered before onCreate. The presenter then calls updatePurchasedView,
        // which needs the adapters built above, so this replay must stay after them.
        if(mTopList.size() > 0){
            mPresenter.updatePurchasedData(mTopList);
        }

        if(mBottomList.size() > 0 ){
            mPresenter.updateRecommendData(mBottomList);
        }
    }

    /**
     * Before onCreate, this keeps a copy in mTopList, where null or empty input just clears it.
     * Afterwards the presenter takes the list and triggers updatePurchasedView.
     */
    public void updatePurchasedData(List<BaseBean> tBaseBeans){
        if(mPresenter == null){
            mTopList.clear();
            if(tBaseBeans != null && tBaseBeans.size() > 0){
                mTopList.addAll(tBaseBeans);
            }
        }else {
            mPresenter.updatePurchasedData(tBaseBeans);
        }
    }

    /**
     * Same buffering as updatePurchasedData, for the recommendation list.
     */
    public void updateRecommendData(List<BaseBean> tBeans){
        if(mPresenter == null){
            mBottomList.clear();
            if(tBeans != null && tBeans.size() > 0){
                mBottomList.addAll(tBeans);
            }
        }else {
            mPresenter.updateRecommendData(tBeans);
        }
    }

    @Override
    public void updatePurchasedView(){
        // The null checks let the presenter call this before onViewCreated; the presenter keeps
        // the data either way. An empty list shows the guide: 0 items turns the guide on, 3 items
        // turns it off.
        if(mEmptyGuideAdapter != null){
            if(mPresenter.getTopBeanList().size() == 0){
                mEmptyGuideAdapter.setShow(true);
            }else {
                mEmptyGuideAdapter.setShow(false);
            }
        }
        if(mPurchasedContentAdapter != null){
            mPurchasedContentAdapter.updateBeanList(mPresenter.getTopBeanList());
        }
    }

    @Override
    public void updateRecommendView() {
        if(mCommonRecommendAdapter != null){
            List<BaseBean> beanList = mPresenter.getBottomBeanList();
            // mDividerAdApter is created before mCommonRecommendAdapter, so the one null check
            // covers both. The divider shows only when there is one or more recommendation.
            mDividerAdApter.setShow(beanList.size() >= 1);
            mCommonRecommendAdapter.updateData(beanList);
        }
    }

    /**
     * 是否显示
     */
    public boolean isShow() {
        return mShow;
    }

    public void setShow(boolean show) {
        mShow = show;
    }

    /**
     * 评分引导弹框
     */
    private void updateRateDialog(BaseBean baseBean) {
        mQueryContentBean = baseBean;
        // The dialog is built once and reused, so its listener is attached only at creation, and
        // the setters below refresh the shown item on every call.
        if (mReviewGuideDialog == null) {
            mReviewGuideDialog = new ReviewGuideDialog(getActivity());
            mReviewGuideDialog.setBtnClickListener(new ReviewGuideDialog.OnBtnClickListener() {
                @Override
                public void onUpvoteClick() {
                    // Items opened through this dialog must be PurchasedKnowledgeBean, or this
                    // cast throws ClassCastException.
                    PurchasedKnowledgeBean bean = (PurchasedKnowledgeBean) mQueryContentBean;
                    RateReq req = ReviewUtil.createPurchasedLikeReq(bean.getGoodId(), bean.getCourseType(), bean.getTitle());
                    // The rating is sent asynchronously, and the response decides which dialog
                    // appears. A failed request gets the same thank-you dialog as a plain success.
                    ServiceFactory.getServiceFactory().getKnowledgeService().rate(req)
                            .compose(RxHelper.handleResult())
                            .subscribe(new Consumer<RateRes>() {
                                @Override
                                public void accept(RateRes rateRes) throws Exception {
                                    //弹框评价
                                    if (rateRes.getContainAppStoreRate() == 1) { //AppStore好评
                                        // AppStore guidance appears only when the response flag
                                        // equals 1 and ReviewUtil allows it. The show time is
                                        // recorded right after the dialog opens.
                                        if (ReviewUtil.canShowVoteDialog()) {
                                            Tracker.App.popupview("已购课程页", "评价AppStore弹框");
                                            LikeGuideDialog dialog = new LikeGuideDialog(getActivity()) {
                                                @Override
                                                protected void onCancel() {
                                                    // The 取消 click is tracked only while the dialog's
                                                    // mIsCancel flag is false.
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
                                            ReviewUtil.recordShowTime(System.currentTimeMillis());
                                        } else {
                                            Tracker.App.popupview("已购课程页", "评价普通弹框");
                                            new ThankToReviewDialog(getActivity()).showStyle(1); //好评提交成功
                                        }
                                    } else {
                                        Tracker.App.popupview("已购课程页", "评价普通弹框");
                                        new ThankToReviewDialog(getActivity()).showStyle(1); //好评提交成功
                                    }
                                    //刷新列表
                                    if (mPurchasedContentAdapter != null) {
                                        mPurchasedContentAdapter.notifyDataSetChanged();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    new ThankToReviewDialog(getActivity()).showStyle(1);
                                }
                            });

                    // Runs right after subscribing, without waiting for the rating response.
                    ReviewUtil.postReviewEvent(req);

                    // Closes the guide dialog at once; the result dialogs appear later from the
                    // response callback.
                    mReviewGuideDialog.cancel();
                }

                @Override
                public void onDownvoteClick() {
                    // Course type 1 passes 1 and any other type passes 2; for example, type 3
                    // passes 2.
                    ARouterEx.Base.skipToDownVote(((PurchasedKnowledgeBean) mQueryContentBean).getGoodId(),
                            ((PurchasedKnowledgeBean) mQueryContentBean).getCourseType() == 1 ? 1 : 2,
                            1,
                            mQueryContentBean.getTitle()).navigation();
                    mReviewGuideDialog.cancel();
                }
            });
        }
        // Set on every call, because the same dialog instance serves every item.
        mReviewGuideDialog.setIconUrl(baseBean.getIconUrl());
        mReviewGuideDialog.setTitleString(baseBean.getTitle());
        mReviewGuideDialog.setDescString(baseBean.getDesc());
        mReviewGuideDialog.show();
    }

    /**
     * Requires onCreate to have run, since mPresenter is used here without a null check. The
     * presenter edits the beans in place without calling back, so the adapter is refreshed here.
     */
    public void updateByStudyEvent(){
        mPresenter.updateRecentStr();
        if(mPurchasedContentAdapter != null){
            mPurchasedContentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern: the presenter hides the rate label on matching items, and then the list
     * redraws.
     */
    public void updateByReviewEvent(long goodId, int type) {
        mPresenter.updateReviewType(goodId,type);
        if(mPurchasedContentAdapter != null){
            mPurchasedContentAdapter.notifyDataSetChanged();
        }
    }
}
