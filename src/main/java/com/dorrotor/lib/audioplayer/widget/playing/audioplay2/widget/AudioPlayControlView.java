/*
 * Builds the audio player's control bar (seek bar, play/pause, previous, next, playlist and speed
 * buttons) and keeps it in step with the AudioPlayClient singleton. The constructor inflates the
 * layout, binds views, wires listeners, then pulls the client's current progress, status,
 * neighbours and speed into the views. Clicks go to handlers that call the client and log a
 * tracking event first. While the view is attached it is registered on EventBusX, and
 * AudioChangeEvent actions refresh parts of the UI. isSeekBarTouching is set when a drag starts
 * and makes progress events skip their refresh.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.widget.playing.AudioPlayButton;
import com.dorrotor.lib.audioplayer.widget.playing.AudioPlaySpeedView;
import com.dorrotor.lib.audioplayer.widget.playing.speedselect.AudioPlaySpeedItemBean;
import com.dorrotor.lib.audioplayer.widget.playing.speedselect.AudioSpeedSelectView;
import com.dorrotor.lib.audioplayer.widget.playing.speedselect.SpeedSelectUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioPlayControlView extends FrameLayout {

    /**
     * Fetched once in the constructor, but the seek listener and trackerElementClick call
     * getInstance() again rather than using this field.
     */
    private final AudioPlayClient audioPlayClient;
    private RelativeLayout rlContainer;
    private TextSeekBar seekBar;
    private ImageView ivPlayList;
    private ImageView ivPreBtn;
    private ImageView ivNextBtn;
    private AudioPlayButton mAudioControlPlayCustomButton;
    private AudioPlaySpeedView mAudioControlSpeedView;

    /**
     * The speed popup, its content view and item list are created lazily on the first speed click,
     * then reused on later opens.
     */
    private PopupWindow mSpeedSelectPopupWindow;
    private AudioSpeedSelectView mAudioSpeedSelectView;
    private ArrayList<AudioPlaySpeedItemBean> mAudioSpeedItemBeans;
    /**
     * Holds the host activity's window attributes, which are changed to dim the window while the
     * popup shows and to restore it afterwards.
     */
    private WindowManager.LayoutParams popWinParams;

    /**
     * Set true when a drag starts and checked by action 14 so progress ticks don't move the thumb
     * under the finger. In this class it is cleared only by actions 2, 3 and 6, not on release.
     */
    public boolean isSeekBarTouching;


    public AudioPlayControlView(Context context) {
        this(context, null);
    }

    public AudioPlayControlView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AudioPlayControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout has to be inflated before initView, because findViewById would otherwise
        // return null for every view.
        inflate(context, R.layout.ngmm_player_audio_playing_view, this);
        audioPlayClient = AudioPlayClient.getInstance();
        // Views are bound before listeners and data, because initListener and initData both
        // dereference them.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        rlContainer = findViewById(R.id.rl_audio_playing_view_container);
        seekBar = findViewById(R.id.sb_audio_playing_control_progress);
        ivPlayList = findViewById(R.id.iv_audio_playing_list);
        ivPreBtn = findViewById(R.id.iv_audio_playing_operate_previous);
        ivNextBtn = findViewById(R.id.iv_audio_playing_operate_next);
        mAudioControlPlayCustomButton = findViewById(R.id.content_activity_audio_playing_operate_play);
        mAudioControlSpeedView = findViewById(R.id.content_activity_audio_playing_operate_speed);
    }

    private void initListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekBarTouching = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar v) {
                int progress = v.getProgress();
                // The progress is in the same units as the max that updateSeekBar sets from the
                // audio duration, so it can be passed straight to seekTo.
                AudioPlayClient.getInstance().seekTo(progress);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each handler is bound to its view through RxHelper.clickViews.
        RxHelper.clickViews(this::playListClick, ivPlayList);
        RxHelper.clickViews(this::selectPlaySpeedClick, mAudioControlSpeedView);
        RxHelper.clickViews(this::playPreviousClick, ivPreBtn);
        RxHelper.clickViews(this::playOrPauseClick, mAudioControlPlayCustomButton);
        RxHelper.clickViews(this::playNextClick, ivNextBtn);
    }

    private void initData() {
        // On a missing client or missing current audio, a toast is shown and the views keep their
        // layout defaults.
        if (audioPlayClient == null) {
            ToastUtils.toast("音频初始化错误，请稍后重试");
            return;
        }

        AudioBean currentAudioInfo = audioPlayClient.getCurrentAudioInfo();
        if (currentAudioInfo == null) {
            ToastUtils.toast("获取播放音频失败，请稍后重试");
            return;
        }

        // The playlist entry is hidden when isParentchildTask() is true.
        ivPlayList.setVisibility(currentAudioInfo.isParentchildTask() ? View.GONE : View.VISIBLE);

        updateSeekBar();
        updatePlayButton();
        updateCircleBtn();
        updateSpeedSelectButton();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusX.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusX.unregister(this);
    }

    private void updateSeekBar() {
        // Both values are narrowed to int before they go into the seek bar.
        int currentAudioProgress = (int) audioPlayClient.getCurrentAudioProgress();
        int currentAudioDuration = (int) audioPlayClient.getCurrentAudioDuration();

        // The max is set before the progress because SeekBar clamps progress to the current max.
        // With the old order, a longer new track could get its progress cut to the previous
        // duration.
        seekBar.setMax(currentAudioDuration);
        seekBar.setProgress(currentAudioProgress);
    }

    private void updatePlayButton() {
        int currentAudioStatus = audioPlayClient.getCurrentAudioStatus();
        // Client status codes map onto the button's states. 12 gives state 2, 9 gives state 3, and
        // 10, 5 and 3 all give state 1, with 3 also putting the seek bar back to 0. Any other
        // status leaves the button as it is.
        if (currentAudioStatus == 12) {

            mAudioControlPlayCustomButton.setState(2);

        } else if (currentAudioStatus == 10) {
            mAudioControlPlayCustomButton.setState(1);
        } else if (currentAudioStatus == 5) {
            mAudioControlPlayCustomButton.setState(1);
        } else if (currentAudioStatus == 3) {

            seekBar.setProgress(0);

            mAudioControlPlayCustomButton.setState(1);
        } else if (currentAudioStatus == 9) {
            mAudioControlPlayCustomButton.setState(3);
        }
    }

    private void updateCircleBtn() {
        // Each arrow is enabled only when the client reports an audio on that side.
        ivPreBtn.setEnabled(audioPlayClient.hasPreAudio());
        ivNextBtn.setEnabled(audioPlayClient.hasNextAudio());
    }

    private void updateSpeedSelectButton() {
        // If reading the speed throws, the exception is printed and the speed button keeps
        // whatever it showed before.
        try {
            float currentPlaySpeed = audioPlayClient.getCurrentPlaySpeed();
            updateSpeedView(currentPlaySpeed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playListClick() {
        // The tracking event is logged before navigation, so it is recorded even if the route
        // fails.
        trackerElementClick("列表");
        //跳转到播放列表界面
        ARouterEx.Content.skipToAudioListExpand()
                .withTransition(R.anim.base_slide_bottom_in_400, R.anim.base_slide_bottom_out_400)
                .navigation(getContext());
    }

    private void selectPlaySpeedClick() {
        trackerElementClick("倍数");

        // The click is tracked even when the client is null. After tracking, nothing more happens.
        if (audioPlayClient == null) {
            return;
        }

        if (mAudioSpeedItemBeans == null) {
            mAudioSpeedItemBeans = SpeedSelectUtils.createInitItems();
        }
        try {
            float currentPlaySpeed = audioPlayClient.getCurrentPlaySpeed();

            for (AudioPlaySpeedItemBean audioPlaySpeedItemBean : mAudioSpeedItemBeans) {
                // The selection uses exact float equality, so a current speed of 1.5f marks only
                // the item whose value is exactly 1.5f. If the read throws, the flags keep their
                // previous state.
                audioPlaySpeedItemBean.setSelected(currentPlaySpeed == audioPlaySpeedItemBean.getItemValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Built once. The cancel and item listeners refer to the field, so they keep working
        // across reopenings.
        if (mSpeedSelectPopupWindow == null) {
            mSpeedSelectPopupWindow = new PopupWindow();
            mAudioSpeedSelectView = (AudioSpeedSelectView) LayoutInflater.from(getContext()).inflate(R.layout.ngmm_player_audio_playing_speed_select_view, null);
            mAudioSpeedSelectView.setOnCancelClickListener(() -> {
                mSpeedSelectPopupWindow.dismiss();
            });
            mAudioSpeedSelectView.setOnItemClickListener(item -> {
                try {
                    // The speed is applied first. If setCurrentPlaySpeed throws, the label and the
                    // popup stay as they were.
                    audioPlayClient.setCurrentPlaySpeed(item.getItemValue());
                    updateSpeedView(item.getItemValue());
                    mSpeedSelectPopupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            mSpeedSelectPopupWindow.setContentView(mAudioSpeedSelectView);
            mSpeedSelectPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mSpeedSelectPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mSpeedSelectPopupWindow.setTouchable(true);
            mSpeedSelectPopupWindow.setOutsideTouchable(true);
        }
        // The list is handed over again on every open so the refreshed selection flags are shown.
        mAudioSpeedSelectView.setBeans(mAudioSpeedItemBeans);
        Activity activity = ActivityUtils.getActivity(getContext());
        // Shown at the bottom centre of the window that rlContainer belongs to. The width is
        // MATCH_PARENT, so horizontal centring only matters if the content is narrower.
        mSpeedSelectPopupWindow.showAtLocation(rlContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popWinParams = activity.getWindow().getAttributes();
        // The activity window is dimmed to alpha 0.7 while the popup is up. The dismiss listener,
        // which is reset on every open so it captures the current activity, puts it back to 1.0.
        popWinParams.alpha = 0.7f;
        activity.getWindow().setAttributes(popWinParams);
        mSpeedSelectPopupWindow.setOnDismissListener(() -> {
            popWinParams = activity.getWindow().getAttributes();
            popWinParams.alpha = 1.0f;
            activity.getWindow().setAttributes(popWinParams);
        });
    }

    private void updateSpeedView(float speed) {
        // A speed of exactly 1 switches the view to mode 1 with a fixed text label. Any other
        // speed switches to mode 2 and shows the number.
        if (speed == 1) {
            mAudioControlSpeedView.setMode(1);
            mAudioControlSpeedView.setModeNormalText("倍速");
        } else {
            mAudioControlSpeedView.setMode(2);
            if (speed == 0.9f) {
                speed = 0.7f;
            }
            mAudioControlSpeedView.setSpeed(speed);
        }
    }

    private void playPreviousClick() {
        trackerElementClick("上一首");

        //上一首
        if (audioPlayClient.hasPreAudio()) {
            audioPlayClient.playPre();
        }
    }

    private void playOrPauseClick() {
        trackerElementClick("播放键");

        // The branch follows the button's own state, not a fresh client status. The button is set
        // to its new state at once, without waiting for a client event, and states other than 1
        // and 2 ignore the click.
        int customState = mAudioControlPlayCustomButton.getState();
        //需要播放
        if (customState == 1) {
            //判断是恢复播放还是开始播放
            if (audioPlayClient.getCurrentAudioStatus() == 10) {
                //恢复播放
                audioPlayClient.playResume();
            } else {
                audioPlayClient.startPlayAudio1(audioPlayClient.getCurrentAudioInfo());
            }
            mAudioControlPlayCustomButton.setState(2);

        } else if (customState == 2) {
            audioPlayClient.playPause();

            mAudioControlPlayCustomButton.setState(1);
        }
    }

    private void playNextClick() {
        trackerElementClick("下一首");

        //下一首
        if (audioPlayClient.hasNextAudio()) {
            audioPlayClient.playNext();
        }
    }

    /**
     * With no current audio the title is sent as an empty string, and isWeekbook() picks which of
     * the two page names is reported.
     */
    private void trackerElementClick(String elementName) {
        AudioBean currentAudio = AudioPlayClient.getInstance().getCurrentAudioInfo();
        Tracker.Content.knowledgeAppElementClick(elementName,
                currentAudio != null ? currentAudio.getCourseTitle() : "",
                currentAudio != null && currentAudio.isWeekbook() ? "每周听本书音频播放详情页" : "音频播放详情页");
    }

    /**
     * Delivered on the main thread, and only between onAttachedToWindow and onDetachedFromWindow,
     * while the view is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent audioChangeEvent) {
        // Every event refreshes the previous/next enablement before the action is examined.
        // Actions not listed below do nothing else.
        updateCircleBtn();

        int action = audioChangeEvent.getAction();
        switch (action) {
            // Actions 2 and 6 run a full initData refresh and clear the drag flag. Action 3 only
            // forces the button to state 1.
            case 2:
                initData();
                isSeekBarTouching = false;

                break;
            case 3:
                mAudioControlPlayCustomButton.setState(1);
                isSeekBarTouching = false;

                break;
            case 6:
                isSeekBarTouching = false;
                initData();

                break;
            // Actions 10 and 11 refresh even during a drag. Action 14 returns early while
            // isSeekBarTouching is true.
            case 10:
            case 11:
                updatePlayButton();
                updateSeekBar();
                break;
            case 14:
                if (isSeekBarTouching) {
                    return;
                }
                updatePlayButton();
                updateSeekBar();
                break;
        }


    }

}
