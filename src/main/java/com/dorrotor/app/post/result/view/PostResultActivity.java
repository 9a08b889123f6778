/*
 * Shows the share poster after a post is published. ARouter-injected extras (post, author,
 * fromType, check-in response) feed a PostShareContentContainer that renders the title, content,
 * date, author, picture and a QR code of the post's H5 link. onCreate looks up views, sets
 * listeners and then runs initEvent, which creates a PostResultPresenter that calls back
 * showAuthorName and showAuthorAvatar. Buttons share the rendered poster bitmap to WeChat friends
 * or timeline, save it to the gallery after a privacy check, or close the page. fromType selects
 * the behaviour: 3, 20 and 21 acknowledge a learn check-in share, 3 also controls the sign guide
 * and close event, and 1 closes the page on return after a successful share.
 */
package com.dorrotor.app.post.result.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralvavan.nicobox.R;
import com.dorrotor.app.post.result.contract.PostResultContract;
import com.dorrotor.app.post.result.presenter.PostResultPresenter;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.mission.LearnMissionEvent;
import com.dorrotor.base_lib.learn.SimpleControlManager;
import com.dorrotor.base_lib.module.LearnSignMissionUtil;
import com.dorrotor.base_lib.net.res.learn.LearnShareSuccessResponse;
import com.dorrotor.base_lib.net.res.learn.LearnSignResponse;
import com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonLearnSignBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.DateUtil;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Date;
import java.util.Random;

public class PostResultActivity extends BaseActivity implements View.OnClickListener, PostResultContract.View {

    /**
     * Every Autowired field is filled by ARouter.inject in onCreate, so each keeps its default
     * value until that call.
     */
    @Autowired
    long postId;

    @Autowired
    long authorId;

    /**
     * The code checks the values 1, 3, 7, 20 and 21; any other value takes the default branches of
     * each check.
     */
    @Autowired
    int fromType;

    @Autowired
    IGlobalService globalService;

    @Autowired
    IWXService wxService;

    public RelativeLayout mRlBg;

    @Autowired
    String postTitle;
    @Autowired
    String postContent;
    @Autowired
    String sharePic;

    /**
     * This may be null. When it is, trackLearnSign does nothing, and only fromType 20 or 21 still
     * acknowledges a share.
     */
    @Autowired
    LearnSignResponse learnSignResponse;

    /**
     * This is set from the share acknowledgement callback, and closePage prefers it over
     * learnSignResponse.
     */
    public LearnShareSuccessResponse learnShareSuccessResponse;

    private LinearLayout llShareSession;
    private LinearLayout llTimeLineSession;
    private PostShareContentContainer postShareContentContainer;
    private ImageView ivClosePage;
    private TextView tvTips;

    // 记录分享成功与否
    public boolean isCreatePostShareSuccess = false;

    private LinearLayout llPostCover;

    private RelativeLayout signGuide;

    @Override
    protected boolean needHideNavigationBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_activity_post_result);

        // Injection must come before initView, because initView reads fromType to build the
        // content container.
        ARouter.getInstance().inject(this);

        // Views must be found before listeners are attached. initEvent runs last because it fills
        // the container and starts presenter callbacks that write into it.
        initView();
        initListener();
        initData();
        initEvent();
    }

    private void initListener() {
        llShareSession.setOnClickListener(this);
        llTimeLineSession.setOnClickListener(this);
        ivClosePage.setOnClickListener(this);
        llPostCover.setOnClickListener(this);
    }

    private void initView() {
        View viewContent = findViewById(R.id.post_success_to_share_ll_root);

        llShareSession = findViewById(R.id.ll_post_share_session);
        llTimeLineSession = findViewById(R.id.ll_post_share_timeline);
        mRlBg = (RelativeLayout) findViewById(R.id.rl_bg);
        llPostCover = findViewById(R.id.ll_share_post_cover);
        // A fromType of 7 is passed to the container as a share origin flag.
        boolean isFromShare = 7 == fromType;
        postShareContentContainer = new PostShareContentContainer(this, viewContent, isFromShare);
        postShareContentContainer.inflateView();

        ivClosePage = findViewById(R.id.iv_close_page);
        tvTips = findViewById(R.id.tv_tips);
        signGuide = findViewById(R.id.sign_guide);
    }

    private void initEvent() {
        PostResultPresenter presenter = new PostResultPresenter(this);
        presenter.initAuthorInfo(this,authorId);
        // With a null learnSignResponse this call returns without any request.
        presenter.trackLearnSign(learnSignResponse);

        // A null picture URL returns early, so no loading dialog or random background is applied.
        showSharePic(sharePic);

        postShareContentContainer.showPost(postTitle, postContent);

        // Only fromType 3 hides the save-cover button and shows the tips. The sign guide appears
        // there only when the mission-origin flag, the manager's mission state and the guide
        // preference all hold.
        if (fromType == 3) {
            llPostCover.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);

            if (LoginUtils.getLearnHomeFromMission() && SimpleControlManager.getInstance().isFromMission()
                    && SharePreferenceUtils.canLearnSignGuide()) {
                signGuide.setVisibility(View.VISIBLE);
            } else {
                signGuide.setVisibility(View.GONE);
            }
        } else{
            llPostCover.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
            signGuide.setVisibility(View.GONE);
        }

        // 格式化为 年/月/日 的样式
        String date = DateUtil.format(new Date());
        // For text shaped like "YYYY-MM-DD hh:mm", the year is cut before the first hyphen and the
        // month between the two hyphens. If either hyphen is missing, no create time is shown.
        int firstIndex = date.indexOf("-");
        if (firstIndex != -1) {
            String year = date.substring(0, firstIndex);
            int secondIndex = date.indexOf("-", firstIndex + 1);
            if (secondIndex != -1) {
                String month = date.substring(firstIndex + 1, secondIndex);
                String day = date;
                if (date.contains(" ")) {
                    // Cutting at the first space before taking the text after the second hyphen
                    // drops any time part. Without a space, the rest of the string becomes the
                    // day.
                    day = date.substring(0, date.indexOf(" "));
                }
                day = day.substring(secondIndex + 1);
                String formatDate = year + "/" + month + "/" + day;
                postShareContentContainer.showCreateTime(formatDate);
            }
        }

        articleQrLink = AppUrlAddress.getSharePostH5Url(postId);
        if (null != globalService) {
            // When a global service was injected, DistributionUtil gets the distribution
            // membership, the link and the user id to produce the final link.
            articleQrLink = DistributionUtil.getFinalLink(globalService.isJoinDistribution(), articleQrLink, LoginUtils.getUserId());
        }

        // The assistPlatform parameter is added only if the link lacks it, so it never appears
        // twice; its value depends on which app is running.
        if (!articleQrLink.contains("assistPlatform")){
            articleQrLink = Uri.parse(articleQrLink).buildUpon()
                    .appendQueryParameter("assistPlatform", AppUtils.isNicoboxApp(this)? "nicobox" : "NgmmApp")
                    .build()
                    .toString();
        }

        //生成分享二维码
        Bitmap qrCodeBitmap = BitmapUtils.createQRCodeBitmap(articleQrLink, 150, 150, "UTF-8", "H", "0", Color.BLACK,
                ContextCompat.getColor(this, R.color.base_whiteF7));
        // The QR code encodes the final link at 150 by 150 pixels, black on the base_whiteF7
        // colour.
        postShareContentContainer.setImageBitmap(qrCodeBitmap);
    }

    @Override
    public void showAuthorName(String authorName) {
        postShareContentContainer.showAuthorName(authorName);
    }

    @Override
    public void showAuthorAvatar(String authorAvatar) {
        postShareContentContainer.showAuthorAvatar(authorAvatar);
    }

    private void initData() {

    }

    @Override
    public void showSharePic(String sharePicUrl) {
        if (null == sharePicUrl) {
            return;
        }

        if (isDestroyed()) {
            return;
        }

        // The dialog is stopped only in onResourceReady; isTouchDismiss(true) lets the user
        // dismiss it by touch.
        ProgressDialogUtil.startLoad(PostResultActivity.this, "封面生成中...");
        ProgressDialogUtil.isTouchDismiss(true);

        int[] colorArr = getResources().getIntArray(R.array.base_staggeredIconRule);
        Random random = new Random();
        // A random colour from the array is shown until the blurred picture arrives. nextInt
        // throws if the array is empty.
        int index = random.nextInt(colorArr.length);
        mRlBg.setBackground(new ColorDrawable(colorArr[index]));
        postShareContentContainer.showSharePicture(sharePicUrl);

        if (!ActivityUtils.isDestroy(PostResultActivity.this)) {
            Glide.with(PostResultActivity.this)
                    .asBitmap()
                    .load(sharePicUrl)
                    .into(new CustomTarget<Bitmap>(540, 960) {
                        // Glide delivers the picture at 540 by 960. A blurred version with radius
                        // 20 then replaces the colour background.
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap blurBitmap = BitmapUtils.blurBitmap(Bitmap.createBitmap(resource), getViewContext(), 20);
                            mRlBg.setBackground(new BitmapDrawable(getResources(), blurBitmap));
                            ProgressDialogUtil.stopLoad();
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     *  按钮点击 防抖时间戳
     */
    private static double DOUBLE_CLICK_TIME = 0;
    /**
     * This is built once in initEvent, encoded into the QR code and sent as the link in the
     * share-tracking calls.
     */
    private String articleQrLink;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both share buttons use one static timestamp, so a second share click within 100 ms of
        // the last accepted one is ignored, even from another instance.
        if (R.id.ll_post_share_session == id) {
            //分享给朋友
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                shareBitmapToWX(0);
                Tracker.Article.shareEssay("帖子详情页", "微信(分享海报页)", articleQrLink);
            }

        } else if (R.id.ll_post_share_timeline == id) {
            //分享到朋友圈
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                shareBitmapToWX(1);
                Tracker.Article.shareEssay("帖子详情页", "朋友圈(分享海报页)", articleQrLink);
            }

        } else if (R.id.iv_close_page == id) {
            closePage();

        }else if (R.id.ll_share_post_cover == id) {
            storagePermissions();
        }
        // Click tracking runs for every click, including debounced share clicks and the close
        // button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //分享成功后回到本页时,自动关闭分享页面
        if (isCreatePostShareSuccess) {
            closePage();
        }
    }

    /**
     * @param shareTo 0 微信好友, 1 朋友圈
     */
    private void shareBitmapToWX(int shareTo) {
        Bitmap bmpPostCover = postShareContentContainer.getPostCoverBitmap();

        wxService.shareBitmap(shareTo, new ShareBitmapParams(bmpPostCover),
                new IWXService.ShareListener() {
                    @Override
                    public void shareSuccess() {
                        ToastUtils.toast("分享成功");
                        // The flag is set on the UI thread, the same thread that reads it in
                        // onRestart.
                        runOnUiThread(() -> {
                            if (fromType == 1) {
                                //标记分享成功,回到本页时关闭
                                isCreatePostShareSuccess = true;
                            }
                        });
                    }

                    @Override
                    public void shareFail(String describe) {
                        ToastUtils.toast(describe);
                    }
                });

        // This tracker entry is written for every share attempt, before any acknowledgement.
        Tracker.App.learnSignTracker(new CommonLearnSignBean.Builder()
                .action("打卡_分享")
                .fromType("PostResultActivity")
                .extra("shareBitmapToWX -> " + getFromTypeStr(this.fromType))
                .build());
        // 三个入口：早教发表文章、早教首页的记录分享、早教课程详情页的记录(购后/测评)
        if (3 == fromType || fromType == 20 || fromType == 21) {
            // The acknowledgement is sent as soon as the share is started, whether or not the
            // listener later reports success.
            ackLearnSignShareSuccess(shareTo);
        }
    }

    /**
     * Labels for the tracker's extra text. Unknown values are reported as their number.
     */
    private String getFromTypeStr(int fromType) {
        if (fromType == 3) {
            return "早教发表文章";
        } else if (fromType == 20) {
            return "早教首页的记录分享";
        } else if (fromType == 21) {
            return "早教课程详情页的记录(购后/测评)";
        } else {
            return "from = " + this.fromType;
        }
    }

    public void closePage() {
        // For fromType 3 the check-in state is broadcast, with the share acknowledgement taking
        // priority over the original sign response. If both are null, nothing is posted. Every
        // path ends in finish.
        if (fromType == 1) {
            openFocusPage();
        } else if (fromType == 3) {
            //通知刷新打卡状态
            if (null != this.learnShareSuccessResponse) {
                EventBusX.post(new LearnMissionEvent(learnShareSuccessResponse.getIsSign(),
                        learnShareSuccessResponse.getIsShare(), learnShareSuccessResponse.getIsComplete()));
            } else if (null != this.learnSignResponse) {
                EventBusX.post(new LearnMissionEvent(this.learnSignResponse.getIsSign(),
                        this.learnSignResponse.getIsShare(), this.learnSignResponse.getIsComplete()));
            }
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through closePage so that the same events are posted as with the close button.
        closePage();
    }

    private void openFocusPage() {
    }

    public void ackLearnSignShareSuccess(int shareTo) {
        // For example, fromType 3 with no sign response closes at once, while fromType 20 with no
        // sign response continues with a signLogId of -1.
        if (null == learnSignResponse // 如果找不到登记id, 则不算作一次打卡
            && (fromType != 20 && fromType != 21)) { // 且不是记录分享的来源
            closePage();
            return;
        }

        long signLogId = null == learnSignResponse ? -1 : learnSignResponse.getSignLogId();

        Tracker.App.learnSignTracker(new CommonLearnSignBean.Builder()
                .action("打卡_分享")
                .fromType("PostResultActivity")
                .extra("missionShareSuccess --> 本次分享成功,开始判断是否完成今天打卡")
                .build());

        // The callbacks decide the page's end: an acknowledgement only stores its response, while
        // completion or failure closes the page.
        LearnSignMissionUtil.missionShareSuccess(this, 3, signLogId,
                new LearnSignMissionUtil.SimpleMissionShareListener() {
                    @Override
                    public void ackShareSuccess(LearnShareSuccessResponse data) {
                        // Stored so that closePage posts this response's is-sign, is-share and
                        // is-complete flags.
                        learnShareSuccessResponse = data;
                    }

                    @Override
                    public void missionComplete(MissionCompleteInfoBean bean) {
                        // The share target (0 for friends, 1 for timeline) is tracked together
                        // with the completion info before closing.
                        Tracker.Learn.shareZJ(4, shareTo, bean);
                        closePage();
                    }

                    @Override
                    public void fail(Throwable e) {
                        //请求失败则直接关闭页面
                        closePage();
                    }
                });
    }

    private void storagePermissions() {
        // The poster is saved only in the granted callback; the other callback only shows a toast
        // asking for storage permission.
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy(
                "special_privacy_inform_for_image_storage", () -> {
                    // The poster bitmap is taken fresh from the container at save time, just as
                    // for sharing.
                    BitmapUtils.saveImageToGallery(this, postShareContentContainer.getPostCoverBitmap());

                    Tracker.Article.shareEssay("帖子详情页", "保存到相册(分享海报页)", articleQrLink);
                    ToastUtils.toast("成功保存到相册");
                }, () -> {
                    ToastUtils.toast("保存到相册需要打开存储权限，请到系统设置打开后再试~");
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(fromType == 3){
            // For fromType 3 the guide preference is cleared on destroy, whether or not the guide
            // was shown.
            SharePreferenceUtils.setLearnSignGuide(false);
        }
    }
}
