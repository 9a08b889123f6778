/*
 * Builds a share card from a background picture, the baby's name and avatar, and course or
 * check-in details chosen by fromType, then shares a snapshot of it as a bitmap through
 * IWXService. initEvent fetches either a share picture (fromType 2) or a LearnShareInfo.
 * initPicture loads the image with Glide, and onGetShareInfoAndBitmap sets plain and blurred
 * backgrounds. showShareInfo fills the details 50 ms later. A share tap captures rlLearnShare,
 * hands it to wxService and then runs onShareSuccess, which either closes the screen or reports
 * the share mission first.
 */
package com.dorrotor.niangaomama.learn.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.module.LearnSignMissionUtil;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.learn.LearnShareInfo;
import com.dorrotor.base_lib.net.res.learn.LearnShareSuccessResponse;
import com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonLearnSignBean;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.dorrotor.base_lib.widget.thumbup.LottieFullscreenPopWindow;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class LearnShareActivity extends BaseActivity {

    private LinearLayout llShareSession;
    private LinearLayout llShareTimeline;
    private View rlLearnShare;
    private ImageView ivClose;
    private LinearLayout llCotnent;
    @Autowired
    IWXService wxService;

    // 1 打卡活动，2 早教主页，3 早教视频播放完成
    @Autowired
    int fromType;

    /**
     * Passed to LearnSignMissionUtil.missionShareSuccess when reporting the share.
     */
    @Autowired
    long relationId;

    /**
     * Shown as the course name for fromType 3; a default label replaces it when empty.
     */
    @Autowired
    String relationName;

    // UI
    private CircleImageView ivBabyAvatar;
    private TextView tvName;

    private ImageView ivTips;
    private TextView tvTips;

    private RelativeLayout rlNameAndAvatar;
    private RelativeLayout rlCourse;// 课程的布局
    private TextView tvCourseTime;
    private TextView tvCourseDay;
    private TextView tvCourseName;

    private RelativeLayout rlMission;// 打卡的布局
    private TextView tvMissionTime;
    private TextView tvMissionDay;

    /**
     * Set in onDestroy and cleared in onResume; the delayed showShareInfo call checks it so views
     * are not filled after the activity is destroyed.
     */
    private boolean mActivityDestroy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_share_no_navigationbar);
        // Must run before the init calls below, since initEvent and showCourseVideoCompleteDialog
        // branch on the injected fromType.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).init();
        initView();
        initData();
        initListener();
        initEvent();
        showCourseVideoCompleteDialog();

        // Logs the screen opening together with the readable entry description.
        CommonLearnSignBean.Builder builder = new CommonLearnSignBean.Builder();
        builder.action("打卡_分享")
                .fromType("LearnShareActivity")
                .extra("入口标识为: " + getFromTypeStr());
        Tracker.App.learnSignTracker(builder.build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityDestroy = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mActivityDestroy = true;
    }

    private void showCourseVideoCompleteDialog() {
        // Only the video-completion entry gets the animation, posted 500 ms after creation; a
        // failure to build or show the popup is printed and the share screen opens anyway.
        if (fromType == 3) {
            llShareSession.postDelayed(() -> {
                try {
                    LottieFullscreenPopWindow popWindow = new LottieFullscreenPopWindow(this, llShareSession);
                    popWindow.setAnimation("learn_animin_course_complete.json");
                    popWindow.show();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }, 500);
        }
    }

    private void initView() {
        llShareSession = findViewById(R.id.ll_learn_share_session);
        llShareTimeline = findViewById(R.id.ll_learn_share_timeline);
        ivClose = findViewById(R.id.iv_close_learn_share);
        llCotnent = findViewById(R.id.ll_content_share);
        rlLearnShare = findViewById(R.id.rl_learn_share);
        ivTips = findViewById(R.id.iv_tips);
        tvTips = findViewById(R.id.tv_tips);
        rlNameAndAvatar = findViewById(R.id.rl_name_avatar);
        ivBabyAvatar = findViewById(R.id.iv_baby_avatar);
        tvName = findViewById(R.id.tv_name);

        rlCourse = findViewById(R.id.rl_course);
        tvCourseTime = findViewById(R.id.tv_course_time);
        tvCourseDay = findViewById(R.id.tv_course_day);
        tvCourseName = findViewById(R.id.tv_course_name);

        rlMission = findViewById(R.id.rl_mission);
        tvMissionTime = findViewById(R.id.tv_mission_time);
        tvMissionDay = findViewById(R.id.tv_mission_day);
    }

    private void initData() {
        // INVISIBLE keeps the layout space while these blocks wait for showShareInfo to decide
        // what to show.
        showCourseVideoCompleteTips(false);
        rlNameAndAvatar.setVisibility(View.INVISIBLE);
        rlCourse.setVisibility(View.INVISIBLE);
        rlMission.setVisibility(View.INVISIBLE);
    }

    private void initListener() {
        // 0 微信对话，1 微信朋友圈
        llShareSession.setOnClickListener(view -> {
            share(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        llShareTimeline.setOnClickListener(view -> {
            share(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ivClose.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void share(int scene) {
        // The snapshot is taken at tap time, so it holds whatever showShareInfo has filled in by
        // then.
        Bitmap bitmap = loadBitmapFromViewBySystem(rlLearnShare);

        ShareBitmapParams bitmapParams = new ShareBitmapParams(bitmap);
        wxService.shareBitmap(scene, bitmapParams, new IWXService.ShareListener() {
            @Override
            public void shareSuccess() {
                ToastUtils.toast("分享成功");
            }

            @Override
            public void shareFail(String errorMessage) {
                ToastUtils.toast(errorMessage);
            }
        });
        // Runs as soon as the bitmap is handed to wxService, independently of the shareSuccess and
        // shareFail callbacks.
        onShareSuccess(scene);
    }

    private void onShareSuccess(final int scene) {
        // The homepage entry reports no mission and just closes.
        if (fromType == 2) {
            finish();
        } else {
            // 入口类型转换为打卡任务的来源类型
            int from = -1;
            if (fromType == 3)  {
                from = 2;
            }else if (fromType == 1) {
                from = 1;
            }

            CommonLearnSignBean.Builder builder = new CommonLearnSignBean.Builder();
            builder.action("打卡_分享")
                    .fromType("LearnShareActivity")
                    .extra(getTrackerStr(scene));
            Tracker.App.learnSignTracker(builder.build());

            // This listener closes the screen only in missionComplete and fail; ackShareSuccess
            // does nothing.
            LearnSignMissionUtil.missionShareSuccess(this, from, relationId,
                    new LearnSignMissionUtil.SimpleMissionShareListener() {
                        @Override
                        public void missionComplete(MissionCompleteInfoBean missionComplete) {
                            Tracker.Learn.shareZJ(fromType, scene, missionComplete);
                            finish();
                        }

                        @Override
                        public void fail(Throwable throwable) {
                            finish();
                        }

                        @Override
                        public void ackShareSuccess(LearnShareSuccessResponse response) {
                        }
                    });
        }
    }

    /**
     * For example, fromType 1 with scene 1 gives the check-in entry text, then " -> ", then the
     * timeline text; any scene other than 0 or 1 leaves only the entry text.
     */
    private String getTrackerStr(final int scene) {
        String str = getFromTypeStr();
        if (scene == 0) {
            str = str + " -> " + "分享至微信对话";
        } else if (scene == 1) {
            str = str + " -> " + "分享至微信朋友圈";
        }
        return str;
    }

    /**
     * An unmatched fromType yields an empty string.
     */
    private String getFromTypeStr() {
        String str = "";
        if (fromType == 3) {
            str = str + "每天早教视频第一次播放完成会自动进入分享的界面";
        } else if (fromType == 1) {
            str = str + "早教打卡活动进入分享界面";
        } else if (fromType == 2) {
            str = str + "早教主页顶部的分享入口";
        }
        return str;
    }

    private void initEvent() {
        if (fromType == 2) {// 主页分享
            LearnModel.newInstance()
                    .getSharePicture()
                    .subscribe(new HttpRxObserver<String>(this, this + "getSharePicture") {
                        @Override
                        public void success(String imageUrl) {
                            initPicture(null, imageUrl);
                        }

                        @Override
                        public void fail(Throwable e) {
                            // Only ServerException messages are toasted. Other errors fall back
                            // silently to a fixed default image so the card still renders.
                            if (e instanceof ServerException) {
                                ToastUtils.toast(((ServerException) e).getMessage());
                            }
                            String defaultUrl = "https://img.example/450b32f2e2c7abebcb58eb3abc285ddd.jpg";
                            initPicture(null, defaultUrl);
                        }
                    });
        } else {
            LearnModel.newInstance()
                    .getShareInfo()
                    .subscribe(new HttpRxObserver<LearnShareInfo>(this, this + "getShareInfo") {
                        @Override
                        public void success(LearnShareInfo learnShareInfo) {
                            initPicture(learnShareInfo, learnShareInfo.getImgUrl());
                        }

                        @Override
                        public void fail(Throwable e) {
                            // Without share info the card has no details to show, so the screen
                            // closes after an optional toast.
                            if (e instanceof ServerException) {
                                ToastUtils.toast(((ServerException) e).getMessage());
                            }
                            finish();
                        }
                    });
        }
    }


    public void initPicture(LearnShareInfo shareInfo, String imageUrl){
        // An empty URL loads the bundled learn_share_bg2 drawable instead, and the return stops
        // the network load below from also running.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.learn_share_bg2)
                    .apply(GlideHelper.getNormalOptions(LearnShareActivity.this))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            onGetShareInfoAndBitmap(shareInfo, resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
            return;
        }

        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .apply(GlideHelper.getNormalOptions(LearnShareActivity.this))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        onGetShareInfoAndBitmap(shareInfo, resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    public void onGetShareInfoAndBitmap(LearnShareInfo shareInfo, Bitmap resource) {
        // A blur radius of 24 turns the picture into a soft backdrop for the outer content area,
        // while the card itself gets the unblurred picture below.
        Bitmap blurBitmap = BitmapUtils.blurBitmap(Bitmap.createBitmap(resource), getApplicationContext(), 24.0F);
        llCotnent.setBackground(new BitmapDrawable(getResources(), blurBitmap));

        Bitmap bitmap = Bitmap.createBitmap(resource);
        rlLearnShare.setBackground(new BitmapDrawable(getResources(), bitmap));
        // Details are filled 50 ms after the backgrounds are set, and skipped if the activity was
        // destroyed in between.
        llCotnent.postDelayed(() -> {
            if (!mActivityDestroy) {
                showShareInfo(shareInfo);
            }
        }, 50);
    }

    private void showShareInfo(LearnShareInfo shareInfo) {
        // fromType 2 shows neither detail block. Type 3 shows the course block and type 1 the
        // check-in block, and both hide everything when shareInfo is null.
        if (fromType == 2) {
            rlCourse.setVisibility(View.GONE);
            rlMission.setVisibility(View.GONE);
        } else if (fromType == 3) {
            if (shareInfo == null) {
                rlCourse.setVisibility(View.GONE);
                rlMission.setVisibility(View.GONE);
            } else {
                rlCourse.setVisibility(View.VISIBLE);
                rlMission.setVisibility(View.GONE);
                tvCourseDay.setText(String.valueOf(shareInfo.getTotalDays()));
                // The course block shows today's date, not a date taken from shareInfo.
                tvCourseTime.setText(TimeFormatterUtils.formatChineseMMdd(System.currentTimeMillis()));
                tvCourseName.setText(TextUtils.isEmpty(relationName) ? "早教课" : relationName);
            }
        } else if (fromType == 1) {
            if (shareInfo == null) {
                rlCourse.setVisibility(View.GONE);
                rlMission.setVisibility(View.GONE);
            } else {
                rlCourse.setVisibility(View.GONE);
                rlMission.setVisibility(View.VISIBLE);
                tvMissionDay.setText(String.valueOf(shareInfo.getTotalDays()));
                String start = TimeFormatterUtils.formatYYMMDDHHMMSS2ChineseMMdd(shareInfo.getStartTime());
                String end = TimeFormatterUtils.formatYYMMDDHHMMSS2ChineseMMdd(shareInfo.getEndTime());
                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    // The same start and end day shows one date, different days show "start-end",
                    // and if either fails to format the field is cleared.
                    if (start.equals(end)) {
                        tvMissionTime.setText(end);
                    } else {
                        tvMissionTime.setText(String.format("%s-%s", start, end));
                    }
                } else {
                    tvMissionTime.setText("");
                }
            }
        }
        // The tips appear only for the video-completion entry.
        showCourseVideoCompleteTips(fromType == 3);

        // The homepage entry keeps name and avatar hidden; the others show them only when baby
        // info exists, or else stay INVISIBLE from initData.
        if (fromType == 2) {
            rlNameAndAvatar.setVisibility(View.INVISIBLE);
        } else {
            BabyInfo babyInfo = LoginUtils.getLearnBabyInfo();
            if (babyInfo != null) {
                rlNameAndAvatar.setVisibility(View.VISIBLE);
                tvName.setText(babyInfo.getBabyName());
                if (!TextUtils.isEmpty(babyInfo.getBabyDp())) {
                    Glide.with(getApplicationContext()).load(babyInfo.getBabyDp()).into(ivBabyAvatar);
                } else {
                    // With no avatar URL, a sex id of 0 picks the boy placeholder and any other
                    // value the girl placeholder.
                    int resId = babyInfo.getSexId() == 0  ? R.drawable.base_baby_boys_unchoose
                            : R.drawable.base_baby_girls_unchoose;
                    Glide.with(getApplicationContext()).load(resId).into(ivBabyAvatar);
                }
            }
        }
    }

    private void showCourseVideoCompleteTips(boolean show) {
        ivTips.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        tvTips.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public Bitmap loadBitmapFromViewBySystem(View v) {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080×1920 view needs about 8.3 MB; Android's
        // createBitmap throws if the view has not been laid out and its width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    @Override
    protected boolean needHideNavigationBar() {
        return true;
    }
}
