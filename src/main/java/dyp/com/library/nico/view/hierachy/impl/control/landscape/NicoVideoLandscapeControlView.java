/*
 * Landscape control overlay for a video player, drawn over the video in full-screen landscape
 * mode. Taps on its buttons, seek bar and lock view are forwarded to an IVideoControlFunction. The
 * player drives it back through the showUiTo* methods, which set which of the top bar, bottom bar,
 * start button, lock view and thin progress bar are visible. Once openLockScreen(true) sets
 * isLock, the playing, pause and buffering states show only the lock view and progress bar. The
 * quality, speed and quality-tip dialogs are created on first use and then reused. init(Builder)
 * should run after construction, because its flags decide whether the DLNA button and the quality
 * label can appear.
 */
package dyp.com.library.nico.view.hierachy.impl.control.landscape;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;
import dyp.com.library.nico.util.PlaySpeedUtil;
import dyp.com.library.nico.view.IVideoControlFunction;
import dyp.com.library.nico.view.hierachy.impl.control.INicoVideoControl;
import dyp.com.library.nico.view.widget.LockScreenView;
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;
import dyp.com.library.nico.view.widget.VideoQualityLandscapeDialog;
import dyp.com.library.nico.view.widget.VideoQualityTipDialog;
import dyp.com.library.nico.view.widget.VideoSpeedLandscapeDialog;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import dyp.com.library.utils.TimeFormatterUtils;
import dyp.com.library.utils.log.LogTracker;
import dyp.com.library.view.NicoDotSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements INicoVideoControl, so the player sees it only through that interface; getView returns
 * this same FrameLayout for the player to attach.
 */
public class NicoVideoLandscapeControlView extends FrameLayout
        implements INicoVideoControl {


    /**
     * Log tag used by the quality methods below.
     */
    static public String tag = "NicoVideoLandscapeControlView";


    /**
     * Set before inflate in the constructor, because getLayoutId reads it to choose between the
     * pad and phone layouts.
     */
    protected  boolean isPad ;
    /**
     * Kept as a plain View; updateStartImage only swaps its icon when the layout supplies an
     * ImageView.
     */
    protected  View landscapeStart;

    /**
     * Written both by the seek bar listener and by updateVideoTime, so it shows drag position and
     * playback position alike.
     */
    public final TextView tvCurrentTime;

    public final TextView tvTotalTime;

    /**
     * Its selected state mirrors the loop mode: updateLoop sets it and onControlLoopClick reads
     * it.
     */
    protected ImageView controlLoop;

    public OnLandscapeClickListener clickListener;

    protected SeekBar sbLandscape;

    /**
     * Changed only by openLockScreen; the playing, pause and buffering states check it first.
     */
    private boolean isLock;

    /**
     * After filterQualityList runs, it holds only distinct values from 0 to 6. It is the caller's
     * own list, edited in place by clear and addAll.
     */
    private List<Integer> videoQualityValueList;
    private int currentQuality;
    private int smartQuality;//当前的自动分辨率ID（预留）
    /**
     * Copied from the Builder in init; the quality label is only made visible when this is true.
     */
    private boolean canResolutionRatio;//是否显示分辨率
    /**
     * Called from the speed dialog before the new speed is stored here.
     */
    public VideoSpeedLandscapeDialog.OnSpeedSelectListener selectListener;

    /**
     * Default icons; init(Builder) replaces each one whose Builder value is not 0.
     */
    private int playIconRes = R.drawable.nico_audio_start;
    private int pauseIconRes = R.drawable.nico_audio_pause;
    private int errorIconRes = R.drawable.nico_error_normal;

    private final ViewGroup rlRoot;
    private final ViewGroup landscapeTopContainer;
    private final ViewGroup landscapeBottomContainer;
    private final ImageView ivShare;
    private final ImageView ivBack;
    private final TextView tvTitle;
    private final View viewDLAN;
    private final LockScreenView lockScreenView;
    private final ProgressBar progressBar;
    private final TextView tvQuality;
    public final TextView tvPlaySpeed;

    public IVideoControlFunction videoFunction;
    private VideoSpeedLandscapeDialog playSpeedDialog;
    private VideoQualityLandscapeDialog qualityDialog;
    /**
     * Master switch for the DLNA button, set in init; setDLNAVisible ANDs it with its argument.
     */
    private boolean canDLNA;//是否允许投屏
    private VideoQualityTipDialog qualityTipDialog;

    /**
     * Starts at SPEED100, and the constructor writes its description into tvPlaySpeed.
     */
    public  VideoPlaySpeedConstant currentPlaySpeed = VideoPlaySpeedConstant.SPEED100;

    public NicoVideoLandscapeControlView(Context context) {
        this(context, null);
    }

    public NicoVideoLandscapeControlView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NicoVideoLandscapeControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        // inflate adds the chosen layout as children of this view, so every findViewById below
        // must come after it. Views that a layout lacks come back null, which is why most later
        // uses are null-checked.
        super(context, attrs, defStyleAttr);
        isPad =  ScreenUtils.isPad(context);
        inflate(context, getLayoutId(), this);
        rlRoot = (ViewGroup) findViewById(R.id.rl_root);

        landscapeStart = findViewById(R.id.landscape_start);
        sbLandscape = (SeekBar) findViewById(R.id.sb_landscape);
        ivBack = (ImageView)findViewById(R.id.landscape_back);
        landscapeTopContainer = (ViewGroup) findViewById(R.id.landscape_top_container);
        tvCurrentTime = (TextView) findViewById(R.id.tv_landscape_current_time);
        tvTotalTime = (TextView) findViewById(R.id.tv_landscape_total_time);
        landscapeBottomContainer = (ViewGroup) findViewById(R.id.landscape_bottom_container);
        ivShare = (ImageView) findViewById(R.id.iv_landscape_share);
        controlLoop = (ImageView) findViewById(R.id.iv_landscape_Loop);
        viewDLAN = findViewById(R.id.iv_landscape_dlan);
        tvTitle = (TextView)findViewById(R.id.tv_landscape_title);
        lockScreenView = (LockScreenView)findViewById(R.id.lockScreenView);
        progressBar = (ProgressBar)findViewById(R.id.progressBar_lockScreenView);
        tvQuality = (TextView) findViewById(R.id.tv_landscape_quality);
        tvPlaySpeed = (TextView) findViewById(R.id.tv_landscape_play_speed);

        // The inflated layout must provide tv_landscape_play_speed, because it is used here with
        // no null check.
        tvPlaySpeed.setText(PlaySpeedUtil.getPlaySpeedDesc(currentPlaySpeed));
        tvQuality.setVisibility(GONE);//默认不显示，接口返回值时候设置分辨率的时候才显示
        // Runs last, after every view field is assigned, so the listeners it installs find their
        // views in place.
        initView();
    }

    /**
     * Called from the constructor. A subclass override therefore runs before that subclass's own
     * field initializers, and may only rely on isPad or constants.
     */
    protected  int getLayoutId(){
        return isPad ? R.layout.nico_video_hierarchy_control_landscape_pad
                :R.layout.nico_video_hierarchy_control_landscape;
    }




    /**
     * Installs every click and drag listener, each one guarded for a missing view. The listeners
     * read videoFunction only when they fire, so setVideoFunction may be called after
     * construction; before then, taps do nothing.
     */
    protected void initView() {

        if (null != landscapeStart) {
            landscapeStart.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View view) {
                    if(videoFunction != null){
                        videoFunction.startOrPause();
                    }
                }
            });
        }

        if (null != sbLandscape) {
            sbLandscape.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress and max use the same units that updateVideoTime passes in, and they
                    // are formatted as milliseconds; for example, progress 65000 is shown as 65
                    // seconds.
                    long currentTime = progress;
                    String duration = TimeFormatterUtils.formatMilliTimeForVideo(currentTime);
                    String totalTime = TimeFormatterUtils.formatMilliTimeForVideo(seekBar.getMax());

                    if (null != tvCurrentTime) {
                        tvCurrentTime.setText(duration);
                    }
                    if (null != tvTotalTime) {
                        tvTotalTime.setText(totalTime);
                    }

                    if (null != videoFunction) {
                        // Only user drags are reported as seeks. setProgress in updateVideoTime
                        // also fires this callback, with fromUser false, on every playback tick.
                        if(fromUser) {
                            videoFunction.onProgressChange(currentTime);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // changeProgressStart and changeProgressEnd bracket a drag, and the end call
                    // passes the final progress value.
                    if(videoFunction != null) {
                        videoFunction.changeProgressStart();
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (null != videoFunction) {
                        videoFunction.changeProgressEnd(seekBar.getProgress());
                    }

                    // Reports the end of the drag to the analytics auto-track helper as a click on
                    // the seek bar.
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                }
            });
        }


        if (null != ivBack) {
            ivBack.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View view) {
                    if(videoFunction != null){
                        // The back button asks the player to leave landscape, passing false to
                        // changeOrientation.
                        videoFunction.changeOrientation(false);
                    }
                }
            });
        }

        if (null != ivShare) {
            ivShare.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View view) {
                    if (null != clickListener) {
                        clickListener.share();
                    }
                }
            });
        }

        if (null != controlLoop) {
            controlLoop.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View view) {
                    // Routed through a protected method so that subclasses can change how the loop
                    // toggle behaves.
                    onControlLoopClick();
                }
            });
        }

        if (null != tvQuality) {
            tvQuality.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View view) {
                    // The player is told of the quality tap first, then the quality dialog opens.
                    if(videoFunction != null){
                        videoFunction.switchVideoQuality();
                    }

                    openQualityDialog();
                }
            });
        }

        if (null != tvPlaySpeed) {
            tvPlaySpeed.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View view) {
                    // The player is told of the speed tap with true, then the speed dialog opens.
                    if(videoFunction != null){
                        videoFunction.switchPlaySpeed(true);
                    }

                    openPlaySpeedDialog();
                }
            });
        }

        if (null != viewDLAN) {
            viewDLAN.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View view) {
                    if(videoFunction != null){
                        videoFunction.clickDLNAPlay();
                    }
                }
            });
        }

        if (null != lockScreenView) {
            lockScreenView.setLockScreenListener(new LockScreenView.LockScreenListener() {
                @Override
                public void lock() {
                    // Only forwards the request; isLock here changes only when openLockScreen is
                    // called.
                    if(videoFunction != null){
                        videoFunction.lockScreen(true);
                    }
                }

                @Override
                public void unlock() {
                    if(videoFunction != null){
                        videoFunction.lockScreen(false);
                    }
                }
            });
        }

    }



    /**
     * Asks for the opposite of the icon's current selected state; for example, not selected leads
     * to setCircleMode(true). The icon itself is not changed here and waits for updateLoop.
     */
    protected void onControlLoopClick() {
        if (videoFunction != null) {
            //点击之前切换状态
            boolean currentIsSelect = controlLoop.isSelected();
            videoFunction.setCircleMode(!currentIsSelect);
        }
    }



    //画质选择
    public void openQualityDialog(){
        // Created once, so the portrait flag is captured only at creation; later calls reuse this
        // instance.
        if(qualityDialog == null){
            qualityDialog = new VideoQualityLandscapeDialog(
                    ActivityUtils.findActivity(getContext()),
                    ScreenUtils.isScreenOrientationPortrait(getContext()));

        }
        // Data and styling are pushed again on every open, so the dialog reflects the latest
        // currentQuality, for example after onChangeQualitySuccess.
        qualityDialog.setData(currentQuality,videoQualityValueList,getItemBgRes(),getItemTextColor());
        // The listener is replaced on every open; a chosen quality goes to changeVideoQuality, and
        // this view's label waits for onChangeQualitySuccess.
        qualityDialog.setListener((newQualityValue, newQualityDesc) -> {
            if(videoFunction != null){
                videoFunction.changeVideoQuality(newQualityValue,newQualityDesc);
            }
        });
        // The isShowing check keeps a second tap from showing an already visible dialog again.
        if(!qualityDialog.isShowing()){
            qualityDialog.show();
        }
    }



    /**
     * Rebuilds the list with out-of-range and duplicate values removed, keeping first-seen order.
     * For example, [3, 9, 3, -1] becomes [3]. If no value survives, currentQuality is added if it
     * is legal; otherwise the list ends empty.
     */
    private void filterQualityList(){
        //分辨率有问题，替换成当前分辨率
        if(videoQualityValueList == null){
            videoQualityValueList = new ArrayList<>(4);
            addQuality(videoQualityValueList,currentQuality);
        } else if(videoQualityValueList.isEmpty()){
            addQuality(videoQualityValueList,currentQuality);
        } else {
            List<Integer> newList = new ArrayList<>(videoQualityValueList.size());
            for (Integer qualityValue:videoQualityValueList) {
                addQuality(newList,qualityValue);
            }
            //过滤完成，后里出结果
            videoQualityValueList.clear();
            if(newList.isEmpty()){
                addQuality(videoQualityValueList,currentQuality);
            } else {
                videoQualityValueList.addAll(newList);
            }
        }
    }

    /**
     * contains compares Integer values by equals, so a repeated value is added only once.
     */
    private void addQuality(List<Integer> list,Integer newQualityValue){
        try {
            if(isQualityLegal(newQualityValue)){
                if(!list.contains(newQualityValue)){
                    list.add(newQualityValue);
                }
            }
        }catch (Exception ignore){
            ignore.printStackTrace();
        }
    }

    /**
     * The range is 0 to 6 inclusive, so 6 passes while 7, -1 and null fail.
     */
    public  static  boolean isQualityLegal(Integer newQualityValue){
        return  newQualityValue!= null && newQualityValue >= 0 && newQualityValue<=6;
    }

    //显示倍速选择的弹窗
    public void openPlaySpeedDialog(){
        // The listener is fixed when the dialog is first built; it reads this view's fields
        // through the outer reference, because its parameter shares the field's name.
        if(playSpeedDialog == null){
            playSpeedDialog = new VideoSpeedLandscapeDialog(
                    ActivityUtils.findActivity(getContext()),
                    ScreenUtils.isScreenOrientationPortrait(getContext()),
                    new VideoSpeedLandscapeDialog.SimpleSpeedSelectListener(){
                        @Override
                        public void onSelect(VideoPlaySpeedConstant currentPlaySpeed) {
                            // Picking the speed that is already active does nothing. Otherwise the
                            // order matters: onPlaySpeedChange must update the label before
                            // videoFunction reads its text, so the description sent matches the
                            // new speed.
                            if(NicoVideoLandscapeControlView.this.currentPlaySpeed != currentPlaySpeed){
                                if(selectListener != null){
                                    selectListener.onSelect(currentPlaySpeed);
                                }
                                NicoVideoLandscapeControlView.this.currentPlaySpeed = currentPlaySpeed;
                                onPlaySpeedChange();
                                if(videoFunction!=null){
                                    videoFunction.onPlaySpeedChange(
                                            NicoVideoLandscapeControlView.this.currentPlaySpeed,
                                            tvPlaySpeed.getText().toString()
                                            );
                                }
                            }
                        }
                    }
            );
        }

        // Marks the current speed in the dialog on every open, which also covers changes made
        // through updatePlaySpeed.
        playSpeedDialog.updatePlaySpeed(currentPlaySpeed,getItemBgRes(),getItemTextColor());
        if(!playSpeedDialog.isShowing()){
            playSpeedDialog.show();
        }
    }


    //显示画质提示信息的弹窗
    public void openVideoQualityTipDialog(){
        if(qualityTipDialog == null){
            qualityTipDialog = new VideoQualityTipDialog(ActivityUtils.findActivity(getContext()),
                    () -> {
                        // The tip's action closes the tip and then opens the quality dialog.
                        qualityTipDialog.dismiss();
                        openQualityDialog();
                    });
        }
        if(!qualityTipDialog.isShowing()){
            // Anchored at the bottom centre of this view, lifted by 50 dp converted to pixels.
            qualityTipDialog.showAtLocation(this,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,ScreenUtils.dip2px(getContext(),50));
        }
    }


    /**
     * Applies the builder only when both exist and the seek bar is a NicoDotSeekBar.
     * progressDrawable is forced to null first, so the layout's default track style is kept.
     */
    public void initSeekBar(NicoDotSeekBar.Builder builder){
        if(builder != null && sbLandscape!=null){
            builder.progressDrawable(null); //进度条样式默认
            if(sbLandscape instanceof NicoDotSeekBar){
                ((NicoDotSeekBar)sbLandscape).init(builder);
            }
        }
    }






    @Override
    public void updatePlaySpeed(VideoPlaySpeedConstant currentPlaySpeed) {
        // Updates the field and the label only. Unlike a choice made in the dialog, it calls
        // neither selectListener nor videoFunction, and an unchanged speed is ignored.
        if(this.currentPlaySpeed!=currentPlaySpeed){
            this.currentPlaySpeed = currentPlaySpeed;
            onPlaySpeedChange();
        }
    }



    ///状态显示

    // 正常
    @Override
    public void showUiToNormal() {
        // Unlike the playing and pause states, this ignores isLock. The bottom bar, lock view and
        // progress bar are hidden, and state 0 falls through updateStartImage to the play icon.
        setViewShowState(landscapeTopContainer, View.VISIBLE);
        setDLNAVisible(true);
        setViewShowState(landscapeStart, showPlayIconAndTime() ? View.VISIBLE : View.INVISIBLE);
        setViewShowState(landscapeBottomContainer, View.GONE);
        setViewShowState(lockScreenView, View.GONE);
        setViewShowState(progressBar, View.GONE);
        updateStartImage(0);

    }

    /**
     * 是否显示播放按钮
     */
    protected boolean showPlayIconAndTime() {
        // Subclass hook; returning false makes the start button INVISIBLE, so it keeps its space,
        // instead of GONE in every state that calls it.
        return  true;
    }

    @Override
    public void showUiToPlaying() {

        // When locked, only the lock view and thin progress bar are shown, and the pause icon is
        // not applied.
        if (isLock){
            onlyShowLockScreenView();
            return;
        }

        setViewShowState(progressBar, View.GONE);
        setViewShowState(landscapeTopContainer, View.VISIBLE);
        setDLNAVisible(true);
        setViewShowState(landscapeBottomContainer, View.VISIBLE);
        setViewShowState(landscapeStart, showPlayIconAndTime() ? View.VISIBLE : View.INVISIBLE);
        setViewShowState(lockScreenView, View.VISIBLE);
        // State 2 switches the start button to the pause icon.
        updateStartImage(2);
    }

    @Override
    public void hide() {
        // Only direct children of rlRoot are hidden. The next showUiTo* call restores only the
        // views it names, so children it never touches stay hidden.
        if(rlRoot.getChildCount()>0){
            for (int i = 0; i < rlRoot.getChildCount(); i++) {
                rlRoot.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showUiToPause() {
        if (isLock){
            onlyShowLockScreenView();
            return;
        }
        setViewShowState(progressBar, View.GONE);
        setViewShowState(landscapeStart, showPlayIconAndTime() ? View.VISIBLE : View.INVISIBLE);
        setViewShowState(landscapeBottomContainer, View.VISIBLE);
        setViewShowState(landscapeTopContainer, View.VISIBLE);
        setViewShowState(lockScreenView, View.VISIBLE);
        setDLNAVisible(true);
        // State 5 matches none of the explicit cases and gets the play icon.
        updateStartImage(5);
    }




    //缓冲中
    @Override
    public void showUiToPlayingBuffering() {
        if (isLock){
            onlyShowLockScreenView();
            return;
        }
        setViewShowState(landscapeTopContainer, View.VISIBLE);
        setDLNAVisible(true);
        setViewShowState(landscapeBottomContainer, View.VISIBLE);
        // The start button is removed while buffering, and its icon is left as it was.
        setViewShowState(landscapeStart, View.GONE);
    }

    @Override
    public void showUIToError() {
        if (isLock){
            // Asks the player to unlock, but isLock changes only if openLockScreen(false) follows.
            // The error controls below are shown either way.
            if(videoFunction!=null){
                videoFunction.lockScreen(false);
            }
        }
        setViewShowState(landscapeStart, View.INVISIBLE);
        setViewShowState(landscapeTopContainer, View.VISIBLE);
        setDLNAVisible(true);
        setViewShowState(landscapeBottomContainer, View.GONE);
        // State 7 shows the error icon.
        updateStartImage(7);
    }


    /*播放中  横屏*/
    @Override
    public void updateVideoTime(long currentPosition, long duration, long percent) {
        // Negative position or duration leaves the seek bar unchanged. Both values are cast to
        // int, so they must fit in an int.
        if (null != sbLandscape && currentPosition >= 0 && duration >= 0) {
            sbLandscape.setMax((int) duration);
            sbLandscape.setProgress((int) currentPosition);
        }
        if (null != tvTotalTime && null != tvCurrentTime) {
            tvTotalTime.setText(TimeFormatterUtils.formatMilliTimeForVideo(duration));
            // A position of 0 leaves the previous text in place; the seek bar listener also writes
            // this label whenever progress changes.
            if (currentPosition > 0) {
                tvCurrentTime.setText(TimeFormatterUtils.formatMilliTimeForVideo(currentPosition));
            }
        }

        // The thin progress bar tracks the same values and is the one visible while the screen is
        // locked.
        progressBar.setMax((int)duration);
        progressBar.setProgress((int)currentPosition);
    }

    @Override
    public void showUiToPreparing() {
        // While preparing, only the top bar is shown, and the lock view and icon are left as they
        // were.
        setViewShowState(landscapeTopContainer, View.VISIBLE);
        setViewShowState(landscapeBottomContainer, View.GONE);
        setViewShowState(landscapeStart, View.GONE);

    }

    @Override
    public void showUiToComplete() {
        if(isLock){
            if(videoFunction!=null){
                videoFunction.lockScreen(false);
            }
        }
        // On completion, the bottom bar is made INVISIBLE so it keeps its space, DLNA and the lock
        // view are hidden, and state 6 shows the play icon.
        setViewShowState(landscapeStart, showPlayIconAndTime() ? View.VISIBLE : View.INVISIBLE);
        setViewShowState(landscapeTopContainer, View.VISIBLE);
        setDLNAVisible(false);
        setViewShowState(lockScreenView, View.GONE);
        setViewShowState(landscapeBottomContainer, View.INVISIBLE);
        updateStartImage(6);
    }

    @Override
    public void setVideoFunction(IVideoControlFunction videoFunction) {
        // The single callback target for every tap, drag and lock request; onRelease clears it.
        this.videoFunction = videoFunction;
    }

    /**
     * Maps a state number to an icon: 2 gives pause, 7 gives error, and every other value,
     * including 6, gives play.
     */
    private void updateStartImage(int playerState) {
        View changePlayState = landscapeStart;
        if (changePlayState instanceof ImageView) {
            ImageView imageView = (ImageView) changePlayState;
            if (playerState == 2) {//播放中
                imageView.setImageResource(pauseIconRes);//设置暂停按钮
            } else if (playerState == 7) {//播放错误
                imageView.setImageResource(errorIconRes);//设置错误按钮
            } else if (playerState == 6) {//播放完成
                imageView.setImageResource(playIconRes);//设置播放按钮
            }else {
                imageView.setImageResource(playIconRes);
            }
        }
    }


    /**
     * Null-tolerant, so layouts without a given view still work with the shared state methods.
     */
    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void updateLoop(boolean isLoop) {
        // The only place the loop icon's selected state is set; onControlLoopClick depends on it
        // being kept current.
        controlLoop.setSelected(isLoop);
    }

    @Override
    public void showUIToDLAN() {
        // While casting, the start button and bottom bar are removed, and the DLNA button is
        // hidden even if enabled.
        setViewShowState(landscapeStart, View.GONE);
        setViewShowState(landscapeBottomContainer, View.GONE);
        setViewShowState(landscapeTopContainer, View.VISIBLE);
        setDLNAVisible(false);
    }


    @Override
    public void openLockScreen(boolean isLock) {
        // The flag is stored first so that later state calls honour it. Unlocking only clears it;
        // the controls return on the next showUiTo* call.
        this.isLock = isLock;
        if(isLock){
            onlyShowLockScreenView();
        }
        lockScreenView.setLock(isLock);
    }

    @Override
    public void initVideoQualityList(int currentQuality,int smartQuality,List<Integer> videoQualityValueList) {
        // A null or empty list returns at once, keeping the earlier quality data and label.
        if(videoQualityValueList == null || videoQualityValueList.size() == 0){
            return;
        }
        Log.i(tag,"initVideoQualityList = "+currentQuality);
        this.currentQuality = currentQuality;
        this.smartQuality = smartQuality;
        this.videoQualityValueList = videoQualityValueList;
        filterQualityList();
        // The label is made visible only when canResolutionRatio is true, so init(Builder) must
        // run first; nothing here hides it again.
        if(this.videoQualityValueList != null && !this.videoQualityValueList.isEmpty() && canResolutionRatio){
            tvQuality.setVisibility(VISIBLE);
            tvQuality.setText(QualityFriendlyDescUtils.getSimpleQualityDesc(currentQuality));
        }
    }

    @Override
    public void onChangeQualitySuccess(int currentQuality,int smartQuality) {
        Log.i(tag,"onChangeQualitySuccess = "+currentQuality);
        this.smartQuality = smartQuality;
        this.currentQuality = currentQuality;
        // Only the label text changes, so it stays hidden if initVideoQualityList never showed it.
        tvQuality.setText(QualityFriendlyDescUtils.getSimpleQualityDesc(currentQuality));
    }

    /**
     * The lock-mode layout: top bar, bottom bar and start button are removed, leaving the lock
     * view and thin progress bar.
     */
    protected void onlyShowLockScreenView(){
        setViewShowState(landscapeTopContainer, View.GONE);
        setViewShowState(landscapeBottomContainer, View.GONE);
        setViewShowState(landscapeStart, View.GONE);
        setViewShowState(lockScreenView, View.VISIBLE);
        setViewShowState(progressBar, View.VISIBLE);
    }

    protected void setDLNAVisible(boolean canDlna){
        if(viewDLAN!=null){
            // The button appears only when both the Builder flag and the argument are true; with
            // canDLNA false it is always GONE.
            viewDLAN.setVisibility(canDLNA&&canDlna ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Receives share taps, which initView forwards only when a listener is set.
     */
    public interface OnLandscapeClickListener {
        void share();
    }

    /**
     * Returns this so it can be chained with init and setSelectListener.
     */
    public NicoVideoLandscapeControlView setLandscapeControlListener(OnLandscapeClickListener controlListener) {
        clickListener = controlListener;
        return this;
    }

    /**
     * A plain holder whose build returns itself. Loop and share default to on, while DLNA and
     * resolution default to off. An icon value of 0 keeps the view's default icon.
     */
    public static class Builder {
        public OnLandscapeClickListener clickListener;
        public boolean canLoop = true;
        public boolean canShare = true;
        public String videoTitle;
        public boolean canDLNA = false;
        public boolean canResolutionRatio = false;
        public int playIconRes = 0;
        public int pauseIconRes = 0;
        public int errorIconRes = 0;

        public Builder clickListener(OnLandscapeClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder canLoop(boolean canLoop) {
            this.canLoop = canLoop;
            return this;
        }
        public Builder canShare(boolean canShare) {
            this.canShare = canShare;
            return this;
        }

        public Builder videoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
            return this;
        }

        public Builder canDLNA(boolean canDLNA) {
            this.canDLNA = canDLNA;
            return this;
        }

        public Builder canResolutionRatio(boolean canResolutionRatio) {
            this.canResolutionRatio = canResolutionRatio;
            return this;
        }

        public Builder playIconRes(int playIconRes) {
            this.playIconRes = playIconRes;
            return this;
        }

        public Builder pauseIconRes(int pauseIconRes) {
            this.pauseIconRes = pauseIconRes;
            return this;
        }

        public Builder errorIconRes(int errorIconRes) {
            this.errorIconRes = errorIconRes;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    /**
     * Applies the Builder to the views and flags. viewDLAN, controlLoop, ivShare and tvTitle are
     * used without null checks here, so the layout must contain them.
     */
    public NicoVideoLandscapeControlView init(Builder builder) {
        clickListener = builder.clickListener;
        controlLoop.setVisibility(builder.canLoop ? View.VISIBLE : View.GONE);
        ivShare.setVisibility(builder.canShare ? View.VISIBLE : View.GONE);
        tvTitle.setText(StringUtils.notNullToString(builder.videoTitle));
        canDLNA = builder.canDLNA;
        canResolutionRatio = builder.canResolutionRatio;
        viewDLAN.setVisibility(canDLNA?View.VISIBLE:View.GONE);
        // Only nonzero resource IDs override the defaults, so 0 means keep the current icon.
        if(builder.playIconRes!= 0){
            playIconRes = builder.playIconRes;
        }
        if(builder.pauseIconRes!= 0){
            pauseIconRes = builder.pauseIconRes;
        }
        if(builder.errorIconRes!= 0){
            errorIconRes = builder.errorIconRes;
        }
        return this;
    }


    /**
     * Returns this for chaining; the listener is called only for real speed changes made in the
     * dialog.
     */
    public NicoVideoLandscapeControlView setSelectListener(VideoSpeedLandscapeDialog.OnSpeedSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * Rewrites the speed label from currentPlaySpeed; the speed dialog callback calls it before
     * reading the label text.
     */
    public void onPlaySpeedChange(){
        tvPlaySpeed.setText(PlaySpeedUtil.getPlaySpeedDesc(currentPlaySpeed));
    }

    @Override
    public void onRelease() {
        // Drops the three callback references; every later use is null-checked, so taps and speed
        // choices then reach no callback. The dialogs are kept.
        videoFunction = null;
        clickListener = null;
        selectListener = null;
    }

    /**
     * Styling hooks passed to both the quality and speed dialogs on every open; subclasses may
     * override them.
     */
    protected int getItemBgRes(){
        return R.drawable.video_quality_item_bg_normal;
    }

    protected int getItemTextColor(){
        return R.color.nico_ffb354;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setLogTracker(LogTracker logTracker) {

    }
}
