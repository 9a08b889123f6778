/*
 * Shows the signed-in user's own posts in a two-column staggered grid, with pull-to-refresh and
 * paged loading. initWaterFallView fetches page 1 through MyPostArticleModel, fills the shared
 * articles list and, only when that list is non-empty, builds the adapter and then the
 * VirtualLayoutManager/DelegateAdapter pipeline. Refresh resets currentPage to 1 and refills
 * articles in place. Load-more advances currentPage, appends results and steps the page back when
 * nothing is added, with isLoadingMore blocking overlapping requests. Three visibility states
 * (success, empty, error) switch between the refresh layout and placeholder panels. Like taps go
 * to ILikeArticleModel, and like changes posted on the event bus are applied to the adapter; the
 * activity registers with the bus in onCreate and unregisters in onDestroy.
 */
package com.dorrotor.app.person.other.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.app.person.other.Interface.PersonAuthorClickListener;
import com.dorrotor.app.person.other.Interface.PersonLikeClickListener;
import com.dorrotor.app.person.other.adapter.PersonIPublishAdapter;
import com.dorrotor.app.person.other.model.ILikeArticleModel;
import com.dorrotor.app.person.other.model.MyPostArticleModel;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.req.MyPostReq;
import com.dorrotor.base_lib.net.req.PostLikeReq;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonIPublishActivity extends BaseStatusActivity implements View.OnClickListener, PersonLikeClickListener, PersonAuthorClickListener {

    /**
     * The single list the adapter is built over; refresh and load-more change it in place and
     * notify the adapter instead of building a new one.
     */
    public List<PostItemBean> articles = new ArrayList<>();
    private TitleBar tbTitle;
    private RecyclerView recyclerView;

    public SmartRefreshLayout srlRefresh;
    private LinearLayout llNoArticle;
    private LinearLayout llEmpty;
    private LinearLayout llError;
    private TextView tvReload;
    /**
     * Response of the most recent first-page load started by initWaterFallView; refresh and
     * load-more do not store their responses here.
     */
    public  BaseListResponse<PostItemBean> userArticlesInfo;
    private MyPostArticleModel myPostArticleModel;
    private long userId;
    private final int pageSize = 10;
    /**
     * 1-based index of the last requested page. Load-more increments it before the request and
     * decrements it again when no data is appended.
     */
    private int currentPage = 1;
    /**
     * Total post count from the first load; it is 0 when the server reports no pages and it
     * decides whether load-more sends another request.
     */
    public  int totalNum;
    /**
     * True while a load-more request is in flight; every exit path of the load-more listener sets
     * it back to false.
     */
    public  Boolean isLoadingMore = false;
    public PersonIPublishAdapter personIPublishAdapter;

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request starts so like-status events are received for the whole
        // life of the screen; balanced by the unregister in onDestroy.
        EventBusX.register(this);
        setContentView(R.layout.person_activity_i_publish);
        //初始化状态页管理类
        initPageManager();
        showLoading();
        initView();
        initData();
        initListener();
    }

    private void initView() {
        tbTitle         = findViewById(R.id.tb_person_i_like_titlebar);
        tbTitle.setCenterStr("我发布的");
        recyclerView    = findViewById(R.id.rv_person_i_like_recyclerview);
        srlRefresh      = findViewById(R.id.srl_person_i_like_refresh);
        llNoArticle     = findViewById(R.id.ll_person_no_article);
        llEmpty         = findViewById(R.id.ll_person_empty);
        llError         = findViewById(R.id.ll_person_error);
        tvReload        = findViewById(R.id.tv_reload);
    }

    private void initData() {
        initWaterFallView();
    }

    private void initWaterFallView() {
        // The user id is read once here and reused for refresh, load-more and goAuthorMirror.
        userId = LoginUtils.getUserId(this);
        MyPostReq myPostReq = new MyPostReq(currentPage, pageSize, userId);
        myPostArticleModel = new MyPostArticleModel();
        myPostArticleModel.getMyPostArticle(this, myPostReq, new MyPostArticleModel.ArticleMyPostListener() {
            @Override
            public void doInSuccess(BaseListResponse<PostItemBean> BaseListResponseInfo) {
                userArticlesInfo = BaseListResponseInfo;
                if (null == userArticlesInfo) {
                    showContent();
                    showErrorView();
                } else {
                    // A total page count of -1 or 0 is treated as no posts; setting totalNum to 0
                    // makes the first load-more attempt fall into the no-more-data branch.
                    if (-1 == userArticlesInfo.getTotalPage() || 0 == userArticlesInfo.getTotalPage()) {
                        totalNum = 0;
                        showContent();
                        showEmptyView();
                    } else {
                        totalNum = userArticlesInfo.getTotalNumber();
                        // Clearing first keeps a retry through the reload button or getRetryAction
                        // from duplicating posts.
                        articles.clear();
                        articles.addAll(userArticlesInfo.getData());
                        if (0 == articles.size()) {
                            showContent();
                            showEmptyView();
                        } else {
                            showContent();
                            showSuccessView();
                            // The adapter has to be created before initRecyclerViewAdapter adds it
                            // to the DelegateAdapter; each successful non-empty first load builds
                            // both again.
                            initIPublishAdapter();
                            initRecyclerViewAdapter();
                        }
                    }
                }
            }

            @Override
            public void doInFail(String errorMsg) {
                showContent();
                showErrorView();
            }
        });
    }
    public void initRecyclerViewAdapter() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Caps the shared pool at ten recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 10);

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(personIPublishAdapter);

        recyclerView.setAdapter(delegateAdapter);
    }
    public  void  initIPublishAdapter(){
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper();
        // Two lanes, with 10dp horizontal and vertical gaps and top padding and 17dp bottom
        // padding, on a light grey background.
        staggeredGridLayoutHelper.setItemCount(articles.size());
        staggeredGridLayoutHelper.setLane(2);
        int gap = ScreenUtils.dp2px(this, 10);
        int contentPaddingBottom = ScreenUtils.dp2px(this, 17);
        staggeredGridLayoutHelper.setHGap(gap);
        staggeredGridLayoutHelper.setVGap(gap);
        staggeredGridLayoutHelper.setPaddingTop(gap);
        staggeredGridLayoutHelper.setPaddingBottom(contentPaddingBottom);
        staggeredGridLayoutHelper.setBgColor(ContextCompat.getColor(this,R.color.base_whiteF7));
        // The activity is passed twice, once as the like-click listener and once as the
        // author-click listener.
        personIPublishAdapter = new PersonIPublishAdapter(this, staggeredGridLayoutHelper,
                                                        articles, this,this);
    }
    private void initListener(){
        tbTitle.setLeftOneImg(R.drawable.base_arrow_l);
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                goBack();
            }
        });
        tvReload.setOnClickListener(this);
        srlRefresh.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            refreshData();
        });
        srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Drops a load-more gesture that arrives while the previous one is still running.
            if (isLoadingMore == true){
                return;
            }else {
                isLoadingMore = true;
            }
            ++currentPage;
            // Requests the page only if the posts before it do not exceed the total. With totalNum
            // 25 and pageSize 10, pages 2 and 3 give 10 and 20, which pass, while page 4 gives 30,
            // which goes to the no-more-data branch.
            if ((currentPage - 1) * pageSize <= totalNum) {
                MyPostReq myPostReq = new MyPostReq(currentPage, pageSize, userId);
                myPostArticleModel = new MyPostArticleModel();
                myPostArticleModel.getMyPostArticle(this, myPostReq, new MyPostArticleModel.ArticleMyPostListener() {
                    @Override
                    public void doInSuccess(BaseListResponse<PostItemBean> baseListResponse) {
                        if (null == baseListResponse) {
                            // Rolling the page back means the next load-more asks for the same
                            // page again.
                            --currentPage;
                            isLoadingMore = false;
                            srlRefresh.finishLoadMore();
                        } else if (null == articles) {
                            isLoadingMore = false;
                            srlRefresh.finishLoadMore();
                            showContent();
                            showEmptyView();
                        } else {
                            // With no data the page is stepped back and the view state is chosen
                            // from what the list already holds.
                            if (null == baseListResponse.getData()) {
                                --currentPage;
                                isLoadingMore = false;
                                srlRefresh.finishRefresh();
                                showContent();
                                if (0 == articles.size()) {
                                    showEmptyView();
                                } else {
                                    showSuccessView();
                                }
                                srlRefresh.finishLoadMore();
                            } else {
                                // New items are appended after the existing ones, then the whole
                                // adapter is notified.
                                articles.addAll(baseListResponse.getData());
                                personIPublishAdapter.notifyDataSetChanged();
                                isLoadingMore = false;
                                srlRefresh.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void doInFail(String errorMsg) {
                        ToastUtils.toast(errorMsg, ToastUtils.NO_BOTTOM_TAB);
                        --currentPage;
                        isLoadingMore = false;
                        srlRefresh.finishLoadMore();
                    }
                });
            } else {
                // Shows a no-more-data toast, stops the footer and restores the page number raised
                // above.
                ToastUtils.toast("没有更多数据了", ToastUtils.NO_BOTTOM_TAB);
                srlRefresh.finishLoadMore();
                --currentPage;
                isLoadingMore = false;
            }
        });
    }

    private void refreshData(){
        // Resetting to page 1 means the next load-more continues from page 2. totalNum keeps the
        // value from the first load.
        currentPage = 1;
        MyPostReq myPostReq = new MyPostReq(currentPage, pageSize, userId);
        myPostArticleModel = new MyPostArticleModel();
        myPostArticleModel.getMyPostArticle(this, myPostReq, new MyPostArticleModel.ArticleMyPostListener() {
            @Override
            public void doInSuccess(BaseListResponse<PostItemBean> baseListResponse) {
                if (null == baseListResponse) {
                    srlRefresh.finishRefresh();
                    showContent();
                    showErrorView();
                }else {
                    if (null == articles) {
                        articles = new ArrayList<>();
                    }
                    // Clearing instead of reassigning keeps the adapter pointed at the same list.
                    articles.clear();
                    if (null == baseListResponse.getData()) {
                        srlRefresh.finishRefresh();
                        showContent();
                        showEmptyView();
                    } else {
                        articles.addAll(baseListResponse.getData());
                        personIPublishAdapter.notifyDataSetChanged();
                        srlRefresh.finishRefresh();
                        if (0 == articles.size()) {
                            showContent();
                            showEmptyView();
                        } else {
                            showContent();
                            showSuccessView();
                        }
                    }
                }

            }

            @Override
            public void doInFail(String errorMsg) {
                srlRefresh.finishRefresh();
                showContent();
                showErrorView();
            }
        });
    }
    @Override
    public void onClick(View view) {
        // The reload link shows the loading state and repeats the first-page load from page 1.
        if (view.getId() == R.id.tv_reload) {
            showLoading();
            currentPage = 1;
            initData();
        }
        // Every click is reported to analytics, whichever view was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void goBack() {
        finish();
    }

    /**
     * 点击重试按钮时触发
     */
    @Override
    public Runnable getRetryAction() {
        // Used by the status page's retry button; it does the same work as the reload link.
        return () -> {
            showLoading();
            currentPage=1;
            initData();
        };
    }

    /**
     * 生成业务页面 View
     */
    @Override
    public View generateMultiStatusPage() {
        //生成页面主体内容的 View
        return recyclerView;
    }

    /**
     * Success shows the refresh layout and hides the outer placeholder. Empty and error both show
     * that placeholder and differ only in which inner panel is visible.
     */
    public void showSuccessView() {
        srlRefresh.setVisibility(View.VISIBLE);
        llNoArticle.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
    }

    public void showErrorView() {
        srlRefresh.setVisibility(View.GONE);
        llNoArticle.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
    }

    public void showEmptyView() {
        srlRefresh.setVisibility(View.GONE);
        llNoArticle.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
    }

    /**
     * 根据传入的id跳转用户页
     * @param userId
     */
    public void openPersonPage(long userId) {
        ARouterEx.Person.skipToPersonPage(userId).navigation();
    }

    @Override
    public void goAuthorMirror() {
        // Opens the page for the signed-in user's id stored in the userId field, not the author id
        // of the tapped item.
        openPersonPage(userId);
    }

    @Override
    public void likeClick(PostItemBean item, int position) {
        ILikeArticleModel iLikeArticleModel = new ILikeArticleModel();
        // The request asks for the opposite of the item's current like state. On success the
        // adapter reloads that item at its position; on failure nothing changes and no message is
        // shown.
        PostLikeReq postLikeReq = new PostLikeReq(item.getAuthorId(), item.getPostId(),item.getPostType(),!item.isLike());
        iLikeArticleModel.changeLikeState(this, postLikeReq, new ILikeArticleModel.ChangeLikeStateListener() {
            @Override
            public void doInSuccess() {
                personIPublishAdapter.reLoad(item, position);
            }

            @Override
            public void doInFail(String errorMsg) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusEvent(PostLikeStatusEvent event) {
        // Like events can arrive before a successful non-empty first load has built the adapter;
        // they are ignored then.
        if (null == personIPublishAdapter) {
            return;
        }
        // The matching post's like state is updated by post id, then the whole list is redrawn.
        personIPublishAdapter.notifyLikeStatusChanged(event.getPostId(), event.isLike());
        personIPublishAdapter.notifyDataSetChanged();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
    }

}
