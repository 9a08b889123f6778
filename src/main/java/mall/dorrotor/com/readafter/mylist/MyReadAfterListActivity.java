/*
 * Shows the user's own follow-read recordings, with pull-to-refresh and load-more. onCreate
 * injects the route argument, builds the presenter and binds the views, then asks the presenter
 * for the first page. The presenter calls back through the View methods here to switch status
 * pages, fill or extend the adapter, and show toasts. courseId is the only value shared with the
 * presenter, and every list request carries it.
 */
package mall.dorrotor.com.readafter.mylist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.net.res.MyFollowReadListBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import mall.dorrotor.com.readafter.mylist.list.MyReadAfterListAdapter;

public class MyReadAfterListActivity extends BaseStatusActivity implements OnRefreshLoadMoreListener, MyReadAfterListContract.View {

    /**
     * The route's course id, filled by the inject call; passed unchanged to every list request.
     */
    long courseId;

    private TitleBar tbTitle;
    private SmartRefreshLayout srlRefresh;
    private RecyclerView rvList;


    private ImmersionBar immersionBar;

    private MyReadAfterListAdapter myReadAfterListAdapter;
    private MyReadAfterListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initEvent runs, otherwise the first request would go out with
        // courseId still at its default of 0.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.content_activity_my_read_after);
        // Created before initEvent because initEvent, the retry action and both refresh listeners
        // call into it.
        mPresenter = new MyReadAfterListPresenter(this);

        initPageManager(false);
        // initView must run before initData and initListener, which use the views it looks up.
        initView();
        initData();
        initListener();
        initEvent();
    }

    /**
     * Shows the loading status and requests page one again; first load, pull-to-refresh and retry
     * all go through here.
     */
    private void initEvent() {
        showLoading();
        mPresenter.init(courseId);
    }

    private void initView() {
        tbTitle = findViewById(R.id.tb_content_my_read_after_title);
        srlRefresh = findViewById(R.id.srl_read_after_refresh);
        rvList = findViewById(R.id.rv_content_my_read_after_list);
    }

    private void initData() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.fitsSystemWindows(false).statusBarDarkFont(true).
                statusBarColor(R.color.base_transparent).keyboardEnable(true).init();


        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);


        myReadAfterListAdapter = new MyReadAfterListAdapter(this);
        rvList.setAdapter(myReadAfterListAdapter);

        Tracker.Content.knowledgeAppPageView("我的跟读页", "我的跟读页");
    }

    private void initListener() {
        tbTitle.setCenterStr("我的跟读");
        tbTitle.setLeftOneImg(R.drawable.base_arrow_l);
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                goBack();
            }
        });
        srlRefresh.setOnRefreshListener(this);
        srlRefresh.setOnLoadMoreListener(this);

    }

    public void goBack() {
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public Runnable getRetryAction() {
        // Retry shows loading, then initEvent shows it again and restarts from page one.
        return () -> {
            showLoading();
            initEvent();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        return findViewById(R.id.ll_content_my_read_after_container);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer is closed as soon as the request is sent, not when the response arrives, so
        // it stops spinning even if the next page fails or comes back empty.
        mPresenter.loadMore(courseId);
        finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // As with load-more, the header is closed at once while the page-one request is still
        // pending.
        initEvent();
        refreshFinish();
    }


    @Override
    public void finishLoadMore() {
        // A delay of 0 closes the footer at once.
        srlRefresh.finishLoadMore(0);
    }

    @Override
    public void refreshFinish() {
        srlRefresh.finishRefresh();
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void showListView(ArrayList<MyFollowReadListBean> myFollowReadListBean) {
        // Replaces the whole list and is used for page one; loadMore below appends instead.
        myReadAfterListAdapter.setData(myFollowReadListBean);
    }

    @Override
    public void loadMore(ArrayList<MyFollowReadListBean> myFollowReadListBean) {
        myReadAfterListAdapter.loadMore(myFollowReadListBean);
    }
}
