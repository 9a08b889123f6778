/*
 * Plays one math lesson video and reports how far it has been watched. newInstance stores the
 * wrapper and its lesson. onViewCreated finds the video view and creates the DLNA helper.
 * onActivityCreated then builds the player with a tracker subclass, loads the cover bitmap for
 * sharing and fetches a play URL for casting. The tracker's pause, stop, completion and periodic
 * callbacks call saveVideoTimeToServer, which sends the play percentage and, above 80%, marks the
 * lesson learned. The share button opens a share dialog that is built once, and onDestroy releases
 * the helper, dialog, builder and bitmap.
 */
package com.dorrotor.niangaomama.math.learn.video;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PlayAuthBean;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.math.MathLearnedReq;
import com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq;
import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareCommodityBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.lib.base.BaseMediaControlFragment;
import com.dorrotor.lib.dlna.DLNAHelper;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.VideoPlayTraker;
import com.dorrotor.lib.video.expand.player.MathPlayerCreator;

import dyp.com.library.nico.view.NicoVideoView;
import dyp.com.library.player.IVideoToken;

import io.reactivex.disposables.Disposable;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class MathLearnVideoFragment extends BaseMediaControlFragment {
    private NicoVideoView videoView;
    /**
     * Set to null in onDestroy, which is why the play-URL callback checks it before use.
     */
    public DLNAHelper dlnaHelper;
    private MathLearnVideoFragmentBean viewBeanWrapper;
    private CourseRelaWebVO viewData;
    /**
     * Stays null until Glide delivers the cover; openShareDialog refuses to open until it is set.
     */
    public Bitmap shareBitmap;
    private NicoVideoBuilder builder;
    /**
     * Built on the first successful openShareDialog call and reused on later calls.
     */
    private ShareDialog shareDialog;

    /**
     * The lesson and wrapper are set as plain fields, not fragment arguments; only this factory
     * fills them.
     */
    public static MathLearnVideoFragment newInstance(MathLearnVideoFragmentBean viewBeanWrapper){
        MathLearnVideoFragment fragment=new MathLearnVideoFragment();
        fragment.viewData=viewBeanWrapper.getCourseRelaWebVO();
        fragment.viewBeanWrapper = viewBeanWrapper;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain view_video, which onViewCreated looks up.
        return inflater.inflate(com.ralvavan.nicobox.R.layout.math_fragment_math_learn_video,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoView = view.findViewById(com.ralvavan.nicobox.R.id.view_video);
        // A new helper is created each time the view is created and tagged with the business label
        // before use.
        dlnaHelper = DLNAHelper.create(getActivity());
        dlnaHelper.setBusinessAttribute("数学");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a lesson nothing is configured: no player, no cover download and no play-URL
        // request.
        if(viewData==null) return;
        String contentId = String.valueOf(viewData.getContentId());
        // An existing builder is reused, and a new one is created from the top activity rather
        // than getActivity().
        if (builder == null) {
            builder = new NicoVideoBuilder(ActivityUtils.getTopActivity());
        }
        // The cover URL is limited to the pixel width of 351dp. DLNA buttons appear only when user
        // privacy info is enabled. The loop button is shown but looping starts off, and the
        // landscape click listener opens the share dialog.
        builder.videoView(videoView)
                .videoPlayerCreator(new MathPlayerCreator(contentId, this.viewData.getTitle(),
                        this.viewData.getCourseId(), this.viewData.getRelaId(), this.viewData.isBuy()))
                .videoTracker(buildVideoTracker(videoView))
                .isLandscape(true)
                .coverUrl(AliOssPhotoUtils.limitWidthSize(StringUtils.notNullToString(viewData.getFrontCover()), ScreenUtils.dp2px(351)))
                .landscapeShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable())
                .portraitShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable())
                .showLoop(true)
                .autoLoop(false)
                .nicoDLNAListener(dlnaHelper)
                .showShareButton(true)
                .landscapeClickListener(this::openShareDialog)
                .portraitStatusPx(UIUtil.dip2px(videoView.getContext(), 52));
        builder.build();
        // Glide.with(this) ties the request to this fragment's lifecycle; the 200x200 bitmap is
        // kept only for the share card.
        Glide.with(this)
                .asBitmap()
                .load(viewData.getFrontCover())
                .into(new CustomTarget<Bitmap>(200,200) {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        shareBitmap = resource;
                    }
                });
        initDLNAVideoPlayUrl(viewData.getContentId());
    }

    /**
     * The course title comes from getTrackerTitle, ids are turned into strings, and the course
     * property depends on isTryOut. If anything throws, the exception is printed and null is
     * handed to videoTracker.
     */
    private VideoPlayTraker buildVideoTracker(NicoVideoView mVideoView) {
       try {
           CommonPlayCourseBean.Builder courseBuilder = new CommonPlayCourseBean.Builder()
                   .courseTitle(getTrackerTitle())
                   .courseId(String.valueOf(viewData.getCourseId()))
                   .lessonTitle(this.viewData.getTitle())
                   .lessonId(String.valueOf(this.viewData.getRelaId()))
                   .columnName(viewBeanWrapper.getCategoryName())
                   .courseProperty(viewData.isTryOut() ? "试学" : "正式课")
                   .nativePageName("星球学习页");
           VideoPlayTraker rtn = new VideoPlayTraker(mVideoView, courseBuilder) {
               // Each tracker instance starts this clock when it is created, so the first periodic
               // save comes more than 10 seconds later.
               long lastSaveTime = System.currentTimeMillis();

               @Override
               public void onVideoAutoComplete(IVideoToken videoToken) {
                   super.onVideoAutoComplete(videoToken);
                   // Completion saves once more, whatever the time since the last periodic save.
                   saveVideoTimeToServer();
               }

               @Override
               public void onVideoTimeChange(long played, long total, long startPosition) {
                   super.onVideoTimeChange(played, total, startPosition);
                   // For example, played 85000 of total 100000 gives 0.85, which passes the 0.8
                   // threshold and triggers the time-gated save.
                   float percent = (float) played / ((float) total * 1.0f);
                   if (percent > 0.8f) {
                   try {
                       // 1. 当播放时间超过80%时,10s保存一次
                       if (System.currentTimeMillis() - lastSaveTime > 10 * 1000) {
                           saveVideoTimeToServer();
                           lastSaveTime = System.currentTimeMillis();
                       }
                   }catch (Exception e){
                       e.printStackTrace();
                   }
                   }

               }

               @Override
               public void onVideoPause(IVideoToken videoToken) {
                   super.onVideoPause(videoToken);
                   saveVideoTimeToServer();
               }

               @Override
               public void onVideoStop(IVideoToken videoToken) {
                   super.onVideoStop(videoToken);
                   saveVideoTimeToServer();
               }
           };
           return rtn;
       }catch (Exception e){
           e.printStackTrace();
       }
        return null;
    }


    /**
     * Requests play authorisation for the content id and passes the returned URL to the DLNA
     * helper with false. A null payload and a failure each show a toast.
     */
    private void initDLNAVideoPlayUrl(String contentId){
        GetSourcePlayAuthReq params=new GetSourcePlayAuthReq(contentId);
        ServiceFactory.getServiceFactory().getKnowledgeService()
                .getSourcePlayAuth(params)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<PlayAuthBean>(getActivity(),this+"initDLNAVideoPlayUrl") {
                    @Override
                    public void success(PlayAuthBean data) {
                        if(data==null) {
                            ToastUtils.toast("数据异常，请稍后再试");
                            return;
                        }
                        if(dlnaHelper!=null) {
                            String palyUrl = data.getPlayUrl();
                            dlnaHelper.updateVideoPlayUrl(palyUrl, false);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        ToastUtils.toast("网络开小差,请稍后重试");
                    }
                });
    }

    /**
     * The checks run in order: no activity does nothing, no lesson or no cover bitmap shows a
     * toast and returns.
     */
    private void openShareDialog() {
        if(this.getActivity()==null){
            return;
        }
        if(viewData==null){
            ToastUtils.toast("数据初始化中...");
            return;
        }else if(shareBitmap==null){
            ToastUtils.toast("分享图片下载中...");
            return;
        }
        if (shareDialog == null) {
            // For example, course id 12 gives the host followed by "mathbox/detail/12"; this is
            // fixed when the dialog is first built.
            String shareUrl = AppUrlAddress.getMathBoxHosUrl() + "mathbox/detail/" + viewData.getCourseId();
            // The global service may be absent, and that counts as not joined, so the URL is then
            // left unchanged.
            IGlobalService globalService = ARouter.getInstance().navigation(IGlobalService.class);
            boolean isJoinDistribution = globalService != null && globalService.isJoinDistribution();
            if (isJoinDistribution) {
                shareUrl = DistributionUtil.getDistUrl(shareUrl, globalService.getUserId());
            }
            ShareLinkParams params = new ShareLinkParams(
                    viewData.getTitle(),
                    viewData.getSubTitle(),
                    shareUrl,
                    shareBitmap,
                    isJoinDistribution);
            // Offers three share items; each share that starts is logged with its channel and
            // final URL.
            shareDialog = new ShareDialog.Builder(this.getActivity())
                    .setShareItems("wxSession", "wxTimeline", "copyLink")
                    .setShareLinkParams(params)
                    .setShareListener(new ShareDialog.SimpleShareListener() {
                        @Override
                        public void startShare(String channel, String shareUrl) {
                            super.startShare(channel, shareUrl);
                            Tracker.Share.shareCommodity(new CommonShareCommodityBean.Builder()
                                    .shareUrl(shareUrl)
                                    .shareMethod(channel)
                                    .businessLine("课程")
                                    .columnName("数学盒子")
                                    .position("数学盒子课程学习页")
                                    .build());
                        }
                    })
                    .build();
        }
        // Keeps a second tap from showing the dialog again while it is already visible.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * The DLNA helper is told the activity is being destroyed and then dropped, and a showing
     * share dialog is dismissed so its window is not left attached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(dlnaHelper!=null){
            dlnaHelper.onActivityDestroy();
            dlnaHelper=null;
        }
        if(this.builder!=null){
            this.builder=null;
        }
        if (shareDialog != null) {
            if (shareDialog.isShowing()) shareDialog.dismiss();
            shareDialog = null;
        }
        shareBitmap = null;
    }

    /**
     * Levels 1 to 3 map to fixed labels with Chinese numerals; any other value appends the number
     * itself, so level 5 gives "数学盒子阶段5".
     */
    private String getTrackerTitle(){
        int modulertNO = viewBeanWrapper.getLevelType();
        switch (modulertNO){
            case 1:
                return "数学盒子阶段一";
            case 2:
                return "数学盒子阶段二";
            case 3:
                return "数学盒子阶段三";
            default:
                return "数学盒子阶段" + modulertNO;
        }
    }

    /**
     * Positions under 5000 return without reporting anything. For example, 90000 of 100000 gives
     * 0.9, which sends the percentage and also calls ackLearnedCourse. Any exception is printed
     * and swallowed.
     */
    public void saveVideoTimeToServer() {
        try {
            if (videoView == null) {
                return;
            }
            long ltime = videoView.getCurrentPositionWhenPlaying();
            if (ltime < 5 * 1000) return;
            float percent = (float) ltime / (videoView.getDuration() * 1.0f);
            if (viewData != null) {
                FreeCourseModel.updatePlayPercent(viewData.getRelaId(),viewData.getSourceId(),
                        viewData.getCourseId(),4,percent)
                        .subscribe(new HttpRxObserver<String>("updatePlayPercent") {
                            @Override
                            public void success(String data) {

                            }

                            @Override
                            public void fail(Throwable e) {

                            }

                            @Override
                            public void start(Disposable d) {

                            }
                        });
            }
            // 1. 当进度超出80%时，直接上报数学已学。
            if (percent > 0.8f) {
                ackLearnedCourse();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every save that comes after 80%, so it can be sent several times for one viewing;
     * only failures are acted on, by printing them.
     */
    private void ackLearnedCourse(){
        MathLearnedReq mathLearnedReq = new MathLearnedReq(4,
                viewData.getCourseId(), viewData.getRelaId(), 113);
        ServiceFactory.getServiceFactory()
                .getMathService()
                .mathLearnedCourse(mathLearnedReq)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<Boolean>(getActivity(),this+"mathLearnedCourse") {
                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

}
