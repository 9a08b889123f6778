/*
 * Renders and drives the one row the adapter shows, combining the course details passed in with
 * the track that AudioPlayClient reports as current. setData fills in the episode line, free-share
 * visibility and cover, then schedules the read-along widget; setBanner shows or hides the banner
 * on its own. The widget appears through a main-looper handler: one message after 1.5 s reveals it
 * and starts the first animation, and a second message 0.8 s later starts the click animation.
 * Click handlers are wired once in the constructor and read whatever setData and setBanner last
 * stored, such as audioBean, mAudioPlayClient and mBannerLink.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.audiodesc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.banner.AudioPlayBannerBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.WeakHandler;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.sharefree.FreeShareLearnDialog;
import com.dorrotor.base_lib.yieldtrace.node_build.YNKnowledgeResult;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.databinding.NgmmPlayerAudioDescViewItemBinding;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.dorrotor.lib.audioplayer.widget.AudioPlaySkipUtil;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.ralvavan.nicobox.R;

public class AudioDescViewHolder extends RecyclerView.ViewHolder {

    /**
     * Codes for the two handler messages: the first reveals the read-along widget, the second
     * starts its click animation once the first has begun.
     */
    private final static int MESSAGE_WHAT_SHOW_ANIM = 1;
    private final static int MESSAGE_WHAT_ANIM_DELAY = 2;

    public NgmmPlayerAudioDescViewItemBinding binding;
    public Context mContext;

    /**
     * Set once the widget has been shown, so later setData calls, which post the reveal message
     * again, do not replay it; it is never reset for this holder.
     */
    private boolean isAnimPlayed;
    /**
     * Remembers that the widget is showing, so setAudioData keeps the shared container visible on
     * a later rebind even when free sharing is off.
     */
    private boolean showAnimLay;

    /**
     * True for a bought knowledge course; it decides the free-share icon and, together with
     * showAnimLay, the container they sit in.
     */
    private boolean showFreeShare;

    private AudioBean audioBean;
    private AudioPlayClient mAudioPlayClient;

    /**
     * Last cover path loaded, used to skip reloading the same image on rebinds.
     */
    private String mCoverPath;
    /**
     * Link of the last banner shown; hiding the banner does not clear it.
     */
    private String mBannerLink;

    public AudioDescViewHolder(@NonNull NgmmPlayerAudioDescViewItemBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.mContext = context;
        initListener();
    }

    // 初始化所有的点击事件
    private void initListener() {
        // 点击封面后跳转到列表页面
        RxHelper.clickViews(() -> {
            // The play list is read at tap time, so a tap before any list exists does nothing and
            // records no tracking.
            AudioListBean audioListBean = AudioPlayClient.getInstance().getPlayList();
            if (audioListBean == null) {
                return;
            }
            AudioPlaySkipUtil.openListColumn(audioListBean);
            trackerElementClick();

            // 埋点：知识付费-音频播放-列表
            String courseTitle = !TextUtils.isEmpty(audioListBean.getCourseTitle()) ? audioListBean.getCourseTitle() : audioListBean.getName();
            YNKnowledgeResult.INSTANCE.recordKnowledgeAudioPlayingNode(courseTitle, audioListBean.getCourseId());
        }, binding.ivAudioDescCover);

        // 点击承接挂件后跳转到选择页面
        RxHelper.clickViews(this::goReadAfterPage, binding.llAudioDescAnim);
        // 点击免费分享组件
        RxHelper.clickViews(this::openFreeShareDialog, binding.ivAudioDescFreeShare);
        // 点击banner打开它的链接
        RxHelper.clickViews(() -> H5LinkSkipper.newInstance().skip(mBannerLink), binding.ivAudioDescBanner);

        // Visibility is checked only here at construction, so the listeners that restore the
        // static image after an animation ends or is cancelled are attached only if the view
        // starts visible.
        if (binding.lavAudioDescAnimDump.getVisibility() == View.VISIBLE) {
            binding.lavAudioDescAnimDump.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.lavAudioDescAnimDump.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ngmm_player_audio_play_dump));
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    binding.lavAudioDescAnimDump.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ngmm_player_audio_play_dump));
                }
            });
        }

        if (binding.lavAudioDescAnimClick.getVisibility() == View.VISIBLE) {
            binding.lavAudioDescAnimClick.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.lavAudioDescAnimClick.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ngmm_player_audio_play_click));
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    binding.lavAudioDescAnimClick.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ngmm_player_audio_play_click));
                }
            });
        }
    }

    /**
     * 分享免费听
     */
    private void openFreeShareDialog() {
        // mAudioPlayClient is set in setData, so this relies on setData having run before the icon
        // is tapped.
        AudioBean audioInfo = mAudioPlayClient.getCurrentAudioInfo();
        // Sharing needs a logged-in user and nonzero course and relation ids, since these go into
        // the share link; otherwise only a failure toast appears.
        if (audioInfo == null || !LoginUtils.isLogin(mContext)||audioInfo.getCourseId()==0||audioInfo.getRelationId()==0) {
            ToastUtils.toast(mContext.getString(R.string.learn_share_fail_toast));
            return;
        }

        // The cover is requested at 50 dp wide, a thumbnail size for the share card.
        final int iconSize = ScreenUtils.dp2px(50);
        String picUrl = AliOssPhotoUtils.limitWidthSize(audioInfo.getFrontCover(), iconSize);
        //先加载分享图标
        Glide.with(mContext)
                .asBitmap()
                .load(picUrl)//加载Url
                .into(new CustomTarget<Bitmap>(){
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        startShareFree(bitmap, audioInfo);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed image load still opens the dialog, with a null bitmap in the
                        // share params.
                        startShareFree(null, audioInfo);
                    }

                    // Left empty because the bitmap is handed straight to the dialog and not held
                    // by this target.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * 显示免费听分享弹窗
     */
    public void startShareFree(Bitmap bitmap,AudioBean audioInfo){
        String title = "请你免费听《" + audioInfo.getName() + "》";
        String desc = mContext.getString(R.string.base_knowledge_share);
        // The link combines the sharer's user id with the track's course and relation ids.
        String linkUrl = AppUrlAddress.getKnowledgeShareFreeH5Url(LoginUtils.getUserId(mContext), audioInfo.getCourseId(), audioInfo.getRelationId());
        ShareLinkParams linkParams = new ShareLinkParams(title, desc, linkUrl, bitmap);
        new FreeShareLearnDialog.Builder(mContext)
                .setShareFromType(1)
                .setShareLinkParams(linkParams)
                .setShareShowView(audioInfo.getFrontCover(), mContext.getString(R.string.base_konwledge_share_free), null, mContext.getString(R.string.base_knowledge_share_free_desc))
                .setShareListener(new FreeShareLearnDialog.ShareListener() {
                    @Override
                    public void shareSuccess() {
                        ToastUtils.toast("分享成功");
                    }

                    @Override
                    public void shareFail(String message) {
                        ToastUtils.toast(message);
                    }

                    @Override
                    public void shareWXSceneSession() {
                        //埋点：点击免费听好友分享，分享给微信好友
                        Tracker.Content.FreeListenShare(
                                String.valueOf(audioInfo.getCourseId()),
                                String.valueOf(audioInfo.getRelationId()),
                                null,
                                "微信",
                                "播放控制页(音频)");
                    }

                    @Override
                    public void shareWXSceneTimeline() {
                        //埋点：点击免费听好友分享，分享到朋友圈
                        Tracker.Content.FreeListenShare(
                                String.valueOf(audioInfo.getCourseId()),
                                String.valueOf(audioInfo.getRelationId()),
                                null,
                                "朋友圈",
                                "播放控制页(音频)");
                    }
                })
                .build().show();
    }

    /**
     * 点击专辑封面追踪
     */
    private void trackerElementClick() {
        AudioBean currentAudioInfo = AudioPlayClient.getInstance().getCurrentAudioInfo();
        // An empty string is sent when nothing is playing.
        String tar_info = currentAudioInfo != null ? currentAudioInfo.getCourseTitle() : "";
        Tracker.Content.knowledgeAppElementClick("顶部课程图片", tar_info, "音频播放详情页");
    }

    private void setAudioData(CourseDetailBean bean) {
        if (bean == null) {
            return;
        }
        int periods = bean.getPeriods();
        // Zero episodes hides the row. Otherwise, for 12 episodes, isEnd 1 gives "已完结 共12期" and
        // any other value gives "已更新12期".
        if (periods == 0) {
            binding.rlAudioDescPeriods.setVisibility(View.GONE);
        } else {
            binding.rlAudioDescPeriods.setVisibility(View.VISIBLE);
            boolean isEnd = bean.getIsEnd() == 1;
            String update = isEnd ? "已完结 共" : "已更新";
            String updateContent = update + periods + "期";
            binding.tvAudioDescPeriods.setText(updateContent);
        }

        showFreeShare = bean.isKnowledge() && bean.isBuy();

        // 设置承接安安的显示
        showFlAnimContainer(showAnimLay, showFreeShare);
        binding.ivAudioDescFreeShare.setVisibility(showFreeShare ? View.VISIBLE : View.GONE);
    }

    private void showFlAnimContainer(boolean showAnimLay, boolean showFreeShare) {
        binding.flAnimContainer.setVisibility(showAnimLay || showFreeShare ? View.VISIBLE : View.GONE);
    }

    private void updateAudioInfoView() {
        if (audioBean == null) {
            return;
        }
        updateCover(audioBean.isWeekbook(), audioBean.isFolowRead(), audioBean.getFrontCover());
        binding.tvAudioDescInfo.setText(audioBean.getCourseTitle());
    }

    /**
     * Each call fetches the client and current track again; if either is missing, a toast appears
     * and nothing in the row is updated or scheduled.
     */
    public void setData(CourseDetailBean bean) {
        mAudioPlayClient = AudioPlayClient.getInstance();
        if (mAudioPlayClient == null) {
            ToastUtils.toast("音频初始化错误，请稍后重试");
            return;
        }
        audioBean = mAudioPlayClient.getCurrentAudioInfo();
        if (audioBean == null) {
            ToastUtils.toast("获取播放音频失败，请稍后重试");
            return;
        }

        // Course data comes first so that showFreeShare is current, then the cover and title from
        // the playing track, then the widget schedule.
        setAudioData(bean);
        updateAudioInfoView();

        showReadAfterAnim();
    }

    /**
     * Shows the banner's picture, its tap opening the banner's link; without a banner it is gone.
     */
    public void setBanner(AudioPlayBannerBean.ImageBean imageBean) {
        // The else branch keeps the previous image and mBannerLink; the view is only made gone, so
        // it cannot be tapped.
        if (imageBean != null) {
            Glide.with(binding.ivAudioDescBanner).load(imageBean.getImage()).into(binding.ivAudioDescBanner);
            mBannerLink = imageBean.getLink();
            binding.ivAudioDescBanner.setVisibility(View.VISIBLE);
        } else {
            binding.ivAudioDescBanner.setVisibility(View.GONE);
        }
    }

    // 显示承接挂件动画
    private void showReadAfterAnim() {
        // Reads the current track again rather than the audioBean field that setData has just
        // stored.
        AudioBean audioBean = mAudioPlayClient.getCurrentAudioInfo();
        if ( audioBean == null) {
            return;
        }
        // Only biz type 10 gets the widget; any other type hides it and posts nothing.
        if (audioBean.getBizType() != 10) {
            binding.llAudioDescAnim.setVisibility(View.GONE);
            return;
        }
        Message message = new Message();
        message.what = MESSAGE_WHAT_SHOW_ANIM;
        // Each call posts a new message; repeated messages reach initReadAfterAnim, which returns
        // early once isAnimPlayed is set.
        handler.sendMessageDelayed(message, 1500);
    }

    // 初始化、显示承接挂件动画
    public void initReadAfterAnim() {
        if (isAnimPlayed) {
            return;
        }
        showAnimLay = true;
        // Passes true directly, since showAnimLay has just been set.
        showFlAnimContainer(true, showFreeShare);
        binding.llAudioDescAnim.setVisibility(View.VISIBLE);

        // Each view loads its animation data and image folder from the app's assets before the
        // first animation plays.
        binding.lavAudioDescAnimDump.setImageAssetsFolder("dump/images");
        binding.lavAudioDescAnimDump.setAnimation("dump/data.json");
        binding.lavAudioDescAnimClick.setImageAssetsFolder("click/images");
        binding.lavAudioDescAnimClick.setAnimation("click/data.json");
        binding.lavAudioDescAnimDump.playAnimation();

        // 延迟展示点击动画
        Message message = new Message();
        message.what = MESSAGE_WHAT_ANIM_DELAY;
        // The click animation starts 800 ms later from the handler, after the first one has begun.
        handler.sendMessageDelayed(message, 800);

        // The share icon gives way to the widget here, but a later setData sets it again from
        // showFreeShare.
        binding.ivAudioDescFreeShare.setVisibility(View.GONE);
        isAnimPlayed = true;
    }

    // 进入跟读选择页面
    private void goReadAfterPage() {
        if (audioBean != null) {
            // Playback is paused before the selection page opens; nothing happens if setData never
            // stored a track.
            mAudioPlayClient.pauseAudio(audioBean);
            ARouterEx.Content.skipToGenduSelectPage(audioBean.getCategoryId(), audioBean.getRelationId(), audioBean.getCourseId()).navigation(mContext);
        }
    }

    /**
     * Runs on the main looper. Both cases skip work if the hosting activity is destroyed, and
     * every branch returns false.
     */
    private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), msg -> {
        if (msg.what == MESSAGE_WHAT_SHOW_ANIM) {
            if (ActivityUtils.isDestroy(ActivityUtils.getActivity(mContext))) {
                return false;
            }
            initReadAfterAnim();
        } else if (msg.what == MESSAGE_WHAT_ANIM_DELAY) {
            if (ActivityUtils.isDestroy(ActivityUtils.getActivity(mContext))) {
                return false;
            }
            binding.lavAudioDescAnimClick.playAnimation();
        }
        return false;
    });

    private void updateCover(boolean isWeekBook, boolean isFollowRead, String coverPath) {
        // An empty path keeps whatever cover was last shown; an unchanged path skips both resizing
        // and reloading.
        if (!TextUtils.isEmpty(coverPath) && !coverPath.equals(mCoverPath)) {
            mCoverPath = coverPath;
            loadCover(isWeekBook, isFollowRead, coverPath);
        }
    }

    private void loadCover(boolean isWeekBook, boolean isFollowRead, String coverPath) {
        ViewGroup.LayoutParams layoutParams = binding.cardAudioDescCover.getLayoutParams();

        // The cast requires the card's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
        // Week-book or follow-read covers are 124 dp wide and others 298 dp; follow-read covers
        // are 175 dp tall and others 167 dp. So a follow-read cover is 124×175 dp and a plain one
        // 298×167 dp.
        params.width = ScreenUtils.dp2px(isWeekBook || isFollowRead ? 124 : 298);
        params.height = ScreenUtils.dp2px(isFollowRead ? 175 : 167);

        binding.cardAudioDescCover.setLayoutParams(params);
        Glide.with(binding.ivAudioDescCover)
                .asBitmap()
                .load(coverPath)
                .into(binding.ivAudioDescCover);
    }
}
