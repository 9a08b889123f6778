/*
 * Runs the one-step share screen for one item. After the routed fields are injected, it asks for a
 * short link for the protected link. Whether that request succeeds or fails, it then builds the
 * content pages from the share resource cached under itemId. Image groups and video groups each
 * get their own fragment: with both kinds they sit in a tabbed pager, and otherwise one fragment
 * fills a plain container. The fragment last passed to selectFragment receives the change taps and
 * supplies the text and media for the one-step share. The overridden share actions build link,
 * poster and clipboard shares from shareParams, and they reuse thumbnails once they have been
 * downloaded.
 */
package com.dorrotor.base_lib.dist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.dist.bean.OneStepGroupBean;
import com.dorrotor.base_lib.dist.bean.OneStepItemBean;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.dist.dialog.OneStepShareDialog;
import com.dorrotor.base_lib.dist.fragment.BaseOneStepFragment;
import com.dorrotor.base_lib.dist.fragment.image.list.OneStepImageListFragment;
import com.dorrotor.base_lib.dist.fragment.image.single.OneStepImageFragment;
import com.dorrotor.base_lib.dist.fragment.video.OneStepVideoFragment;
import com.dorrotor.base_lib.model.DistributionModel;
import com.dorrotor.base_lib.net.download.FileUtil;
import com.dorrotor.base_lib.net.req.distribution.ShortGenerateReq;
import com.dorrotor.base_lib.net.res.distribution.DistributionShareRes;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.ClipboardMgr;
import com.dorrotor.base_lib.utils.StorageUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.VideoUtils;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Handles clicks on the back and change views. It is also the listener for wx link shares, whose
 * two callbacks have empty bodies here.
 */
public class OneStepShareActivity extends OneStepShareFunActivity implements View.OnClickListener, IWXService.ShareListener {

    /**
     * Set by router injection from the intent extra. initData uses it as the key for the cached
     * share resource.
     */
    long itemId;

    /**
     * Injected from the intent. createShortUrl replaces its link with the short link on success,
     * and every share reads its titles, links and images from it.
     */
    OneStepShareParams shareParams;

    IGlobalService globalService;

    /**
     * Sends every link share, passing this activity as the listener.
     */
    IWXService wxService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_one_step_share);
        // Injection must come before createShortUrl and prepareAppIcon, because both read
        // shareParams. initView must also come first, because initData is reached from the
        // short-link callback and uses the views it finds.
        ARouter.getInstance().inject(this);
        initView();
        createShortUrl();
        // Starts the mini-program thumbnail download right away, so it may already be loaded by
        // the time shareToWx needs it.
        prepareAppIcon();
    }

    /**
     * Icon that createRotateAnim spins after each accepted change tap.
     */
    private ImageView changeProgress;
    private TextView singleTitle;

    private LinearLayout changeContainer;
    private FrameLayout fragmentContainer;
    public ViewPager viewPager;

    private MagicIndicator magicIndicator;

    /**
     * Tab titles, kept in step with fragmentList in the two-tab layout. Both lists stay empty when
     * only one kind of content exists.
     */
    public final List<String> tabList = new ArrayList<>();
    private OneStepImageFragment imageFragment;
    private OneStepImageListFragment imageListFragment;
    private OneStepVideoFragment videoFragment;
    /**
     * Pages served by the pager adapter, in tab order: the image list, then the video.
     */
    public final List<BaseOneStepFragment> fragmentList = new ArrayList<>();

    private void initView() {
        ImageView back = findViewById(R.id.base_activity_one_step_share_back);
        singleTitle = findViewById(R.id.base_activity_one_step_share_single_text);

        magicIndicator = findViewById(R.id.base_activity_one_step_share_magic_indicator);

        changeContainer = findViewById(R.id.base_activity_one_step_share_change);
        changeProgress = findViewById(R.id.base_activity_one_step_share_change_progress);

        fragmentContainer = findViewById(R.id.base_activity_one_step_share_content_fragment);
        viewPager = findViewById(R.id.base_activity_one_step_share_content_pager);

        back.setOnClickListener(this);
        changeContainer.setOnClickListener(this);
    }

    /**
     * Splits the cached resource into image and video groups, filtered by shareParams, and picks
     * one of four layouts. Example: 3 image groups and 0 video groups give the single image-list
     * page titled 图文分享. No groups of either kind give the single image fragment, which is built
     * from shareParams alone.
     */
    private void initData() {
        DistributionShareRes shareResource = OneStepShareDataManager.getInstance().getShareResource(itemId);
        List<OneStepGroupBean> imgList = OneStepShareDataUtil.filterImgBeanList(shareResource, shareParams);
        List<OneStepGroupBean> videoList = OneStepShareDataUtil.filterVideoBeanList(shareResource, shareParams);
        boolean hasImg = imgList.size() > 0;
        boolean hasVideo = videoList.size() > 0;
        // With both kinds, the tab indicator and pager are shown, and the single title and
        // fragment container are hidden.
        if (hasImg && hasVideo) {

            singleTitle.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.VISIBLE);

            fragmentContainer.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);

            tabList.add("图片");
            tabList.add("视频");

            imageListFragment = OneStepImageListFragment.newInstance(this, imgList, shareParams);
            // The image list gets originLink, which is the protected link from before shortening,
            // not the short link.
            imageListFragment.setOriginUrl(originLink);
            videoFragment = OneStepVideoFragment.newInstance(this, videoList, shareParams);

            fragmentList.add(imageListFragment);
            fragmentList.add(videoFragment);
            // The first tab starts selected, so the change button's visibility follows the image
            // list until the page changes.
            selectFragment(imageListFragment);

            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    // Each tab title wraps a simple text view inside OneStepIndicatorTitleView,
                    // keyed by its tab index. Titles are grey normally and darker when selected.
                    OneStepIndicatorTitleView titleView = new OneStepIndicatorTitleView(context, index);
                    SimplePagerTitleView inner = new SimplePagerTitleView(context);
                    inner.setNormalColor(ContextCompat.getColor(OneStepShareActivity.this, R.color.base_666666));
                    inner.setSelectedColor(ContextCompat.getColor(OneStepShareActivity.this, R.color.base_222222));
                    inner.setTextSize(18);
                    titleView.setInnerPagerTitleView(inner);
                    inner.setText(tabList.get(index));
                    // Tapping a title only moves the pager. onPageSelected then updates
                    // showFragment.
                    inner.setOnClickListener(new FilterClickListener() {
                        @Override
                        public void onFilterClick(View v) {
                            viewPager.setCurrentItem(index);
                        }
                    });
                    titleView.setAutoCancelBadge(false);
                    return titleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY draws a fixed 24 dp line under the selected title instead of
                    // matching the title's width.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                    indicator.setLineWidth(UIUtil.dip2px(context, 24));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(ContextCompat.getColor(OneStepShareActivity.this, R.color.base_FF6565));
                    return indicator;
                }
            });
            // Adjust mode shares the indicator width equally between the two titles.
            commonNavigator.setAdjustMode(true);
            magicIndicator.setNavigator(commonNavigator);

            // Pages come straight from fragmentList, so page positions equal tab positions: 0 is
            // the image list and 1 is the video.
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return fragmentList.get(position);
                }

                @Override
                public int getCount() {
                    return fragmentList.size();
                }
            };

            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps showFragment and the change button's visibility in step with the page
                    // the user swiped or tapped to.
                    selectFragment(fragmentList.get(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            adapter.notifyDataSetChanged();
            // Links pager scrolling to the indicator, so the title colours and underline follow
            // swipes.
            ViewPagerHelper.bind(magicIndicator, viewPager);
        } else if (hasVideo) {

            // Only video groups: a fixed title replaces the tabs, and the video fragment is added
            // directly into the container.
            singleTitle.setVisibility(View.VISIBLE);
            magicIndicator.setVisibility(View.GONE);

            fragmentContainer.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);

            singleTitle.setText("视频分享");

            // A new fragment is created only when this field is still empty.
            if (videoFragment == null) {
                videoFragment = OneStepVideoFragment.newInstance(this, videoList, shareParams);
            }
            selectFragment(videoFragment);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.base_activity_one_step_share_content_fragment, videoFragment, "videoFragment");
            // commitAllowingStateLoss lets the add go through even when the short-link callback
            // arrives after the activity's state was saved. In that case the transaction may not
            // be restored later.
            transaction.commitAllowingStateLoss();

        } else if (hasImg) {

            // Only image groups: the image list fills the container under a fixed title and gets
            // originLink, as in the tabbed case.
            singleTitle.setVisibility(View.VISIBLE);
            magicIndicator.setVisibility(View.GONE);

            fragmentContainer.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);

            singleTitle.setText("图文分享");

            if (imageListFragment == null) {
                imageListFragment = OneStepImageListFragment.newInstance(this, imgList, shareParams);
                imageListFragment.setOriginUrl(originLink);
            }
            selectFragment(imageListFragment);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.base_activity_one_step_share_content_fragment, imageListFragment, "imageListFragment");
            transaction.commitAllowingStateLoss();

        } else {

            // No groups of either kind: a single image fragment is built from shareParams and the
            // original link, with no group list.
            singleTitle.setVisibility(View.VISIBLE);
            magicIndicator.setVisibility(View.GONE);

            fragmentContainer.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);

            singleTitle.setText("图文分享");

            if (imageFragment == null) {
                imageFragment = OneStepImageFragment.newInstance(this, shareParams);
                imageFragment.setOriginUrl(originLink);
            }
            selectFragment(imageFragment);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.base_activity_one_step_share_content_fragment, imageFragment, "imageFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.base_activity_one_step_share_back) {

            finishActivity();
        } else if (id == R.id.base_activity_one_step_share_change) {
            // changeCanClick limits change taps to one per second. showFragment is null until
            // initData runs, and initData waits on the short-link request.
            if (changeCanClick() && showFragment != null) {
                showFragment.changeClick();
                changeProgress.startAnimation(createRotateAnim());
            }
        }
        // Every click is reported to the analytics helper, including change taps that were
        // rejected.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The page that the change button and the one-step share act on. It is null before initData.
     */
    private BaseOneStepFragment showFragment;

    /**
     * Hides the change button when the fragment has a single group, since there is nothing to
     * switch to, and shows it otherwise.
     */
    public void selectFragment(BaseOneStepFragment fragment) {
        showFragment = fragment;
        if (fragment.isSingleGroup()) {
            changeContainer.setVisibility(View.GONE);
        } else {
            changeContainer.setVisibility(View.VISIBLE);
        }
    }

    private void finishActivity() {
        // Skips finish when the activity is already finishing.
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * originLink keeps the protected link from before shortening, and copy-link and tracking use
     * it. Link shares read shareParams.getLink() instead, which the success callback replaces with
     * the short link; on failure it keeps whatever link it already held. initData runs in both
     * outcomes, so a failed request still shows the content.
     */
    private void createShortUrl() {
        ShortGenerateReq req = new ShortGenerateReq();
        originLink = shareParams.getProtectedLink();
        req.setTargetUrl(shareParams.getProtectedLink());
        DistributionModel.generateShortCut(req)
                .subscribe(shortUrl -> {
                    shareParams.setLink(shortUrl);
                    initData();
                }, error -> {
                    initData();
                });
    }

    /**
     * Empty until createShortUrl runs at creation.
     */
    private String originLink = "";

    /**
     * Thumbnail from shareParams.getImgUrl(), loaded at 150x150 on the first link share and reused
     * by every later one.
     */
    public Bitmap shareIcon = null;
    /**
     * Bitmap loaded from the data url by downloadAppIcon. It stays null while that download is
     * pending, and also when there is no data url.
     */
    public Bitmap appShareIcon = null;

    @Override
    public void shareToWx() {
        // App shares with a data url need its mini-program thumbnail. If it is not loaded yet, the
        // download is retried and the user has to tap again. Nothing is queued. Without a data url
        // the share thumbnail stands in.
        if (isAppShare()) {
            if (appIconExist() && appShareIcon == null) {
                ToastUtils.toast("准备资源,稍等");
                prepareAppIcon();
            } else {
                shareToWxInner(true);
            }
        } else {
            shareToWxInner(false);
        }

        // Tracking runs as soon as this method runs, not when the share completes.
        OneStepShareTracker.track(originLink, "微信(一键发圈页)", shareParams);
    }

    @Override
    public void shareToPy() {
        // The parent method runs first. The privacy check then ends this share when the user has
        // not agreed.
        super.shareToPy();
        if (!BaseApplication.get().isUserPrivacyAgree) {
            return;
        }

        // The first share waits for the thumbnail download and sends from the load callback. Later
        // shares use the cached bitmap and send at once.
        if (shareIcon == null) {
            Glide.with(this).asBitmap().load(shareParams.getImgUrl()).into(new CustomTarget<Bitmap>(150, 150) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    shareIcon = resource;
                    // This local ShareLinkParams shadows the activity field, so the activity's
                    // params are reached through OneStepShareActivity.this.
                    ShareLinkParams shareParams = new ShareLinkParams();
                    shareParams.setShareTitle(OneStepShareActivity.this.shareParams.getTitle());
                    shareParams.setShareDesc(OneStepShareActivity.this.shareParams.getDesc());
                    shareParams.setShareLink(OneStepShareActivity.this.shareParams.getLink());
                    shareParams.setShareThumbBitmap(shareIcon);
                    // shareToPy passes 1 as the first argument of shareLink and shareToWxInner
                    // passes 0. The two paths also differ in the mini-program fields.
                    wxService.shareLink(1, shareParams, OneStepShareActivity.this);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            ShareLinkParams params = new ShareLinkParams();
            params.setShareTitle(shareParams.getTitle());
            params.setShareDesc(shareParams.getDesc());
            params.setShareLink(shareParams.getLink());
            params.setShareThumbBitmap(shareIcon);
            wxService.shareLink(1, params, this);
        }

        OneStepShareTracker.track(originLink, "朋友圈(一键发圈页)", shareParams);
    }

    @Override
    public void shareToHb() {
        super.shareToHb();
        // Copies title, description, link, image, prices, share position and goods identity into
        // poster parameters, then opens the poster screen through the router.
        SharePosterParams params = new SharePosterParams();
        params.setTitle(shareParams.getTitle());
        params.setDesc(shareParams.getDesc());
        params.setLink(shareParams.getLink());
        params.setImgUrl(shareParams.getImgUrl());
        params.setSellPrice(shareParams.getSellPrice());
        params.setOriginPrice(shareParams.getOriginPrice());
        params.setSharePosition(shareParams.getSharePosition());

        params.setGoodsId(shareParams.getGoodsId());
        params.setGoodsName(shareParams.getGoodsName());

        // Maps goods type to poster share type: 1 becomes 1 and also carries goods prices and
        // tags, 2 becomes 2, 3 becomes 8, and 4 becomes 7. Any other type leaves the share type as
        // SharePosterParams holds it.
        int type = shareParams.getGoodsType();
        if (type == 1) {
            params.setShareType(1);
            params.setGoodsOriginPrice(shareParams.getGoodsOriginPrice());
            params.setGoodsSellPrice(shareParams.getGoodsSellePrice());
            params.setGoodsTagList(shareParams.getGoodsTagList());

        } else if (type == 4) {
            params.setShareType(7);
        } else if (type == 2) {
            params.setShareType(2);
        } else if (type == 3) {
            params.setShareType(8);
        }

        ARouterEx.Base.skipToSharePosterActivity(params).navigation(this);
    }

    @Override
    public void shareToLj() {
        super.shareToLj();
        // Copies originLink, the link from before shortening, rather than the short link. Tracking
        // happens only after a successful copy, and the failure callback asks the user to grant
        // clipboard permission.
        ClipboardMgr.getInstance().copyInfoToClipboard(this, originLink,
                () -> {
                    ToastUtils.toast("复制链接成功");
                    OneStepShareTracker.track(originLink, "复制链接(一键发圈页)", shareParams);
                },
                () -> {
                    ToastUtils.toast("请到设置-系统权限管理打开剪切板权限后再试~");
                });
    }

    /**
     * Copies the current page's info text, then saves its media by type: 1 saves every image in
     * the shown group, and 2 saves its video. The confirmation dialog opens right after the
     * downloads start, so it appears before they finish.
     */
    @Override
    public void oneStepShareClick(int type) {
        super.oneStepShareClick(type);
        ClipboardMgr.getInstance().copyInfoToClipboard(this, showFragment.getInfoTextString());
        if (type == 1) {
            if (showFragment.showGroupBean.getItemBeanList().size() > 0) {
                for (OneStepItemBean bean : showFragment.showGroupBean.getItemBeanList()) {
                    // Each image is loaded at its original size and written to the gallery as soon
                    // as it arrives, so the saves can finish in any order.
                    Glide.with(this).asBitmap().load(bean.getRelativeUrl()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            BitmapUtils.saveImageToGallery(OneStepShareActivity.this, resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }
        } else if (type == 2) {
            String videoUrl = showFragment.getVideoUrl();
            // Builds <external dir>/Ralvavan/<current millis>.mp4. The millisecond name keeps
            // repeated saves from overwriting each other.
            String videoPath = StorageUtils.getAppExternalSpecificDir() + File.separator + "Ralvavan"
                    + File.separator + System.currentTimeMillis() + ".mp4";
            // asFile gives back Glide's cached copy of the video, which is then copied to
            // videoPath before the gallery save.
            Glide.with(this).asFile().load(videoUrl).into(new CustomTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    try {
                        File videoFile = new File(videoPath);
                        // The video reaches the gallery only if the copy succeeds. A failed copy
                        // or save is reported in a toast.
                        if (!FileUtil.copyFile(resource, videoFile)
                                || !VideoUtils.saveToGallery(OneStepShareActivity.this, videoFile)) {
                            ToastUtils.toast("视频保存失败");
                        }

                    } catch (Exception e) {
                        // An exception from the copy or the save is only printed, with no toast.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        }

        OneStepShareDialog dialog = new OneStepShareDialog(this);
        dialog.show();

        OneStepShareTracker.track(originLink, "一键发圈(一键发圈页)", shareParams);
    }

    private RotateAnimation changeAnimation;

    /**
     * Built once and reused on later taps. It spins the icon about its centre for two turns of one
     * second each, since a repeat count of 1 means two runs.
     */
    private RotateAnimation createRotateAnim() {
        if (changeAnimation == null) {
            changeAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            changeAnimation.setDuration(1000);
            changeAnimation.setRepeatCount(1);
        }
        return changeAnimation;
    }

    /**
     * -1 means the change button has not been tapped yet.
     */
    private long changeLastClickTime = -1L;

    /**
     * Allows the first tap, and after that only taps more than 1000 ms after the last allowed one.
     * Rejected taps do not move the timestamp. Example: taps at 0, 600 and 1200 ms pass, fail and
     * pass.
     */
    private boolean changeCanClick() {
        if (changeLastClickTime < 0) {
            changeLastClickTime = System.currentTimeMillis();
            return true;
        }
        long current = System.currentTimeMillis();
        if (current - changeLastClickTime > 1000) {
            changeLastClickTime = current;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void shareSuccess() {

    }

    @Override
    public void shareFail(String msg) {

    }

    /**
     * A non-empty app id marks a mini-program share. A null shareParams counts as not one.
     */
    private boolean isAppShare() {
        if (shareParams != null) {
            return !TextUtils.isEmpty(shareParams.getAppId());
        }
        return false;
    }

    /**
     * True when shareParams has a non-empty data url, which is the source of the mini-program
     * thumbnail.
     */
    private boolean appIconExist() {
        if (shareParams != null) {
            return !TextUtils.isEmpty(shareParams.getDataUrl());
        }
        return false;
    }

    /**
     * Downloads only for a mini-program share that has a data url and no bitmap yet. It runs at
     * creation and again from shareToWx while the icon is still missing.
     */
    private void prepareAppIcon() {
        if (isAppShare() && appIconExist() && appShareIcon == null) {
            downloadAppIcon();
        }
    }

    private void downloadAppIcon() {
        // No failure handling is done. appShareIcon stays null, and a later shareToWx starts the
        // download again.
        Glide.with(this).asBitmap().load(shareParams.getDataUrl()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                appShareIcon = resource;
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Uses the same thumbnail caching as shareToPy. With isApp set, it adds the app id, the path
     * and appShareIcon, which is null when there is no data url, then shares with 0 as the first
     * argument.
     */
    private void shareToWxInner(boolean isApp) {
        if (shareIcon == null) {
            Glide.with(this).asBitmap().load(shareParams.getImgUrl()).into(new CustomTarget<Bitmap>(150, 150) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    shareIcon = resource;
                    ShareLinkParams shareParams = new ShareLinkParams();
                    shareParams.setShareTitle(OneStepShareActivity.this.shareParams.getTitle());
                    shareParams.setShareDesc(OneStepShareActivity.this.shareParams.getDesc());
                    shareParams.setShareLink(OneStepShareActivity.this.shareParams.getLink());
                    shareParams.setShareThumbBitmap(shareIcon);
                    if (isApp) {
                        shareParams.setWxAppOriginalID(OneStepShareActivity.this.shareParams.getAppId());
                        shareParams.setWxAppPages(OneStepShareActivity.this.shareParams.getPath());
                        shareParams.setWxAppThumbBitmap(appShareIcon);
                    }
                    wxService.shareLink(0, shareParams, OneStepShareActivity.this);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            ShareLinkParams shareParams = new ShareLinkParams();
            shareParams.setShareTitle(this.shareParams.getTitle());
            shareParams.setShareDesc(this.shareParams.getDesc());
            shareParams.setShareLink(this.shareParams.getLink());
            shareParams.setShareThumbBitmap(shareIcon);

            if (isApp) {
                shareParams.setWxAppOriginalID(this.shareParams.getAppId());
                shareParams.setWxAppPages(this.shareParams.getPath());
                shareParams.setWxAppThumbBitmap(appShareIcon);
            }

            wxService.shareLink(0, shareParams, this);
        }
    }
}
