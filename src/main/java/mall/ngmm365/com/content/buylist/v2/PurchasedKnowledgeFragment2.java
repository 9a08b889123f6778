/*
 * Hosts a purchased-courses screen with a title bar, a two-tab indicator and a ViewPager whose
 * pages are created on demand from presenter data. onViewCreated builds the views, shows loading
 * and asks the presenter for purchased courses. The presenter then calls updatePurchasedView and
 * updateRecommendView, which read its charge, free and recommend lists and push them into the
 * child fragments. Tab titles carry the size of each list, and the indicator and pager are bound
 * so that each follows the other. Data is fetched again on resume after a stop and after a payment
 * event, while study and review events go to whichever child fragments exist.
 */
package mall.ngmm365.com.content.buylist.v2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.base.tourist.Guest;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.buy.PaySuccessEvent;
import com.dorrotor.base_lib.event.knowledge.KnowledgeStudyEvent;
import com.dorrotor.base_lib.event.knowledge.ReviewEvent;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.content.R;
import mall.ngmm365.com.content.buylist.bean.base.BaseBean;
import mall.ngmm365.com.content.buylist.fragment.ChargePurchasedFragment;
import mall.ngmm365.com.content.buylist.fragment.FreePurchasedFragment;
import mall.ngmm365.com.content.buylist.fragment.base.BasePurchasedFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Guest(type = 3)
public class PurchasedKnowledgeFragment2 extends BaseStatusFragment implements PurchasedKnowledgeContract2.IView {

    /**
     * Root view from onViewCreated; initView looks up every child view through it, so it must be
     * set before initView runs.
     */
    private View fragmentView;

    private TitleBar mTitleBar;

    private static final String TAG_CHARGE = "付费课程";
    private static final String TAG_FREE = "免费课程";
    /**
     * Holds exactly two labels, charge first and free second. Tab index 0 and 1 in the title
     * adapter rely on this order.
     */
    private List<String> mTabList;
    /**
     * Backing list for the pager adapter. It starts empty and only updatePurchasedView appends to
     * it, so the charge page is always at index 0 and the free page, once created, at index 1.
     */
    private List<BasePurchasedFragment> fragments;

    private LinearLayout mIndicatorContent;
    private MagicIndicator mMagicIndicator;
    private CommonNavigator mCommonNavigator;
    private ViewPager mViewPager;
    private FragmentPagerAdapter mFragmentPagerAdapter;

    private ImmersionBar mImmersionBar;

    private ChargePurchasedFragment mChargeFragment;
    private FreePurchasedFragment mFreeFragment;

    private PurchasedKnowledgeContract2.IPresenter mPresenter;

    /**
     * Set in onStop and cleared in onResume, so a refetch happens only when the screen comes back
     * after being stopped. It does not happen on the first resume, because onViewCreated already
     * started a fetch.
     */
    private boolean mOnStop = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. The presenter is assigned on the next line,
        // which is why onPaySuccess checks it for null.
        EventBusX.register(this);
        mPresenter = new PurchasedKnowledgePresenter2(getActivity(), this);
        mTabList = new ArrayList<>();
        mTabList.add(TAG_CHARGE);
        mTabList.add(TAG_FREE);
        fragments = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_activity_purchased_layout_2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragmentView = view;
        initView();
        startObtainData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a stop the lists may be stale, for example after a purchase made on another
        // screen, so the purchased courses are requested again.
        if (mOnStop) {
            mPresenter.obtainPurchasedCourse();
        }
        mOnStop = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        mOnStop = true;
    }

    /**
     * A hidden fragment that is shown again gets no onStart, so the status bar style is reapplied
     * here as well as in onStart.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initStatusBar();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initStatusBar();
    }

    private void initStatusBar() {
        try {
            // Created once and reused; onDestroy releases the same instance.
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            mImmersionBar.transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        EventBusX.unregister(this);
        super.onDestroy();
    }

    private void initView() {
        mTitleBar = fragmentView.findViewById(R.id.content_activity_purchased_layout_2_title);
        mTitleBar.setCenterStr("已购课程");
        mTitleBar.showTitleDivider(false);

        mIndicatorContent = fragmentView.findViewById(R.id.content_activity_purchased_layout_2_content);
        mMagicIndicator = fragmentView.findViewById(R.id.content_activity_purchased_layout_2_magic);
        mCommonNavigator = new CommonNavigator(getActivity());
        // The title count always comes from mTabList (two), independent of how many pages the
        // pager currently has.
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                PurchasedIndicatorTitleView indicatorTitleView = new PurchasedIndicatorTitleView(context, index);
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.base_black999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.base_3FD8E9));
                simplePagerTitleView.setTextSize(15);

                indicatorTitleView.setInnerPagerTitleView(simplePagerTitleView);

                // A count suffix is added only for non-empty lists. For example, three charge
                // beans turn the first label into the label followed by "·3", while an empty free
                // list leaves the second label bare. The titles are rebuilt when
                // mCommonNavigator.notifyDataSetChanged runs in updatePurchasedView.
                String indicatorStr = mTabList.get(index);
                if (index == 0) {
                    int chargeCount = mPresenter.getChargeBeanList().size();
                    if (chargeCount > 0) {
                        indicatorStr = indicatorStr + "·" + chargeCount;
                    }
                } else if (index == 1) {
                    int freeCount = mPresenter.getFreeBeanList().size();
                    if (freeCount > 0) {
                        indicatorStr = indicatorStr + "·" + freeCount;
                    }
                }
                simplePagerTitleView.setText(indicatorStr);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        // Tapping a title moves the pager; the binding below moves the indicator
                        // back in step when pages are swiped.
                        mViewPager.setCurrentItem(index);
                    }
                });

                // Badges set on the title view are kept when the tab is selected.
                indicatorTitleView.setAutoCancelBadge(false);
                return indicatorTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 24dp width set below instead of
                // stretching it to the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_3FD8E9));
                return indicator;
            }
        });

        // Adjust mode spreads the tabs evenly across the indicator width.
        mCommonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(mCommonNavigator);

        mViewPager = fragmentView.findViewById(R.id.content_activity_purchased_layout_2_pager);
        mFragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        // The pager starts with no pages because fragments is still empty. Pages appear only after
        // the first updatePurchasedView.
        mViewPager.setAdapter(mFragmentPagerAdapter);
        mFragmentPagerAdapter.notifyDataSetChanged();

        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        // The indicator stays hidden until data shows at least one non-empty list.
        setIndicatorVisibility(View.GONE);
    }

    private void setIndicatorVisibility(int visibility) {
        mIndicatorContent.setVisibility(visibility);
        mMagicIndicator.setVisibility(visibility);
    }

    private void startObtainData() {
        showLoading();
        mPresenter.obtainPurchasedCourse();
    }

    @Override
    public void updatePurchasedView() {
        List<BaseBean> purchasedList = mPresenter.getChargeBeanList();
        List<BaseBean> chargeList = mPresenter.getFreeBeanList();
        // True when either the charge list or the free list has items. In that case both pages are
        // created and the tabs shown. When both are empty, only the charge page exists and it
        // receives the empty charge list with the tabs hidden.
        boolean isChargeExist = purchasedList.size() > 0 || chargeList.size() > 0;

        if (isChargeExist) {
            // Each child is created at most once and appended in charge-then-free order, so
            // repeated updates reuse the same fragments and only refresh their data.
            if (mChargeFragment == null) {
                mChargeFragment = new ChargePurchasedFragment();
                fragments.add(mChargeFragment);
            }
            mChargeFragment.updatePurchasedData(purchasedList);

            if (mFreeFragment == null) {
                mFreeFragment = new FreePurchasedFragment();
                fragments.add(mFreeFragment);
            }
            mFreeFragment.updatePurchasedData(chargeList);
        } else {
            if (mChargeFragment == null) {
                mChargeFragment = new ChargePurchasedFragment();
                fragments.add(mChargeFragment);
            }
            mChargeFragment.updatePurchasedData(purchasedList);
        }

        setIndicatorVisibility(isChargeExist ? View.VISIBLE : View.GONE);
        // Both adapters are notified so tab counts and the page count reflect the lists just
        // pushed.
        mCommonNavigator.notifyDataSetChanged();
        mFragmentPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateRecommendView() {
        // Only fragments already created by updatePurchasedView receive recommendations. A call
        // that arrives before any page exists is dropped.
        if (mChargeFragment != null) {
            mChargeFragment.updateRecommendData(mPresenter.getRecommendList());
        }
        if (mFreeFragment != null) {
            mFreeFragment.updateRecommendData(mPresenter.getRecommendList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event) {
        NLog.info("PurchasedKnowledgeActivity2", "onPaySuccess......");
        // A successful payment triggers a full reload, which comes back through
        // updatePurchasedView.
        if (mPresenter != null) {
            mPresenter.obtainPurchasedCourse();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKnowledgeStudyEvent(KnowledgeStudyEvent event) {
        NLog.info("PurchasedKnowledgeActivity2", "onKnowledgeStudyEvent......");
        // Study progress is not refetched here; each existing child fragment refreshes itself.
        if (mChargeFragment != null) {
            mChargeFragment.updateByStudyEvent();
        }
        if (mFreeFragment != null) {
            mFreeFragment.updateByStudyEvent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKnowledgeReviewEvent(ReviewEvent event) {
        NLog.info("PurchasedKnowledgeActivity2", "ReviewEvent......");
        // The id and review type from the event are forwarded unchanged to each child fragment
        // that exists, and each one decides which of its items it affects.
        long id = event.getId();
        int reviewType = event.getReviewType();
        if (mChargeFragment != null) {
            mChargeFragment.updateByReviewEvent(id, reviewType);
        }
        if (mFreeFragment != null) {
            mFreeFragment.updateByReviewEvent(id, reviewType);
        }
    }

    @Override
    public View getContainerView() {
        return null;
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }

}
