/*
 * Shows purchased courses on two swipeable tabs, one backed by the presenter's charge list and one
 * by its free list. onCreate builds the tab labels, status bar, title bar, tab strip and pager,
 * then shows loading and asks the presenter to load. The IView callbacks updatePurchasedView and
 * updateRecommendView read the presenter's lists and push them into fragments that are created
 * lazily and kept in fields. The tab strip reads the same lists to append counts to its titles, so
 * it is redrawn after each purchase update. Data reloads when the screen returns from a stop and
 * on pay-success events, while study and review events go to whichever fragments already exist.
 */
package mall.ngmm365.com.content.buylist.v2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.buy.PaySuccessEvent;
import com.dorrotor.base_lib.event.knowledge.KnowledgeStudyEvent;
import com.dorrotor.base_lib.event.knowledge.ReviewEvent;
import com.dorrotor.base_lib.utils.ActivityUtils;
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

public class PurchasedKnowledgeActivity2 extends BaseStatusActivity implements PurchasedKnowledgeContract2.IView {

    /**
     * Order in mTabList matters: index 0 gets the charge-list count and index 1 the free-list
     * count in getTitleView.
     */
    private static final String TAG_CHARGE = "付费课程";
    private static final String TAG_FREE = "免费课程";

    private ImmersionBar mImmersionBar;

    private TitleBar mTitleBar;
    private LinearLayout mIndicatorContent;
    private MagicIndicator mMagicIndicator;
    private CommonNavigator mCommonNavigator;
    private ViewPager mViewPager;
    private FragmentPagerAdapter mFragmentPagerAdapter;

    /**
     * Set in onStop and cleared in onResume, so a reload runs only when the screen comes back
     * after a stop, not on the first resume after onCreate.
     */
    private boolean mOnStop = false;

    private List<String> mTabList;
    /**
     * Charge fragment is always added first, so it sits at pager index 0 under the first tab; the
     * list holds at most two entries.
     */
    private List<BasePurchasedFragment> fragments;
    private PurchasedKnowledgeContract2.IPresenter mPresenter;
    private ChargePurchasedFragment mChargeFragment;
    private FreePurchasedFragment mFreeFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_activity_purchased_layout_2);
        // Paired with the unregister in onDestroy; the subscriber methods below receive nothing
        // without it.
        EventBusX.register(this);
        mPresenter = new PurchasedKnowledgePresenter2(this, this);
        // Must be filled before initView, because the navigator adapter's getCount and
        // getTitleView read it.
        mTabList = new ArrayList<>();
        mTabList.add(TAG_CHARGE);
        mTabList.add(TAG_FREE);
        // Created before initView because the pager adapter's getCount reads its size.
        fragments = new ArrayList<>();
        initStatusBar();
        initView();
        startObtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mOnStop) {
            mPresenter.obtainPurchasedCourse();
        }
        mOnStop = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mOnStop = true;
    }

    @Override
    protected void onDestroy() {
        // ImmersionBar.with runs inside a try, so an exception there can leave this field null.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        EventBusX.unregister(this);
        super.onDestroy();
    }

    @Override
    public View generateMultiStatusPage() {
        return null;
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }


    private void initStatusBar() {
        // Exceptions are caught so that a status bar failure does not abort onCreate before the
        // views are set up.
        try {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            mImmersionBar.transparentStatusBar().statusBarDarkFont(true).init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // title
        mTitleBar = findViewById(R.id.content_activity_purchased_layout_2_title);
        mTitleBar.setLeftImg(R.drawable.base_back_black);
        mTitleBar.setCenterStr("已购课程");
        mTitleBar.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                // Guards against calling finish on an activity that is already being destroyed.
                if (!ActivityUtils.isDestroy(PurchasedKnowledgeActivity2.this)) {
                    finish();
                }
            }
        });
        mTitleBar.showTitleDivider(false);

        // indicator
        mIndicatorContent = findViewById(R.id.content_activity_purchased_layout_2_content);
        mMagicIndicator = findViewById(R.id.content_activity_purchased_layout_2_magic);
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                PurchasedIndicatorTitleView titleView = new PurchasedIndicatorTitleView(context, index);
                SimplePagerTitleView innerTitleView = new SimplePagerTitleView(context);
                innerTitleView.setNormalColor(getResources().getColor(R.color.base_black999));
                innerTitleView.setSelectedColor(getResources().getColor(R.color.base_3FD8E9));
                innerTitleView.setTextSize(15);
                titleView.setInnerPagerTitleView(innerTitleView);
                // Worked example: with 3 charge items, tab 0 reads its label plus "·3"; with no
                // items, it shows the label alone.
                CharSequence indicatorText = mTabList.get(index);
                if (index == 0) {
                    int chargeCount = mPresenter.getChargeBeanList().size();
                    if (chargeCount > 0) {
                        indicatorText = indicatorText + "·" + chargeCount;
                    }
                } else if (index == 1) {
                    int freeCount = mPresenter.getFreeBeanList().size();
                    if (freeCount > 0) {
                        indicatorText = indicatorText + "·" + freeCount;
                    }
                }
                innerTitleView.setText(indicatorText);
                innerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        // The click moves the pager; ViewPagerHelper.bind below keeps the
                        // indicator in step when the user swipes instead.
                        mViewPager.setCurrentItem(index);
                    }
                });

                titleView.setAutoCancelBadge(false);
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 24dp width set below, not at the
                // title's text width.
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
        // Adjust mode spreads the two tabs evenly across the strip's width.
        mCommonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(mCommonNavigator);

        // viewpager
        mViewPager = findViewById(R.id.content_activity_purchased_layout_2_pager);
        // Pages come straight from the fragments list, and FragmentPagerAdapter keeps each created
        // fragment. Later data changes therefore reach the pages through the mChargeFragment and
        // mFreeFragment fields rather than through getItem.
        mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        mViewPager.setAdapter(mFragmentPagerAdapter);
        // The list is still empty here, so the pager starts with no pages until
        // updatePurchasedView adds them.
        mFragmentPagerAdapter.notifyDataSetChanged();

        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        // Hidden until updatePurchasedView finds at least one purchased item.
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
        List<BaseBean> chargeList = mPresenter.getChargeBeanList();
        List<BaseBean> freeList = mPresenter.getFreeBeanList();

        // Example: 0 charge and 2 free items gives true, so both pages are built and the tabs
        // show. With 0 and 0, only the charge page is built, with its empty list, and the tabs
        // stay hidden.
        boolean showIndicator = chargeList.size() > 0 || freeList.size() > 0;

        if (showIndicator) {
            // The null checks make repeated calls reuse the same fragments, so reloads never add
            // duplicate pages.
            if (mChargeFragment == null) {
                mChargeFragment = new ChargePurchasedFragment();
                fragments.add(mChargeFragment);
            }
            mChargeFragment.updatePurchasedData(chargeList);

            if (mFreeFragment == null) {
                mFreeFragment = new FreePurchasedFragment();
                fragments.add(mFreeFragment);
            }
            mFreeFragment.updatePurchasedData(freeList);
        } else {
            // With no items at all, only the charge page exists. A later call with items adds the
            // free page at index 1.
            if (mChargeFragment == null) {
                mChargeFragment = new ChargePurchasedFragment();
                fragments.add(mChargeFragment);
            }
            mChargeFragment.updatePurchasedData(chargeList);
        }

        setIndicatorVisibility(showIndicator ? View.VISIBLE : View.GONE);

        // update indicator ui
        mCommonNavigator.notifyDataSetChanged();
        // The adapter count may have just grown, and ViewPager must be told whenever its adapter's
        // count changes.
        mFragmentPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateRecommendView() {
        // Either fragment can still be null if this runs before updatePurchasedView has created
        // it. The free fragment exists only once some purchased item was found.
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
        // A purchase elsewhere may change the lists, so a full reload runs. updatePurchasedView
        // then refreshes the tab counts.
        if (mPresenter != null) {
            mPresenter.obtainPurchasedCourse();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKnowledgeStudyEvent(KnowledgeStudyEvent event) {
        NLog.info("PurchasedKnowledgeActivity2", "onKnowledgeStudyEvent......");
        // Only fragments that already exist are told to refresh. A missing one gets current data
        // when it is created later.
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

        // The id and review type are passed unchanged to both fragments, and each fragment applies
        // them to its own list.
        long id = event.getId();
        int reviewType = event.getReviewType();

        if (mChargeFragment != null) {
            mChargeFragment.updateByReviewEvent(id, reviewType);
        }
        if (mFreeFragment != null) {
            mFreeFragment.updateByReviewEvent(id, reviewType);
        }
    }
}
