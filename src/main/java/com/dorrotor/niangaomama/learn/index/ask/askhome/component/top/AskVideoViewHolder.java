/*
 * Renders the video card of the top list: a title, an optional tinted label, an embedded player
 * set up through NicoVideoBuilder, and a share dialog opened from the player's landscape controls.
 * bindItem stores the entry and clears the cached dialog, then fills in the text. It then
 * configures the builder with the entry's content id, lore id, title, cover and a play tracker
 * before calling build(). Tapping the card opens the detail screen and passes along whether the
 * video is playing at that moment. After release(), the next bindItem restores the listener and
 * builds a new builder.
 */
package com.dorrotor.niangaomama.learn.index.ask.askhome.component.top;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.VideoPlayTraker;
import com.dorrotor.lib.video.expand.player.EarlyQuestionPlayerCreator;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;
import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView;

public class AskVideoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Taken from the item view; openShareView casts it to Activity, so the view must be inflated
     * with an Activity context.
     */
    private final Context mContext;
    private final TextView tvTitle;
    private final TextView tvTag;
    private final View llItem;
    private final NicoVideoView nicoVideoSeekbarView;

    private AskListBean.TagBean videoBean;

    /**
     * Points at initShareInfo; release() sets it to null and bindItem puts it back.
     */
    private NicoVideoLandscapeControlView.OnLandscapeClickListener onLandscapeClickListener = this::initShareInfo;

    /**
     * Created on the first bind with the activity that is on top at that moment, then reused on
     * later binds.
     */
    private NicoVideoBuilder nicoVideoBuilder;

    AskVideoViewHolder(View v) {
        super(v);
        mContext = v.getContext();

        nicoVideoSeekbarView = v.findViewById(R.id.videoView);
        llItem = v.findViewById(R.id.ll_item);

        tvTitle = v.findViewById(R.id.tv_title);
        tvTag = v.findViewById(R.id.tv_tag);
        initListener();
    }

    private void initListener() {
        // Registered once per holder; the action reads videoBean when it runs, so it follows the
        // latest binding.
        RxHelper.clickViews(() -> {
            if (videoBean != null && videoBean.getLoreId() > 0) {
                // The player's current isPlaying() state is passed along, so the detail screen
                // knows whether the video was running when the card was tapped.
                ARouterEx.Learn.skipToAskDetailActivity(videoBean.getLoreId(), nicoVideoSeekbarView.isPlaying()).navigation(itemView.getContext());
            }
        }, llItem);
    }

    public void bindItem(AskListBean.TagBean videoBean) {
        this.videoBean = videoBean;
        // Cleared on every bind because the dialog keeps the link parameters it was built with,
        // and those belong to the previous entry.
        shareDialog = null;
        // A null entry returns before the player is reconfigured, so the player keeps the previous
        // entry's setup.
        if (videoBean == null) {
            return;
        }
        String title = videoBean.getTitle();
        String mediaId = this.videoBean.getContentId();
        String coverUrl = this.videoBean.getFrontCover();
        long loreId = this.videoBean.getLoreId();
        // A null title becomes empty text here, but the raw title is still passed to the player
        // creator below.
        tvTitle.setText(TextUtils.isEmpty(title) ?"":title);
        //标签
        if (TextUtils.isEmpty(videoBean.getTag())) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(videoBean.getTag());
            try {
                String colorStr = ColorsUtils.checkApiColor(videoBean.getTagColor());
                if (!TextUtils.isEmpty(colorStr)) {
                    // mutate() keeps this tint from spreading to other views that share the
                    // background resource; any cast or parse failure leaves the old tint.
                    GradientDrawable gradientDrawable = (GradientDrawable) tvTag.getBackground().mutate();
                    gradientDrawable.setColor(Color.parseColor(colorStr));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Built once per holder; release() drops it, so the next bind creates a new one.
        if(nicoVideoBuilder == null){
            nicoVideoBuilder = new NicoVideoBuilder(ActivityUtils.getTopActivity());
        }
        // Needed only after release(), which is the only place that sets the listener to null.
        if (onLandscapeClickListener == null) {
            onLandscapeClickListener = this::initShareInfo;
        }
        // The builder is set up again on every bind, so the player always reflects the entry bound
        // last; the tracker passed in may be null.
        nicoVideoBuilder.videoView(nicoVideoSeekbarView)
                .videoPlayerCreator(new EarlyQuestionPlayerCreator(mediaId,loreId,title))
                .landscapeClickListener(onLandscapeClickListener)
                .showShareButton(true)
                .coverUrl(coverUrl)
                .videoTracker(buildVideoTracker(nicoVideoSeekbarView,videoBean))
                .showLoop(false)
                .isFirstPlayShowControl(false);
        // Applies the configuration above to the video view.
        nicoVideoBuilder.build();
    }

    /**
     * Builds a play tracker labelled with fixed column and page names; if anything throws, it
     * returns null instead of failing the bind.
     */
    private VideoPlayTraker buildVideoTracker(NicoVideoView videoView,AskListBean.TagBean videoBean){
        try {
            CommonPlayCourseBean.Builder builder = new CommonPlayCourseBean.Builder()
                    .videoId(videoBean.getContentId())
                    .videoTitle(videoBean.getTitle())
                    .columnName("早教答疑")
                    .nativePageName("早教主页");
            VideoPlayTraker videoTracker = new VideoPlayTraker(videoView,builder);
            return videoTracker;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Built on first use and reused by later shares until the holder is bound again.
     */
    private ShareDialog shareDialog;
    /**
     * Loaded once and never cleared by bindItem, so every later share from this holder reuses the
     * same image.
     */
    public Bitmap shareBitmap;

    /**
     * Composes the share title, message and detail URL for the current entry. On the first share
     * the image is loaded asynchronously at 150×150 and the dialog opens only when the load
     * finishes; later shares open the dialog at once with the cached bitmap.
     */
    private void initShareInfo() {
        // Shows a toast and shares nothing while no entry is bound.
        if (videoBean == null) {
            ToastUtils.toast("数据初始化中");
            return;
        }
        String title = "【早教盒子答疑】" + videoBean.getTitle();
        String shareContent = videoBean.getShareMessage();
        String shareTargetUrl = AppUrlAddress.getAskDetailShareUrl(videoBean.getLoreId());
        if (shareBitmap == null) {
            Glide.with(mContext).asBitmap().load(R.drawable.learn_share_ask)
                    .into(new CustomTarget<Bitmap>(150, 150) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The bitmap is cached before the dialog opens so that repeat shares
                            // skip the load.
                            shareBitmap = resource;
                            openShareView(title, shareContent, shareTargetUrl, shareBitmap);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }else{
            openShareView(title, shareContent, shareTargetUrl, shareBitmap);
        }
    }

    public void openShareView(String shareTitle, String shareContent, String shareTargetUrl, Bitmap shareBitmap) {
        // When the dialog already exists, the arguments are ignored and the dialog opens with the
        // parameters from its first build in this binding.
        if (mContext == null) {
            return;
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog.Builder((Activity) mContext)
                    .setShareItems("wxSession", "wxTimeline", "copyLink")
                    .setShareLinkParams(new ShareLinkParams(shareTitle, shareContent, shareTargetUrl, shareBitmap))
                    .setShareListener(new ShareDialog.SimpleShareListener() {
                        @Override
                        public void shareFail(String errorMsg) {

                        }

                        @Override
                        public void shareSuccess() {

                        }
                    }).build();
        }
        shareDialog.show();
    }

    /**
     * Prepares the player as bindItem last configured it; nothing checks that a bind has already
     * happened.
     */
    public void play(){
        nicoVideoSeekbarView.prepare();
    }

    public void release(){
        // Only the listener and the builder reference are dropped; the video view itself is left
        // untouched by this method.
        onLandscapeClickListener = null;
        if(nicoVideoBuilder != null){
            nicoVideoBuilder = null;
        }
    }

}
