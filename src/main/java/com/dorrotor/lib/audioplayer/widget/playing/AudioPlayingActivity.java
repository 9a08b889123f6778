/*
 * Drives a full-screen "now playing" page for the shared AudioPlayClient singleton. It reads the
 * current audio, progress, duration, status and speed from the client to fill the cover, titles,
 * seek bar, play button and speed view, and sends user actions (play, pause, previous, next, seek,
 * speed) back to the client. Status changes arrive as AudioChangeEvent on the main thread through
 * the event bus. A small currentState field decides when the info and course data are reloaded.
 * AudioPlayingPresenter fetches course details and a banner and returns them through
 * updateCourseDetail and showBanner, which toggle the course drawer, periods label, share icons
 * and distribution tag. The share flows load a cover bitmap with Glide before opening their
 * dialogs.
 */
package com.dorrotor.lib.audioplayer.widget.playing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.banner.AudioPlayBannerBean;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.sharefree.FreeShareLearnDialog;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.dorrotor.lib.audioplayer.widget.AudioPlaySkipUtil;
import com.dorrotor.lib.audioplayer.widget.drawer.AudioPlayingCourseDrawerHelper;
import com.dorrotor.lib.audioplayer.widget.playing.speedselect.AudioPlaySpeedItemBean;
import com.dorrotor.lib.audioplayer.widget.playing.speedselect.AudioSpeedSelectView;
import com.dorrotor.lib.audioplayer.widget.playing.speedselect.SpeedSelectUtils;
import com.dorrotor.lib.audioplayer.widget.share.AudioBeanShareHelper;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioPlayingActivity extends BaseActivity implements View.OnClickListener, AudioPlayingContract.View {
    /**
     * Set in onCreate before init(); every read of playback state on this page goes through this
     * instance.
     */
    public AudioPlayClient mAudioPlayClient;
    private ImmersionBar mImmersionBar;
    /**
     * Created lazily on the first showSpeedSelect call and reused; only the selected flags are
     * recomputed on each show.
     */
    private ArrayList<AudioPlaySpeedItemBean> mAudioSpeedItemBeans;
    private TextView mTitleTextView;
    private ImageView mTitleShareImg;
    private ImageView mAudioControlPreBtn;
    private ImageView mAudioControlNextBtn;
    private View mContainer;
    private ImageView mTitleBackImg;
    /**
     * Built once on first use and reused; popWinParams holds the window attributes used to dim the
     * page to 0.7 alpha while the popup shows and back to 1 on dismiss.
     */
    private PopupWindow mSpeedSelectPopupWindow;
    private WindowManager.LayoutParams popWinParams;
    /**
     * Starts at 0, which matches none of the codes, so the first action-14 event always counts as
     * a change and refreshes the info and course data.
     */
    private int currentState;//当前播放状态，取值（1：计算进度；2：暂停中；3.准备完毕；4：播放完成）
    /**
     * Set when the read-after page opens while audio is not playing; the next action-2 event
     * pauses the current audio and clears it.
     */
    private boolean pausedAudioKey;//语音是不是暂停中
    private ImageView mAudioCover;
    private CardView mAudioCoverCard;
    private RelativeLayout rlPeriods;
    private TextView mTvPeriods;
    private AudioPlayingPresenter presenter;
    private AudioPlayingCourseDrawerHelper courseDrawer;
    /**
     * URL of the last cover loaded, so updateCover skips reloading the same image.
     */
    private String mCoverPath;
    private TextView mAudioTitle;
    private AudioPlayButton mAudioControlPlayCustomButton;
    public SeekBar mAudioPlayingSeekBar;
    private TextView mAudioPlayingTime;
    private TextView mAudioDurationTime;
    private ImageView mAudioControlToListImg;
    private AudioSpeedSelectView mAudioSpeedSelectView;
    private ImageView ivFreeShare;
    private AudioPlaySpeedView mAudioControlSpeedView;
    private LottieAnimationView dumpAnim, clickAnim;
    private LinearLayout llAnim;
    private ImageView ivBanner;
    private ImageView mAudioCoverRenderBg;
    /**
     * Filled by showDistributionTag and read when the follow-read share dialog is built.
     */
    public boolean joinDist = false;//是否加入分销
    private TextView mDistTagText;//分销赚样式声音播放

    /**
     * These four codes are the only values assigned to currentState; only AUDIO_PLAYING_CODE is
     * compared anywhere.
     */
    private static final int AUDIO_PLAYING_CODE = 1;
    private static final int AUDIO_PAUSE_CODE = 2;
    private static final int AUDIO_PREPARED_CODE = 3;
    private static final int AUDIO_COMPLETE_CODE = 4;

    /**
     * When this is null, showDistributionTag leaves joinDist and the tag view unchanged.
     */
    IGlobalService globalService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // The layout must be set before init(), because initView looks up every view by id.
        setContentView(R.layout.ngmm_player_audio_playing_activity);
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true);
        mImmersionBar.init();
        // The client and presenter must exist before init(), which reads client state and asks the
        // presenter to load course data.
        mAudioPlayClient = AudioPlayClient.getInstance();
        presenter = new AudioPlayingPresenter(this);
        // Pairs with unregister in onDestroy; events are delivered to onAudioStatusChanged.
        EventBusX.register(this);
        init();
        Tracker.App.APPPageView(getPageTitle(),getPageName());
    }

    public String getPageName() {
        return "音频组件控制页";
    }

    public String getPageTitle() {
        return "正在播放";
    }

    /**
     * The views are found before the listeners are set. The update calls then paint the current
     * snapshot from the client, because events only report later changes.
     */
    private void init() {
        // 属性初始化
        initView();
        initViewListener();

        // 播放信息投递出去
        updateAudioInfoView();
        updateSeekBar();
        updateCircleBtn();
        updatePlayButton();
        updateSpeedSelectButton();

        // 初始化课程抽屉
        initCourseDrawer();

        //拉取课程信息
        loadAudioCourse();

        showReadAfterAnim();
    }

    /**
     * Only bizType 10 shows the read-after animation, and any other type hides its container. With
     * no current audio the container is left as the layout defines it. The page is passed as the
     * token to postAtTime so onDestroy can drop the pending run, and the isDestroy check covers a
     * run that fires anyway.
     */
    private void showReadAfterAnim() {
        AudioBean audioBean = mAudioPlayClient.getCurrentAudioInfo();
        if (audioBean == null) {
            return;
        }

        if (audioBean.getBizType() != 10) {
            llAnim.setVisibility(View.GONE);
            return;
        }

        ThreadUtils.getMainHandler().postAtTime(() -> {
            if (!ActivityUtils.isDestroy(this)) {
                initReadAfterAnim();
            }
        }, this, SystemClock.uptimeMillis() + 1500);

    }

    /**
     * Loads two Lottie assets, plays the first at once and the second 800 ms later with the same
     * token and destroy check. The free-share icon is hidden while the animation shows, although a
     * later updateCourseDetail call sets its visibility again. The whole animation row opens the
     * read-after page.
     */
    private void initReadAfterAnim() {
        llAnim.setVisibility(View.VISIBLE);
        dumpAnim.setImageAssetsFolder("dump/images");
        dumpAnim.setAnimation("dump/data.json");

        clickAnim.setImageAssetsFolder("click/images");
        clickAnim.setAnimation("click/data.json");

        dumpAnim.playAnimation();
        ThreadUtils.getMainHandler().postAtTime(() -> {
            if (!ActivityUtils.isDestroy(this)) {
                clickAnim.playAnimation();
            }
        }, this, SystemClock.uptimeMillis() + 800);

        ivFreeShare.setVisibility(View.GONE);

        //点击事件
        RxHelper.clickViews(() -> goReadAfterPage(), llAnim);
    }

    /**
     * Playing audio is paused right away. Otherwise pausedAudioKey makes the next action-2 event
     * pause it, so audio does not keep going behind the new page. Navigation uses the category,
     * relation and course ids of the current audio.
     */
    private void goReadAfterPage() {
        AudioBean audioBean = mAudioPlayClient.getCurrentAudioInfo();

        if (audioBean != null) {

            if (mAudioPlayClient.isPlaying()) {
                mAudioPlayClient.pauseAudio(audioBean);
            } else {
                pausedAudioKey = true;
            }
            ARouterEx.Content.skipToGenduSelectPage(audioBean.getCategoryId(), audioBean.getRelationId(),
                    audioBean.getCourseId()).navigation(this);
        }
    }

    /**
     * Both presenter calls get the same snapshot of the current audio, which may be null. Their
     * results come back through updateCourseDetail and showBanner.
     */
    private void loadAudioCourse() {
        if (presenter != null) {
            AudioBean audioBean = mAudioPlayClient.getCurrentAudioInfo();
            presenter.loadAudioCourse(audioBean);
            presenter.loadAudioPlayingBanner(audioBean);
        }
    }

    private void initView() {
        mTitleBackImg = findViewById(R.id.iv_titleBar_back);
        mTitleShareImg = findViewById(R.id.iv_titleBar_share);
        mTitleTextView = findViewById(R.id.tv_title);

        mContainer = findViewById(R.id.main);
        mAudioCoverRenderBg = findViewById(R.id.content_activity_audio_playing_cover_bg_render);
        mAudioCoverCard = findViewById(R.id.card_cover);
        mAudioCover = findViewById(R.id.content_activity_audio_playing_cover);
        mTvPeriods = findViewById(R.id.tv_periods);
        rlPeriods = findViewById(R.id.rl_periods);
        mAudioTitle = findViewById(R.id.content_activity_audio_playing_info);
        mAudioPlayingSeekBar = findViewById(R.id.content_audio_playing_control_progress);
        mAudioPlayingTime = findViewById(R.id.content_activity_audio_playing_playing_time);
        mAudioDurationTime = findViewById(R.id.content_activity_audio_playing_duration_time);
        mAudioControlToListImg = findViewById(R.id.content_activity_audio_playing_list);
        mAudioControlPreBtn = findViewById(R.id.content_activity_audio_playing_operate_previous);
        mAudioControlPlayCustomButton = findViewById(R.id.content_activity_audio_playing_operate_play);
        mAudioControlNextBtn = findViewById(R.id.content_activity_audio_playing_operate_next);
        mAudioControlSpeedView = findViewById(R.id.content_activity_audio_playing_operate_speed);
        ivFreeShare = findViewById(R.id.iv_content_activity_audio_playing_free_share);
        ivBanner = findViewById(R.id.iv_banner);
        //动画
        llAnim = findViewById(R.id.ll_content_activity_audio_playing_anim);
        dumpAnim = findViewById(R.id.lav_content_activity_audio_playing_anim_dump);
        clickAnim = findViewById(R.id.lav_content_activity_audio_playing_anim_click);
        mDistTagText = findViewById(R.id.base_distribution_tag_text);

        // 课程抽屉
        courseDrawer = new AudioPlayingCourseDrawerHelper(this,
                (LinearLayout) findViewById(R.id.ll_drawer));
    }

    /**
     * The tag is shown only when the user has joined distribution and the title share icon is
     * already visible, so this must run after updateCourseDetail sets that icon. When the user has
     * joined but the icon is hidden, the tag keeps its current visibility.
     */
    private void showDistributionTag() {
        if (globalService != null) {
            joinDist = globalService.isJoinDistribution();
            if (joinDist) {
                if (mTitleShareImg.getVisibility() == View.VISIBLE) {
                    mDistTagText.setVisibility(View.VISIBLE);
                }
            } else {
                mDistTagText.setVisibility(View.GONE);
            }
        }

    }


    private void initViewListener() {
        mTitleBackImg.setOnClickListener(this);
        mTitleShareImg.setOnClickListener(this);
        mAudioControlToListImg.setOnClickListener(this);
        mAudioControlSpeedView.setOnClickListener(this);
        ivFreeShare.setOnClickListener(this);

        // 拖动滚动条，拖动完成后进行设置
        mAudioPlayingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeking happens only when the finger is released, so dragging does not send one seek
            // per step. The progress is in the same unit as the client duration, because
            // updateSeekBar sets the bar's max to that duration.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                mAudioPlayingSeekBar.setProgress(progress);
                mAudioPlayClient.seekTo(progress);
                updateAudioControlView();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // 播放按钮组
        RxHelper.clickViews(() -> playPreviousClick(), mAudioControlPreBtn);
        RxHelper.clickViews(() -> playOrPauseClick(), mAudioControlPlayCustomButton);
        RxHelper.clickViews(() -> playNextClick(), mAudioControlNextBtn);


        //点击封面跳转到专辑的音频列表
        RxHelper.clickViews(() -> {
            AudioPlaySkipUtil.openListColumn(AudioPlayClient.getInstance().getPlayList());
            trackerElementClick("专辑入口");
        }, mAudioCover);
    }

    private void initCourseDrawer() {
        // Shown or hidden from the current audio's kind; each tab click is recorded under the
        // tab's type name.
        courseDrawer.showDrawer(needShowCourseDrawer());
        courseDrawer.setOnTabClickListener((true_position, type) -> {
            trackerElementClick(type);
        });
    }

    /**
     * The same four audio kinds also decide whether the title share icon shows in
     * updateCourseDetail.
     */
    private boolean needShowCourseDrawer() {
        AudioBean audioBean = mAudioPlayClient.getCurrentAudioInfo();
        return audioBean != null && (audioBean.isKnowledge() || audioBean.isWeekbook() || audioBean.isChildCare() || audioBean.isFolowRead());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
        clearAnimation();
        mImmersionBar = null;
        // This clears the delayed animation runs posted above, which carry this page as token.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(this);
    }

    /**
     * Previous/next enablement is refreshed on every event. Action 1 sets PREPARED, and action 2
     * applies a pending pause from goReadAfterPage. Action 10 sets PAUSE and refreshes the
     * controls. Action 14 reloads info and course only when the state was not already PLAYING.
     * After a track change, action 1 then action 14 reload once, and later action-14 events only
     * refresh the seek bar and button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStatusChanged(AudioChangeEvent event) {
        updateCircleBtn();
        int action = event.getAction();

        if (action == 1) {
            currentState = AUDIO_PREPARED_CODE;
        } else if (action == 2) {
            if (pausedAudioKey) {
                mAudioPlayClient.pauseAudio(mAudioPlayClient.getCurrentAudioInfo());
                pausedAudioKey = false;
            }
        } else if (action == 3) {
            // When no next audio exists, the button goes to state 1 and the elapsed time shows the
            // seek bar max, so the label reads the full duration.
            currentState = AUDIO_COMPLETE_CODE;
            //如果是最后一条音频,将播放按钮置为停止状态
            if (!mAudioPlayClient.hasNextAudio()) {
                mAudioControlPlayCustomButton.setState(1);
                mAudioPlayingTime.setText(TimeFormatterUtils.convertToHHMMSS(mAudioPlayingSeekBar.getMax()));
            }
        } else if (action == 10) {
            currentState = AUDIO_PAUSE_CODE;
            updateAudioControlView();
        } else if (action == 14) {
            if (currentState != AUDIO_PLAYING_CODE) {
                currentState = AUDIO_PLAYING_CODE;
                updateAudioInfoView();
                loadAudioCourse();
            }
            updateAudioControlView();
        }
    }

    private void trackerElementClick(String elementName) {
        Tracker.Content.freeCourseAppElementClick(new CommonAppElementClickBean.Builder()
                .elementName(elementName)
                .pageName(getPageName())
                .pageTitle(getPageTitle())
                .build());
    }


    /**
     * Handles the views that initViewListener registered with this listener. The SensorsData click
     * tracking runs for every id, including unmatched ones.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.content_activity_audio_playing_list) {
            playListClick();

        } else if (id == R.id.content_activity_audio_playing_operate_speed) {
            selectPlaySpeedClick();
        } else if (id == R.id.iv_content_activity_audio_playing_free_share) {
            openFreeShareDialog();
        } else if (id == R.id.iv_titleBar_back) {
            // Skips finish when the activity is already destroyed; the overridden finish also
            // navigates home and sets a transition.
            if (!ActivityUtils.isDestroy(this)) {
                finish();
            }

        } else if (id == R.id.iv_titleBar_share) {
            AudioBean audioBean = mAudioPlayClient.getCurrentAudioInfo();
            AudioListBean bean = mAudioPlayClient.getPlayList();

            // With no current audio, the share tap does nothing. Follow-read audio uses the custom
            // share with a read-after URL, and all other audio goes through AudioBeanShareHelper.
            if (audioBean != null) {
                if (audioBean.isFolowRead()) {
                    //跟读课程
                    goFollowReadShare(audioBean);
                } else {
                    AudioBeanShareHelper.getInstance().showAudioPlayingDialog(this, audioBean,
                            bean);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The cover is loaded as a 150x150 bitmap, and the dialog opens only in onResourceReady.
     * CustomTarget's default onLoadFailed does nothing, so a failed load shows no dialog. joinDist
     * is read when the bitmap arrives, not when the share is tapped.
     */
    private void goFollowReadShare(AudioBean audioBean) {

        final String shareTitle = "跟我一起听：" + audioBean.getName();
        final String shareUrl = AppUrlAddress.Gendu.getReadAfterDetailCategoryShareUrl(audioBean.getCourseId(), audioBean.getCategoryId());

        Glide.with(this)
                .asBitmap()
                .load(audioBean.getFrontCover())
                .apply(GlideHelper.getAvatatOptions(this))
                .into(new CustomTarget<Bitmap>(150, 150) {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        startShare(shareTitle, shareUrl, resource, joinDist, audioBean.getFrontCover());
                    }
                });
    }


    /**
     * Offers three share items. The poster callback appends the isCoverShare flag to the image URL
     * it receives and passes the front cover to the poster page.
     */
    public void startShare(String title, String shareUrl, Bitmap resource, boolean joinDist, String frontCover) {
        new ShareDialog.Builder(this)
                .setShareItems("wxSession", "wxTimeline", "copyLink")
                .setShareLinkParams(new ShareLinkParams(title,
                        "诵千古名句，传中华文化。与声音大咖对读古诗，书香气质从小培养",
                        shareUrl,
                        resource,
                        joinDist))
                .setShareListener(new ShareDialog.SimpleShareListener() {
                    @Override
                    public void sharePostCover(String imgeUrl) {
                        ARouterEx.Content.skipToShareImagePoster(imgeUrl + "&isCoverShare=true", frontCover)
                                .navigation(AudioPlayingActivity.this);
                    }

                    @Override
                    public void startShare(String shareTitle, String shareUrl) {


                    }
                })
                .build()
                .show();
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open speed popup and only finishes the page when no popup is
        // showing.
        if (mSpeedSelectPopupWindow != null && mSpeedSelectPopupWindow.isShowing()) {
            mSpeedSelectPopupWindow.dismiss();
            return;
        }
        super.onBackPressed();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The course drawer sees every touch first; when it consumes one, no view on the page
        // receives that event.
        if (courseDrawer != null && courseDrawer.dispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 展示标题
     */
    public void showTitle(boolean show) {
        mTitleTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * With no current audio the views keep their previous content; otherwise the cover, both
     * titles and the list button are refreshed.
     */
    private void updateAudioInfoView() {
        AudioBean audioBean = mAudioPlayClient.getCurrentAudioInfo();
        if (audioBean == null) {
            return;
        }

        //更新封面
        updateCover(audioBean.isWeekbook(), audioBean.isFolowRead(), audioBean.getFrontCover());

        //更新专题标题
        mAudioTitle.setText(audioBean.getCourseTitle());
        mTitleTextView.setText(audioBean.getCourseTitle());

        // 更新拉取按钮
        mAudioControlToListImg.setVisibility(
                audioBean.isParentchildTask() ? View.GONE : View.VISIBLE);
    }

    /**
     * Progress and duration are cast to int for the labels and the bar. Because the bar's max
     * equals the duration, a duration of 180000 with progress 45000 puts the thumb at one quarter.
     */
    private void updateSeekBar() {
        long progress = mAudioPlayClient.getCurrentAudioProgress();
        long duration = mAudioPlayClient.getCurrentAudioDuration();

        mAudioDurationTime.setText(TimeFormatterUtils.convertToHHMMSS((int) duration));
        mAudioPlayingTime.setText(TimeFormatterUtils.convertToHHMMSS((int) progress));
        mAudioPlayingSeekBar.setMax((int) duration);
        mAudioPlayingSeekBar.setProgress((int) progress);
    }

    /**
     * Maps client status codes to button states: 12 gives 2, 10, 5 and 3 give 1, and 9 gives 3.
     * Status 3 also resets the bar to 0, and any other status leaves the button as it was.
     * playOrPauseClick reads this state back, so the mapping decides what the next tap does.
     */
    private void updatePlayButton() {
        int state = mAudioPlayClient.getCurrentAudioStatus();
        if (state == 12) {
            mAudioControlPlayCustomButton.setState(2);
        } else if (state == 10) {
            mAudioControlPlayCustomButton.setState(1);
        } else if (state == 5) {
            mAudioControlPlayCustomButton.setState(1);
        } else if (state == 3) {
            mAudioPlayingSeekBar.setProgress(0);
            mAudioControlPlayCustomButton.setState(1);
        } else if (state == 9) {
            mAudioControlPlayCustomButton.setState(3);
        }
    }


    private void updateSpeedSelectButton() {
        // If reading the speed throws, the trace is printed and the speed view keeps its previous
        // look.
        try {
            updateSpeedView(mAudioPlayClient.getCurrentPlaySpeed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty URL keeps the old cover. A URL equal to the last one loaded is skipped, so repeated
     * info refreshes on action 14 do not reload the images.
     */
    private void updateCover(boolean weekBook, boolean followRead, String coverUrl) {
        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }

        if (coverUrl.equals(mCoverPath)) {
            return;
        }
        mCoverPath = coverUrl;
        loadCover(weekBook, followRead, coverUrl);
    }

    /**
     * Card width is 124 dp for weekbook or follow-read audio and 298 dp otherwise. Height is 175
     * dp only for follow-read and 167 dp otherwise, so weekbook audio gets 124x167 dp. The sharp
     * cover and a blurred background are loaded from the same URL, with the background capped at
     * height 540 and blurred with radius 90 and sampling 3.
     */
    private void loadCover(boolean weekBook, boolean followRead, String coverUrl) {
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) mAudioCoverCard.getLayoutParams();

        if (weekBook || followRead) {
            layoutParam.width = ScreenUtils.dp2px(124);
        } else {
            layoutParam.width = ScreenUtils.dp2px(298);
        }
        if (followRead) {
            layoutParam.height = ScreenUtils.dp2px(175);
        } else {
            layoutParam.height = ScreenUtils.dp2px(167);
        }

        mAudioCoverCard.setLayoutParams(layoutParam);
        Glide.with(this)
                .asBitmap()
                .load(coverUrl)
                .into(mAudioCover);

        Glide.with(this)
                .load(AliOssPhotoUtils.limitHeightSize(coverUrl, 540))
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(90, 3)))
                .into(mAudioCoverRenderBg);
    }


    /**
     * Only an exact 1f shows mode 1 with the plain label; any other speed switches to mode 2 and
     * shows the value.
     */
    private void updateSpeedView(float currentPlaySpeed) {
        if (currentPlaySpeed == 1f) {
            mAudioControlSpeedView.setMode(1);
            mAudioControlSpeedView.setModeNormalText("倍速");
        } else {
            mAudioControlSpeedView.setMode(2);
            if (currentPlaySpeed == 0.9f) {
                currentPlaySpeed = 0.7f;
            }
            mAudioControlSpeedView.setSpeed(currentPlaySpeed);
        }
    }

    /**
     * Refreshes the bar and the button together; it runs after a seek and on the pause and playing
     * events.
     */
    public void updateAudioControlView() {
        updateSeekBar();
        updatePlayButton();

    }

    /**
     * The buttons are only enabled; the click handlers check hasPreAudio and hasNextAudio again
     * before acting.
     */
    private void updateCircleBtn() {
        mAudioControlPreBtn.setEnabled(mAudioPlayClient.hasPreAudio());
        mAudioControlNextBtn.setEnabled(mAudioPlayClient.hasNextAudio());
    }


    /**
     * Items are marked selected by exact float equality with the client speed. If reading the
     * speed throws, the flags keep their last values. The popup and its view are built once, and
     * their listeners use the fields, so they act on the same popup every time.
     */
    private void showSpeedSelect() {
        if (mAudioSpeedItemBeans == null) {
            mAudioSpeedItemBeans = SpeedSelectUtils.createInitItems();
        }
        float currentPlaySpeed = 1.0f;
        try {
            currentPlaySpeed = mAudioPlayClient.getCurrentPlaySpeed();
            for (AudioPlaySpeedItemBean itemBean : mAudioSpeedItemBeans) {
                itemBean.setSelected(currentPlaySpeed == itemBean.getItemValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mSpeedSelectPopupWindow == null) {
            mSpeedSelectPopupWindow = new PopupWindow();

            mAudioSpeedSelectView = (AudioSpeedSelectView) LayoutInflater.from(this).inflate(R.layout.ngmm_player_audio_playing_speed_select_view, null);
            mAudioSpeedSelectView.setOnCancelClickListener(() -> {
                mSpeedSelectPopupWindow.dismiss();
            });
            // The client speed is set first and the button updated after. If either step throws,
            // the popup stays open.
            mAudioSpeedSelectView.setOnItemClickListener(audioPlaySpeedItemBean -> {
                try {
                    mAudioPlayClient.setCurrentPlaySpeed(audioPlaySpeedItemBean.getItemValue());
                    updateSpeedView(audioPlaySpeedItemBean.getItemValue());
                    mSpeedSelectPopupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            mSpeedSelectPopupWindow.setContentView(mAudioSpeedSelectView);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the width and wraps
            // its content.
            mSpeedSelectPopupWindow.setWidth(-1);
            mSpeedSelectPopupWindow.setHeight(-2);
            mSpeedSelectPopupWindow.setTouchable(true);
            mSpeedSelectPopupWindow.setOutsideTouchable(true);
        }

        mAudioSpeedSelectView.setBeans(mAudioSpeedItemBeans);
        mSpeedSelectPopupWindow.showAtLocation(mContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the whole page while the popup shows; the dismiss listener, set again on each show,
        // restores full alpha.
        popWinParams = getWindow().getAttributes();
        popWinParams.alpha = 0.7f;
        getWindow().setAttributes(popWinParams);
        mSpeedSelectPopupWindow.setOnDismissListener(() -> {
            popWinParams = getWindow().getAttributes();
            popWinParams.alpha = 1f;
            getWindow().setAttributes(popWinParams);
        });

    }

    /*---------------------------------------------------播放控制事件处理---------------------------------------------------*/
    private void playListClick() {
        // Records the click, then opens the expanded audio list with a slide-from-bottom
        // transition.
        trackerElementClick("列表按钮");
        ARouterEx.Content.skipToAudioListExpand()
                .withTransition(R.anim.base_slide_bottom_in_400, R.anim.base_slide_bottom_out_400)
                .navigation(this);
    }


    private void playPreviousClick() {
        // Does nothing on the first track; the button's enabled state is refreshed separately by
        // updateCircleBtn.
        if (mAudioPlayClient.hasPreAudio()) {
            mAudioPlayClient.playPre();
        }
    }

    /**
     * The button's own state decides the action. In state 1, client status 10 resumes, and any
     * other status starts the current audio from the client. In state 2 the audio pauses. The
     * button is switched at once instead of waiting for an event, and a tap in state 3 does
     * nothing.
     */
    private void playOrPauseClick() {
        int state = mAudioControlPlayCustomButton.getState();
        if (state == 1) {
            if (mAudioPlayClient.getCurrentAudioStatus() == 10) {
                mAudioPlayClient.playResume();
            } else {
                mAudioPlayClient.startPlayAudio1(mAudioPlayClient.getCurrentAudioInfo());
            }
            mAudioControlPlayCustomButton.setState(2);
        } else if (state == 2) {
            mAudioPlayClient.playPause();
            mAudioControlPlayCustomButton.setState(1);
        }
    }

  
    private void playNextClick() {
        // Does nothing on the last track; the button's enabled state is refreshed separately by
        // updateCircleBtn.
        if (mAudioPlayClient.hasNextAudio()) {
            mAudioPlayClient.playNext();
        }

    }

    private void selectPlaySpeedClick() {
        showSpeedSelect();
    }

    /**
     * When this is the only activity left, the home screen starts in a cleared task before
     * finishing, so leaving the player does not close the app. The slide-out transition is applied
     * after super.finish.
     */
    @Override
    public void finish() {
        //只剩当前页面时，回到首页
        if (ActivityUtils.getActivityListSize() <= 1) {
            ARouterEx.App.skipToMainHomeActivity().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
        super.finish();
        overridePendingTransition(R.anim.base_slide_bottom_in_400, R.anim.base_slide_bottom_out_400);
    }

   /*---------------------------------------------------分享免费学习事件处理---------------------------------------------------*/

    private void openFreeShareDialog() {
        AudioBean currentAudioInfo = mAudioPlayClient.getCurrentAudioInfo();
        if (currentAudioInfo == null || !LoginUtils.isLogin(this)
                || currentAudioInfo.getCourseId() == 0 || currentAudioInfo.getRelationId() == 0) {
            ToastUtils.toast(getString(R.string.learn_share_fail_toast));
            return;
        }

        if (ActivityUtils.isDestroy(this)) {
            return;
        }
        String bgUrl = AliOssPhotoUtils.limitWidthSize(currentAudioInfo.getFrontCover(),
                ScreenUtils.dp2px(50));
        Glide.with(this).asBitmap().load(bgUrl).into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(@androidx.annotation.NonNull Bitmap bitmap, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                startShareFree(bitmap, currentAudioInfo);
            }

            @Override
            public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                startShareFree(null, currentAudioInfo);
            }

            @Override
            public void onLoadCleared(@androidx.annotation.Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * The share URL combines the user id with the course and relation ids. The two WeChat
     * callbacks record the share with their target name and this page's source label.
     */
    public void startShareFree(Bitmap logo, AudioBean currentAudioInfo) {
        String shareTitle = "请你免费听《" + currentAudioInfo.getName() + "》";
        String shareDesc = getString(R.string.base_knowledge_share);
        String shareUrl = AppUrlAddress.getKnowledgeShareFreeH5Url(LoginUtils.getUserId(this),
                currentAudioInfo.getCourseId(), currentAudioInfo.getRelationId());

        final ShareLinkParams shareLinkParams = new ShareLinkParams(
                shareTitle, shareDesc, shareUrl, logo);

        FreeShareLearnDialog.Builder shareDialogBuilder = new FreeShareLearnDialog.Builder(this)
                .setShareFromType(1)
                .setShareLinkParams(shareLinkParams)
                .setShareShowView(currentAudioInfo.getFrontCover(),
                        getString(R.string.base_konwledge_share_free),
                        null,
                        getString(R.string.base_knowledge_share_free_desc))
                .setShareListener(new FreeShareLearnDialog.ShareListener() {
                    @Override
                    public void shareSuccess() {
                        ToastUtils.toast("分享成功");
                    }

                    @Override
                    public void shareFail(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void shareWXSceneSession() {
                        Tracker.Content.FreeListenShare(String.valueOf(currentAudioInfo.getCourseId()),
                                String.valueOf(currentAudioInfo.getRelationId()),
                                null,
                                "微信",
                                "播放控制页(音频)");
                    }

                    @Override
                    public void shareWXSceneTimeline() {
                        Tracker.Content.FreeListenShare(String.valueOf(currentAudioInfo.getCourseId()),
                                String.valueOf(currentAudioInfo.getRelationId()),
                                null,
                                "朋友圈",
                                "播放控制页(音频)");
                    }
                });
        FreeShareLearnDialog shareFreeDialog = shareDialogBuilder.build();
        shareFreeDialog.show();
    }

    /**
     * A null bean changes nothing. Drawer visibility comes from the current audio's kind, not from
     * the bean, and course data is passed to the drawer only when it shows.
     */
    @Override
    public void updateCourseDetail(CourseDetailBean bean) {
        if (bean == null) {
            return;
        }
        if (courseDrawer != null) {

            boolean isShow= needShowCourseDrawer();
            courseDrawer.showDrawer(isShow);
            if (isShow){
                courseDrawer.refreshCourse(bean);
            }
        }

        //显示期数
        int periods = bean.getPeriods();
        // With 12 periods and isEnd 1 the label reads "已完结 共12期"; with any other isEnd it reads
        // "已更新12期". Zero periods hides the row.
        if (periods == 0) {
            rlPeriods.setVisibility(View.GONE);
        } else {
            rlPeriods.setVisibility(View.VISIBLE);
            if (mTvPeriods != null) {
                boolean isDone = bean.getIsEnd() == 1;
                String periodsStr = (isDone ? "已完结 共" : "已更新") + periods + "期";
                mTvPeriods.setText(periodsStr);
            }
        }
        //显示分享图标
        boolean showShare = false;
        if (bean.isKnowledge() && bean.isBuy()) {
            showShare = true;
        }
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when it
        // appears.
        ivFreeShare.setVisibility(showShare ? View.VISIBLE : View.INVISIBLE);

        AudioBean currentAudioInfo = AudioPlayClient.getInstance().getCurrentAudioInfo();
        if (currentAudioInfo != null) {
            boolean isShowShare = currentAudioInfo.isKnowledge() || currentAudioInfo.isWeekbook() || currentAudioInfo.isChildCare() || currentAudioInfo.isFolowRead();
            mTitleShareImg.setVisibility(isShowShare ? View.VISIBLE : View.INVISIBLE);
        }
        // Runs after the title share icon's visibility is set, because the tag depends on it.
        showDistributionTag();
    }

    /**
     * A null image hides the banner. The click listener is replaced on each call and opens the
     * link captured at that moment.
     */
    @Override
    public void showBanner(AudioPlayBannerBean.ImageBean imageBean) {
        if (ivBanner != null) {
            if (imageBean != null) {
                Glide.with(this).load(imageBean.getImage()).into(ivBanner);
                String link = imageBean.getLink();
                ivBanner.setOnClickListener(new FilterClickListener() {
                    @Override
                    public void onFilterClick(View v) {
                        H5LinkSkipper.newInstance().skip(link);
                    }
                });
                ivBanner.setVisibility(View.VISIBLE);
            } else {
                ivBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from onDestroy; both fields are nulled, so this runs only once per view.
     */
    public void clearAnimation() {
        if (dumpAnim != null) {
            dumpAnim.clearAnimation();
            dumpAnim = null;
        }
        if (clickAnim != null) {
            clickAnim.clearAnimation();
            clickAnim = null;
        }
    }

}
