/*
 * Shows one radio list in a RecyclerView built with vlayout, loads its data through
 * NicoRadioFragmentPresenter, and reports new nodes and scroll offsets to an optional
 * OnFragmentListener. The two flags given to newInstance travel in the arguments bundle. Once the
 * view exists, they pick the presenter's search type, configure the row adapter and decide whether
 * load-more paging is on. Audio events from EventBus are routed to row repaints or to the
 * presenter's progress updates. The presenter and adapter exist only after onViewCreated, so data
 * loading starts at the end of that method.
 */
package mall.dorrotor.com.freecourse.nicoradio.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mall.dorrotor.com.freecourse.nicoradio.list.NicoRadioItemListAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NicoRadioListFragment
        extends BaseStatusFragment
        implements NicoRadioFragmentContract.View {

    private static final String IS_TIME_NEW_KEY = "isTimeNew";
    private static final String IS_MICRO_PAGE_KEY = "isMicroPage";
    /**
     * Optional; when null, node updates and scroll offsets are not reported.
     */
    public OnFragmentListener onFragmentListener;
    protected Context mContext;
    protected SmartRefreshLayout smartRefreshLayout;
    protected RecyclerView mContentRecyclerView;
    protected VirtualLayoutManager virtualLayoutManager;
    protected DelegateAdapter delegateAdapter;
    private NicoRadioFragmentPresenter mPresenter;
    private NicoRadioItemListAdapter mAdapter;
    private boolean isTimeNew;
    private boolean isMicroPage;

    /**
     * Receives each non-null page the view shows, whether first or appended, and the vertical
     * delta of every scroll.
     */
    public interface OnFragmentListener {
        void onFragmentUpdateNodes(ChildcareNodeListResponse response);

        void onFragmentScrolled(int dY);
    }

    /**
     * Keeping the flags in the arguments lets a recreated fragment read them again in
     * onViewCreated.
     */
    public static NicoRadioListFragment newInstance(boolean isTimeNew, boolean isMicroPage) {
        NicoRadioListFragment fragment = new NicoRadioListFragment();
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean(IS_TIME_NEW_KEY, isTimeNew);
        bundle.putBoolean(IS_MICRO_PAGE_KEY, isMicroPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnFragmentListener(OnFragmentListener onFragmentListener) {
        this.onFragmentListener = onFragmentListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscription covers the fragment's whole
        // life, not just its view's.
        EventBusX.register(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building the layout manager and row adapter in onViewCreated.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_child_care_bottom, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments, both flags stay false: paging is off and the search type is 2.
        if (bundle != null) {
            isTimeNew = bundle.getBoolean(IS_TIME_NEW_KEY);
            isMicroPage = bundle.getBoolean(IS_MICRO_PAGE_KEY);
        }
        smartRefreshLayout = view.findViewById(R.id.content_child_care_bottom_refresh);
        mContentRecyclerView = view.findViewById(R.id.content_child_care_bottom_recycler);
        virtualLayoutManager = new VirtualLayoutManager(mContext);
        mContentRecyclerView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        mContentRecyclerView.setAdapter(delegateAdapter);
        // The row adapter sits inside the DelegateAdapter, but mAdapter is kept so data and
        // progress updates can reach it directly.
        mAdapter = new NicoRadioItemListAdapter(mContext, isTimeNew, isMicroPage);
        delegateAdapter.addAdapter(mAdapter);
        mPresenter = new NicoRadioFragmentPresenter(this, isTimeNew);

        mContentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (onFragmentListener != null) {
                    onFragmentListener.onFragmentScrolled(dy);
                }
            }
        });
        // Pull-to-refresh is always off; load-more is enabled, and its listener installed, only
        // for the time-new list.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(isTimeNew);
        if (isTimeNew) {
            smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                if (mPresenter != null) {
                    mPresenter.loadMoreData();
                }
            });
        }
        // Loads page 1 now that the presenter and adapter exist.
        initEvent();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Runnable getRetryAction() {
        // Retrying reruns the first-page load.
        return this::initEvent;
    }

    @Override
    public View getContainerView() {
        return mContentRecyclerView;
    }

    public void initEvent() {
        mPresenter.refreshData();
    }

    @Override
    public void onRefreshData(ChildcareNodeListResponse content) {
        // Replaces the adapter's data with the filtered first page before passing it on to the
        // listener.
        mAdapter.setNicoRadioData(content);
        if (onFragmentListener != null) {
            onFragmentListener.onFragmentUpdateNodes(content);
        }
    }

    @Override
    public void onLoadMoreData(ChildcareNodeListResponse response) {
        // The presenter calls this with null after an empty page, a failure or stream completion.
        // The indicator closes in every case, and only non-null pages are appended and reported.
        smartRefreshLayout.finishLoadMore();
        if (response != null) {
            mAdapter.addNicoRadioData(response.getData());
            if (onFragmentListener != null) {
                onFragmentListener.onFragmentUpdateNodes(response);
            }
        }
    }

    /**
     * Runs on the main thread, so the adapter can be touched directly. Actions 2, 3, 5, 8, 11 and
     * 15 repaint every row, 16 updates one row's percent, and 4 shows a network toast. Action 10
     * goes to the throttled progress check, and any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent event) {
        switch (event.getAction()) {
            case 2:
            case 3:
                refreshPlayList();
                break;
            case 5:
            case 8:
            case 11:
            case 15:
                refreshPlayList();
                break;
            case 16:
                handleAudioChange(event.getAudioBean());
                break;
            case 4:
                ToastUtils.toast("网络开小差,请稍后重试");
                break;
            case 10:
                //更新进度
                mPresenter.checkUpdateAudioPercent(mAdapter);
                break;
            default:
                break;
        }
    }

    private void handleAudioChange(AudioBean bean) {
        // Passes the event's audio bean as is; the presenter returns early when it or the adapter
        // is null.
        mPresenter.handleAudioChange(mAdapter, bean);
    }

    private void refreshPlayList() {
        // Marks every current row changed so each is bound again.
        mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
    }

    @Override
    public void onLoginStateUpdate(long lastLoginTime) {
        super.onLoginStateUpdate(lastLoginTime);
        // A login change reloads the first page.
        initEvent();
    }
}
