/*
 * Wallet screen showing the account balance, an optional auto-scrolling banner and a two-tab pager
 * of income and spending fragments. onCreate looks up the views, then initEvent asks
 * MyWalletPresenter to load data and builds the tab indicator and pager without waiting for it.
 * The presenter calls back into initWalletView and initBannerView as its requests finish. The
 * activity is also the banner's click listener and supplies the container and retry action for the
 * base class's status page. Tab labels in showIndicator and fragments in showFragment must stay in
 * the same order, because indicator index i selects pager page i.
 */
package com.dorrotor.app.person.wallet;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.app.person.me.component.banner.PersonalBannerBean;
import com.dorrotor.app.person.me.component.banner.PersonalBannerListener;
import com.dorrotor.app.person.me.component.banner.PersonalBannerPagerAdapter;
import com.dorrotor.app.person.wallet.fragment.gain.WalletGainFragment;
import com.dorrotor.app.person.wallet.fragment.pay.WalletPayFragment;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorAdapter;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyFragmentPagerAdapter;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyViewPager;
import com.ralvavan.nicobox.R;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyWalletActivity extends BaseStatusActivity implements MyWalletContract.View,
        PersonalBannerListener {

    /**
     * Created in onCreate before initEvent calls init; the presenter keeps this activity as its
     * view.
     */
    private MyWalletPresenter mPresenter;

    /**
     * Created lazily in initData and cleared in onDestroy.
     */
    private ImmersionBar immersionBar;

    //标题
    private TitleBar tbTitle;
    private LinearLayout llContanier;
    private TextView tvBalanceValue;
    private UltraViewPager ultraviewpager;
    private MagicIndicator magicIndicator;
    private LazyViewPager viewPager;
    /**
     * Backs the pager adapter, so its order is the page order: index 0 is the gain fragment and
     * index 1 is the pay fragment.
     */
    public ArrayList<Fragment> fragmentList;
    private ImageView ivRule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_my_wallet);

        // The presenter constructor reads getViewContext, which returns this activity, so it can
        // be built before the views are set up.
        mPresenter = new MyWalletPresenter(this);

        // initView has to run first, because every later step uses the views it looks up.
        initView();
        initListener();
        initData();
        initEvent();

        Tracker.App.APPPageView("我的钱包", "我的钱包页");
    }

    private void initView() {
        tbTitle = findViewById(R.id.titleBar);
        llContanier = findViewById(R.id.ll_wallet_container);
        tvBalanceValue = findViewById(R.id.tv_balance_value);
        ultraviewpager = findViewById(R.id.ultraviewpager);
        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager = findViewById(R.id.lvp_page);
        ivRule = findViewById(R.id.iv_mywallet_rule);
    }

    private void initListener() {
        RxHelper.clickViews(()->{
            Tracker.Person.appElementClick("账号规则","我的钱包","我的钱包页");
            goWalletRule();
        } , ivRule);
    }

    private void goWalletRule() {
        // The rule page URL is the host from AppUrlAddress.getAppHostUrl with "wallet/rule"
        // appended directly; no separator is added here.
        ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "wallet/rule").navigation(this);
    }

    public void goBack() {
        // Skips finish when the activity is already finishing, for example after repeated back
        // taps.
        if (!isFinishing()) {
            finish();
        }
    }

    private void initData() {
        tbTitle.setCenterStr("我的账户");
        tbTitle.setLeftOneImg(R.drawable.base_back);
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                MyWalletActivity.this.goBack();
            }
        });

        // The null check keeps a single ImmersionBar instance for the activity's lifetime.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        // With fitsSystemWindows(false) and a transparent status bar, content draws under the
        // status bar; the font is set to dark.
        immersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.base_transparent)
                .init();
    }

    private void initEvent() {
        // The presenter's requests run asynchronously, so the tabs and pager below are built
        // before any balance or banner arrives.
        mPresenter.init();

        showIndicator();
        showFragment();

    }

    private void showFragment() {
        // On the first call the list is created. On a later call, each old fragment is removed
        // from the FragmentManager in its own transaction and the list is cleared, so fresh
        // instances replace them. commitAllowingStateLoss lets the removal go through even after
        // state has been saved.
        if(fragmentList == null){
            fragmentList = new ArrayList<>();
        }else{
            for(Fragment fragment:fragmentList){
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.remove(fragment);
                ft.commitAllowingStateLoss();
            }

            fragmentList.clear();
        }

        WalletGainFragment gainFragment = new WalletGainFragment();
        fragmentList.add(gainFragment);

        WalletPayFragment payfragment = new WalletPayFragment();
        fragmentList.add(payfragment);

        fragmentList.size();

        // The adapter reads fragmentList live, so getItem(position) and getCount always reflect
        // the list's current contents.
        LazyFragmentPagerAdapter adapter =
                new LazyFragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    protected Fragment getItem(ViewGroup container, int position) {
                        return fragmentList.get(position);
                    }

                    @Override
                    public int getCount() {
                        return fragmentList.size();
                    }
                };
        viewPager.setAdapter(adapter);
    }

    private void showIndicator() {
        // The label order must match the fragment order in showFragment.
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("收入");
        tabList.add("支出");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        ScaleNavigatorAdapter commNavigatorAdapter = new ScaleNavigatorAdapter(
                getViewContext(),
                tabList);
        commNavigatorAdapter.setIndicatorColor(R.color.base_FFCE00);
        commNavigatorAdapter.setTitleColor(R.color.base_222222);
        // A tab tap jumps to the matching page without animation; the tracking label is the first
        // tab's for index 0 and the second tab's otherwise.
        commNavigatorAdapter.setItemClickListener(index -> {
            Tracker.Person.appElementClick(index==0?"收入":"支出","我的钱包","我的钱包页");
            viewPager.setCurrentItem(index, false);
        });
        commonNavigator.setAdapter(commNavigatorAdapter);

        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable created without a color is transparent, so with SHOW_DIVIDER_MIDDLE it
        // acts as a 50dp gap between the two titles, not at the edges.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ScreenUtils.dp2px(50);
            }
        });
        // Forwards pager scroll and selection events to the indicator, so swiping moves the
        // highlight too.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public Runnable getRetryAction() {
        // The retry shows the loading state and reruns init, which fires both the balance and the
        // banner request again.
        return () -> {
            showLoading();
            mPresenter.init();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // The wallet container is the region the base class uses for its multi-status page.
        return llContanier;
    }

    @Override
    public void toast(String s) {
        ToastUtils.toast(s);
    }

    @Override
    public void initWalletView(long balance) {
        // If AmountUtils.changeF2Y throws, the exception is printed and the previous balance text
        // stays.
        try{
            tvBalanceValue.setText(AmountUtils.changeF2Y(balance));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initBannerView(ArrayList<PersonalBannerBean> list) {

        // A null or empty list hides the banner; the presenter's failure path sends null for this
        // case.
        if (CollectionUtils.isEmpty(list)) {
            ultraviewpager.setVisibility(View.GONE);
            return;
        }
        ultraviewpager.setVisibility(View.VISIBLE);
        PersonalBannerPagerAdapter bannerPagerAdapter = new PersonalBannerPagerAdapter(this);
        bannerPagerAdapter.setDatas(list);
        ultraviewpager.setAdapter(bannerPagerAdapter);
        ultraviewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // initIndicator must come before getIndicator, and the builder chain only takes effect at
        // build().
        ultraviewpager.initIndicator();
        ultraviewpager.getIndicator()
                .setFocusResId(R.drawable.person_wallet_banner_select_bg)
                .setNormalResId(R.drawable.person_wallet_banner_normal_bg)
                .setGravity(Gravity.END | Gravity.BOTTOM)
                .setIndicatorPadding(ScreenUtils.dp2px(3))
                .setMargin(0, 0, ScreenUtils.dp2px(25), ScreenUtils.dp2px(6))
                .build();
        // With the infinite loop on, the last page wraps back to the first, and the pager
        // auto-advances every 8000 ms.
        ultraviewpager.setInfiniteLoop(true);
        ultraviewpager.setAutoScroll(8000);
    }

    @Override
    public void exposure(String title, String code, String tag) {

    }

    @Override
    public void clickCover(String title, String code, String tag, String h5url) {
        Tracker.Person.appElementClick("banner","我的钱包","我的钱包页");
        // Records a banner click, then hands navigation to H5LinkSkipper with the banner title.
        H5LinkSkipper.newInstance().skip(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the ImmersionBar reference once the activity is destroyed.
        immersionBar = null;
    }
}
