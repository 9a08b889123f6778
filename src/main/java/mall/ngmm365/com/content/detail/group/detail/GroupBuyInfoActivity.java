/*
 * Hosts the group-buy detail web page and hands its behaviour to a presenter. onCreate registers
 * for bus events and adds share parameters before creating the presenter with groupBuyId and
 * channelCode. Bottom-bar click events arrive on the main thread and turn into presenter calls;
 * four of them open the detail page and close this screen. Pull-to-refresh, a web callback and
 * certain activity results all lead to presenter.onRefresh. Screenshot watching runs between
 * onResume and onPause, and the watcher is released in onDestroy.
 */
package mall.ngmm365.com.content.detail.group.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.jsbridge.BaseSimpleWebViewActivity;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.FileObserverUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import mall.ngmm365.com.content.detail.group.GroupBuyBottomFactory;
import mall.ngmm365.com.content.detail.group.eventbus.CreateGroupWithMoneyClickEvent;
import mall.ngmm365.com.content.detail.group.eventbus.FinishSingleBuyClickEvent;
import mall.ngmm365.com.content.detail.group.eventbus.GenerateShareImageClickEvent;
import mall.ngmm365.com.content.detail.group.eventbus.InviteJoinClickEvent;
import mall.ngmm365.com.content.detail.group.eventbus.JoinGroupWithMoneyClickEvent;
import mall.ngmm365.com.content.detail.group.eventbus.SelfCreateGroupClickEvent;
import mall.ngmm365.com.content.detail.group.eventbus.ToPayEvent;
import mall.ngmm365.com.content.detail.group.eventbus.ViewBuyClickEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 详情页信息
 */
public class GroupBuyInfoActivity extends BaseSimpleWebViewActivity implements FileObserverUtils.ISnapShotCallBack, GroupBuyInfoContract.View {
    /**
     * Read once in onCreate and passed to the presenter; a later reassignment of these fields does
     * not reach it.
     */
    long groupBuyId;
    String channelCode;
    private GroupBuyInfoContract.Presenter mPresenter;
    /**
     * Created lazily by getFileObserverUtils and nulled in onDestroy after release.
     */
    private FileObserverUtils fileObserverUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for the @Subscribe handlers below to receive events, and it is
        // undone in onDestroy.
        EventBusX.register(this);
        addShareParams();
        // The presenter receives the application context and this activity as its view.
        mPresenter = new GroupBuyInfoPresenter(getApplicationContext(), this);
        mPresenter.onCreate(groupBuyId, channelCode);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only for request code 1 with result 1, 402 or 403; any other result is
        // ignored.
        if (requestCode == 1) {
            if (resultCode == 1 || resultCode == 402 || resultCode == 403) {
                mPresenter.onRefresh();
            }
        }
    }

    @Override
    protected void webCallToRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);

        if (this.fileObserverUtils != null) {
            fileObserverUtils.stopSnapshotWatching();
            fileObserverUtils.release();
            fileObserverUtils = null;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
    }

    /**
     * Like every subscriber here, this runs on the main thread because of ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteItemClick(InviteJoinClickEvent event) {
        mPresenter.shareUrl();
        webViewHolder.openSharePage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateGroupWithMoneyClick(CreateGroupWithMoneyClickEvent event) {
        // After navigating, the activity closes unless it is already finishing, which avoids a
        // second finish call. Three other handlers repeat this pattern.
        mPresenter.gotoKnowledgeDetail();
        if (!isFinishing()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishSingleBuyClick(FinishSingleBuyClickEvent event) {
        mPresenter.gotoKnowledgeDetail();
        if (!isFinishing()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinWithMoneyClick(JoinGroupWithMoneyClickEvent event) {
        mPresenter.onJoinWithMoney();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelfCreateClick(SelfCreateGroupClickEvent event) {
        mPresenter.gotoKnowledgeDetail();
        if (!isFinishing()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewBuyClick(ViewBuyClickEvent event) {
        mPresenter.gotoKnowledgeDetail();
        if (!isFinishing()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGenerateImageClick(GenerateShareImageClickEvent event) {
        mPresenter.gotoShareImage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToPayClick(ToPayEvent event) {
        mPresenter.toPay(this);
    }

    /**
     * Supplies no custom status page or retry action.
     */
    @Override
    public View generateMultiStatusPage() {
        return null;
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }

    @Override
    public void setTitle(String title) {
        // The title argument is ignored; the title always comes from a fixed string resource.
        setStaticTitle(getResources().getString(com.ralvavan.nicobox.R.string.content_group_info_title));
    }

    @Override
    public void showUrlContent(String url) {
        loadUrl(url);
    }

    @Override
    public void updateBottomView(int inviteOrderStatus, long inviteActivityId, long inviteIngId, long skuId, int paidStatus) {
        // The factory builds the bottom bar from the order and payment fields, using the
        // application context.
        addBottomView(GroupBuyBottomFactory.generateBottomView(getApplicationContext(), inviteOrderStatus, inviteActivityId, inviteIngId, skuId, paidStatus));
    }

    /**
     * Returns the existing watcher, or creates a new one when none exists or it was nulled in
     * onDestroy.
     */
    private FileObserverUtils getFileObserverUtils() {
        if (this.fileObserverUtils == null) {
            this.fileObserverUtils = new FileObserverUtils();
        }

        return this.fileObserverUtils;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The callback is attached and watching restarted on every resume, then stopped on pause,
        // so screenshots are only noticed while in the foreground.
        getFileObserverUtils().setSnapShotCallBack(this).startSnapshotWatching();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getFileObserverUtils().stopSnapshotWatching();
    }

    @Override
    public void snapShotTaken(String snapShotPath) {
        // The screenshot path is not used; only a tracking event is recorded.
        Tracker.Content.knowledge_screenshot_course("课程团详情页");
    }

    @Override
    public void onGroupBuyShareItemClick(String shareLink) {
        mPresenter.trackerShareLink(shareLink);
    }
}
