/*
 * Shows a bookshelf list in a RecyclerView driven by vlayout's VirtualLayoutManager and a
 * DelegateAdapter that hosts a single BookshelfAdapter. onViewCreated builds that chain, creates
 * the presenter and starts the first load through initEvent. The presenter answers through
 * updateResponse, which refreshes the adapter and passes the same data on to the optional
 * OnFragmentListener. Scroll deltas go to that listener as well. The retry action and login-state
 * changes re-run the same load, so each of them depends on onViewCreated having set mPresenter.
 */
package mall.dorrotor.com.freecourse.books.shelf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.freecourse.books.shelf.adapter.BookshelfAdapter;

/**
 * description: 书架 fragment
 */
public class BookshelfFragment extends BaseStatusFragment implements BookshelfFragmentContract.View{

    /**
     * Created in onViewCreated; until then updateResponse drops any data it receives.
     */
    private BookshelfAdapter mBookshelfAdapter;
    BookshelfFragmentPresenter mPresenter;

    /**
     * Optional host callback; every use checks it for null, so a fragment with no listener still
     * loads and scrolls.
     */
    OnFragmentListener onFragmentListener;

    /**
     * Set in onAttach and used to build the layout manager and the adapter, so onViewCreated
     * relies on the fragment being attached first.
     */
    protected Context mContext;
    protected RecyclerView mContentRecyclerView;
    protected VirtualLayoutManager virtualLayoutManager;
    protected DelegateAdapter delegateAdapter;

    public static BookshelfFragment newInstance(){
        BookshelfFragment fragment = new BookshelfFragment();
        return fragment;
    }

    public void setOnFragmentListener(OnFragmentListener onFragmentListener) {
        this.onFragmentListener = onFragmentListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_freecourse_fragment_weekbook, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This RecyclerView is also what getContainerView returns as the area the base status
        // fragment works on.
        mContentRecyclerView = (RecyclerView)view.findViewById(R.id.content_child_care_bottom_recycler);
        virtualLayoutManager = new VirtualLayoutManager(mContext);
        mContentRecyclerView.setLayoutManager(virtualLayoutManager);
        // The DelegateAdapter is bound to the same VirtualLayoutManager that the RecyclerView
        // uses, so the two lay out the same sub-adapters.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        mContentRecyclerView.setAdapter(delegateAdapter);

        mBookshelfAdapter = new BookshelfAdapter(mContext);
        // The bookshelf adapter is the only sub-adapter, so it supplies every row of the list.
        delegateAdapter.addAdapter(mBookshelfAdapter);

        // The presenter gets this fragment as its view and calls updateResponse, showContent and
        // showError back on it.
        mPresenter = new BookshelfFragmentPresenter(this);

        mContentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the vertical pixel change since the last callback, positive when the list
                // moves toward its end; it is passed on unchanged.
                if (onFragmentListener != null){
                    onFragmentListener.onFragmentScrolled(dy);
                }
            }
        });

        initEvent();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Runnable getRetryAction() {
        // Retrying repeats the same presenter request as the first load.
        return new Runnable() {
            @Override
            public void run() {
                initEvent();
            }
        };
    }

    @Override
    public View getContainerView() {
        return mContentRecyclerView;
    }

    public void initEvent(){
        mPresenter.init();
    }

    /**
     * Returns early when the adapter is not built yet or the response is null, so a late or empty
     * result changes nothing.
     */
    @Override
    public void updateResponse(WeekBookListRes weekBookListRes) {
        if (mBookshelfAdapter == null || weekBookListRes == null){
            return;
        }

        mBookshelfAdapter.updateBookList(weekBookListRes.getCourseId(),weekBookListRes.getCategoryList());
        // A full refresh is needed because the whole book list and course id are replaced at once.
        mBookshelfAdapter.notifyDataSetChanged();

        // The host gets the complete response, not only the book list, so it can update its own
        // header from it.
        if (onFragmentListener != null){
            onFragmentListener.onFragmentUpdateNodes(weekBookListRes);
        }
    }

    /**
     * userId is not used; any login change simply reloads the list.
     */
    @Override
    public void onLoginStateUpdate(long userId){
        initEvent();
    }

    public interface OnFragmentListener {
        void onFragmentUpdateNodes(WeekBookListRes weekBookListRes);

        void onFragmentScrolled(int dy);
    }
}
