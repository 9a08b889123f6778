/*
 * Shows the personal home screen. A header view sits above a vlayout RecyclerView whose sections
 * are rebuilt from a PersonMeBean each time the presenter calls updatePersonalHomeView. Reloads go
 * through initEvent, which asks the presenter for data only while logged in. It runs on resume, on
 * becoming visible again, and on membership EventBus events. Cart, coupon and wallet counts can
 * arrive before or after the list exists. They are cached in fields and also pushed into the
 * current business adapter. The audio list player view is kept hidden on every resume, show and
 * window-focus change.
 */
package com.dorrotor.app.person.me;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.app.person.me.base.OpenPageDispatcher;
import com.dorrotor.app.person.me.component.PersonalHomeAdapterFactory;
import com.dorrotor.app.person.me.component.business.PersonalBusinessAdapter;
import com.dorrotor.app.person.me.component.group.PersonalGroupAdapter;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.bean.MathLevelSelectBean;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.member.MemberConfigRefreshEvent;
import com.dorrotor.base_lib.event.member.RefreshKeyFromBuyMemberEvent;
import com.dorrotor.base_lib.event.status.LoginChangeEvent;
import com.dorrotor.base_lib.net.res.QueryFissRedPacketRes;
import com.dorrotor.base_lib.net.res.personal.QueryHomeRes;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.MainHomePlaceHolderViewHelper;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.ScrollDetector;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.dorrotor.lib.audioplayer.widget.IAudioListPlayer;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mall.dorrotor.com.pay.result2.list.PayRedPacketAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonMeFragment extends BaseFragment implements PersonMeContract.View,
        IAudioListPlayer.OnAudioListPlayerListener {

    public static String tag = "PersonMeFragment";
    private RecyclerView recyclerView;
    public PersonMePresenter presenter;
    private OpenPageDispatcher openPageDispatcher;
    private DelegateAdapter delegateAdapter;
    private PersonalBusinessAdapter businessAdapter;
    /**
     * Last values received from the presenter, replayed into each newly built business adapter so
     * a list rebuild does not reset them to 0.
     */
    private int shopCartNum = 0;
    private int couponNum = 0;
    private long realAmount = 0;
    private PersonMeHead personMeHead;
    private PersonalHomeAdapterFactory adapterFactory;
    public MainHomePlaceHolderViewHelper placeHolderViewHelper;
    private AudioListPlayerView viewAudioListPlayer;
    private PayRedPacketAdapter payRedPacketAdapter;
    private ViewTreeObserver.OnWindowFocusChangeListener windowFocusChangeListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDetach, which also follows the unregister in
        // onDestroy.
        EventBusX.register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening the math box goes through the presenter's validity check first. The presenter
        // then calls back one of the openMathBox* methods below.
        openPageDispatcher = new OpenPageDispatcher(getActivity()) {
            @Override
            public void openMathBox() {
                if (null != presenter) {
                    presenter.checkMathBoxIsValid();
                }
            }
        };
        // The dispatcher is created first because the header and the adapter factory both receive
        // it.
        personMeHead = new PersonMeHead(this);
        personMeHead.setOpenPageDispatcher(openPageDispatcher);
        presenter = new PersonMePresenter(this);
        adapterFactory = new PersonalHomeAdapterFactory(getContext(), openPageDispatcher);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.person_fragment_me, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an activity nothing is set up, so recyclerView and the player view stay null.
        if (getActivity() == null) {
            return;
        }
        personMeHead.onViewCreated(view);
        initView(view);
        initData();
    }

    private void initData() {

    }

    private void initView(View view) {
        viewAudioListPlayer = view.findViewById(R.id.personal_home_audio_player);
        viewAudioListPlayer.setVisibility(View.GONE);
        viewAudioListPlayer.setOnAudioListPlayerListener(this);

        recyclerView = view.findViewById(R.id.rv_list);
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Each window focus change, gained or lost, hides the audio player again.
        windowFocusChangeListener = hasFocus -> {
            initPlayerStatus();
        };
        viewTreeObserver.addOnWindowFocusChangeListener(windowFocusChangeListener);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Forwards the scroll direction to the placeholder helper. The null check matters
                // because the helper is created only after this listener is attached.
                if(ScrollDetector.isDistanceYScrollDown(dy) && placeHolderViewHelper != null) {
                    placeHolderViewHelper.onScrollDown();
                }
                if(ScrollDetector.isDistanceYScrollUp(dy) && placeHolderViewHelper != null) {
                    placeHolderViewHelper.onScrollUp();
                }
            }
        });
        PlaceHolderView surveyView = view.findViewById(R.id.surveyView_person_fragment_person_home);
        // The first argument is the class's toString plus "closeSurvey".
        placeHolderViewHelper = new MainHomePlaceHolderViewHelper(PersonMeFragment.class + "closeSurvey", "APP_MINE", surveyView);
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // The focus listener is removed before the view goes away. isAlive is checked because a
        // dead ViewTreeObserver throws on removal.
        if (null != view && null != windowFocusChangeListener) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnWindowFocusChangeListener(windowFocusChangeListener);
            }
            windowFocusChangeListener = null;
        }
        super.onDestroyView();
    }

    private void initPlayerStatus() {
        if (null != viewAudioListPlayer) {
            viewAudioListPlayer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show transactions do not trigger onResume, so becoming visible repeats the
        // status-bar, player and reload work here.
        if (!hidden) {
            if(null!= personMeHead){
                personMeHead.initStatusBar();
            }
            initPlayerStatus();
            initEvent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initEvent();
        initPlayerStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent event) {
        NLog.d("当前音频列表状态: " + event.getAction());
        // Action 1 reinitializes the player, but initPlayerStatus then hides it again.
        if (event.getAction() == 1 && null != viewAudioListPlayer) {
            viewAudioListPlayer.initPlayer();
            initPlayerStatus();
        }
    }

    @Override
    public void onCancelPlayingAudio() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBusX.unregister(this);
    }

    @Override
    public void toast(String message) {
        ToastUtils.toast(message);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void updatePersonalHomeView(PersonMeBean personMeBean) {
        // A null bean leaves both the header and the list as they were.
        if (personMeBean == null) {
            return;
        }
        if (null != personMeHead) {
            personMeHead.initAccountView(personMeBean.getPersonalDetailBean(),
                    personMeBean.getPersonalMemberBean(), personMeBean.getShareGiftLink(), personMeBean.getReNewMember());
        }
        initListView(personMeBean);
    }

    /**
     * Every call creates a new layout manager and new adapters, replacing the previous list. The
     * section order is business, red packet, distribution, three config groups and the banner
     * between the first and second group. The cached counts are applied before attaching. The
     * fission coupon lookup starts only after the adapter is set.
     */
    private void initListView(PersonMeBean mPersonMeBean) {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireContext(), VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(layoutManager);

        Map<String, DelegateAdapter.Adapter> configAdapters = initConfigAdapter(mPersonMeBean);
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        businessAdapter = adapterFactory.createBusinessAdapter();
        businessAdapter.setShopCartNum(shopCartNum);
        businessAdapter.setCouponNum(couponNum);
        businessAdapter.setRealAmount(realAmount);
        addAdapters(adapters, businessAdapter);

        payRedPacketAdapter = new PayRedPacketAdapter(getActivity(), true);
        payRedPacketAdapter.setData(mPersonMeBean.getQueryFissRedPacketRes());
        addAdapters(adapters, payRedPacketAdapter);

        DelegateAdapter.Adapter distAdapter = adapterFactory.createDistAdapter(mPersonMeBean);
        addAdapters(adapters, distAdapter);

        addAdapters(adapters, createPersonalGroupAdapter(configAdapters,
                "newUser", "course", "earlyLearning", "mathBox", "studyReport", "mom_radio_station"));
        // The banner stands alone rather than in a group. PersonMeBean never stores a "banner"
        // config, so its adapter is created with a null configBean.
        addAdapters(adapters, configAdapters.get("banner"));
        addAdapters(adapters, createPersonalGroupAdapter(configAdapters, "onlineService", "babyInfo", "growthEvaluation"));
        addAdapters(adapters, createPersonalGroupAdapter(configAdapters, "mycollection", "myGiftCard","myPosts", "RedeemCode", "feedback"));

        delegateAdapter.setAdapters(adapters);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        initFissCoupon(mPersonMeBean.getQueryFissRedPacketRes());
    }

    private void initFissCoupon(QueryFissRedPacketRes res) {
        // The presenter is asked only for a non-null response whose fission succeeded. Its answer
        // arrives through upDataFissCouponInfo.
        if (null != presenter && null != res && res.isFissSuccess()) {
            presenter.findFissCoupon(res);
        }
    }

    private void addAdapters(List<DelegateAdapter.Adapter> adapterList, DelegateAdapter.Adapter adapter) {
        if(adapter != null){
            adapterList.add(adapter);
        }
    }

    private Map<String, DelegateAdapter.Adapter> initConfigAdapter(PersonMeBean mPersonMeBean) {
        // One adapter is created for each type in QueryHomeRes.types. Types for which the factory
        // returns null have no entry, so the groups below simply omit them.
        Map<String, DelegateAdapter.Adapter> configAdapters = new HashMap<>(QueryHomeRes.types.size());
        for (String type : QueryHomeRes.types) {
            QueryHomeRes.BaseConfigBean configBean = mPersonMeBean.getConfigBean(type);
            DelegateAdapter.Adapter adapter = adapterFactory.createAdapter(type, mPersonMeBean, configBean);
            if (null != adapter) {
                configAdapters.put(type, adapter);
            }
        }
        return configAdapters;
    }

    /**
     * Keeps the order of the keys and skips keys with no adapter. A group is still returned when
     * none match, so it is always added to the list.
     */
    private PersonalGroupAdapter createPersonalGroupAdapter(Map<String, DelegateAdapter.Adapter> configAdapters, String... keys) {
        List<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
        for (String type : keys) {
            DelegateAdapter.Adapter adapter = configAdapters.get(type);
            if(null != adapter){
                adapterList.add(adapter);
            }
        }
        PersonalGroupAdapter personalGroupAdapter = new PersonalGroupAdapter(getContext());
        personalGroupAdapter.setData(adapterList);
        return personalGroupAdapter;
    }

    @Override
    public void initShopCartView(int shopCartNum) {
        // The value is stored even when the list is not built yet, so the next initListView shows
        // it. initCouponView and initWalletView follow the same pattern.
        this.shopCartNum = shopCartNum;
        if(null != businessAdapter){
            businessAdapter.setShopCartNum(shopCartNum);
            businessAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initCouponView(int couponNum) {
        this.couponNum = couponNum;
        if(null != businessAdapter){
            businessAdapter.setCouponNum(couponNum);
            businessAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initWalletView(long realAmount) {
        this.realAmount = realAmount;
        if(null != businessAdapter){
            businessAdapter.setRealAmount(realAmount);
            businessAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void upDataFissCouponInfo(QueryFissRedPacketRes bean) {
        // Without a red-packet adapter, that is before the first list build, the update is dropped
        // rather than cached.
        if (null == bean) {
            return;
        }
        if (null != payRedPacketAdapter) {
            payRedPacketAdapter.setGroupData(bean);
        }
    }

    @Override
    public void openMathGamePage(long id) {
        openPageDispatcher.openMathGamePage(id);
    }

    @Override
    public void initMessageView(int messageCount) {
        // personMeHead is created in onCreate, so this relies on onCreate having run.
        personMeHead.initMessageView(messageCount);
    }

    @Override
    public void openMathBoxIndexPage(String cacheKey) {
        openPageDispatcher.openMathBoxIndexPage(cacheKey);
    }

    @Override
    public void openMathBoxSelectPage(MathLevelSelectBean mathLevelSelectBean) {
        openPageDispatcher.openMathBoxSelectPage(mathLevelSelectBean);
    }

    @Override
    public void openMathBoxLoadingPage(long gameId) {
        openPageDispatcher.openMathBoxLoadingPage(gameId);
    }

    @Override
    public void openMathBoxGiftPage(long giftId) {
        openPageDispatcher.openMathBoxGiftPage(giftId);
    }

    @Override
    public void openMathBoxGiftPackage(long pkgId, long giftId) {
        openPageDispatcher.openMathBoxGiftPackage(pkgId, giftId);
    }

    private void initEvent() {
        // Nothing is requested while logged out. Otherwise the presenter reloads, and the floating
        // poster data is requested with true.
        if (LoginUtils.isLogin()) {
            presenter.init();

            requestRightBottomPlaceHolder();
        }
    }

    private void requestRightBottomPlaceHolder() {
        if (null != placeHolderViewHelper){
            placeHolderViewHelper.getMainFloatPosterData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginChangeEvent event) {
        boolean isChange = event.isChange();
        boolean isRelate = event.isRelate();
        // A change that is not a relate change refreshes the whole list. A relate change only
        // refreshes the account-bind adapter, and no change does nothing.
        if (isChange && !isRelate) {
            if (null != delegateAdapter) {
                delegateAdapter.notifyDataSetChanged();
            }
        } else if(isChange) {
            adapterFactory.refreshAccountBindAdapter();
        }
    }

    /**
     * 购买会员会走该条
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyMemberRefreshEvent(RefreshKeyFromBuyMemberEvent event) {
        initEvent();
    }

    /**
     * 会员配置刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberConfigRefreshEvent(MemberConfigRefreshEvent even) {
        initEvent();
    }

    @Override
    public void onDestroy() {
        // The header is released here, and the EventBus subscription is dropped as well as in
        // onDetach.
        personMeHead.onDestroy();
        EventBusX.unregister(this);
        super.onDestroy();
    }
}
