/*
 * Shows a paginated two-column staggered list of the posts the current user has liked, fetched
 * through ILikeArticleModel ten items per request. The first load and the reload paths fill the
 * shared articles list and then build the adapter and RecyclerView. Pull-to-refresh returns to
 * page 1 and replaces the list, while load-more advances currentPage and appends to it. The
 * show*View methods switch between the refresh layout and the empty or error panels according to
 * each result. Item callbacks send an unlike request or open the author's page, and the activity
 * stays registered with EventBusX from onCreate until onDestroy.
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
import com.dorrotor.app.person.other.Interface.PersonZanAuthorClickListener;
import com.dorrotor.app.person.other.Interface.PersonZanLikeClickListener;
import com.dorrotor.app.person.other.adapter.PersonILikeAdapter;
import com.dorrotor.app.person.other.model.ILikeArticleModel;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.net.req.LikeListCommunityReqParams;
import com.dorrotor.base_lib.net.req.PostLikeReq;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes itself to the adapter as both the like-click and author-click listener, and handles the
 * reload button through View.OnClickListener.
 */
public class PersonILikeActivity extends BaseStatusActivity implements View.OnClickListener, PersonZanLikeClickListener, PersonZanAuthorClickListener {

    private TitleBar tbTitle;
    private RecyclerView recyclerView;
    private LinearLayout llNoArticle;
    private TextView tvReload;

    public SmartRefreshLayout srlRefresh;

    private LinearLayout llEmpty;
    private LinearLayout llError;

    /**
     * Refresh and load-more change this list in place and then call notifyDataSetChanged on the
     * adapter built from it.
     */
    public ArrayList<PostItemBean> articles = new ArrayList<>(); //列表的文章内容
    private final int pageSize = 10;//列表页面容量
    /**
     * Page numbers start at 1. Load-more increments this before its request and decrements it
     * again when the request fails or no more data is expected.
     */
    private int currentPage = 1;//当前页码

    /**
     * Set before a load-more request and cleared on every exit path of that request, so
     * overlapping load-more triggers are dropped.
     */
    public Boolean isLoadingMore = false;//是否正在加载更多,若加载更多,此值true

    private ILikeArticleModel iLikeArticleModel;
    public PersonILikeAdapter personILikeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBusX.register(this);
        setContentView(R.layout.person_activity_i_like);
        initPageManager();
        // The loading state stays until a request callback calls showContent.
        showLoading();
        initView();
        initData();
        initListener();
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    /**
     * 设置View属性
     */
    private void initView() {
        tbTitle = findViewById(R.id.tb_person_i_like_titlebar);
        tbTitle.setCenterStr("我赞过的");
        recyclerView = findViewById(R.id.rv_person_i_like_recyclerview);
        srlRefresh = findViewById(R.id.srl_person_i_like_refresh);

        llNoArticle = findViewById(R.id.ll_person_no_article);
        llEmpty = findViewById(R.id.ll_person_empty);
        llError = findViewById(R.id.ll_person_error);
        tvReload = findViewById(R.id.tv_reload);
    }

    /**
     * 设置数据
     */
    private void initData() {
        initWaterFallView();
    }

    /**
     * 设置瀑布流属性
     */
    private void initWaterFallView() {

        // The first request always asks for page 1 with pageSize 10.
        LikeListCommunityReqParams baseParams = new LikeListCommunityReqParams(currentPage, pageSize);

        iLikeArticleModel = new ILikeArticleModel();

        iLikeArticleModel.getILikeMyPostArticle(this, baseParams, new ILikeArticleModel.ArticleILikeListener() {
            @Override
            public void doInSuccess(List<PostItemBean> articleList) {
                // A null list is treated like doInFail and shows the error panel.
                if (articleList == null) {//请求失败
                    showContent();
                    showErrorView();
                } else {
                    // Clearing first keeps a reload from the retry action or tvReload from
                    // duplicating items that are already in the list.
                    articles.clear();
                    articles.addAll(articleList);
                    // An empty page shows the empty view.
                    if (articles.size() == 0) {//点赞记录空
                        showContent();
                        showEmptyView();
                    } else {//正常的点赞列表页面
                        showContent();
                        showSuccessView();
                        // The adapter must exist before initRecyclerView, because that method adds
                        // personILikeAdapter to the DelegateAdapter. Both are built only when the
                        // first page has items.
                        initILikeAdapter();
                        initRecyclerView();
                    }
                }
            }

            @Override
            public void doInFail(String error) {
                showContent();
                showErrorView();
            }
        });
    }

    /**
     * 设置RecyclerView
     */
    public void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(virtualLayoutManager);

        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool created above.
        viewPool.setMaxRecycledViews(0, 10);

        // vlayout's DelegateAdapter lays out each added sub-adapter with that adapter's
        // LayoutHelper on the VirtualLayoutManager.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(personILikeAdapter);
        recyclerView.setAdapter(delegateAdapter);
    }

    public void initILikeAdapter() {
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper();
        // The item count is the list size at the moment the adapter is built.
        staggeredGridLayoutHelper.setItemCount(articles.size());//设置布局里Item个数
        staggeredGridLayoutHelper.setLane(2);//设置每行的列数

        // 10dp converted to pixels, used for both gaps and the top padding. The next line converts
        // 17dp for the bottom padding.
        int mPercent5 = ScreenUtils.dp2px(this, 10);//间距
        int mPercent10 = ScreenUtils.dp2px(this, 17);//底部间距

        staggeredGridLayoutHelper.setHGap(mPercent5);//设置子元素之间的水平间距
        staggeredGridLayoutHelper.setVGap(mPercent5);//设置子元素之间的垂直间距
        staggeredGridLayoutHelper.setPaddingTop(mPercent5);//设置自己的padding
        staggeredGridLayoutHelper.setPaddingBottom(mPercent10);
        staggeredGridLayoutHelper.setBgColor(ContextCompat.getColor(this, R.color.base_whiteF7));//设置背景颜色

        // The activity is passed twice: once as the like listener and once as the author listener.
        personILikeAdapter = new PersonILikeAdapter(this, staggeredGridLayoutHelper, articles, this, this);
    }

    /**
     * 设置监听事件
     */
    private void initListener() {
        tbTitle.setLeftOneImg(R.drawable.base_arrow_l);
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                goBack();
            }

        });
        // 添加下拉刷新监听
        srlRefresh.setOnRefreshListener(
                refreshLayout -> {
                    // Pull-to-refresh reloads from page 1 and replaces the list.
                    refreshData();
                });

        // 添加上拉加载更多监听
        srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            //正在加载更多，就不重复请求数据了
            if (isLoadingMore) {
                return;
            }

            isLoadingMore = true;
            currentPage++;

            // Requests the next page only while every earlier page was full. With 10 items,
            // currentPage becomes 2 and (2-1)*10=10<=10, so page 2 is requested. With 7 items,
            // 10<=7 is false, so the "no more data" branch runs.
            if ((currentPage - 1) * pageSize <= articles.size()) {//有数据
                LikeListCommunityReqParams baseParams = new LikeListCommunityReqParams((currentPage), pageSize);

                iLikeArticleModel = new ILikeArticleModel();
                iLikeArticleModel.getILikeMyPostArticle(this, baseParams, new ILikeArticleModel.ArticleILikeListener() {
                    @Override
                    public void doInSuccess(List<PostItemBean> articleList) {
                        // A null list rolls back the page silently. Only doInFail shows the error
                        // text.
                        if (articleList == null) {
                            currentPage--;
                            isLoadingMore = false;
                            srlRefresh.finishLoadMore();
                        } else {
                            // Guards the append in case the field was reassigned to null.
                            if (articles == null) {
                                articles = new ArrayList<>();
                            }
                            articles.addAll(articleList);
                            // Redraws the whole adapter rather than only the appended range.
                            personILikeAdapter.notifyDataSetChanged();
                            isLoadingMore = false;
                            srlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void doInFail(String error) {
                        ToastUtils.toast(error, ToastUtils.NO_BOTTOM_TAB);
                        currentPage--;
                        isLoadingMore = false;
                        srlRefresh.finishLoadMore();
                    }
                });
            } else {//没有数据了
                srlRefresh.finishLoadMore();//结束加载更多
                ToastUtils.toast("没有更多数据了", ToastUtils.NO_BOTTOM_TAB);
                // Rolling back makes the next load-more attempt recheck the same page number.
                currentPage--;
                isLoadingMore = false;
            }
        });

        tvReload.setOnClickListener(this);
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Only the page number is reset here. isLoadingMore is left to the load-more callbacks.
        currentPage = 1;
        LikeListCommunityReqParams baseParams = new LikeListCommunityReqParams(currentPage, pageSize);
        iLikeArticleModel = new ILikeArticleModel();
        iLikeArticleModel.getILikeMyPostArticle(this, baseParams, new ILikeArticleModel.ArticleILikeListener() {
            @Override
            public void doInSuccess(List<PostItemBean> articleList) {
                if (articleList == null) {
                    srlRefresh.finishRefresh();
                    showContent();
                    showErrorView();
                } else {
                    if (articles == null) {
                        articles = new ArrayList<>();
                    }
                    // Replaces the list, so any items appended by load-more are dropped.
                    articles.clear();
                    articles.addAll(articleList);
                    personILikeAdapter.notifyDataSetChanged();
                    srlRefresh.finishRefresh();
                    // If the refreshed list comes back empty, the page switches to the empty panel
                    // instead of showing an empty grid.
                    if (articles.size() == 0) {
                        showContent();
                        showEmptyView();
                    } else {
                        showContent();
                        showSuccessView();
                    }
                }
            }

            @Override
            public void doInFail(String error) {
                srlRefresh.finishRefresh();
                showContent();
                showErrorView();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Reload shows the loading state, resets the page and runs the first load again, which
        // rebuilds the adapter and RecyclerView.
        if (id == R.id.tv_reload) {//点击重新加载
            showLoading();
            currentPage = 1;
            initData();
        }
        // Reports every click, not just the reload button, to Sensors Analytics auto-tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 退出当前界面
     */
    public void goBack() {
        this.finish();
    }

    //======================================================
    //              多状态页面相关函数
    //======================================================

    @Override
    public Runnable getRetryAction() {
        // Retry takes the same steps as the tvReload button.
        return () -> {
            showLoading();
            currentPage = 1;
            initData();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // Returns recyclerView as the view used for the base class's multi-status page.
        return recyclerView;
    }

    /**
     * The success state shows the refresh layout and hides llNoArticle along with both the empty
     * and error panels.
     */
    public void showSuccessView() {
        srlRefresh.setVisibility(View.VISIBLE);
        llNoArticle.setVisibility(View.GONE);

        llEmpty.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);

    }

    /**
     * The error state hides the refresh layout and shows llNoArticle with only the error panel.
     */
    public void showErrorView() {
        srlRefresh.setVisibility(View.GONE);
        llNoArticle.setVisibility(View.VISIBLE);

        llEmpty.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
    }

    /**
     * The empty state hides the refresh layout and shows llNoArticle with only the empty panel.
     */
    public void showEmptyView() {
        srlRefresh.setVisibility(View.GONE);
        llNoArticle.setVisibility(View.VISIBLE);

        llEmpty.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);

    }

    /**
     * 打开个人首页
     */
    public void openPersonPage(long userId) {
        // Navigates through ARouterEx to the person page for the given user id.
        ARouterEx.Person.skipToPersonPage(userId).navigation();
    }

    @Override
    public void likeClick(PostItemBean articleItem, int position) {
        // Sends a PostLikeReq built from the item's author id, post id and post type, with false
        // as its last argument. On success it asks the adapter to reload the tapped position.
        new ILikeArticleModel().changeLikeState(this, new PostLikeReq(articleItem.getAuthorId(), articleItem.getPostId(), articleItem.getPostType(), false), new ILikeArticleModel.ChangeLikeStateListener() {
            @Override
            public void doInSuccess() {
                personILikeAdapter.reLoad(position);
            }

            @Override
            public void doInFail(String error) {

            }
        });
    }

    @Override
    public void goAuthorMirror(long authorId) {
        // An author tap goes straight to that author's person page.
        openPersonPage(authorId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBusX delivery registered in onCreate.
        EventBusX.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusEvent(PostLikeStatusEvent event) {

    }
}
