/*
 * Fragment that shows one weekly book's audio list through a VirtualLayoutManager and a
 * DelegateAdapter, which hold one BookDetailAdapter. Its data comes from the field set in
 * newInstance and is loaded into the adapter when the view is created. The fragment registers on
 * the event bus in onCreate and unregisters in onDestroy. Player events either rebind all rows,
 * show a toast, or update one row's progress. Vertical scroll distances are passed to an optional
 * listener.
 */
package mall.dorrotor.com.freecourse.books.detail.fragment;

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
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookNodeListBean;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.freecourse.books.detail.adapter.BookDetailAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookDetailFragment extends BaseFragment {

    /**
     * Set in onAttach and used to build the layout manager and the adapter in onViewCreated.
     */
    protected Context mContext;
    protected RecyclerView mContentRecyclerView;
    protected VirtualLayoutManager virtualLayoutManager;
    protected DelegateAdapter delegateAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusX.register(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Plain field that is not put into the arguments Bundle; it is read once, in onViewCreated.
     */
    WeekBookNodeListBean response;

    public static BookDetailFragment newInstance(WeekBookNodeListBean response) {
        BookDetailFragment fragment = new BookDetailFragment();
        fragment.response = response;
        return fragment;
    }


    /**
     * Optional; while it is null, scroll distances are dropped.
     */
    OnFragmentListener onFragmentListener;

    public void setOnFragmentListener(OnFragmentListener onFragmentListener) {
        this.onFragmentListener = onFragmentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_freecourse_fragment_weekbook, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContentRecyclerView = view.findViewById(R.id.content_child_care_bottom_recycler);
        // The layout manager must exist first, because the DelegateAdapter is built around it.
        virtualLayoutManager = new VirtualLayoutManager(mContext);
        mContentRecyclerView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        mContentRecyclerView.setAdapter(delegateAdapter);

        mBookDetailAdapter = new BookDetailAdapter(mContext);
        delegateAdapter.addAdapter(mBookDetailAdapter);


        if (response != null) {
            // setNodeBeanList does not notify, so the explicit refresh is what makes the rows
            // appear.
            mBookDetailAdapter.setNodeBeanList(response);
            mBookDetailAdapter.notifyDataSetChanged();
        }

        mContentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (onFragmentListener != null) {
                    // Passes dy exactly as RecyclerView reports it for each scroll step.
                    onFragmentListener.onFragmentScrolled(dy);
                }
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Assigned in onViewCreated; the event handlers below use it.
     */
    private BookDetailAdapter mBookDetailAdapter;

    /**
     * Delivered on the main thread, where adapter notifications have to be made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent event) {

        int action = event.getAction();
        // The action codes are not named here. The listed ones rebind every row, 4 shows a network
        // toast, and 16 carries progress for a single audio.
        switch (action) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 8:
            case 10:
            case 11:
            case 15:
                refreshPlayList();
                break;
            case 4:
                ToastUtils.toast("网络开小差,请稍后重试");
                break;
            case 16:
                //播放进度改变
                AudioBean audioBean = event.getAudioBean();
                // Progress updates without an audio bean are ignored.
                if (audioBean != null) {
                    mBookDetailAdapter.updatePlayList(audioBean, audioBean.getPlayPercent());
                }

                break;
            default:
                break;
        }
    }

    /**
     * A full rebind re-checks every row against the player's current audio, which moves the
     * highlight.
     */
    private void refreshPlayList() {
        mBookDetailAdapter.notifyDataSetChanged();
    }

    /**
     * 监听Fragment滑动状态
     */
    public interface OnFragmentListener {
        /**
         * Receives the vertical scroll distance of each step.
         */
        void onFragmentScrolled(int dy);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering to this fragment.
        EventBusX.unregister(this);
    }
}
