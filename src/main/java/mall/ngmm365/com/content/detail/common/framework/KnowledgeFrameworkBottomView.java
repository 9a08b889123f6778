/*
 * Renders the bottom purchase bar of a knowledge course detail page and hands its taps to
 * listeners supplied by the host. setBaseBean converts the framework bean into a
 * KnowledgeFrameworkBottomBean and decides whether a new-user price applies. updateView then picks
 * one mode: bought, unsaleable, free, fission, group, limit buy, limited-time activity price or
 * normal. It shows only that mode's zones and fills in their prices. The price setters store the
 * price they show in mSalePrice, which the host and the bound member line view read back. EventBus
 * countdown events re-run the same update, and all tap handlers share one static two-second click
 * guard.
 */
package mall.ngmm365.com.content.detail.common.framework;

import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkBean;
import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkBottomBean;
import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkMemberLineView;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.bean.ActivityPriceInfo;
import com.dorrotor.base_lib.bean.NewUserActivityPrice;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.res.pay.HbconfigBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleFive;
import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleSix;
import mall.dorrotor.com.content.detail.group.widget.base.BottomItemStyleTwo;
import mall.ngmm365.com.content.detail.utils.KnowledgeBeanConvertUtil;
import mall.ngmm365.com.content.detail.utils.KnowledgeSaleDataUtil;
import mall.ngmm365.com.content.detail.utils.KnowledgeTrackerUtil;
import mall.ngmm365.com.content.detail.widget.event.ActivityCountFinishEvent;
import mall.ngmm365.com.content.detail.widget.event.GroupCountFinishEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Depends on its layout children already existing when onFinishInflate runs, because initView and
 * initListener use them straight away.
 */
public class KnowledgeFrameworkBottomView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "KnowledgeFrameworkBottomView";

    /**
     * Mode codes held in mCurrentType. supportNewStyle and handlerNewUserPriceInfo also compare
     * these numbers against the raw type of the framework bean, so changing a value changes both
     * meanings.
     */
    public static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_FISSION = 2;
    public static final int VIEW_TYPE_GROUP = 3;
    public static final int VIEW_TYPE_ACTIVITY_LIMIT_PRICE = 4;
    private static final int VIEW_TYPE_PREPARE = 5;
    private static final int VIEW_TYPE_OFF_SALE = 6;
    private static final int VIEW_TYPE_BOUGHT = 7;
    private static final int VIEW_TYPE_FREE = 8;
    private static final int VIEW_TYPE_SOLD_OUT = 9;
    private static final int VIEW_TYPE_LIMIT_BUY = 10;

    private LinearLayout mGoCollegeContainer;
    private View mGoCollegeDivider;

    private TextView mStatusView;
    private TextView mBuyNewUserTagOld;
    private LinearLayout mCustomerServiceContainer;
    private LinearLayout mAuditionContainer;
    private TextView mAudioText;

    private LinearLayout mBuyContainer;
    private LinearLayout mBuyContainerParent;
    private TextView mBuyOriginPrice;
    private LinearLayout mBuyOriginPriceNewContainer;
    private TextView mBuyOriginPriceNew;
    private TextView mBuyAmountPrice;
    private TextView mBuyPriceDesc;
    private TextView mBuyPriceDesc1;
    private TextView mBuyHuabeiDesc;

    private ImageView mBuyNewUserTag;
    private LinearLayout mBuyMemberPriceTag;
    private TextView mBuyMemberPrice;
    private TextView mBuyNormalPrice;

    private RelativeLayout mFissionContainer;
    private TextView mFissionPrice;

    private LinearLayout mGroupBuyContainer;
    /**
     * These three stubs stay uninflated until group mode first needs them; the fields below hold
     * the inflated items.
     */
    private ViewStub mGroupSingleBuyNewViewStub;
    private ViewStub mGroupGroupBuyViewStub;
    private ViewStub mGroupViewViewStub;
    /**
     * Null until first inflated from its stub; the null checks in onOuterBuyButtonClick and
     * updateGroupBuyView rely on that.
     */
    private BottomItemStyleSix mNewGroupSingleBuy;
    private BottomItemStyleFive mGroupGroupBuy;
    private BottomItemStyleTwo mGroupInfoView;

    private LinearLayout mActivityBuyContainer;
    private LinearLayout mActivityBuyContainerParent;
    private TextView mActivityBuyOriginPrice;
    private TextView mActivityBuyAmountPrice;
    private TextView mActivityBuyPriceDesc;
    private TextView mActivityBuyPriceDesc1;
    private TextView mActivityBuyHuabeiDesc;

    private ImageView mActivityBuyNewUserTag;
    private LinearLayout mActivityBuyMemberPriceTag;
    private TextView mActivityBuyMemberPrice;
    private TextView mActivityBuyMemberPriceTagOld;
    private TextView mActivityNormalPrice;
    private LinearLayout mActivityBuyOriginPriceNewContainer;
    private TextView mActivityBuyOriginPriceNew;

    /**
     * Receives the final shown price after each price update; showIntegral calls it without a null
     * check, so setBaseBean must supply it before any price is rendered.
     */
    private ShowIntegralListener showIntegralListener;

    private RelativeLayout mLimitBuyContainer;
    private ILimitBuyListener mLimitBuyLisstener;
    private TextView mLimitBuyOriginDesc;
    private TextView mLimitBuyOriginPrice;
    private TextView mLimitBuyPrice;

    //新用户氛围组
    private KnowledgeNewUserView mKnowledgeNewUserView;
    /**
     * Non-null only when the converted bean carries a new-user price and the raw type is not 4. It
     * switches both buy zones to new-user pricing and makes the atmosphere view visible.
     */
    private NewUserActivityPrice mNewUserActivityPrice;

    private IAuditionListener mIAuditionListener;
    private IBuyListener mIBuyListener;
    private IFissionListener mIFissionListener;
    public IGroupBuyListener mIGroupBuyListener;
    private IActivityBuyListener mIActivityBuyListener;
    private IVisibilityChangeListener mIVisibilityChangeListener;
    private ICustomerServiceListener mCustomerServiceListener;

    /**
     * Starts as an empty bean, so update code that runs before setBaseBean reads defaults rather
     * than null.
     */
    private KnowledgeFrameworkBottomBean mBottomBean;
    /**
     * Raw bean from the last setBaseBean call; while it is null, supportMemberLine returns false.
     */
    private KnowledgeFrameworkBean knowledgeFrameworkBean;

    /**
     * Mode chosen by updateViewType; the click handlers and every render step branch on it.
     */
    private int mCurrentType = VIEW_TYPE_NORMAL;
    /**
     * Price last rendered as the purchase price. setBuyPrice, setActivityPrice, the group branch
     * and the limit-buy branch write it; getSalePrice exposes it and onActivityCountFinish passes
     * it to the member line view.
     */
    public long mSalePrice = 0;

    private KnowledgeFrameworkMemberLineView mMemberLineView;

    /**
     * Static, so every instance of this view and the group-item listeners share one two-second
     * guard; the start value of -1 lets the first tap through.
     */
    private static long sClickTime = -1;
    private static final long sProtectTime = 2000;
    /**
     * Set true when a new-user price replaces the sale price. It then makes isOldMemberUser and
     * hasMemberPrice return false, so member pricing is not layered on top of the new-user price.
     */
    private boolean isNewUser;
    /**
     * Whether a non-member sees the member-price teaser. setBuyPrice and setActivityPrice
     * recompute it; onClick and supportNoMemberNewStyle read it.
     */
    private boolean showMemberPriceDesc;
    /**
     * True until a GroupCountFinishEvent arrives. Nothing in this class sets it back, so after
     * that event this instance never picks group mode again.
     */
    private boolean mGroupBuyCounting = true;

    public KnowledgeFrameworkBottomView(Context context) {
        this(context, null);
    }

    public KnowledgeFrameworkBottomView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs, -1);
    }

    public KnowledgeFrameworkBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBottomBean = new KnowledgeFrameworkBottomBean();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the XML children exist; initListener must come after initView because it
        // attaches to the views found there.
        initView();
        initListener();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so countdown events only reach a
        // view that is attached.
        EventBusX.register(this);
    }

    /**
     * Delivered on the main thread, so the view tree can be changed directly. mGroupBuyCounting is
     * cleared before updateView, which makes updateViewType fall through to the limit-buy or
     * activity-price checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupCountFinish(GroupCountFinishEvent event) {
        NLog.info(TAG, "onGroupCountFinish...");
        mGroupBuyCounting = false;
        updateView();
    }

    /**
     * Re-runs the mode choice after an activity countdown ends. updateView runs first so that
     * mSalePrice and the new-user state are fresh when they are handed to the member line view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityCountFinish(ActivityCountFinishEvent event) {
        NLog.info(TAG, "onActivityCountFinish...");
        updateView();
        if (mMemberLineView != null) {
            mMemberLineView.setBaseBean(knowledgeFrameworkBean, mSalePrice, hasNewUser());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusX.unregister(this);
    }

    /**
     * One handler for every zone wired in initListener. A tap within sProtectTime (2000 ms) of the
     * last accepted tap is dropped: taps at t=1000 and t=2500 differ by 1500 < 2000, so the second
     * is ignored, though the auto-track helper still records it. The timestamp is stored before
     * dispatch.
     */
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - sClickTime < sProtectTime) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        sClickTime = currentTime;

        int id = v.getId();
        if (id == R.id.content_course_detail_bottom_view_audition_container) {
            if (mIAuditionListener != null) {

                // In the tracking event, audition types 2 and 3 get the 试看 label and any other
                // type gets 试听.
                int auditionType = mBottomBean.getAuditionType();
                mIAuditionListener.onClick(mBottomBean);
                Tracker.Content.knowledgeAppElementClick(auditionType == 2
                        || auditionType == 3 ? "试看" : "试听", mBottomBean.getName(), KnowledgeTrackerUtil.getKnowledgePosition(mBottomBean.getKnowledgeType()));
            }
        } else if (id == R.id.content_course_detail_bottom_view_buy_container ||
                id == R.id.content_course_detail_bottom_view_buy_member_price_tag) {
            // A tap on the buy container always passes false; the member tag passes true only
            // while the teaser is shown. Free mode uses the separate free callback instead.
            if (mIBuyListener != null) {
                if (mCurrentType == VIEW_TYPE_FREE) {
                    mIBuyListener.onFreeBuyClick();
                } else {
                    mIBuyListener.onClick(id == R.id.content_course_detail_bottom_view_buy_member_price_tag && showMemberPriceDesc);
                }
                buyTracker("立即购买");
            }
        } else if (id == R.id.content_course_detail_bottom_view_fission) {
            if (mIFissionListener != null) {
                mIFissionListener.onClick();
                buyTracker("裂变购买");
            }
        } else if (id == R.id.content_course_detail_bottom_view_group_container) {
            // Only tracked here; the inflated group items have their own click listeners.
            buyTracker("拼团购买");
        } else if (id == R.id.content_course_detail_bottom_view_activity_buy_container ||
                id == R.id.content_course_detail_bottom_view_activity_buy_member_price_tag) {
            if (mIActivityBuyListener != null) {
                if (mCurrentType == VIEW_TYPE_FREE) {
                    mIActivityBuyListener.onFreeBuyClick();
                } else {
                    // Unlike the normal buy zone, a tap on the activity member tag passes true
                    // without checking showMemberPriceDesc.
                    mIActivityBuyListener.onClick(id == R.id.content_course_detail_bottom_view_activity_buy_member_price_tag);
                }
                buyTracker("活动价购买");
            }
        } else if (id == R.id.content_course_detail_bottom_view_college_container) {
            // Opens the main home screen on the college tab. For read-after courses the tracked
            // name gets a purchase suffix, for example name_已购.
            ARouterEx.App.skipToMainHomeActivity("tab_college").navigation();
            String knowledgePosition = KnowledgeTrackerUtil.getKnowledgePosition(mBottomBean.getKnowledgeType());
            StringBuilder builder = new StringBuilder();
            builder.append(mBottomBean.getName());
            if (KnowledgeTrackerUtil.isReadAfterCourse(mBottomBean.getKnowledgeType())) {
                builder.append("_");
                builder.append(mBottomBean.isUserBuy() ? "已购" : "未购");
            }
            Tracker.Content.knowledgeAppElementClick("学院", builder.toString(), knowledgePosition);
        } else if (id == R.id.content_course_detail_bottom_view_customer_service_container) {
            if (mCustomerServiceListener != null) {
                mCustomerServiceListener.onClick();
            }
        } else if (id == R.id.content_course_detail_bottom_view_limit_buy_container) {
            if (mLimitBuyLisstener != null) {
                mLimitBuyLisstener.onLimitBuyClick();
            }
        }
        // Reached after every branch, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Entry point for new data; a null bean is ignored and the old display stays. The steps must
     * run in this order. The bottom bean is converted before handlerNewUserPriceInfo reads its
     * new-user price. type is set before updateView because supportNewStyle reads it.
     * updateAuditionView runs last because it reads the mode that updateView chose.
     */
    public void setBaseBean(KnowledgeFrameworkBean bottomBean, ShowIntegralListener showIntegralListener) {
        if (bottomBean != null) {
            knowledgeFrameworkBean = bottomBean;
            this.showIntegralListener = showIntegralListener;

            mBottomBean = KnowledgeBeanConvertUtil.convertFrameWorkToBottom(bottomBean);

            // Raw type from the framework bean, kept separate from mCurrentType; a raw type of 4
            // suppresses the new-user price.
            type = knowledgeFrameworkBean.getType();
            handlerNewUserPriceInfo(type == KnowledgeFrameworkBottomView.VIEW_TYPE_ACTIVITY_LIMIT_PRICE);

            //新用户氛围组
            if (mNewUserActivityPrice != null) {
                // Only the content and url are refreshed here; updateNewUserAtmosphere decides
                // later whether this view is visible.
                mKnowledgeNewUserView.updateData(mNewUserActivityPrice.getNewUserContent(), mNewUserActivityPrice.getNewUserUrl());
            }

            updateView();
            updateAuditionView();
        }
    }

    /**
     * Clears the old price first. Without this, a bean with no new-user price, or one with limit
     * pricing, would keep the price from an earlier setBaseBean call.
     */
    private void handlerNewUserPriceInfo(boolean hasLimitPrice) {
        mNewUserActivityPrice = null;
        // 类型为 4 时不取新用户价
        if (!hasLimitPrice) {
            mNewUserActivityPrice = mBottomBean.getNewUserActivityPrice();
        }
    }

    /**
     * Looks up every child once. The member price texts are searched inside their own tag
     * containers because the buy and activity tags reuse the same child ids; a lookup from the
     * root would return the first match for both.
     */
    private void initView() {
        mKnowledgeNewUserView = findViewById(R.id.content_course_detail_bottom_view_new_user);
        mGoCollegeContainer = findViewById(R.id.content_course_detail_bottom_view_college_container);
        mGoCollegeDivider = findViewById(R.id.content_course_detail_bottom_view_college_divider);
        mCustomerServiceContainer = findViewById(R.id.content_course_detail_bottom_view_customer_service_container);
        mStatusView = findViewById(R.id.content_course_detail_bottom_view_status);
        mAuditionContainer = findViewById(R.id.content_course_detail_bottom_view_audition_container);
        mAudioText = findViewById(R.id.content_course_detail_bottom_view_audition_text);
        mBuyContainer = findViewById(R.id.content_course_detail_bottom_view_buy_container);
        mBuyContainerParent = findViewById(R.id.content_course_detail_bottom_view_buy_container_parent);
        mBuyOriginPrice = findViewById(R.id.content_course_detail_bottom_view_buy_origin_price);
        mBuyOriginPriceNewContainer = findViewById(R.id.content_course_detail_bottom_view_buy_origin_price_new_container);
        mBuyOriginPriceNew = findViewById(R.id.content_course_detail_bottom_view_buy_origin_price1);
        mBuyAmountPrice = findViewById(R.id.content_course_detail_bottom_view_buy_amount_price);
        mBuyPriceDesc = findViewById(R.id.content_course_detail_bottom_view_buy_price_desc);
        mBuyPriceDesc1 = findViewById(R.id.content_course_detail_bottom_view_buy_price_desc1);
        mBuyHuabeiDesc = findViewById(R.id.content_course_detail_bottom_view_buy_huabei_desc);

        mBuyNewUserTag = findViewById(R.id.content_course_detail_bottom_view_buy_new_user_tag);
        mBuyMemberPriceTag = findViewById(R.id.content_course_detail_bottom_view_buy_member_price_tag);
        mBuyNewUserTagOld = findViewById(R.id.content_course_detail_bottom_view_buy_member_price_tag_old);
        mBuyMemberPrice = mBuyMemberPriceTag.findViewById(R.id.content_course_detail_bottom_view_buy_member_price);
        mBuyNormalPrice = mBuyMemberPriceTag.findViewById(R.id.content_course_detail_bottom_view_nomember_normal_price);

        mLimitBuyContainer = findViewById(R.id.content_course_detail_bottom_view_limit_buy_container);
        mLimitBuyOriginPrice = findViewById(R.id.content_course_detail_bottom_view_limit_buy_origin_price);
        mLimitBuyPrice = findViewById(R.id.content_course_detail_bottom_view_limit_buy_limit_price);
        mLimitBuyOriginDesc = findViewById(R.id.content_course_detail_bottom_view_limit_buy_desc);


        mFissionContainer = findViewById(R.id.content_course_detail_bottom_view_fission);
        mFissionPrice = findViewById(R.id.content_course_detail_bottom_view_fission_price);

        mGroupBuyContainer = findViewById(R.id.content_course_detail_bottom_view_group_container);
        mGroupSingleBuyNewViewStub = findViewById(R.id.content_course_detail_bottom_view_group_single_buy_new);
        mGroupGroupBuyViewStub = findViewById(R.id.content_course_detail_bottom_view_group_group_buy);
        mGroupViewViewStub = findViewById(R.id.content_course_detail_bottom_view_group_group_view);

        mActivityBuyContainer = findViewById(R.id.content_course_detail_bottom_view_activity_buy_container);
        mActivityBuyContainerParent = findViewById(R.id.content_course_detail_bottom_view_activity_buy_container_parent);
        mActivityBuyOriginPrice = findViewById(R.id.content_course_detail_bottom_view_activity_buy_origin_price);
        mActivityBuyOriginPriceNewContainer = findViewById(R.id.content_course_detail_bottom_view_activity_buy_origin_price_new_container);
        mActivityBuyOriginPriceNew = findViewById(R.id.content_course_detail_bottom_view_activity_buy_origin_price1);
        mActivityBuyPriceDesc = findViewById(R.id.content_course_detail_bottom_view_activity_buy_price_desc);
        mActivityBuyPriceDesc1 = findViewById(R.id.content_course_detail_bottom_view_activity_buy_price_desc1);
        mActivityBuyHuabeiDesc = findViewById(R.id.content_course_detail_bottom_view_activity_buy_huabei_desc);

        mActivityBuyNewUserTag = findViewById(R.id.content_course_detail_bottom_view_activity_buy_new_user_tag);
        mActivityBuyMemberPriceTagOld = findViewById(R.id.content_course_detail_bottom_view_activity_buy_member_price_tag_old);
        mActivityBuyMemberPriceTag = findViewById(R.id.content_course_detail_bottom_view_activity_buy_member_price_tag);

        mActivityBuyMemberPrice = mActivityBuyMemberPriceTag.findViewById(R.id.content_course_detail_bottom_view_buy_member_price);
        mActivityNormalPrice = mActivityBuyMemberPriceTag.findViewById(R.id.content_course_detail_bottom_view_nomember_normal_price);
        mActivityBuyAmountPrice = findViewById(R.id.content_course_detail_bottom_view_activity_buy_amount_price);

        // setPaintFlags replaces whatever flags the layout set, so anti-alias is passed again next
        // to the strike-through flag.
        mBuyOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mActivityBuyOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mActivityNormalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mBuyNormalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mBuyOriginPriceNew.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mActivityBuyOriginPriceNew.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Sends these zones to onClick. The group items inflated from stubs get their own listeners in
     * updateGroupBuyView.
     */
    private void initListener() {
        mGoCollegeContainer.setOnClickListener(this);
        mAuditionContainer.setOnClickListener(this);
        mBuyContainer.setOnClickListener(this);
        mFissionContainer.setOnClickListener(this);
        mActivityBuyContainer.setOnClickListener(this);
        mCustomerServiceContainer.setOnClickListener(this);
        mLimitBuyContainer.setOnClickListener(this);
        mBuyMemberPriceTag.setOnClickListener(this);
        mActivityBuyMemberPriceTag.setOnClickListener(this);
    }

    /**
     * updateViewType has to run first because both later steps branch on mCurrentType.
     */
    private void updateView() {
        updateViewType();
        updateNewUserAtmosphere();
        updateViewPrivate();
    }


    /**
     * Lets a button outside this bar trigger the purchase for the current mode. In normal,
     * activity and free modes the visible container decides which listener fires, and the buy
     * container is checked first. Only the group branch applies the shared click guard; limit-buy
     * mode has no case and does nothing.
     */
    public void onOuterBuyButtonClick() {
        switch (mCurrentType) {
            case VIEW_TYPE_NORMAL:
            case VIEW_TYPE_ACTIVITY_LIMIT_PRICE:
            case VIEW_TYPE_FREE:
                if (mBuyContainer.getVisibility() == VISIBLE) {
                    if (mIBuyListener != null) {
                        if (mCurrentType == VIEW_TYPE_FREE) {
                            mIBuyListener.onFreeBuyClick();
                        } else {
                            mIBuyListener.onClick(false);
                        }
                        buyTracker("立即购买");
                    }
                } else if (mActivityBuyContainer.getVisibility() == VISIBLE) {
                    if (mIActivityBuyListener != null) {
                        if (mCurrentType == VIEW_TYPE_FREE) {
                            mIActivityBuyListener.onFreeBuyClick();
                        } else {
                            mIActivityBuyListener.onClick(false);
                        }
                        buyTracker("活动价购买");
                    }
                }
                break;
            case VIEW_TYPE_FISSION:
                if (mIFissionListener != null) {
                    mIFissionListener.onClick();
                    buyTracker("裂变购买");
                }
                break;
            case VIEW_TYPE_GROUP:
                // Once the group info item has been inflated, this branch always wins over the
                // single-buy item.
                if (mGroupInfoView != null) {
                    if (mIGroupBuyListener != null) {
                        long currentTime = System.currentTimeMillis();
                        if ((currentTime - sClickTime) < sProtectTime) {
                            return;
                        }
                        sClickTime = currentTime;
                        mIGroupBuyListener.onShowGroupInfoClick();
                    }
                } else if (mNewGroupSingleBuy != null && mNewGroupSingleBuy.getVisibility() == View.VISIBLE) {
                    if (mIGroupBuyListener != null) {
                        long currentTime = System.currentTimeMillis();
                        if ((currentTime - sClickTime) < sProtectTime) {
                            return;
                        }
                        sClickTime = currentTime;
                        mIGroupBuyListener.onSingleBuyClick();
                    }
                }
                break;
            case VIEW_TYPE_PREPARE:
                ToastUtils.toast("课程准备中");
                break;
            case VIEW_TYPE_OFF_SALE:
                ToastUtils.toast("课程已下架");
                break;
            case VIEW_TYPE_BOUGHT:
                ToastUtils.toast("已购买过课程");
                break;
            case VIEW_TYPE_SOLD_OUT:
                ToastUtils.toast("课程已售罄");
                break;

        }
    }

    /**
     * Picks the mode by fixed priority. Bought comes first. Then state 2 gives off sale, 3 prepare
     * and 4 sold out. State 1 tries free, fission, group (only while the countdown runs), limit
     * buy and finally the activity price flag. Any other state keeps VIEW_TYPE_NORMAL.
     */
    private void updateViewType() {
        {
            mCurrentType = VIEW_TYPE_NORMAL;
            if (mBottomBean.isUserBuy()) {
                mCurrentType = VIEW_TYPE_BOUGHT;
            } else if (mBottomBean.getState() == 2
                || mBottomBean.getState() == 3) {
                if (mBottomBean.getState() == 2) {
                    mCurrentType = VIEW_TYPE_OFF_SALE;
                } else {
                    mCurrentType = VIEW_TYPE_PREPARE;
                }
            } else if (mBottomBean.getState() == 4) {
                mCurrentType = VIEW_TYPE_SOLD_OUT;
            } else if (mBottomBean.getState() == 1) {
                if (mBottomBean.isFree()) {
                    mCurrentType = VIEW_TYPE_FREE;
                } else if (KnowledgeSaleDataUtil.isFissionDataEffect(mBottomBean.getFissionDetailBean())) {
                    mCurrentType = VIEW_TYPE_FISSION;
                } else if (KnowledgeSaleDataUtil.isGroupBuyDataEffect(mBottomBean.getGroupBuyInfoDetail()) && mGroupBuyCounting) {
                    mCurrentType = VIEW_TYPE_GROUP;
                } else if (KnowledgeSaleDataUtil.isLimitBuyBottomDataEffect(mBottomBean.getCourseSeckillVoBean())) {
                    mCurrentType = VIEW_TYPE_LIMIT_BUY;
                } else {
                    // Flag 1 switches to the limited-time activity mode only when the list holds a
                    // type-1 entry. Otherwise, and for flag 0, 2 or any other value, the mode
                    // stays normal.
                    int activityPriceFlag = mBottomBean.getActivityPriceFlag();
                    if (activityPriceFlag == 0) {
                        mCurrentType = VIEW_TYPE_NORMAL;
                    } else if (activityPriceFlag == 1) { // 只有类型为限时优惠的参与计算
                        if (KnowledgeSaleDataUtil.isTypeInListBottom(1, mBottomBean.getActivityPriceInfoList())) {
                            mCurrentType = VIEW_TYPE_ACTIVITY_LIMIT_PRICE;
                        }
                    } else if (activityPriceFlag == 2) {// 只有类型为秒杀优惠的参与计算
                        if (KnowledgeSaleDataUtil.isTypeInListBottom(2, mBottomBean.getActivityPriceInfoList())) {
                            mCurrentType = VIEW_TYPE_NORMAL;
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the whole bar and tells the visibility listener, then turns on only the
     * current mode's zones before filling their prices. Bought mode hides everything and skips all
     * price rendering.
     */
    private void updateViewPrivate() {
        NLog.info(TAG, "updateViewType( " + mCurrentType + " )");
        if (mCurrentType == VIEW_TYPE_BOUGHT) {
            setVisibility(GONE);
            if (mIVisibilityChangeListener != null) {
                mIVisibilityChangeListener.onChange(GONE);
            }
        } else {
            setVisibility(VISIBLE);
            // The college entry is shown in every mode where the bar is visible.
            mGoCollegeContainer.setVisibility(VISIBLE);
            if (mIVisibilityChangeListener != null) {
                mIVisibilityChangeListener.onChange(VISIBLE);
            }
            if (mCurrentType == VIEW_TYPE_OFF_SALE ||
                    mCurrentType == VIEW_TYPE_PREPARE ||
                    mCurrentType == VIEW_TYPE_SOLD_OUT) {
                // 下架、准备中、售罄
                updateZoneVisibility(true, false, false, false, false, true);
                updateUnSaleView();
            } else if (mCurrentType == VIEW_TYPE_FREE) {
                updateZoneVisibility(false, true, false, false, false, true);
                updateBuyView();
            } else if (mCurrentType == VIEW_TYPE_FISSION) {
                KnowledgeFrameworkBottomBean bean = mBottomBean;
                // During fission the buy zone stays visible unless the fission detail reports
                // finished; a missing bean or detail counts as not finished.
                boolean hasAudition = bean == null || bean.getFissionDetailBean() == null
                    || !bean.getFissionDetailBean().isFinish();
                updateZoneVisibility(false, hasAudition, true, false, false, false);
                // Passing true gives the buy zone the dark background and stops setBuyPrice from
                // firing the integral callback on this path.
                updateBuyView(true);
                updateFissionView();
            } else if (mCurrentType == VIEW_TYPE_GROUP) {
                updateZoneVisibility(false, false, false, true, false, false);
                updateGroupBuyView();
            } else if (mCurrentType == VIEW_TYPE_LIMIT_BUY) {
                // Seven-argument form: only the customer service and limit-buy zones are shown.
                updateZoneVisibility(false, false, false, false, false, true,true);
                updateLimitBuyDetail();
            } else if (mCurrentType == VIEW_TYPE_ACTIVITY_LIMIT_PRICE) {
                updateZoneVisibility(false, false, false, false, true, true);
                updateActivityBuyContainerDetail();
            } else {
                updateZoneVisibility(false, true, false, false, false, true);
                updateBuyView();
            }

        }
    }


    /**
     * 新用户氛围组的显示判断
     */
    private void updateNewUserAtmosphere() {
        //秒杀价不展示新用户氛围
        if (mCurrentType == VIEW_TYPE_LIMIT_BUY) {
            mKnowledgeNewUserView.updateVisibility(false);
        } else {
            //其他情况只有新用户展示
            mKnowledgeNewUserView.updateVisibility(mNewUserActivityPrice != null);
        }
    }

    /**
     * The six-argument form always hides the limit-buy zone.
     */
    private void updateZoneVisibility(boolean state, boolean buy, boolean fission, boolean group, boolean activityBuy,
                                      boolean customerService) {
        updateZoneVisibility(state, buy, fission, group, activityBuy, customerService, false);
    }

    /**
     * Every zone is set on each call, so zones left over from the previous mode are hidden when
     * the mode changes.
     */
    private void updateZoneVisibility(boolean state, boolean buy, boolean fission, boolean group, boolean activityBuy,
                                      boolean customerService,boolean limitBuy) {

        mStatusView.setVisibility(state ? VISIBLE : GONE);
        mBuyContainerParent.setVisibility(buy ? VISIBLE : GONE);
        mFissionContainer.setVisibility(fission ? VISIBLE : GONE);
        mGroupBuyContainer.setVisibility(group ? VISIBLE : GONE);
        mActivityBuyContainerParent.setVisibility(activityBuy ? VISIBLE : GONE);
        mCustomerServiceContainer.setVisibility(customerService ? VISIBLE : GONE);
        mLimitBuyContainer.setVisibility(limitBuy ? VISIBLE : GONE);
    }

    private void updateGoCollegeView(boolean state) {
        if (state) {
            mGoCollegeDivider.setVisibility(VISIBLE);
        } else {
            mGoCollegeDivider.setVisibility(GONE);
        }
    }

    /**
     * Fission mode hides the audition entry whatever the bean says; in other modes it follows
     * isHasAudition. The college divider follows the audition entry, so it appears only while that
     * entry is shown.
     */
    private void updateAuditionView() {
        if (mCurrentType == VIEW_TYPE_FISSION) {
            mAuditionContainer.setVisibility(GONE);
            updateGoCollegeView(false);
            return;
        }

        boolean hasAudition = mBottomBean.isHasAudition();
        mAuditionContainer.setVisibility(hasAudition ? VISIBLE : GONE);
        if (hasAudition) {
            mAudioText.setText("试学");
        }
        updateGoCollegeView(hasAudition);
    }

    /**
     * The status text is made non-clickable, and its label and background differ for each
     * unsaleable mode.
     */
    private void updateUnSaleView() {
        mStatusView.setClickable(false);
        if (mCurrentType == VIEW_TYPE_PREPARE) {
            mStatusView.setText("准备中");
            mStatusView.setBackgroundResource(R.drawable.content_shape_rectangle_light_red);
        } else if (mCurrentType == VIEW_TYPE_OFF_SALE) {
            mStatusView.setText("已下架");
            mStatusView.setBackgroundResource(R.drawable.content_shape_rectangle_round_blackccc);
        } else if (mCurrentType == VIEW_TYPE_SOLD_OUT) {
            mStatusView.setText("已售罄");
            mStatusView.setBackgroundResource(R.drawable.content_shape_rectangle_light_red);
        }
    }

    /**
     * Fills the normal buy zone. newUser true is the fission path: it paints a dark background and
     * leaves the new-user tag as it is. Otherwise the label reads 购买 beside the new-user tag, or
     * 立即购买 without it; setBuyPrice may rewrite it.
     */
    private void updateBuyView(boolean newUser) {
        String buyString = "购买";
        if (newUser) {
            mBuyContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.base_333333));
        } else {
            mBuyContainer.setBackgroundResource(R.drawable.content_shape_rectangle_round_red);

            mBuyNewUserTag.setVisibility(GONE);
            // 只有新用户才展示新用户标签
            if (mNewUserActivityPrice != null) {
                mBuyNewUserTag.setVisibility(VISIBLE);
            } else {
                mBuyNewUserTag.setVisibility(GONE);
                buyString = "立即购买";
            }
        }

        // Free mode shows only the 免费 label with no prices and never calls setBuyPrice, so
        // mSalePrice keeps its previous value.
        if (mCurrentType == VIEW_TYPE_FREE) {
            mBuyOriginPrice.setVisibility(GONE);
            mBuyAmountPrice.setVisibility(GONE);
            mBuyPriceDesc.setText("免费");
            mBuyNewUserTag.setVisibility(GONE);
        } else {
            mBuyOriginPrice.setVisibility(VISIBLE);
            mBuyAmountPrice.setVisibility(VISIBLE);
            mBuyPriceDesc.setText(buyString);
            long salePrice = mBottomBean.getSalePrice();
            // -1 marks "no seckill price", so a seckill price of 0 still counts as present.
            long activityPrice = -1;
            // A started (hasStart 2) type-2 entry overrides the sale price; if several match, the
            // last one in the list wins.
            if (mBottomBean.getActivityPriceInfoList() != null && mBottomBean.getActivityPriceInfoList().size() >= 1) {
                for (ActivityPriceInfo info : mBottomBean.getActivityPriceInfoList()) {
                    if (info.getType() == 2 && info.getHasStart() == 2) { //秒杀价
                        salePrice = info.getActivityPrice();
                        activityPrice = info.getActivityPrice();
                    }
                }
            }

            if (activityPrice != -1) { //有秒杀价 就展示
                salePrice = activityPrice;
            }
            long originPrice = mBottomBean.getOriginPrice();

            // With a new-user price, the struck price becomes the seckill price if there is one,
            // else the origin price, and the new-user price becomes the sale price. Example:
            // origin 19900, sale 9900, no seckill, new-user 100 gives struck 19900 and sale 100.
            if (mNewUserActivityPrice != null) {
                if (activityPrice == -1) {
                    salePrice = originPrice;
                }
                // 新用户价作为售价，之前的售价作为划线价
                long newUserPrice = mNewUserActivityPrice.getActivityPrice();
                isNewUser = true;
                originPrice = salePrice;
                salePrice = newUserPrice;
            }

            // Null-guarded, so hasMemberDiscount reads the member price only when it exists.
            boolean isMember = (mBottomBean.getMemberPrice() != null) && mBottomBean.getMemberPrice().isMember();
            // A zero sale price is shown as the origin price with nothing struck: sale 0 and
            // origin 5000 call setBuyPrice(0, 5000, ...). The member discount check compares
            // against that same shown price.
            setBuyPrice(salePrice == 0 ? 0 : originPrice,
                    salePrice == 0 ? originPrice : salePrice, newUser, isMember, hasMemberDiscount(isMember, salePrice == 0 ? originPrice : salePrice));
        }
    }

    private void updateBuyView() {
        updateBuyView(false);
    }

    /**
     * Any failure, such as a missing fission detail or a price Long.valueOf cannot parse, is
     * printed and the previous text stays.
     */
    private void updateFissionView() {
        try {
            mFissionPrice.setText(AmountUtils.changeF2Y(Long.valueOf(mBottomBean.getFissionDetailBean().getFissionPrice())));
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Active status 0 shows the single-buy and start-group items; status 1 shows only the group
     * info item; any other status leaves the zone as it was.
     */
    private void updateGroupBuyView() {
        if (mBottomBean.getGroupBuyInfoDetail().getActiveStatus() == 0) {
            // A ViewStub can be inflated only once, so the item is created on first use and reused
            // afterwards. Its listener applies the shared two-second guard itself.
            if (mNewGroupSingleBuy == null) {
                mNewGroupSingleBuy = (BottomItemStyleSix) mGroupSingleBuyNewViewStub.inflate();
                mNewGroupSingleBuy.setOnClickListener(v -> {
                    if (mIGroupBuyListener != null) {
                        long currentTime = System.currentTimeMillis();
                        if ((currentTime - sClickTime) >= sProtectTime) {
                            sClickTime = currentTime;
                            mIGroupBuyListener.onSingleBuyClick();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            try {
                mNewGroupSingleBuy.updateText3(getResources().getString(R.string.content_group_single_buy));
                // Single-buy price: the sale price, or the origin price when sale is 0, lowered to
                // the limited-time activity price when that is non-zero and cheaper. Example: sale
                // 9900, activity 6900, origin 19900 shows 6900 with 19900 struck through.
                long salePrice = mBottomBean.getSalePrice();
                if (salePrice == 0) {
                    salePrice = mBottomBean.getOriginPrice();
                }
                long aPrice = getActivityPrice();
                if (aPrice != 0 && aPrice < salePrice) {
                    salePrice = aPrice;
                }
                long originPrice = mBottomBean.getOriginPrice();

                // The struck origin price appears only when it is above the shown price.
                if (originPrice > salePrice) {
                    mNewGroupSingleBuy.updateText1Visibility(true);
                    SpannableString string = new SpannableString("\u00A5" + AmountUtils.changeF2Y(Long.valueOf(originPrice)));
                    string.setSpan(new StrikethroughSpan(), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mNewGroupSingleBuy.updateText1(string);
                } else {
                    mNewGroupSingleBuy.updateText1Visibility(false);
                }
                mNewGroupSingleBuy.updateText2("\u00A5" + AmountUtils.changeF2Y(salePrice));
                mNewGroupSingleBuy.setBackgroundResource(R.drawable.content_shape_rectangle_round_group_buy_single);

                if (mGroupGroupBuy == null) {
                    mGroupGroupBuy = (BottomItemStyleFive) mGroupGroupBuyViewStub.inflate();
                    mGroupGroupBuy.setOnClickListener(v -> {
                        if (mIGroupBuyListener != null) {
                            long currentTime = System.currentTimeMillis();
                            if ((currentTime - sClickTime) >= sProtectTime) {
                                sClickTime = currentTime;
                                mIGroupBuyListener.onGroupBuyClick();
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                String text = getResources().getString(R.string.content_group_create_group_simple);
                mGroupGroupBuy.setBottomText(text);
                // When isLeaderFree is 0, the leader price replaces the group price; the shown
                // group price becomes mSalePrice.
                long groupBuyPrice = mBottomBean.getGroupBuyInfoDetail().getGroupBuyPrice();
                if (mBottomBean.getGroupBuyInfoDetail().getIsLeaderFree() == 0) {
                    groupBuyPrice = mBottomBean.getGroupBuyInfoDetail().getLeaderPrice();
                }

                mGroupGroupBuy.setTopText(AmountUtils.changeF2Y(groupBuyPrice));
                mSalePrice = groupBuyPrice;
                mGroupGroupBuy.setBackgroundResource(R.drawable.content_shape_rectangle_round_group_buy_red);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mBottomBean.getGroupBuyInfoDetail().getActiveStatus() == 1) {
            if (mGroupInfoView == null) {
                mGroupInfoView = (BottomItemStyleTwo) mGroupViewViewStub.inflate();
                mGroupInfoView.setOnClickListener(new FilterClickListener() {
                    @Override
                    public void onFilterClick(View v) {
                        if (mIGroupBuyListener != null) {
                            mIGroupBuyListener.onShowGroupInfoClick();
                        }
                    }
                });
            }
            // Hides any single-buy and start-group items left from an earlier status-0 render.
            if (mNewGroupSingleBuy != null && mNewGroupSingleBuy.getVisibility() == View.VISIBLE) {
                mNewGroupSingleBuy.setVisibility(View.GONE);
            }
            if (mGroupGroupBuy != null && mGroupGroupBuy.getVisibility() == View.VISIBLE) {
                mGroupGroupBuy.setVisibility(View.GONE);
            }
            mGroupInfoView.setBackgroundResource(R.drawable.content_shape_rectangle_round_red);
            mGroupInfoView.setItemText(getResources().getString(R.string.content_group_view_info));
        }
    }

    /**
     * Fills the activity zone from each started (hasStart 2) type-1 entry; if several match, the
     * last one's values stay on screen. With no such entry nothing is written.
     */
    private void updateActivityBuyContainerDetail() {
        List<ActivityPriceInfo> list = mBottomBean.getActivityPriceInfoList();
        if (list != null && list.size() >= 1) {
            for (ActivityPriceInfo info : list) {
                if (info.getType() == 1 && info.getHasStart() == 2) {
                    mActivityBuyOriginPrice.setVisibility(VISIBLE);
                    mActivityBuyAmountPrice.setVisibility(VISIBLE);
                    mActivityBuyPriceDesc.setText("立即购买");
                    mActivityBuyNewUserTag.setVisibility(GONE);

                    if (mNewUserActivityPrice != null) {
                        mActivityBuyPriceDesc.setText("购买");
                        mActivityBuyNewUserTag.setVisibility(VISIBLE);
                    } else {
                        mActivityBuyNewUserTag.setVisibility(GONE);
                    }
                    //活动价:限时优惠
                    long salePrice = info.getActivityPrice();
                    long originPrice = mBottomBean.getOriginPrice();

                    // New-user case: a zero activity price falls back to the origin price, that
                    // price becomes the struck one, and the new-user price becomes the sale price.
                    // Example: activity 6900 and new-user 100 give struck 6900 and sale 100.
                    if (mNewUserActivityPrice != null) {
                        if (salePrice == 0) {
                            salePrice = originPrice;
                        }
                        // 新用户价作为售价，活动价作为划线价
                        long newUserPrice = mNewUserActivityPrice.getActivityPrice();
                        isNewUser = true;
                        originPrice = salePrice;
                        salePrice = newUserPrice;
                    }

                    boolean isMember = (mBottomBean.getMemberPrice() != null) && mBottomBean.getMemberPrice().isMember();
                    boolean hasMemberDiscount = hasMemberDiscount(isMember, salePrice == 0 ? originPrice : salePrice);

                    //活动价设置
                    setActivityPrice(salePrice == 0 ? 0 : originPrice, salePrice == 0 ? originPrice : salePrice,
                            isMember, hasMemberDiscount);
                }
            }
        }
    }

    /**
     * Shows the origin price struck through and, when present, the seckill price, which also
     * becomes mSalePrice. Any exception is printed and the remaining views are left unchanged.
     */
    private void updateLimitBuyDetail() {
        try {
            SpannableString string = new SpannableString("\u00A5" + AmountUtils.changeF2Y(Long.valueOf(mBottomBean.getOriginPrice())));
            string.setSpan(new StrikethroughSpan(), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mLimitBuyOriginPrice.setText(string);
            if (mBottomBean.getCourseSeckillVoBean() != null && mBottomBean.getCourseSeckillVoBean().getSeckillPrice() != null) {
                mLimitBuyPrice.setText(String.format("¥%s", AmountUtils.changeF2Y(mBottomBean.getCourseSeckillVoBean().getSeckillPrice())));
                mSalePrice = mBottomBean.getCourseSeckillVoBean().getSeckillPrice();
            }
            mLimitBuyOriginDesc.setText("立即购买");
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

    }

    /**
     * Callers pass isMember built with a null check, so getMemberPrice() is non-null here.
     * Example: member price 8000 against a shown price 9900 gives true; a member price of 0 or
     * 9900 gives false.
     */
    private boolean hasMemberDiscount(boolean isMember, long salePrice) {
        //会员价大于 0 且低于售价才算有会员优惠
        if (isMember) {
            long memberPrice = mBottomBean.getMemberPrice().getMemberPrice();
            return (memberPrice > 0 && memberPrice < salePrice);
        }
        return false;
    }

    /**
     * A member who is not currently getting a new-user price.
     */
    private boolean isOldMemberUser() {
        return mBottomBean.getMemberPrice() != null && mBottomBean.getMemberPrice().isMember() && !isNewUser;
    }

    /**
     * The Hb description is hidden in the expiry-style member layout, or when the config's
     * needShowHBFQ returns true for the price. Otherwise it shows the config's getFqDescrption
     * text for that price.
     */
    private void setHuabeiDesc(long salePrice, boolean hasMemberDiscount) {
        boolean isExpirationDateStyle = isOldMemberUser() && hasMemberDiscount && SharePreferenceUtils.getUserMemberConfig();
        HbconfigBean config = LoginUtils.getHbConfig();
        boolean showFissionHbDesc = isExpirationDateStyle || config.needShowHBFQ(salePrice);
        if (showFissionHbDesc) {
            mBuyHuabeiDesc.setVisibility(GONE);
        } else {
            mBuyHuabeiDesc.setVisibility(VISIBLE);
            mBuyHuabeiDesc.setText(config.getFqDescrption(salePrice));
        }
    }

    /**
     * Activity-zone version of setHuabeiDesc without the discount term; its only caller already
     * requires hasMemberDiscount.
     */
    private void setActivityHuabeiDesc(long salePrice) {
        boolean isExpirationDateStyle = isOldMemberUser() && SharePreferenceUtils.getUserMemberConfig();
        HbconfigBean config = LoginUtils.getHbConfig();
        boolean showFissionHbDesc = isExpirationDateStyle || config.needShowHBFQ(salePrice);
        if (showFissionHbDesc) {
            mActivityBuyHuabeiDesc.setVisibility(GONE);
        } else {
            mActivityBuyHuabeiDesc.setVisibility(VISIBLE);
            mActivityBuyHuabeiDesc.setText(config.getFqDescrption(salePrice));

        }
    }

    /**
     * Renders the normal buy zone prices. Old members with a member discount and the member config
     * on get the member-price layout. Everyone else gets the struck origin and the sale price,
     * plus either the member teaser or the Hb description. The integral callback fires unless the
     * fission path passed newUser true.
     */
    private void setBuyPrice(long originPrice, long salePrice, boolean newUser, boolean isMember, boolean hasMemberDiscount) {
        NLog.info(TAG, "setBuyPrice(" + originPrice + " , " + salePrice + ")");
        /**
         * 黑卡分支：老会员且有会员优惠
         * */
        if (isOldMemberUser() && hasMemberDiscount && SharePreferenceUtils.getUserMemberConfig()) {
            try {
                mSalePrice = salePrice;

                String sale = AmountUtils.changeF2Y(salePrice);
                // The new style moves the prices into the member tag and hides the buy container.
                // The old style keeps the container, puts the 黑卡价 text in the amount field and
                // shows the sale price struck below.
                if (supportNewStyle()) {
                    String mAmount = "\u00A5" + AmountUtils.changeF2Y(mBottomBean.getMemberPrice().getMemberPrice());
                    mBuyContainer.setVisibility(GONE);
                    mBuyMemberPriceTag.setVisibility(VISIBLE);
                    setPriceStyle(mBuyMemberPrice, mAmount);
                    mBuyNormalPrice.setText(String.format("¥%s", sale));
                } else {
                    String mAmount = "黑卡价¥" + AmountUtils.changeF2Y(mBottomBean.getMemberPrice().getMemberPrice());
                    mBuyContainer.setVisibility(VISIBLE);
                    mBuyMemberPriceTag.setVisibility(GONE);
                    mBuyAmountPrice.setText(mAmount);

                    mBuyOriginPrice.setText(String.format("¥%s", sale));
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        } else {
            // Must be computed before supportNoMemberNewStyle is read below, because that method
            // depends on it. The teaser applies to non-members when the member price undercuts the
            // shown price.
            showMemberPriceDesc = hasMemberPrice(salePrice == 0 ? originPrice : salePrice) && !isMember && SharePreferenceUtils.getUserMemberConfig();

            // An origin price of 0 leaves nothing to strike, so both struck-price views are
            // hidden.
            if (originPrice == 0) {
                mBuyOriginPrice.setVisibility(GONE);
                mBuyOriginPriceNewContainer.setVisibility(GONE);
            } else {
                try {
                    String origin = AmountUtils.changeF2Y(originPrice);
                    if (supportNoMemberNewStyle()) {
                        mBuyOriginPriceNewContainer.setVisibility(VISIBLE);
                        mBuyOriginPriceNew.setText(origin);
                        mBuyOriginPrice.setVisibility(GONE);
                    } else {
                        mBuyOriginPrice.setText(String.format("¥%s", origin));
                        mBuyOriginPrice.setVisibility(VISIBLE);
                        mBuyOriginPriceNewContainer.setVisibility(GONE);
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
            try {
                mSalePrice = salePrice;
                String sale = AmountUtils.changeF2Y(salePrice);
                // setPriceStyle enlarges the whole-number digits and shrinks the decimals.
                setPriceStyle(mBuyAmountPrice, "\u00A5" + sale);
                mBuyAmountPrice.setVisibility(VISIBLE);
                mBuyPriceDesc.setText(mNewUserActivityPrice != null ? "购买" : "立即购买");

            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
            // The text label is hidden in the new teaser layout.
            mBuyPriceDesc.setVisibility(supportNoMemberNewStyle() ? GONE : VISIBLE);
            try {
                // The teaser takes the place of the Hb description; setHuabeiDesc is called only
                // when the teaser is off.
                if (showMemberPriceDesc) {
                    if (supportNewStyle()) {
                        mBuyPriceDesc1.setVisibility(VISIBLE);
                        String mAmount = "\u00A5" + AmountUtils.changeF2Y(mBottomBean.getMemberPrice().getMemberPrice());
                        mBuyNewUserTagOld.setVisibility(GONE);
                        mBuyMemberPriceTag.setVisibility(VISIBLE);
                        setPriceStyle(mBuyMemberPrice, mAmount);
                    } else {
                        mBuyPriceDesc1.setVisibility(GONE);
                        String mAmount = "黑卡价¥" + AmountUtils.changeF2Y(mBottomBean.getMemberPrice().getMemberPrice());
                        mBuyNewUserTagOld.setVisibility(VISIBLE);
                        mBuyNewUserTagOld.setText(mAmount);
                        mBuyMemberPriceTag.setVisibility(GONE);
                    }
                } else {
                    setHuabeiDesc(salePrice, hasMemberDiscount);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        if (!newUser) {
            showIntegral(salePrice, isNewUser, isMember);
        }
    }

    /**
     * Activity-zone twin of setBuyPrice with the same branches. It differs in two ways: it always
     * calls showIntegral, and it also sets the activity Hb description inside the member branch.
     */
    private void setActivityPrice(long originPrice, long salePrice, boolean isMember, boolean hasMemberDiscount) {
        NLog.info(TAG, "setActivityPrice(" + originPrice + " , " + salePrice + ")");
        /**
         * 黑卡分支：老会员且有会员优惠
         * */
        if (isOldMemberUser() && hasMemberDiscount && SharePreferenceUtils.getUserMemberConfig()) {
            try {
                mSalePrice = salePrice;
                String sale = AmountUtils.changeF2Y(salePrice);
                if (supportNewStyle()) {
                    String mAmount = "\u00A5" + AmountUtils.changeF2Y(mBottomBean.getMemberPrice().getMemberPrice());

                    mActivityBuyContainer.setVisibility(GONE);
                    mActivityBuyMemberPriceTag.setVisibility(VISIBLE);
                    setPriceStyle(mActivityBuyMemberPrice, mAmount);
                    mActivityNormalPrice.setText(String.format("¥%s", sale));
                } else {
                    String mAmount = "黑卡价¥" + AmountUtils.changeF2Y(mBottomBean.getMemberPrice().getMemberPrice());

                    mActivityBuyContainer.setVisibility(VISIBLE);
                    mActivityBuyMemberPriceTag.setVisibility(GONE);
                    mActivityBuyAmountPrice.setText(mAmount);

                    mActivityBuyOriginPrice.setText(String.format("¥%s", sale));
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
            setActivityHuabeiDesc(salePrice);
        } else {
            // Same teaser rule as setBuyPrice, compared against the shown price.
            showMemberPriceDesc = hasMemberPrice(salePrice == 0 ? originPrice : salePrice) && !isMember && SharePreferenceUtils.getUserMemberConfig();

            if (originPrice == 0) {
                mActivityBuyOriginPrice.setVisibility(GONE);
                mActivityBuyOriginPriceNewContainer.setVisibility(GONE);
            } else {
                try {
                    String origin = AmountUtils.changeF2Y(originPrice);
                    if (supportNoMemberNewStyle()) {
                        mActivityBuyOriginPriceNew.setText(origin);
                        mActivityBuyOriginPriceNewContainer.setVisibility(VISIBLE);
                        mActivityBuyOriginPrice.setVisibility(GONE);
                    } else {
                        mActivityBuyOriginPrice.setText(String.format("¥%s", origin));
                        mActivityBuyOriginPrice.setVisibility(VISIBLE);
                        mActivityBuyOriginPriceNewContainer.setVisibility(GONE);
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
            try {
                mSalePrice = salePrice;
                String sale = AmountUtils.changeF2Y(salePrice);
                setPriceStyle(mActivityBuyAmountPrice, "\u00A5" + sale);
                mActivityBuyAmountPrice.setVisibility(VISIBLE);
                mActivityBuyPriceDesc.setText(mNewUserActivityPrice != null ? "购买" : "立即购买");


            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
            mActivityBuyPriceDesc.setVisibility(supportNoMemberNewStyle() ? GONE : VISIBLE);
            try {
                if (showMemberPriceDesc) {
                    if (supportNewStyle()) {
                        mActivityBuyPriceDesc1.setVisibility(VISIBLE);
                        String mAmount = "\u00A5" + AmountUtils.changeF2Y(mBottomBean.getMemberPrice().getMemberPrice());
                        mActivityBuyMemberPriceTagOld.setVisibility(GONE);
                        mActivityBuyMemberPriceTag.setVisibility(VISIBLE);
                        setPriceStyle(mActivityBuyMemberPrice, mAmount);
                    } else {
                        mActivityBuyPriceDesc1.setVisibility(GONE);
                        String mAmount = "黑卡价¥" + AmountUtils.changeF2Y(mBottomBean.getMemberPrice().getMemberPrice());
                        mActivityBuyMemberPriceTagOld.setVisibility(VISIBLE);
                        mActivityBuyMemberPriceTagOld.setText(mAmount);
                        mActivityBuyMemberPriceTag.setVisibility(GONE);
                        // The old-style teaser hides the Hb description, so the two never show
                        // together.
                        mActivityBuyHuabeiDesc.setVisibility(GONE);
                    }
                } else {
                    // Outside the member branch, the Hb text depends only on the price, not on
                    // member state.
                    HbconfigBean config = LoginUtils.getHbConfig();
                    if (config.needShowHBFQ(salePrice)) {
                        mActivityBuyHuabeiDesc.setVisibility(GONE);
                    } else {
                        mActivityBuyHuabeiDesc.setVisibility(VISIBLE);
                        mActivityBuyHuabeiDesc.setText(config.getFqDescrption(salePrice));
                    }
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        // Called on both branches, unlike in setBuyPrice.
        showIntegral(salePrice, isNewUser, isMember);
    }

    /**
     * Sizes a price string that starts with a symbol. Characters from index 1 up to the dot get
     * 16sp, and those after the dot get 11sp. Example: ¥12.50 has its dot at 3, so 12 is 16sp and
     * 50 is 11sp; ¥12 has no dot, so 12 is 16sp. Index 0 keeps the TextView's own size.
     */
    private void setPriceStyle(TextView tv, String str) {
        int dotIndex = str.indexOf(".");
        int index = dotIndex < 0 ? str.length() : dotIndex;
        SpannableString string = new SpannableString(str);
        string.setSpan(new AbsoluteSizeSpan(16, true), 1, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (dotIndex > 0) {
            string.setSpan(new AbsoluteSizeSpan(11, true), dotIndex + 1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv.setText(string);
    }

    /**
     * Does not check membership itself; callers combine it with !isMember for the teaser. Example:
     * member price 8000 against shown price 9900 gives true, unless a new-user price is active.
     */
    private boolean hasMemberPrice(long salePrice) {
        return mBottomBean.getMemberPrice() != null && mBottomBean.getMemberPrice().getMemberPrice() > 0 &&
                !isNewUser && (mBottomBean.getMemberPrice().getMemberPrice() < salePrice);
    }

    public void setIAuditionListener(IAuditionListener l) {
        mIAuditionListener = l;
    }

    public void setIBuyListener(IBuyListener l) {
        mIBuyListener = l;
    }

    public void setIFissionListener(IFissionListener l) {
        mIFissionListener = l;
    }

    public void setIGroupBuyListener(IGroupBuyListener l) {
        mIGroupBuyListener = l;
    }

    public void setIActivityBuyListener(IActivityBuyListener l) {
        mIActivityBuyListener = l;
    }

    public void setIVisibilityChangeListener(IVisibilityChangeListener l) {
        mIVisibilityChangeListener = l;
    }

    public void setICustomerServiceListener(ICustomerServiceListener l) {
        mCustomerServiceListener = l;
    }

    public void setLimitBuyListener(ILimitBuyListener l) {
        mLimitBuyLisstener = l;
    }

    /**
     * The bound view gets setBaseBean calls from onActivityCountFinish.
     */
    public void bind(KnowledgeFrameworkMemberLineView view) {
        mMemberLineView = view;
    }

    /**
     * For read-after courses, every buy tap is reported under 立即购买 with a purchase suffix instead
     * of the passed name.
     */
    private void buyTracker(String name) {
        if (KnowledgeTrackerUtil.isReadAfterCourse(mBottomBean.getKnowledgeType())) {
            trackerElement();
        } else {
            Tracker.Content.knowledgeAppElementClick(name, mBottomBean.getName(), KnowledgeTrackerUtil.getKnowledgePosition(mBottomBean.getKnowledgeType()));
        }
    }

    /**
     * Builds name_已购 or name_未购 from the bean's purchase flag.
     */
    private void trackerElement() {
        StringBuilder builder = new StringBuilder();
        builder.append(mBottomBean.getName());
        builder.append("_");
        builder.append(mBottomBean.isUserBuy() ? "已购" : "未购");
        Tracker.Content.knowledgeAppElementClick("立即购买", builder.toString(), KnowledgeTrackerUtil.getKnowledgePosition(mBottomBean.getKnowledgeType()));
    }

    /**
     * Needs the non-null listener passed to setBaseBean.
     */
    private void showIntegral(long salePrice, boolean newUser, boolean isMember) {
        showIntegralListener.showIntegralView(salePrice, newUser, isMember);
    }

    /**
     * Returns the price of the last started (hasStart 2) type-1 entry, or 0 when there is none;
     * callers treat 0 as "no activity price".
     */
    private long getActivityPrice() {
        ActivityPriceInfo activityPriceInfo = null;
        List<ActivityPriceInfo> list = mBottomBean.getActivityPriceInfoList();
        if (list != null && list.size() >= 1) {
            for (ActivityPriceInfo info : list) {
                if (info.getType() == 1 && info.getHasStart() == 2) {
                    activityPriceInfo = info;
                }
            }
            if (activityPriceInfo != null) {
                //活动价:限时优惠
                long salePrice = activityPriceInfo.getActivityPrice();
                return salePrice;
            }
        }
        return 0;
    }

    /**
     * 价格区域是否支持展示会员减标签
     */
    public boolean supportMemberLine() {
        // True only when all of these hold: a bean has been set, the course is not bought, and the
        // user is not a member or is a member near expiry. The mode must also be normal or
        // activity price, and the raw type must allow the new style. getMemberInfoBean() is read
        // without a null check.
        if (knowledgeFrameworkBean != null) {
            if (!knowledgeFrameworkBean.isBuy() && (!knowledgeFrameworkBean.getMemberInfoBean().isMember()
                    || (knowledgeFrameworkBean.getMemberInfoBean().isMember() && knowledgeFrameworkBean.getMemberInfoBean().getNearExpire()))) {
                return (mCurrentType == VIEW_TYPE_NORMAL || mCurrentType == VIEW_TYPE_ACTIVITY_LIMIT_PRICE) && supportNewStyle();
            }
        }
        return false;
    }

    /**
     * Last value written into mSalePrice; 0 until a price has been rendered.
     */
    public long getSalePrice() {
        return mSalePrice;
    }

    /**
     * Raw bean type set in setBaseBean; it is 0 before that, so supportNewStyle returns false.
     */
    private int type;

    /**
     * Goes by the raw bean type, not mCurrentType: raw types 1, 2 and 4 use the new price layout.
     */
    public boolean supportNewStyle() {
        return type == VIEW_TYPE_NORMAL || type == VIEW_TYPE_FISSION || type == VIEW_TYPE_ACTIVITY_LIMIT_PRICE;
    }

    /**
     * The new layout for the non-member teaser applies only while the teaser is on.
     */
    private boolean supportNoMemberNewStyle() {
        return showMemberPriceDesc && supportNewStyle();
    }

    /**
     * True when handlerNewUserPriceInfo kept a new-user price.
     */
    public boolean hasNewUser() {
        return mNewUserActivityPrice != null;
    }

    public interface IAuditionListener {
        void onClick(KnowledgeFrameworkBottomBean bean);
    }

    /**
     * Host callbacks for the normal buy zone, triggered both by taps in this bar and by
     * onOuterBuyButtonClick.
     */
    public interface IBuyListener {
        void onClick(boolean isMember);

        void onFreeBuyClick();
    }

    public interface IFissionListener {
        void onClick();
    }

    /**
     * onShowGroupInfoClick comes from the info item and the outer button; the other two come from
     * the status-0 items and the outer button.
     */
    public interface IGroupBuyListener {
        void onShowGroupInfoClick();

        void onSingleBuyClick();

        void onGroupBuyClick();
    }

    public interface IActivityBuyListener {
        void onClick(boolean isMember);

        void onFreeBuyClick();
    }

    /**
     * Receives VISIBLE or GONE each time updateViewPrivate shows or hides the bar.
     */
    public interface IVisibilityChangeListener {
        void onChange(int visible);
    }

    public interface ICustomerServiceListener {
        void onClick();
    }

    public interface ILimitBuyListener {
        void onLimitBuyClick();
    }
}
