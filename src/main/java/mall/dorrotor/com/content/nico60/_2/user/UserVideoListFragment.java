/*
 * Shows one video type's list as a header with play counts, a subscribe button and a share action,
 * above a paged list of items. newInstance stores videoType and title as arguments, and
 * handleArguments reads them back. onViewCreated binds the views, wires the listeners and builds
 * the adapter, then creates the presenter; onActivityCreated then starts the first load through
 * initEvent. The presenter answers through initSuccess/initError, loadMoreSuccess/loadMoreFail and
 * subscribeSuccess/subscribeFail, which update viewData, nextPageNum and the adapter's data. The
 * fragment is registered on the event bus from onCreate to onDestroy so like events can patch the
 * loaded items.
 */
package mall.dorrotor.com.content.nico60._2.user;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.share.ShareCommodity;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.ralvavan.nicobox.R;
import com.ralvavan.niangaomama.micropage.component.nico60.Douyin60LikeEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.net.URLEncoder;
import java.util.List;

import mall.dorrotor.com.content.nico60._2.IDouyinFragment;
import mall.dorrotor.com.content.nico60._2.Nico60SubscribeEvent;
import mall.ngmm365.com.content.nico60._2.user.widget.SubscribeButton;
import mall.ngmm365.com.content.nico60._2.widget.VideoListUserToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserVideoListFragment extends BaseStatusFragment implements UserVideoListContract.View, IDouyinFragment {
    public static final String tag = "UserVideoListFragment";

    /**
     * Latest list response on screen: replaced by initSuccess, extended in place by
     * loadMoreSuccess, and read by the subscribe listeners and the share action.
     */
    public NgmmLoreListRes viewData;
    /**
     * Created at the end of onViewCreated. initEvent uses it without a null check, so initEvent
     * may only run after onViewCreated.
     */
    public UserVideoListPresenter userVideoListPresenter;

    private RecyclerView rvList;
    private TextView tvIntro;
    private TextView tvName;
    private SmartRefreshLayout refreshLayout;

    private TextView tvVideoPvNum;
    private SubscribeButton btnSubscribe;
    private AppBarLayout appBarLayout;
    private UserVideoListErrorPage userVideoListErrorPage;
    private ImmersionBar mImmersionBar;

    /**
     * Page number the presenter will request next, as returned with the last page. It is handed to
     * the player page so that page can go on loading from the same point.
     */
    private int nextPageNum;

    private CoordinatorLayout coordinatorLayoutRoot;

    private VideoListUserToolbar toolbar;
    private UserVideoListAdapter userVideoListAdapter;

    /**
     * Read from the arguments, sent with every list request through getVideoType, and written into
     * the share URL.
     */
    public String videoType;

    /**
     * When not empty, it replaces the response's course title in the header and prefixes the share
     * title; it is also URL-encoded into the share link.
     */
    public String title;

    /**
     * Injected by ARouter in onCreate. It is null-checked before the distribution link is built.
     */
    @Autowired
    IGlobalService globalService;


    /**
     * Reapplies the status bar each time the fragment becomes visible, as happens in a pager.
     * Before onActivityCreated this does nothing, because mImmersionBar is still null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            initStatusBar();
        }
    }

    /**
     * Pads the toolbar below the status bar and switches to dark status icons. It is skipped until
     * onActivityCreated has created mImmersionBar.
     */
    private void initStatusBar() {
        if (mImmersionBar == null){
            return;
        }
        mImmersionBar.titleBar(toolbar)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Stores both values in the Bundle under "videoType" and "title", the keys handleArguments
     * reads.
     */
    public static Fragment newInstance(String videoType, String title) {
        Fragment targetFragment = new UserVideoListFragment();
        Bundle arguments = targetFragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putString("videoType", videoType);
        arguments.putString("title", title);

        targetFragment.setArguments(arguments);
        return targetFragment;
    }

    /**
     * Registering here pairs with the unregister in onDestroy. The ARouter injection fills
     * globalService.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusX.register(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void handleArguments() {
        // With no arguments, videoType and title stay null; title then falls back to the
        // response's course title.
        Bundle arguments = getArguments();
        if (arguments != null) {
            videoType = arguments.getString("videoType");
            title = arguments.getString("title");
        }
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_fragment_video_list_user, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvList = view.findViewById(R.id.rv_list);
        tvIntro = view.findViewById(R.id.tv_intro);
        tvName = view.findViewById(R.id.tv_name);
        refreshLayout = view.findViewById(R.id.smart_refresh_layout);

        tvVideoPvNum = view.findViewById(R.id.tv_video_pv_num);
        btnSubscribe = view.findViewById(R.id.btn_subscribe);
        appBarLayout = view.findViewById(R.id.appBarLayout);
        toolbar = view.findViewById(R.id.toolbar);
        coordinatorLayoutRoot = view.findViewById(R.id.coordinator_root);
        userVideoListErrorPage = view.findViewById(R.id.userVideoListErrorPage);

        // Reload reruns initEvent, which hides this page, shows loading and restarts from page 1.
        userVideoListErrorPage.setReloadListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                initEvent();
            }
        });

        toolbar.setListener(new VideoListUserToolbar.UserVideoListToolBarListener() {
            @Override
            public void clickBack() {
                requireActivity().finish();
            }

            // Loads the header image, or the default avatar when there is no URL, as a 150x150
            // bitmap. Only once that bitmap is ready does it build the link from the first loaded
            // item and open the dialog.
            @Override
            public void clickShare(NgmmLoreListRes viewData) {
                if (viewData == null){
                    return;
                }

                RequestBuilder<Bitmap> imageGlide;
                // The image comes from the fragment's own viewData, while the item list below
                // comes from the toolbar's copy passed in.
                if (UserVideoListFragment.this.viewData != null && !TextUtils.isEmpty(UserVideoListFragment.this.viewData.getHeaderImgUrl())){
                    imageGlide = Glide.with(getViewContext()).asBitmap().load(UserVideoListFragment.this.viewData.getHeaderImgUrl());
                }else {
                    imageGlide = Glide.with(getViewContext()).asBitmap().load(R.drawable.content_60s_video_user_list_avator);
                }

                imageGlide.into(new CustomTarget<Bitmap>(150, 150) {
                    @Override
                    public void onResourceReady(Bitmap modelResource, Transition<? super Bitmap> transition) {
                        String shareUrl;
                        // The three placeholders take relaId, sourceId and videoType; for example
                        // 12, 34 and "a" give "...detail?relaId=12&sourceId=34&videoType=a".
                        String fillUrl = AppUrlAddress.getAppHostUrl() + "gm60SecondPortrait/detail?relaId=%d&sourceId=%d&videoType=%s";
                        List<NgmmLoreListRes.LoreListItem> data = viewData.getData();
                        // With no items there is nothing to share, so no dialog opens.
                        if (CollectionUtils.isEmpty(data)) {
                            return;
                        }

                        NgmmLoreListRes.LoreListItem loreListItem = data.get(0);
                        shareUrl = String.format(fillUrl, loreListItem.getRelaId(), loreListItem.getSourceId(), videoType);

                        try {
                            // Any exception here only leaves the componentNameAlias parameter off
                            // the link; sharing still goes ahead.
                            String componentNameAlias = URLEncoder.encode(title, "UTF-8");
                            if (!TextUtils.isEmpty(componentNameAlias)) {
                                //位置命名 用于埋点采集数据上报
                                shareUrl = shareUrl + "&componentNameAlias=" + componentNameAlias;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Wraps the title, or the default column name when the title is empty, in
                        // 【】 brackets; the item title is appended to form the share title.
                        String componentName = "【"+(TextUtils.isEmpty(title) ? getString(R.string.library_feed_stream_horizontal_video_column_name) : title)+"】";
                        String shareMessage = loreListItem.getShareMessage();
                        String shareTitle = componentName + loreListItem.getTitle();

                        String realShareUrl = shareUrl;
                        // For users who joined distribution, the link is rewritten with their user
                        // id; otherwise the plain link is shared.
                        if(globalService != null && globalService.isJoinDistribution()){
                            realShareUrl = DistributionUtil.getDistUrl(shareUrl, globalService.getUserId());
                        }
                        openShareDialog(realShareUrl, shareTitle, shareMessage, modelResource, loreListItem);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

            }

            // Asks the presenter for the opposite of the current flag. It relies on the presenter
            // already existing, which holds once onViewCreated has finished.
            @Override
            public void subscribe(NgmmLoreListRes viewData) {
                if (viewData == null){
                    return;
                }
                boolean isSubscribed = viewData.isSubscribe();

                userVideoListPresenter.subscribe(!isSubscribed);
            }
        });

        // Pull-to-refresh is off; only load-more at the bottom is active, and it fetches the
        // presenter's currentPage.
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (userVideoListPresenter != null){
                userVideoListPresenter.loadMore();
            }
        });


        // Both callbacks send the inverse of viewData's stored flag, whichever one fired, so the
        // stored state decides the direction.
        btnSubscribe.setOnSubscribeListener(new SubscribeButton.OnSubscribeListener() {
            @Override
            public void subscribe() {
                if (userVideoListPresenter != null && viewData != null){
                    boolean isSubscribed = viewData.isSubscribe();

                    userVideoListPresenter.subscribe(!isSubscribed);
                }
            }

            @Override
            public void unsubscribe() {
                if (userVideoListPresenter != null && viewData != null){
                    boolean isSubscribed = viewData.isSubscribe();

                    userVideoListPresenter.subscribe(!isSubscribed);
                }
            }
        });

        // Passes each app bar offset to the toolbar so it can follow the collapse of the header.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            toolbar.addOnOffsetChangedListener(appBarLayout, verticalOffset);
        });

        /**
         * 设置LayoutManager
         */
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getViewContext(), VirtualLayoutManager.VERTICAL);

        /**
         * 设置适配器代理
         */
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(delegateAdapter);

        // A click opens the player page with the adapter's whole loaded list, nextPageNum, the
        // tapped content id, videoType and title.
        userVideoListAdapter = new UserVideoListAdapter(getContext(), item -> ARouterEx.Content.skipToNico60Page(false,false,userVideoListAdapter.getViewData(), nextPageNum, item.getContentId(), 0, null, videoType, title).navigation(getViewContext()));
        delegateAdapter.addAdapter(userVideoListAdapter);

        /**
         * Presenter 层: 业务逻辑层
         */
        userVideoListPresenter = new UserVideoListPresenter(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Creating this here lets initStatusBar, and later setUserVisibleHint, take effect.
        mImmersionBar = ImmersionBar.with(this);

        if (getUserVisibleHint()){
            initStatusBar();
        }
        // First load of page 1.
        initEvent();
    }

    /**
     * Hides the error page, shows loading and asks the presenter for page 1. It serves both the
     * first load and the error page's reload.
     */
    public void initEvent() {
        userVideoListErrorPage.setVisibility(View.GONE);

        showLoading();

        userVideoListPresenter.init();
    }

    /**
     * The presenter reads this when it builds each list request.
     */
    @Override
    public String getVideoType() {
        return videoType;
    }

    @Override
    public void initSuccess(NgmmLoreListRes viewData, int currentPage) {
        // Content is shown before the null check; a null response then switches to the error
        // state. nextPageNum is stored either way.
        showContent();

        this.viewData = viewData;
        this.nextPageNum = currentPage;

        if (viewData == null){
            showError();
            return;
        }

        String allPlayNum = viewData.getAllPlayNum();
        long totalNumber = viewData.getTotalNumber();
        boolean isSubscribed = viewData.isSubscribe();
        // A title from the arguments wins over the response's course title.
        String courseTitle = TextUtils.isEmpty(title) ? viewData.getCourseTitle() : title;
        String courseIntroduction = viewData.getShortIntroduction();

        // For example, totalNumber 12 and allPlayNum "1000" give "12个视频 · 1000". With totalNumber
        // 0 only "1000" is shown, and with neither the text is empty.
        String videoData = "";
        if (totalNumber != 0){
            videoData = totalNumber + "个视频";
        }
        if (!TextUtils.isEmpty(allPlayNum)){
            if (TextUtils.isEmpty(videoData)){
                videoData = videoData + allPlayNum;
            }else {
                videoData = videoData + " · " + allPlayNum;
            }
        }
        tvVideoPvNum.setText(videoData);

        setSubscribeButtonStyle(isSubscribed);

        toolbar.initViewData(this.viewData);

        // Empty intro or title values leave the text already in those views unchanged.
        if (!TextUtils.isEmpty(courseIntroduction)){
            tvIntro.setText(courseIntroduction);
        }
        if (!TextUtils.isEmpty(courseTitle)){
            toolbar.setToolbarName(courseTitle);

            tvName.setText(courseTitle);
        }


        // Replaces the adapter's data and redraws the whole list.
        userVideoListAdapter.setViewData(viewData);
        userVideoListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initError(Throwable e) {
        showError();
        if (e instanceof ServerException){
            ToastUtils.toast(e.getMessage());
        }
    }

    @Override
    public void loadMoreFail(Throwable e) {
        // Ends the load-more spinner with no delay. nextPageNum is left as it was, so the next
        // pull asks for the same page.
        refreshLayout.finishLoadMore(0);

        if (e instanceof ServerException){
            ToastUtils.toast(e.getMessage());
        }
    }

    @Override
    public void loadMoreSuccess(NgmmLoreListRes data, int currentPage) {
        refreshLayout.finishLoadMore(0);

        // Stored before the data check; the presenter only moves the page forward when a page had
        // items, so an empty reply keeps the same number.
        this.nextPageNum = currentPage;

        // A null or empty page shows a no-more-data toast instead of appending.
        if (data != null && !CollectionUtils.isEmpty(data.getData())){

            NgmmLoreListRes leaveRequestData = userVideoListAdapter.getViewData();

            if (leaveRequestData != null){
                List<NgmmLoreListRes.LoreListItem> first = leaveRequestData.getData();
                // The new items are appended to the adapter's existing list in place, and only the
                // new range is notified. For example, 20 loaded plus 20 new gives
                // notifyItemRangeInserted(20, 20).
                int firstSize = CollectionUtils.size(first);

                first.addAll(data.getData());
                leaveRequestData.setData(first);
                // viewData points at the merged object so that sharing and subscribing see every
                // loaded item.
                this.viewData = leaveRequestData;

                userVideoListAdapter.setViewData(leaveRequestData);
                userVideoListAdapter.notifyItemRangeInserted(firstSize, data.getData().size());
            }
        }else {
            ToastUtils.toast("没有更多数据了~");
        }

    }

    @Override
    public void subscribeFail(Throwable e) {
        if (e instanceof ServerException){
            ToastUtils.toast(e.getMessage());
        }
    }

    @Override
    public void subscribeSuccess(boolean isSubscribe, Boolean data) {
        // A toast appears only when the server result is true, and its text depends on the
        // direction requested.
        if (data){
            if (isSubscribe){
                ToastUtils.toast("关注成功~");
            }else {
                ToastUtils.toast("取消关注~");
            }
        }

        // The event is posted whatever the server result was, so other listeners learn the
        // requested state.
        Nico60SubscribeEvent courseSubscribeEvent = new Nico60SubscribeEvent();
        courseSubscribeEvent.setSubscribe(isSubscribe);
        EventBusX.post(courseSubscribeEvent);
    }

    /**
     * 模块功能: 强制设置 订阅按钮的状态
     * */
    @Override
    public void initSubscribeView(boolean isSubscribed) {
        // Writes the forced state into viewData, then pushes it to the toolbar and the button.
        // viewData must already be set by initSuccess.
        viewData.setSubscribe(isSubscribed);
        toolbar.initViewData(viewData);

        setSubscribeButtonStyle(isSubscribed);
    }

    public void setSubscribeButtonStyle(boolean isSubscribed) {
        btnSubscribe.setSubscribe(isSubscribed);
    }

    /**
     * Offers three share items with one set of link parameters. startShare records the chosen
     * target, the link and the item's content id and title with the tracker; a tracking failure is
     * only printed and does not stop sharing.
     */
    public void openShareDialog(String shareUrl, String shareTitle, String shareMessage, Bitmap shareIcon, NgmmLoreListRes.LoreListItem loreListItem) {
        ShareDialog.Builder builder = new ShareDialog.Builder(getActivity());
        builder.setShareItems("wxSession", "wxTimeline", "copyLink").setShareLinkParams(new ShareLinkParams(shareTitle, shareMessage, shareUrl, shareIcon)).setShareListener(new ShareDialog.SimpleShareListener() {

            @Override
            public void startShare(String shareTarget, String shareUrl) {
                try {
                    ShareCommodity shareCommodity = new ShareCommodity();
                    shareCommodity.setBusinessLine("免费知识");
                    shareCommodity.setColumnName("睿妈60s");
                    shareCommodity.setPosition("睿妈60秒列表");
                    shareCommodity.setShareUrl(shareUrl);
                    shareCommodity.setShareMethod(shareTarget);
                    shareCommodity.setVideoId(loreListItem.getContentId());
                    shareCommodity.setVideoTitle(loreListItem.getTitle());
                    Tracker.Share.shareNico60(shareCommodity);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        builder.build().show();
    }

    @Override
    public View getContainerView() {
        return coordinatorLayoutRoot;
    }


    @Override
    public void showError() {
        // Also shows this fragment's own error page, whose reload button calls initEvent.
        super.showError();
        userVideoListErrorPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        // Hides the error page again whenever content is shown.
        super.showContent();
        userVideoListErrorPage.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no events reach this fragment after
        // destruction.
        EventBusX.unregister(this);
    }

    /**
     * 模块功能: 监听"点赞/取消点赞" 事件; 然后自动更新 点赞列表数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDouyinLikeEvent(Douyin60LikeEvent event) {
        // Walks every loaded item and sets the praised flag on each one whose relaId matches the
        // event's, so duplicates are all updated. The list is then handed back to the adapter; any
        // exception is only printed.
        if (event == null) {
            return;
        }

        try {
            UserVideoListAdapter adapter = userVideoListAdapter;
            if (adapter== null){
                return;
            }
            NgmmLoreListRes viewData = adapter.getViewData();

            if (viewData == null){
                return;
            }
            List<NgmmLoreListRes.LoreListItem> data = viewData.getData();
            if (CollectionUtils.isEmpty(data)){
                return;
            }

            for (NgmmLoreListRes.LoreListItem item : data){
                long relaId = item.getRelaId();
                if (event.getRelaId() == relaId){
                    item.setPraised(event.isPraise());
                }
            }

            userVideoListAdapter.setViewData(viewData);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * On a login change it reloads page 1 through the presenter directly, without the loading
     * state or the hiding of the error page that initEvent performs.
     */
    @Override
    public void onLoginStateUpdate(long userId) {
        super.onLoginStateUpdate(userId);

        if (userVideoListPresenter != null){
            userVideoListPresenter.init();
        }
    }

}
