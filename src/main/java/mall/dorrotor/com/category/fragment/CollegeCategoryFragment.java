/*
 * One page of the category screen: a pull-to-refresh course list for a single tab. Before adding
 * it, the helper sets its tab bean, its first and last flags and its change listener.
 * onViewCreated builds the views and listeners, then onActivityCreated creates the presenter and
 * adapter and starts loading, and the presenter answers through the show methods. Pulling down
 * past the top moves to the previous tab. Pulling up past the end either loads more courses or
 * moves to the next tab. These tab moves run after a short delay, which onDestroy cancels.
 */
package mall.dorrotor.com.category.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.HandlerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.CollegeCategoryCourseListRes;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.BallPulseHeader;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import mall.dorrotor.com.category.fragment.courselist.CollegeCategoryCourseAdapter;
import mall.dorrotor.com.category.tab.CollegeCategoryTabBean;
import mall.dorrotor.com.category.tab.TabSelectedChangeListener;

public class CollegeCategoryFragment extends BaseFragment
        implements OnRefreshListener, OnLoadMoreListener,
        CollegeCategoryFragmentContract.View {

    private SmartRefreshLayout srlRefresh;
    private LinearLayout llEmpty;
    private TextView tvEmptyType;
    private LinearLayout llError;
    private TextView tvErrorType;
    private TextView tvReload;
    private RecyclerView rvList;

    private CollegeCategoryCourseAdapter categoryCourseAdapter;
    private CollegeCategoryFragmentPresenter mPresenter;

    /**
     * Set by setCollegeCategoryTabBean before the fragment is added; while it is null nothing is
     * loaded and the empty and error labels stay unset.
     */
    private CollegeCategoryTabBean tabBean;
    /**
     * True when this page was created at index 0; it disables pull-down and selects the recommend
     * load path.
     */
    private boolean isFirstFragment;

    private TabSelectedChangeListener listener;
    private boolean isLastFragment;
    /**
     * Checked inside the delayed tab switches in case one runs after the fragment is destroyed.
     */
    private boolean destroyed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        destroyed = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.content_fragment_college_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mPresenter = new CollegeCategoryFragmentPresenter(this);
        initData();
        initEvent();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Drops this fragment's pending delayed tab switches still queued on the main handler.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(this);
    }

    public void scrollToTop() {
        // The helper calls this when re-showing a hidden page; before onViewCreated the list is
        // still null.
        if(rvList != null) {
            rvList.scrollToPosition(0);
        }
    }

    private void initEvent() {
        if(tabBean == null) {
            return;
        }

        // Only the first tab with id -1, the 精选 tab, loads from its lists of recommend ids and
        // names; every other tab loads by its own category id. The banner is requested in both
        // cases.
        if(isFirstFragment && tabBean.getCategoryId() == -1) {
            mPresenter.initRecommend(tabBean.getRecommendIds(), tabBean.getRecommendNames());
        } else {
            mPresenter.init(tabBean.getCategoryId(), tabBean.getName());
        }

        mPresenter.obtainBanner();
    }

    private void initListener() {
        //第一个fragment 不触发刷新
        srlRefresh.setEnableRefresh( !isFirstFragment );

        srlRefresh.setOnRefreshListener(this);
        srlRefresh.setOnLoadMoreListener(this);

        //重试
        RxHelper.clickViews(() -> {
            // Retry on the error page reruns the whole load, banner included.
            refreshFragment();
        }, tvReload);
    }

    private void refreshFragment() {
        initEvent();
    }

    private void initView(View view) {
        rvList = view.findViewById(R.id.rv_college_category_fragment_recycler);

        srlRefresh = view.findViewById(R.id.srl_college_category_fragment_refresh);

        llEmpty = view.findViewById(R.id.ll_empty_contanier);
        tvEmptyType = view.findViewById(R.id.tv_empty_type);

        llError = view.findViewById(R.id.ll_error_contanier);
        tvErrorType = view.findViewById(R.id.tv_error_type);
        tvReload = view.findViewById(R.id.tv_reload);

        BallPulseHeader ballPulseHeader = new BallPulseHeader(view.getContext());
        ballPulseHeader.setPrimaryColors(ContextCompat.getColor(view.getContext(), R.color.base_blueGreen));
        srlRefresh.setRefreshHeader(ballPulseHeader);
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);

        categoryCourseAdapter = new CollegeCategoryCourseAdapter(getContext());
        rvList.setAdapter(categoryCourseAdapter);

        // The empty and error pages name the tab they belong to.
        if(tabBean != null) {
            tvEmptyType.setText(tabBean.getName());
            tvErrorType.setText(tabBean.getName());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down never reloads the list: after the delay it asks the activity for the previous
        // tab and closes the header at once. It is disabled on the first page, which has no
        // previous tab.
        finishAnimDelay(() -> {
            if(!destroyed) {
                listener.changeToPreTab();
                srlRefresh.finishRefresh(0);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // && binds tighter than ||, so the page stays here when it is the last page, or when it is
        // not the 精选 first page and more data remains. Worked cases: a middle tab with more data
        // loads the next page; a middle tab with no data left moves to the next tab; the 精选 first
        // page always moves on unless it is also the last; the last page with no data left shows
        // the no-more toast.
        if(isLastFragment || (!isFirstFragment || tabBean.getCategoryId() != -1) && !mPresenter.noMoreData()) {
            // Only the last page can reach here with no data left.
            if(!mPresenter.noMoreData()) {
                mPresenter.loadMoreData(tabBean.getCategoryId());
            } else {
                ToastUtils.toast("没有更多数据了~");
            }
            // Closes the footer at once; the presenter's answer arrives later through
            // showMoreFragmentView.
            srlRefresh.finishLoadMore();
        } else {
            finishAnimDelay(() -> {
                if(!destroyed) {
                    listener.changeToNextTab();
                    srlRefresh.finishLoadMore(0);
                }
            });
        }
    }

    private void finishAnimDelay(Runnable action) {
        // The delay is 400 ms, on the main thread, with this fragment as token.
        HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), action, this, 400);
    }

    public void setTabChangeListener(TabSelectedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFragmentView(ArrayList<ArrayList<CollegeCategoryCourseListRes>> data, ArrayList<String> tags, boolean isMore) {
        // The adapter exists only after initData has run.
        if(categoryCourseAdapter != null) {
            categoryCourseAdapter.setDataList(data, tags, isMore);
        }
    }

    @Override
    public void showMoreFragmentView(ArrayList<CollegeCategoryCourseListRes> mData) {
        if(categoryCourseAdapter != null) {
            categoryCourseAdapter.addMoreData(mData);
        }
    }

    @Override
    public void showBanner(BannerBean data) {
        if(categoryCourseAdapter != null) {
            categoryCourseAdapter.setPageName("课程分类页");
            categoryCourseAdapter.setBannerRes(data);
        }
    }

    /**
     * Must be called before the view is built, because initListener and initEvent read these flags
     * and the bean.
     */
    public void setCollegeCategoryTabBean(CollegeCategoryTabBean tabBean, boolean isFirstFragment, boolean isLast) {
        this.tabBean = tabBean;
        this.isFirstFragment = isFirstFragment;
        this.isLastFragment = isLast;
    }

    @Override
    public void showError() {
        // The error and empty overlays exclude each other: showing one hides the other, and
        // showContent hides both.
        if(llError.getVisibility() == View.GONE) {
            llError.setVisibility(View.VISIBLE);
        }
        if(llEmpty.getVisibility() == View.VISIBLE) {
            llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        if(llEmpty.getVisibility() == View.GONE) {
            llEmpty.setVisibility(View.VISIBLE);
        }
        if(llError.getVisibility() == View.VISIBLE) {
            llError.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        if(llEmpty.getVisibility() == View.VISIBLE) {
            llEmpty.setVisibility(View.GONE);
        }

        if(llError.getVisibility() == View.VISIBLE) {
            llError.setVisibility(View.GONE);
        }
    }

}
