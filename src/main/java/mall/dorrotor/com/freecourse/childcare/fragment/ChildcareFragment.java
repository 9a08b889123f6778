/*
 * Shows childcare knowledge items in a list, either as a hot ranking or as a date timeline,
 * depending on the isHot flag given to newInstance. The fragment builds a RecyclerView with a
 * vlayout DelegateAdapter that holds one ChildcareItemListAdapter, and leaves loading to a
 * ChildcareFragmentPresenter, which calls back into updateResponse, finishLoadMore and the status
 * methods. Scroll deltas and each data update go to an optional OnFragmentListener. While created,
 * the fragment listens on the event bus for audio player changes and redraws the rows so the
 * playing item's style stays current.
 */
package mall.dorrotor.com.freecourse.childcare.fragment;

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
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mall.dorrotor.com.freecourse.childcare.list.ChildcareItemListAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildcareFragment extends BaseStatusFragment implements ChildcareFragmentContract.View{
    /**
     * Optional host callback; both places that use it check it for null, so it may be set or left
     * unset at any time.
     */
    OnFragmentListener onFragmentListener;
    /**
     * isHot is only ever set here and is kept in the arguments so it survives recreation. A
     * fragment created any other way stays in timeline mode (false).
     */
    public static ChildcareFragment newInstance(boolean isHot) {
        ChildcareFragment fragment = new ChildcareFragment();
        fragment.isHot = isHot;
        Bundle args = new Bundle();
        args.putBoolean("isHot", isHot);
        fragment.setArguments(args);
        return fragment;
    }
    public void setOnFragmentListener(OnFragmentListener l) {
        this.onFragmentListener = l;
    }

    /**
     * Host hooks: the vertical scroll delta of each scroll event, and each response right after it
     * is handed to the adapter.
     */
    public interface OnFragmentListener {
        void onFragmentScrolled(int dy);
        void onFragmentUpdateNodes(ChildcareNodeListResponse nodeListResponse);
    }


    /**
     * True for hot ranking, false for timeline; it must be settled before onViewCreated uses it to
     * configure the adapter, presenter and load-more.
     */
    private boolean isHot;

    /**
     * Created in onViewCreated; initEvent and the retry action both need it to exist by then.
     */
    ChildcareFragmentPresenter mPresenter;

    protected VirtualLayoutManager virtualLayoutManager;
    protected DelegateAdapter delegateAdapter;
    protected Context mContext;
    protected SmartRefreshLayout smartRefreshLayout;
    protected RecyclerView mContentRecyclerView;
    private ChildcareItemListAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored argument wins when present and the field set by newInstance is the fallback,
        // so a recreated fragment keeps its mode.
        if (getArguments() != null) {
            isHot = getArguments().getBoolean("isHot", isHot);
        }
        // Registered here and unregistered in onDestroy, so audio events arrive for the fragment's
        // whole created lifetime.
        EventBusX.register(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building the layout manager, adapter and presenter; onAttach runs before
        // onViewCreated, so it is set by then.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_child_care_bottom, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        smartRefreshLayout = view.findViewById(R.id.content_child_care_bottom_refresh);
        mContentRecyclerView = view.findViewById(R.id.content_child_care_bottom_recycler);

        virtualLayoutManager  = new VirtualLayoutManager(mContext);
        mContentRecyclerView.setLayoutManager(virtualLayoutManager);

        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        mContentRecyclerView.setAdapter(delegateAdapter);

        // Both take isHot: the adapter uses it to pick row layouts, and the presenter uses it to
        // pick the search type (2 for hot, 1 for timeline).
        mAdapter = new ChildcareItemListAdapter(mContext, isHot);
        delegateAdapter.addAdapter(mAdapter);
        mPresenter = new ChildcareFragmentPresenter(mContext, this, isHot);

        //页面的滚动监听
        mContentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(onFragmentListener != null){
                    // dy is passed on unchanged; a positive value means the list scrolled toward
                    // its end.
                    onFragmentListener.onFragmentScrolled(dy);
                }
            }
        });

        // Pull-to-refresh is off and load-more is on only in timeline mode, so the hot list shows
        // only the first page of up to 50 items.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(!isHot);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mPresenter != null) {
                mPresenter.loadMoreData();
            }
        });

        // Starts the first page load; it must come after mPresenter is assigned above.
        initEvent();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Runnable getRetryAction() {
        // A retry reloads from page 1, because init resets the page counter.
        return this::initEvent;
    }

    @Override
    public View getContainerView() {
        return mContentRecyclerView;
    }

    public void initEvent(){
        mPresenter.init();
    }

    @Override
    public void finishLoadMore() {
        // Ends the load-more spinner; the presenter calls it from both the fail and onComplete
        // paths.
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void updateResponse(ChildcareNodeListResponse response) {
        // setKnowledge may keep the old list when the response has no type-1 items;
        // notifyDataSetChanged redraws every row because no changed ranges are tracked.
        mAdapter.setKnowledge(response);
        mAdapter.notifyDataSetChanged();
        if(onFragmentListener != null){
            onFragmentListener.onFragmentUpdateNodes(response);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent audioChangeEvent) {

        // The listed action codes redraw all rows so that onBindViewHolder recomputes which row
        // matches the current audio; code 4 only shows a network error toast, and other codes are
        // ignored.
        switch (audioChangeEvent.getAction()) {
            case 2:
            case 3:
            case 5:
            case 8:
            case 10:
            case 11:
            case 15:
                refreshPlayList();
                break;
            case 4:
                ToastUtils.toast("网络开小差,请稍后重试");
                break;
        }
    }

    private void refreshPlayList() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
    }
}
