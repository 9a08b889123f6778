package com.dorrotor.lib.audioplayer.widget.expand;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.model.KnowledgeContentModel;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.databinding.NgmmPlayerAudioListExpandPlayerDialogBinding;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.dorrotor.lib.audioplayer.widget.AudioPlaySkipUtil;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the play list held by the AudioPlayClient singleton in a vertical vlayout list, together
 * with the list's column header, a play-mode toggle and a close button. Setup runs in
 * onViewCreated in a fixed order: click handlers, then initData, which builds the RecyclerView and
 * adapter, then initEvent, which fills the adapter from the client. initEvent depends on the
 * adapter and layout manager that initData creates. Afterwards the fragment follows playback
 * through AudioChangeEvent on the main thread and may reload a knowledge course's list from the
 * network. Row taps come back through AudioListExpandListener and are passed on to the client.
 */
public class AudioListExpandFragment extends Fragment implements AudioListExpandListener {

    /**
     * No arguments are stored, because everything the page shows is read from AudioPlayClient.
     */
    public static AudioListExpandFragment newInstance() {
        AudioListExpandFragment fragment = new AudioListExpandFragment();
        return fragment;
    }

    private ImmersionBar immersionBar;
    /**
     * Assigned in onAttach only when the host implements the interface; otherwise the close button
     * does nothing.
     */
    private AudioListExpandInteraction audioListExpandInteraction;
    private NgmmPlayerAudioListExpandPlayerDialogBinding binding;
    /**
     * Created in initData during onViewCreated, which runs after the EventBus registration made in
     * onCreate.
     */
    public AudioListExpandAdapter audioListExpandAdapter;
    private VirtualLayoutManager vLayoutManager;
    /**
     * Copied from the play list in initEvent. When it is true, refreshPlayList returns without
     * loading.
     */
    private boolean isFromHomeFeed;// 是否是从首页进来的
    /**
     * Holds the play-list request started in refreshPlayList. onDestroy clears it, which disposes
     * any request still in flight.
     */
    private final CompositeDisposable playListDisposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBusX.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NgmmPlayerAudioListExpandPlayerDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).init();
        initListener();
        initData();
        initEvent();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void initListener() {
        //播放模式
        RxHelper.clickViews(this::changPlayMode, binding.llPlaymode);
        //关闭界面
        RxHelper.clickViews(() -> {
            if (null != audioListExpandInteraction) {
                audioListExpandInteraction.closePage();
            }
        }, binding.ivDialogAudioListExpandClose);
        //跳转专栏
        RxHelper.clickViews(() -> {
            // Uses the play list the client holds at tap time, which may have been replaced by
            // refreshPlayList since the page opened.
            AudioPlaySkipUtil.openListColumn(AudioPlayClient.getInstance().getPlayList());
        }, binding.llDialogAudioListExpandColumn);
    }

    /**
     * Cycles the mode forward through 0 to 3 and wraps to 0. For example, mode 1 becomes 2, and
     * mode 3 becomes 4, which is out of range and turns into 0. Nothing changes while the client
     * has no play list.
     */
    private void changPlayMode() {
        AudioPlayClient instance = AudioPlayClient.getInstance();
        if (instance.getPlayList() == null) {
            return;
        }
        int lastMode = instance.getCurrentPlayMode();
        int targetMode = lastMode + 1;
        // 播放模式取值 0-3，超出范围回到列表循环
        if (targetMode > 3 || targetMode < 0) {
            targetMode = 0;
        }
        // changPlayModeUi stores the new mode in the client as well as updating the label and
        // icon.
        changPlayModeUi(targetMode);
        instance.notificationStatusChange();
        // Posts the current status so other subscribers refresh. This fragment receives the event
        // too and acts on it according to the status value.
        EventBusX.post(new AudioChangeEvent(instance.getCurrentAudioStatus()));
    }

    private void changPlayModeUi(int targetMode) {
        // Saves the mode before drawing it. A value outside 0 to 3 would be stored but leave the
        // label untouched, since no case matches; both callers clamp it first.
        AudioPlayClient.getInstance().setCurrentPlayMode(targetMode);
        switch (targetMode) {
            case 0:
                binding.tvPlaymode.setText("列表循环");
                binding.ivPlaymode.setBackgroundResource(R.drawable.base_playmode_circle_list);
                break;
            case 1:
                binding.tvPlaymode.setText("顺序播放");
                binding.ivPlaymode.setBackgroundResource(R.drawable.base_playmode_list);
                break;
            case 2:
                binding.tvPlaymode.setText("单首循环");
                binding.ivPlaymode.setBackgroundResource(R.drawable.base_playmode_one);
                break;
            case 3:
                binding.tvPlaymode.setText("随机播放");
                binding.ivPlaymode.setBackgroundResource(R.drawable.base_playmode_radom);
                break;
        }
    }

    private void initData() {
        // VirtualLayoutManager lays out the DelegateAdapter's sections vertically, and the adapter
        // added below forms its single section.
        vLayoutManager = new VirtualLayoutManager(requireContext(), LinearLayoutManager.VERTICAL);
        binding.rvDialogAudioListExpandList.setLayoutManager(vLayoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(vLayoutManager);
        binding.rvDialogAudioListExpandList.setAdapter(delegateAdapter);
        audioListExpandAdapter = new AudioListExpandAdapter(requireContext(), this);
        delegateAdapter.addAdapter(audioListExpandAdapter);
    }

    private void initEvent() {
        AudioPlayClient instance = AudioPlayClient.getInstance();
        AudioListBean playList = instance.getPlayList();
        if (playList == null) {
            return;
        }
        isFromHomeFeed = playList.isFromHomeFeed();
        String frontCover = playList.getFrontCover();
        String name = playList.getName();
        // True only when both the cover and the name are empty. Either one on its own is enough to
        // show the column row.
        boolean hasCoverOrName = TextUtils.isEmpty(frontCover) && TextUtils.isEmpty(name);
        if (hasCoverOrName) {// 没有封面和名称时不显示专栏
            binding.llDialogAudioListExpandColumn.setVisibility(View.GONE);
        } else {// 专栏列表
            binding.llDialogAudioListExpandColumn.setVisibility(View.VISIBLE);
            // Weekbook lists use a separate cover view, and only one of the two cover views is
            // visible at a time.
            if (playList.isWeekbook()) {
                binding.ivDialogAudioListExpandCover.setVisibility(View.GONE);
                binding.ivDialogAudioListExpandCoverWeekBook.setVisibility(View.VISIBLE);
                Glide.with(binding.ivDialogAudioListExpandCoverWeekBook).load(frontCover).into(binding.ivDialogAudioListExpandCoverWeekBook);
            } else {
                binding.ivDialogAudioListExpandCover.setVisibility(View.VISIBLE);
                binding.ivDialogAudioListExpandCoverWeekBook.setVisibility(View.GONE);
                Glide.with(binding.ivDialogAudioListExpandCover).load(frontCover).into(binding.ivDialogAudioListExpandCover);
            }
            binding.tvDialogAudioListExpandName.setText(StringUtils.notNullToString(name));
        }
        List<AudioBean> audioList = playList.getData();
        audioListExpandAdapter.setAudioList(audioList);
        AudioBean currentAudioInfo = instance.getCurrentAudioInfo();
        audioListExpandAdapter.setAudioBean(currentAudioInfo);
        int currentAudioStatus = instance.getCurrentAudioStatus();
        // When the page opens, only status 12 counts as playing; any other status shows the
        // current row as paused.
        audioListExpandAdapter.setPlaying(currentAudioStatus == 12);
        audioListExpandAdapter.notifyDataSetChanged();
        if (!CollectionUtils.isEmpty(audioList)) {
            // Scrolls so the current row sits 30dp below the top. For example, index 5 places item
            // 5 at that offset, while -1 (current audio not in the list) leaves the scroll
            // position as it is.
            int itemCount = audioList.indexOf(currentAudioInfo);
            if (itemCount != -1) {
                vLayoutManager.scrollToPositionWithOffset(itemCount, ScreenUtils.dp2px(30));
            }
        }
        int currMode = instance.getCurrentPlayMode();
        // Same clamp as in changPlayMode, so a stored mode outside 0 to 3 is shown and saved as 0.
        if (currMode > 3 || currMode < 0) {
            currMode = 0;
        }
        changPlayModeUi(currMode);

        //如果是知识，则刷新该专栏数据
        refreshPlayList();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host is captured before super.onAttach runs, so it is available before onViewCreated
        // wires up the close button.
        if (context instanceof AudioListExpandInteraction) {
            audioListExpandInteraction = (AudioListExpandInteraction) context;
        }
        super.onAttach(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent audioChangeEvent) {
        AudioPlayClient instance = AudioPlayClient.getInstance();
        int action = audioChangeEvent.getAction();
        // Actions 3, 5 and 10 show the current audio as paused. Actions 2, 8 and 11 show it as
        // playing. Actions 13 and 15 reload the list, and all other actions are ignored.
        switch (action) {
            case 10:
                showPlayingAudio(instance.getCurrentAudioInfo(), false);
                break;
            case 3:
            case 5:
                showPlayingAudio(instance.getCurrentAudioInfo(), false);
                break;
            case 8:
            case 11:
                showPlayingAudio(instance.getCurrentAudioInfo(), true);
                break;
            case 2:
                showPlayingAudio(instance.getCurrentAudioInfo(), true);
                break;
            case 13:
            case 15:
                refreshPlayList();
                break;
        }
    }

    private void showPlayingAudio(AudioBean audioInfo, boolean isPlaying) {
        // With no current audio, the earlier highlight stays as it was.
        if (audioInfo == null) {
            return;
        }
        audioListExpandAdapter.setAudioBean(audioInfo);
        audioListExpandAdapter.setPlaying(isPlaying);
        audioListExpandAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        immersionBar = null;
        EventBusX.unregister(this);
        // Disposing the pending request stops its success callback from updating the adapter after
        // the fragment is gone.
        playListDisposables.clear();
    }

    @Override
    public void startAudio(AudioBean audioBean) {
        AudioPlayClient instance = AudioPlayClient.getInstance();
        // The progress of the audio being left is uploaded before the new one starts.
        instance.uploadAudioPercent();
        instance.startPlayAudio1(audioBean);
    }

    @Override
    public void pauseAudio(AudioBean audioBean) {
        AudioPlayClient.getInstance().pauseAudio(audioBean);
    }

    private void refreshPlayList() {

        if (isFromHomeFeed) {//如果是从首页直接进的 则不刷新专栏列表
            return;
        }

        // The try block catches only errors thrown while building and subscribing to the request;
        // errors from the request itself arrive in fail.
        try {
            AudioBean currentAudioInfo = AudioPlayClient.getInstance().getCurrentAudioInfo();
            if (currentAudioInfo == null) {
                return;
            }
            // Only knowledge audio triggers a reload, and it is keyed by the current audio's
            // course id. Other audio keeps the list already shown.
            if (currentAudioInfo.isKnowledge()) {
                KnowledgeContentModel.getPlayList(currentAudioInfo.getCourseId())
                        .map(AudioBeanConvertUtil::convertPlayList)
                        .subscribe(new HttpRxObserver<AudioListBean>("getPlayList") {

                                       @Override
                                       public void start(Disposable d) {
                                           // Registering the subscription here lets onDestroy
                                           // dispose it.
                                           playListDisposables.add(d);
                                       }

                                       @Override
                                       public void success(AudioListBean audioListBean) {
                                           if (audioListBean == null) {
                                               return;
                                           }

                                           // Replaces the client's play list as well, so the
                                           // column link and later reads use the fetched list. The
                                           // current bean and the playing flag in the adapter are
                                           // left as they were.
                                           AudioPlayClient.getInstance().setPlayList(audioListBean);

                                           List<AudioBean> audioList = audioListBean.getData();
                                           audioListExpandAdapter.setAudioList(audioList);
                                           audioListExpandAdapter.notifyDataSetChanged();
                                       }

                                       @Override
                                       public void fail(Throwable throwable) {
                                           if (throwable != null) {
                                               throwable.printStackTrace();
                                           }
                                       }
                                   }
                        );
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
