/*
 * Mini-player bar that shows the current AudioPlayClient track with title, parent name, cover,
 * progress and duration, spins the cover while playing, and animates a close button in and out.
 * AudioChangeEvents arrive on the main thread through the event bus, and onAudioStatusChanged maps
 * them to a local state code and to synchronizedPlayStatus. initPlayer and initPlayerStatus
 * repaint everything from the client without the close animation. Clicks in the status view run
 * onClickStart and onClickPause, which animate the close button and then call the client. The
 * close button releases the list and reports cancellation to the optional listener. Bus
 * registration follows construction and the window attach and detach callbacks.
 */
package com.dorrotor.lib.audioplayer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.lib.audioplayer.base.PlayRecordUtils;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.databinding.NgmmPlayerWidgetAudioListPlayerBinding;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.server.AudioNotificationReceiver;
import com.ralvavan.nicobox.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioListPlayerView extends RelativeLayout implements IAudioListPlayer, AudioPlayerStatusView.OnPlayerStatusListener {
    private ObjectAnimator rotationCoverAnim;
    /**
     * Holds one of the four local codes below. It starts at 0, which matches none of them, so the
     * first action-14 event always triggers a full refresh.
     */
    private int currentState;
    private IAudioListPlayer.OnAudioListPlayerListener onAudioListPlayerListener;
    private final NgmmPlayerWidgetAudioListPlayerBinding binding;
    /**
     * Local state codes kept in currentState. They are separate from the event action numbers and
     * from the status codes passed to the status view.
     */
    private static final int AUDIO_PREPARED_CODE = 3;
    private static final int AUDIO_PAUSE_CODE = 2;
    private static final int AUDIO_COMPLETE_CODE = 4;
    private static final int AUDIO_PLAYING_CODE = 1;
    /**
     * Tells onAttachedToWindow whether a detach unregistered the view, so the first attach after
     * construction does not register it a second time.
     */
    private boolean detached;


    public AudioListPlayerView(Context context) {
        this(context, null);
    }

    public AudioListPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioListPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registers here. onDetachedFromWindow unregisters and onAttachedToWindow registers again.
        EventBusX.register(this);
        // Inflating into this with attachToRoot true makes the bound views children of this
        // layout. initPlayer can then paint a track that was already loaded when the view was
        // created.
        binding = NgmmPlayerWidgetAudioListPlayerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initListener();
        initPlayer();
    }

    private void initListener() {
        //播放状态回调
        binding.viewContentAudioListPlayerStatus.setOnPlayerStatusListener(this);
        //页面跳转
        RxHelper.clickViews(this::skipToAudioListPage, binding.ivContentAudioListPlayerOpenContainer);
        //关闭播放
        RxHelper.clickViews(this::onCancelPlayingAudio, binding.ivContentAudioListPlayerCloseContainer);
        //播放详情页面
        RxHelper.clickViews(this::skipToAudioPlayingPage, binding.ivContentAudioListPlayerCover, binding.llContentAudioListInfo);
    }

    /**
     * Action 14 is the only event that sets the playing state and refreshes progress. Actions 10,
     * 4 and 5 all map to the pause code and to status 10.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent event) {
        AudioPlayClient instance = AudioPlayClient.getInstance();
        switch (event.getAction()) {
            case 14: {
                // A full repaint and the cover spin happen only on the change into the playing
                // state; repeated 14 events just update progress and duration below.
                if (currentState != AUDIO_PLAYING_CODE) {
                    initPlayer();
                    disPlayPlayingAnim(true);
                    synchronizedPlayStatus(12);
                }
                currentState =  AUDIO_PLAYING_CODE;

                //进度
                int currentAudioDuration = (int) instance.getCurrentAudioDuration();
                int currentAudioProgress = (int) instance.getCurrentAudioProgress();
                setProgress(currentAudioProgress, currentAudioDuration);
                setAudioTotalTime(TimeFormatterUtils.convertToHHMMSS(currentAudioDuration));
            } break;

            case 3: {
                currentState = AUDIO_COMPLETE_CODE;
                synchronizedPlayStatus(3);
            } break;

            case 1: {
                currentState = AUDIO_PREPARED_CODE;
            }break;

            case 10:
            case 4:
            case 5: {
                currentState = AUDIO_PAUSE_CODE;
                synchronizedPlayStatus(10);
            }
            break;
        }
    }

    /**
     * 跳转列表
     */
    public void skipToAudioListPage() {
        AudioBean currentAudioInfo = AudioPlayClient.getInstance().getCurrentAudioInfo();
        // A null track falls through to the expanded list page; only learn-music tracks open the
        // learn list.
        if (currentAudioInfo != null && currentAudioInfo.isLearnMusic()) {
            ARouterEx.Learn.skipToLearnMusicList()
                    .navigation(getContext());
        } else {
            ARouterEx.Content.skipToAudioListExpand()
                    .withTransition(R.anim.base_slide_bottom_in_400, R.anim.base_slide_bottom_out_400)
                    .navigation(getContext());
        }
    }

    /**
     * 跳转到播放详情页面
     */
    public void skipToAudioPlayingPage() {
        AudioBean currentAudioInfo = AudioPlayClient.getInstance().getCurrentAudioInfo();
        // With no current track, a tap does nothing. Otherwise the first matching type decides the
        // page, in the order learn music, early baby care, parenting channel, then the default
        // playing page.
        if (currentAudioInfo != null) {
            if (currentAudioInfo.isLearnMusic()) {
                ARouterEx.Learn.skipToLearnMusicPlaying(currentAudioInfo.getRelationId(), currentAudioInfo.getContentId())
                        .navigation(getContext());
            }else if (currentAudioInfo.isLearnEarlyBabyCare()){
                ARouterEx.Learn.skipToLearnCourseNewBorn(currentAudioInfo.getCourseId(), currentAudioInfo.getRelationId(), currentAudioInfo.getSourceId())
                        .navigation(getContext());
            }else if (currentAudioInfo.isParentingChannel()){
                ARouterEx.Content.skipToOldAudioPlaying()
                        .navigation(getContext());
            } else {
                ARouterEx.Content.skipToAudioPlaying()
                        .navigation(getContext());
            }

        }
    }

    @Override
    public void initPlayer() {
        AudioPlayClient instance = AudioPlayClient.getInstance();
        AudioBean currentAudioInfo = instance.getCurrentAudioInfo();
        // With no current track, all views keep what they showed before.
        if (currentAudioInfo == null)
            return;

        //标题
        setAudioName(currentAudioInfo.getCourseTitle());
        setAudioGoodsName(currentAudioInfo.getParentName());
        //封面
        setAudioCover(currentAudioInfo.getFrontCover());

        //状态
        int currentAudioStatus = instance.getCurrentAudioStatus();
        //总时长
        int currentAudioDuration = (int) instance.getCurrentAudioDuration();
        //进度
        int currentAudioProgress = (int) instance.getCurrentAudioProgress();
        // Progress and total time are set only for a positive duration, so the bar never gets a
        // max of 0 and the duration text keeps its old value until a duration is known.
        if (currentAudioDuration > 0) {
            setProgress(currentAudioProgress, currentAudioDuration);
            setAudioTotalTime(TimeFormatterUtils.convertToHHMMSS(currentAudioDuration));
        }

        initPlayerStatus(currentAudioStatus);



        //早教不需要展开列表
        boolean useless = currentAudioInfo.isParentchildTask() || currentAudioInfo.isLearnEarlyBabyCare() || currentAudioInfo.isParentingChannel();
        binding.ivContentAudioListPlayerOpenContainer.setVisibility(useless ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onStartPlayingAudio() {
        //开始播放音频
        AudioPlayClient instance = AudioPlayClient.getInstance();
        instance.startPlayAudio1(instance.getCurrentAudioInfo());
    }

    @Override
    public void onPausePlayingAudio() {
        //暂停播放音频
        AudioPlayClient instance = AudioPlayClient.getInstance();
        instance.pauseAudio(instance.getCurrentAudioInfo());
    }

    @Override
    public void onClickLoading() {

    }

    @Override
    public void onCancelPlayingAudio() {
        //取消播放音频
        AudioPlayClient.getInstance().releaseListAudio();

        // 取消音频通知
        AudioNotificationReceiver.Companion.intentCancelAudio(getContext());
        PlayRecordUtils.saveManualCancelPlay(getContext(), true);
        if (onAudioListPlayerListener != null) {
            onAudioListPlayerListener.onCancelPlayingAudio();
        }

    }


    @Override
    public void setOnAudioListPlayerListener(IAudioListPlayer.OnAudioListPlayerListener onAudioListPlayerListener) {
        this.onAudioListPlayerListener = onAudioListPlayerListener;
    }

    /**
     * Used for a full repaint: it shows or hides the close icon at once and never runs the width
     * animation, unlike synchronizedPlayStatus.
     */
    public void initPlayerStatus(int playerState) {
        binding.viewContentAudioListPlayerStatus.showPlayerStatus(playerState);

        switch (playerState) {
            case 11:
            case 12: {
                //播放中
                disPlayPlayingAnim(true);
                //关闭图标隐藏
                if (isCloseIconVisible()) {
                    showCloseIcon(false);
                }
            }
            break;

            case 10: {
                //暂停
                disPlayPlayingAnim(false);
                //关闭图标显示
                if (!isCloseIconVisible()) {
                    showCloseIcon(true);
                }
            }
            break;

            // Statuses 3 and 8 both clear progress, stop the spin and show the close icon.
            case 3:
            case 8: {
                //重置进度
                resetProgress();

                //还原动画
                disPlayPlayingAnim(false);

                //关闭图标显示
                if (!isCloseIconVisible()) {
                    showCloseIcon(true);
                }
            }
            break;

        }
    }

    public void setAudioName(String name) {
        binding.tvContentAudioListPlayerTitle.setText(StringUtils.notNullToString(name));
    }

    public void setAudioGoodsName(String goodsName) {
        binding.tvContentAudioListPlayerGoodsName.setText(StringUtils.notNullToString(goodsName));
    }

    public void setAudioCover(String url) {
        Glide.with(binding.ivContentAudioListPlayerCover)
                .load(url)
                .apply(GlideHelper.getNormalOptions(getContext()))
                .into(binding.ivContentAudioListPlayerCover);
    }

    /**
     * Used for event-driven updates: it animates the close button width where initPlayerStatus
     * only toggles visibility.
     */
    public void synchronizedPlayStatus(int playerState) {
        binding.viewContentAudioListPlayerStatus.showPlayerStatus(playerState);

        switch (playerState) {
            case 11:
            case 12: {
                //关闭关闭动画
                displayCloseAnim(false, null);
                //关闭图标隐藏
                if (isCloseIconVisible()) {
                    showCloseIcon(false);
                }
            }
            break;

            case 10: {
                //停止播放动画
                disPlayPlayingAnim(false);
                //打开关闭动画
                displayCloseAnim(true, null);
                //关闭图标显示
                if (!isCloseIconVisible()) {
                    showCloseIcon(true);
                }
            }
            break;

            case 3: {
                //重置进度
                resetProgress();
                //停止播放动画
                disPlayPlayingAnim(false);
                // When another track follows, the method returns before showing the close button,
                // so the bar stays compact while playback moves on.
                boolean hasNextAudio = AudioPlayClient.getInstance().hasNextAudio();
                if(hasNextAudio){
                    return ;
                }
                //打开关闭动画
                displayCloseAnim(true, null);
                //关闭图标显示
                if (!isCloseIconVisible()) {
                    showCloseIcon(true);
                }
            }
            break;

            // Status 8 collapses the close button but still forces it visible, which leaves it
            // visible at width 0 once the collapse ends.
            case 8: {
                //关闭关闭动画
                displayCloseAnim(false, null);
                //关闭图标显示
                if (!isCloseIconVisible()) {
                    showCloseIcon(true);
                }
            }
            break;

        }
    }

    /**
     * 启动关闭动画
     */
    public void displayCloseAnim(boolean isOpen, final Animator.AnimatorListener listener) {
        ValueAnimator anim = null;
        if (isOpen) {
            if (isCloseIconVisible()) {
                return;
            }

            //设置显示
            showCloseIcon(true);

            anim = ValueAnimator.ofInt(0, ScreenUtils.dp2px(37));
        }else {
            if (!isCloseIconVisible()) {
                return;
            }

              anim = ValueAnimator.ofInt(ScreenUtils.dp2px(37), 0);
        }

        anim.setDuration(500);
        anim.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // Animates by writing the layout width on each frame, over 500 ms, and requesting a
            // new layout pass.
            binding.ivContentAudioListPlayerCloseContainer.getLayoutParams().width = value;
            binding.ivContentAudioListPlayerCloseContainer.requestLayout();
        });
        if(listener != null){
            anim.addListener(listener);
        }
        anim.start();
    }



    /**
     * 设置头像动画
     * 展示播放动画
     */
    public void disPlayPlayingAnim(boolean isPlaying) {
        // Resuming an existing animator keeps the cover at the angle where it paused. A new
        // animator is built only on the first call or after a detach has dropped the old one.
        if (isPlaying) {
            if (rotationCoverAnim != null) {
                rotationCoverAnim.resume();
            } else {
                Keyframe frame0 = Keyframe.ofFloat(0f, 0);
                Keyframe frame1 = Keyframe.ofFloat(1f, 360);
                PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, frame0, frame1);
                rotationCoverAnim = ObjectAnimator.ofPropertyValuesHolder(binding.ivContentAudioListPlayerCover, pvhRotation);
                rotationCoverAnim.setRepeatCount(ValueAnimator.INFINITE);// infinite
                rotationCoverAnim.setInterpolator(new LinearInterpolator());// 匀速
                // Linear, repeating forever, and 360 degrees per 16000 ms, which is 22.5 degrees
                // per second.
                rotationCoverAnim.setDuration(16000);
                rotationCoverAnim.start();
            }
        } else {
            //停止动画
            if ((rotationCoverAnim != null) && rotationCoverAnim.isRunning()) {
                // pause() keeps the current angle; a stopped or null animator needs nothing here.
                rotationCoverAnim.pause();
            }
        }
    }

    @Override
    public void onClickStart() {
        // Playback is requested after the close button finishes collapsing, or at once if it is
        // already hidden. Until then the status view shows 9 with the loading animation.
        boolean closeHidden = !isCloseIconVisible();
        displayCloseAnim(false, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //关闭按钮隐藏
                showCloseIcon(false);
                //开始播放音频
                onStartPlayingAudio();
            }
        });
        // Status 9 and the loading animation show at once, ahead of the 500 ms collapse.
        binding.viewContentAudioListPlayerStatus.showPlayerStatus(9);
        binding.viewContentAudioListPlayerStatus.displayLoadingAnim(true);
        if (closeHidden) {
            onStartPlayingAudio();
        }
    }

    @Override
    public void onClickPause() {
        // The pause request is sent from the end of the expand animation, and that listener runs
        // only when the animation actually starts. Status 10 is shown immediately below.
        displayCloseAnim(true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //暂停播放
                onPausePlayingAudio();
            }
        });
        binding.viewContentAudioListPlayerStatus.showPlayerStatus(10);
    }

    /**
     * 重置进度
     */
    public void resetProgress() {
        binding.pbContentAudioListPlayer.setProgress(0);
    }

    /**
     * 设置进度
     */
    public void setProgress(int currentProgress, int totalProgress) {
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max; e.g. with an old max of 100, setting 3000 first would store 100 before the max
        // became 6000.
        binding.pbContentAudioListPlayer.setMax(totalProgress);
        binding.pbContentAudioListPlayer.setProgress(currentProgress);
    }

    /**
     * 显示音频时间
     */
    public void setAudioTotalTime(String formatTime) {
        binding.tvContentAudioListPlayerDuration.setText(StringUtils.notNullToString(formatTime));
    }

    /**
     * 设置关闭显隐
     */
    public void showCloseIcon(boolean isVisibility) {
        binding.ivContentAudioListPlayerCloseContainer.setVisibility(isVisibility ? VISIBLE : GONE);
    }

    /**
     * 获取关闭按钮显隐
     */
    public boolean isCloseIconVisible(){
        return binding.ivContentAudioListPlayerCloseContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again only after a real detach, because the constructor has already registered
        // for the first attach.
        if (detached) {
            EventBusX.register(this);
            detached = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusX.unregister(this);
        detached = true;
        if (null != rotationCoverAnim) {
            // Ending the animator and clearing its target frees the cover view; with the field set
            // to null, the next playing state builds a fresh animator that starts from 0 degrees.
            rotationCoverAnim.end();
            rotationCoverAnim.setTarget(null);
            rotationCoverAnim = null;
        }
        binding.ivContentAudioListPlayerCover.clearAnimation();
    }


}
