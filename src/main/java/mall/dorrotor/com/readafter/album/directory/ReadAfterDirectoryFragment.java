/*
 * Shows a paged list of poetry follow-read items, either seeded from a serialized response passed
 * in the fragment arguments or fetched through ReadAfterDirectoryPresenter when none was passed.
 * The presenter reports back through initListView and loadMoreData, which replace or append to
 * dataList, the same list the PoetryListAdapter draws from. Tapping a row or its audio button
 * builds a playlist and starts playback when the course is bought or the item allows a free try,
 * and a row tap also opens the playing page. onCreate must read the arguments before
 * onActivityCreated builds the list, and the event bus registration made in onCreate is undone in
 * onDestroy.
 */
package mall.dorrotor.com.readafter.album.directory;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.common.freetry.CourseFreeTryInfoHelper;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;
import com.dorrotor.base_lib.net.res.ReadcategoryListBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAudioControlsBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Locale;

import mall.dorrotor.com.content.databinding.ContentReadAfterDirectoryFragmentBinding;
import mall.ngmm365.com.content.detail.common.framework.KnowledgeAudioPlayViewInteraction;
import mall.dorrotor.com.readafter.album.poetrylist.PoetryListAdapter;
import mall.dorrotor.com.readafter.album.poetrylist.PoetryListListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadAfterDirectoryFragment extends BaseStatusFragment implements
        ReadAfterDirectoryContract.View, OnLoadMoreListener, PoetryListListener {

    /**
     * fromType is only ever compared with CATEGORY_TYPE, so any other value, ALBUM_TYPE included,
     * gets the first-level page labels in tracking.
     */
    public static final int CATEGORY_TYPE = 1;
    public static final int ALBUM_TYPE = 2;

    private ContentReadAfterDirectoryFragmentBinding binding;
    /**
     * Source for playlist conversion and the course id; initListView replaces it with each freshly
     * loaded first page.
     */
    private FollowReadCategoryListRes readCategoryListRes;
    private ReadAfterDirectoryPresenter mPresenter;
    /**
     * Shared by reference with poetryListAdapter, so both views of the data stay in step.
     */
    private ArrayList<ReadcategoryListBean> dataList;
    private PoetryListAdapter poetryListAdapter;
    private boolean isBuy;

    private int fromType;//1:古诗跟读专辑二级列表页;2:古诗跟读专辑一级列表页
    /**
     * List order flag; the presenter sends it as order 2 when true and 1 when false.
     */
    private boolean isReverse;

    public KnowledgeAudioPlayViewInteraction knowledgeAudioPlayViewInteraction;

    public static ReadAfterDirectoryFragment newInstance(FollowReadCategoryListRes readCategoryListRes,
                                                         boolean isBuy, long courseId, int fromType) {
        // Passes categoryId 0, which onCreate treats as no category filter because only values
        // above 0 reach the presenter.
        return newInstance(readCategoryListRes, isBuy, courseId, 0L, fromType);
    }

    public static ReadAfterDirectoryFragment newInstance(FollowReadCategoryListRes followReadCourseDetailRes,
                                                         boolean isBuy, long courseId, long categoryId, int fromType) {
        ReadAfterDirectoryFragment fragment = new ReadAfterDirectoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("readCategoryListRes", followReadCourseDetailRes);
        bundle.putBoolean("isBuy", isBuy);
        bundle.putInt("fromType", fromType);
        bundle.putLong("courseId", courseId);
        bundle.putLong("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusX.register(this);
        mPresenter = new ReadAfterDirectoryPresenter(this);
        dataList = new ArrayList<>();
        Bundle intent = getArguments();
        if (intent != null && intent.containsKey("readCategoryListRes")) {
            try {
                // Keeps a response that is already set rather than overwriting it from the
                // arguments.
                if (this.readCategoryListRes == null) {
                    readCategoryListRes = (FollowReadCategoryListRes) intent.getSerializable("readCategoryListRes");
                }
                // Moves the presenter from page 1 to 2, so preloaded data counts as the first
                // page; if no response was actually passed, the later initEvent resets the page to
                // 1 through init.
                mPresenter.changePage();
                isBuy = intent.getBoolean("isBuy");
                fromType = intent.getInt("fromType");
                long courseId = intent.getLong("courseId");
                long categoryId = intent.getLong("categoryId");
                mPresenter.setCourseId(courseId);
                // For 0 or negative ids the presenter's categoryId stays null.
                if (categoryId > 0) {
                    mPresenter.setCategoryId(categoryId);
                }
            } catch (Exception e) {
                // Any failure while reading the arguments is only printed, leaving isBuy false,
                // fromType 0 and the ids unset.
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContentReadAfterDirectoryFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the binding from onCreateView and the isBuy and fromType values read in onCreate.
        initData();
        // Fetches from the server only when nothing was preloaded.
        if (readCategoryListRes == null) {
            initEvent();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set only when the host activity implements the interface; the scroll listener in
        // initData calls it.
        if (context instanceof KnowledgeAudioPlayViewInteraction) {
            knowledgeAudioPlayViewInteraction = (KnowledgeAudioPlayViewInteraction) context;
        }
    }

    private void initListener() {
        binding.srlReadAfterDirectoryRefreshLayout.setOnLoadMoreListener(this);

        // Taps on the order row go through RxHelper with a 1000 interval before changeSequence
        // runs.
        RxHelper.clickViews(this::changeSequence, 1000,
                binding.llReadAfterSequence);
    }

    private void changeSequence(){
        isReverse = !isReverse;
        changeSequenceStyle();

        // Reloads from page 1 in the new order, discarding pages already loaded.
        initEvent();
        trackerElement("调整列表顺序");
    }

    private void changeSequenceStyle() {
        binding.tvReadAfterSequence.setText(isReverse? "倒序": "正序");
        binding.ivReadAfterSequence.setImageDrawable(isReverse? ContextCompat.getDrawable(requireContext(), R.drawable.content_icon_reverse_sequence)
                : ContextCompat.getDrawable(requireContext(), R.drawable.content_icon_positive_sequence));
    }

    private void initData() {
        // Content is shown only when the response, its data list and the items are all present and
        // non-empty; a response with an empty item list shows the empty state.
        if (readCategoryListRes != null && readCategoryListRes.getDataList() != null
                && !CollectionUtils.isEmpty(readCategoryListRes.getData())) {
            showContent();
            dataList.addAll(readCategoryListRes.getData());
        } else {
            showEmpty();
        }
        if (readCategoryListRes != null) {
            // A count of 0 still shows the text; a negative count leaves the view unchanged.
            if (readCategoryListRes.getCourseUpdateNum() >= 0) {
                binding.tvReadAfterUpdatePeriods.setText(String.format(Locale.CHINA,"已更新%d集", readCategoryListRes.getCourseUpdateNum()));
            }

            changeSequenceStyle();
        }

        // A DelegateAdapter with a single sub adapter drives the VirtualLayoutManager.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity(), VirtualLayoutManager.VERTICAL);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        binding.rvReadAfterRecyclerview.setLayoutManager(layoutManager);
        poetryListAdapter = new PoetryListAdapter(getActivity(), dataList, this, fromType, isBuy);
        adapter.addAdapter(poetryListAdapter);
        binding.rvReadAfterRecyclerview.setAdapter(adapter);
        //
        // 监听滑动事件
        //
        binding.rvReadAfterRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Positive dy, content moving up, hides the play view and negative dy shows it; dy
                // of 0 changes nothing.
                if (dy > 0) {
                    knowledgeAudioPlayViewInteraction.hidePlayView();
                } else if (dy < 0) {
                    knowledgeAudioPlayViewInteraction.showPlayView();
                }
            }
        });
    }

    private void initEvent() {
        showLoading();
        mPresenter.init(isReverse);
    }

    @Override
    public Runnable getRetryAction() {
        // Retry repeats the first-page load using the current order.
        return this::initEvent;
    }

    @Override
    public View getContainerView() {
        return binding.rvReadAfterRecyclerview;
    }

    @Override
    public void onItemClick(ReadcategoryListBean readBean) {
        // Bought courses convert the whole response with true and -1; otherwise the item must pass
        // the free-try check and conversion gets false plus the item's rela id.
        if (isBuy) {
            AudioListBean audioListBean = AudioBeanConvertUtil.convertReadCategoryListBean(readCategoryListRes, true, -1);
            clickStartPlayAudio(readBean, audioListBean);
            // The only difference from onAudioClick is this jump to the playing page.
            skipToAudioPlaying();
        } else {
            //未购买了时候，判断是否试听 试听1个音频 多个音频
            if (CourseFreeTryInfoHelper.checkCourseFreeTryType(CourseFreeTryInfoHelper.getCourseFreeTryType(readBean))) {
                AudioListBean audioListBean = AudioBeanConvertUtil.convertReadCategoryListBean(readCategoryListRes, false, readBean.getRelaId());
                clickStartPlayAudio(readBean, audioListBean);
                skipToAudioPlaying();
            } else {
                ToastUtils.toast("请购买后收听课程");
            }
        }
    }

    @Override
    public void onAudioClick(ReadcategoryListBean readBean) {
        if (isBuy) {
            AudioListBean audioListBean = AudioBeanConvertUtil.convertReadCategoryListBean(readCategoryListRes, true, -1);
            clickStartPlayAudio(readBean, audioListBean);
        } else {
            //未购买了时候，判断是否试听 试听1个音频 多个音频
            if (CourseFreeTryInfoHelper.checkCourseFreeTryType(CourseFreeTryInfoHelper.getCourseFreeTryType(readBean))) {
                AudioListBean audioListBean = AudioBeanConvertUtil.convertReadCategoryListBean(readCategoryListRes, false, readBean.getRelaId());
                clickStartPlayAudio(readBean, audioListBean);
            } else {
                ToastUtils.toast("请购买后收听课程");
            }
        }
    }

    private void clickStartPlayAudio(ReadcategoryListBean readBean, AudioListBean audioListBean) {
        if (readBean == null || audioListBean == null) {
            return;
        }
        // When the same course and content is already current, the existing playlist is kept and
        // playback simply starts.
        boolean isPlayCurrentAudio = isPlayCurrentAudio(readCategoryListRes.getCourseId(), readBean.getContentId());
        if (!isPlayCurrentAudio) {
            // Progress of the current audio is uploaded before its playlist is replaced.
            AudioPlayClient.getInstance().uploadAudioPercent();
            AudioPlayClient.getInstance().setPlayList(audioListBean);
        }
        AudioBean audioBean = AudioBeanConvertUtil.convertReadCategoryBean(readBean, readCategoryListRes);
        AudioPlayClient.getInstance().startPlayAudio1(audioBean);

        trackerElement(readBean.getTitle());
        trackerAudioControls(readBean);
    }

    private void skipToAudioPlaying() {
        ARouterEx.Content.skipToAudioPlaying().navigation(requireActivity());
    }

    /**
     * Returns false when nothing is playing, the course differs or the current content id is
     * empty; for example, course 5 with content "a" against a current course 5 and content "a"
     * returns true.
     */
    private boolean isPlayCurrentAudio(long courseId, String contentId) {
        AudioBean audioBean = AudioPlayClient.getInstance().getCurrentAudioInfo();
        if (audioBean == null) {
            return false;
        }
        if (audioBean.getCourseId() != courseId) {
            return false;
        }
        if (TextUtils.isEmpty(audioBean.getContentId())) {
            return false;
        }
        return audioBean.getContentId().equals(contentId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The request is asynchronous; results arrive later through loadMoreData or a toast.
        mPresenter.loadMore(isReverse);
        // The footer is closed at once with 0 delay rather than when the response arrives.
        finishLoadMore();
    }

    @Override
    public void finishLoadMore() {
        binding.srlReadAfterDirectoryRefreshLayout.finishLoadMore(0);
    }

    @Override
    public void refreshFinish() {
        binding.srlReadAfterDirectoryRefreshLayout.finishRefresh();
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void initListView(FollowReadCategoryListRes model) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // Replaces the old rows, so a reversed reload never mixes with the previous order.
        if (!CollectionUtils.isEmpty(dataList)) {
            dataList.clear();
        }
        // model is non-null here because the presenter calls this only after checking the data is
        // non-empty.
        dataList.addAll(model.getData());
        readCategoryListRes = model;
        if (poetryListAdapter != null) {
            poetryListAdapter.setData(dataList);
            poetryListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreData(FollowReadCategoryListRes model) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // Appends the new page after the rows already shown.
        dataList.addAll(model.getData());
        if (readCategoryListRes != null && readCategoryListRes.getDataList() != null) {
            // Writes the merged list back into the response so that playlists built in onItemClick
            // and onAudioClick cover every loaded page.
            readCategoryListRes.getDataList().setData(dataList);
        }
        if (poetryListAdapter != null) {
            poetryListAdapter.setData(dataList);
            poetryListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so no events reach a destroyed fragment.
        EventBusX.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalAudioChange(AudioChangeEvent event) {
        int action = event.getAction();
        // Only these action codes redraw the rows; any other code leaves the list untouched.
        if (action == 2
                || action == 3
                || action == 5
                || action == 6
                || action == 8
                || action == 15
                || action == 10
                || action == 11) {
            if (poetryListAdapter != null) {
                poetryListAdapter.notifyDataSetChanged();
            }
        }
    }

    private void trackerElement(String elementValue) {
        if (readCategoryListRes != null) {
            // The second argument is the course title plus a suffix, for example "title_已购" when
            // bought; the page name follows fromType.
            Tracker.Content.knowledgeAppElementClick(elementValue, readCategoryListRes.getCourseTitle() + "_" + (isBuy ? "已购" : "未购"),
                    ((fromType == CATEGORY_TYPE) ? "古诗跟读专辑二级列表页" : "古诗跟读专辑一级列表页"));
        }
    }

    private void trackerAudioControls(ReadcategoryListBean readBean) {
        StringBuilder entryPageBuilder = new StringBuilder();
        // For example, fromType 1 with isBuy true gives the entry page name "古诗跟读专栏详情已购页".
        if (fromType == CATEGORY_TYPE) {
            entryPageBuilder.append("古诗跟读专栏详情");
        } else {
            entryPageBuilder.append("古诗跟读专栏列表");
        }
        entryPageBuilder.append(isBuy ? "已购页" : "未购页");

        // The lesson id is the item's rela id as text, and the column name is the item's category
        // title.
        CommonAudioControlsBean audioControlsBean = new CommonAudioControlsBean.Builder()
                .lessonTitle(readBean.getTitle())
                .lessonId(String.valueOf(readBean.getRelaId()))
                .classifyName("古诗跟读")
                .columnName(readBean.getCategoryTitle())
                .entryPageName(entryPageBuilder.toString())
                .build();
        Tracker.Content.freeCourseAudioControls(audioControlsBean);
    }
}
