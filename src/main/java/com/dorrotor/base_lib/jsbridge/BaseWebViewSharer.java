/*
 * Prepares and launches sharing of a web page to WeChat chats, the WeChat timeline, mini-program
 * cards and several poster screens. A caller passes share parameters to notifyShareParams. That
 * method rewrites the links with the distribution user ID and may prefetch distribution goods
 * data. It then loads the bitmaps a later share needs: the fission coupon card, the group-buy v2
 * icon, QR code and poster, or the common mini-program icon and thumbnail. Loaded bitmaps and
 * parameters stay in fields that openSharePage, quickShareToWX and buildCommonShareLinkParams read
 * later, so a share started before loading finishes falls back to defaults or shows a waiting
 * toast. The group-buy and common paths report completion, including after most failures, through
 * a SaveShareItemListener that opens the share page when the parameters ask for a popup.
 */
package com.dorrotor.base_lib.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.rx.SimpleRxObserverAdapter;
import com.dorrotor.base_lib.bean.ShareDistTaskParams;
import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.constant.ReadAfterSharePosterParams;
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.dist.OneStepShareDataManager;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.checkin.NotifyDailySignNormalWebEvent;
import com.dorrotor.base_lib.jsbridge.bean.Commodity;
import com.dorrotor.base_lib.jsbridge.bean.PintuanV2Bean;
import com.dorrotor.base_lib.jsbridge.bean.ShareParams;
import com.dorrotor.base_lib.jsbridge.bean.TrackParams;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.GetUserFissionReq;
import com.dorrotor.base_lib.net.req.GetWxLiteQrcodeUrlReq;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IMallService;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonDevBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NetworkUtils;
import com.dorrotor.base_lib.utils.PictureUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds share state for one web page. Asynchronous Glide and Rx callbacks write the fields, and
 * user-triggered share calls read them.
 */
public class BaseWebViewSharer {
    private final FragmentActivity activity;
    /**
     * A positive value makes openSharePage start the fission poster flow through goFissionPoster
     * before it runs its normal branch.
     */
    private Long fissionId;
    private String fissionName;


    /**
     * Parameters last stored by notifyShareParams or setShareParams. The field is null until then,
     * and openSharePage only shows a waiting toast in that case. notifyShareParams changes its
     * link fields in place.
     */
    public ShareParams shareParams;

    /**
     * View 层
     */
    public final BaseWebViewContract.View mView;

    /**
     * Most recently built dialog. goStudyReportPosterShare dismisses and drops an earlier one
     * before it builds a new one, while goCommonShare only replaces the reference.
     */
    public ShareDialog shareDialog;
    /**
     * Resolved only if privacy consent was given when this object was built. Every WeChat call
     * checks it for null, so without consent the shares do nothing.
     */
    @Nullable
    private IWXService wXService = null;
    /**
     * Resolved through ARouter and not checked for null in isDistOneStepShare or
     * buildCommonShareLinkParams.
     */
    private final IGlobalService globalService;
    /**
     * May be null. The group-buy v2 poster and dialog steps check it and skip their work when it
     * is missing.
     */
    private final IMallService mallService;
    public final String h5Url;

    /**
     * 微信小程序分享卡片的图
     */
    public Bitmap shareWxAppBitmap;
    /**
     * Thumbnail for ordinary link shares, loaded at 150px by saveCommonShareParams.
     * buildCommonShareLinkParams puts the bundled icon here if it is still null.
     */
    private Bitmap shareBitmap;
    /**
     * Poster built by the mall service. A timeline share of group-buy v2 only goes out once this
     * is set.
     */
    private Bitmap sharePintuanv2Bitmap;

    /**
     * Notified after each share chosen in the group-buy v2 dialog.
     */
    private PintuanV2ShareListener pintuanV2ShareListener;
    /**
     * Receives the share type picked in the common dialog.
     */
    public BaseCommonWebViewHolder.OnGroupBuyShareListener mOnGroupBuyShareListener;

    /**
     * Extra dialog item keys added by addShareParams. This list is never cleared, and
     * goCommonShare drops duplicates when it builds the item list.
     */
    private final List<String> extraShareParams = new ArrayList<>();

    /**
     * The WeChat service is looked up only when consent is already given, so consent given later
     * does not enable WeChat sharing for this instance.
     */
    public BaseWebViewSharer(FragmentActivity activity, BaseWebViewContract.View view, String h5Url) {
        this.activity = activity;
        this.mView = view;
        this.h5Url = h5Url;
        this.globalService = ARouter.getInstance().navigation(IGlobalService.class);
        if (BaseApplication.get().isUserPrivacyAgree) {
            this.wXService = ARouter.getInstance().navigation(IWXService.class);
        }
        this.mallService = ARouter.getInstance().navigation(IMallService.class);
    }

    public ShareParams getShareParams() {
        return shareParams;
    }
    /**
     * Stores the parameters as they are, without the link rewriting, prefetch or bitmap loading
     * that notifyShareParams performs.
     */
    public void setShareParams(ShareParams shareParams) {
        this.shareParams = shareParams;
    }

    public Bitmap getShareWxAppBitmap() {
        return shareWxAppBitmap;
    }

    public Bitmap getShareBitmap() {
        return shareBitmap;
    }

    public void setShareBitmap(Bitmap shareBitmap) {
        this.shareBitmap = shareBitmap;
    }

    public void setPintuanv2Poster(Bitmap bitmap) {
        this.sharePintuanv2Bitmap = bitmap;
    }

    /**
     * Set a positive ID here to make openSharePage also launch the fission poster.
     */
    public void setFission(Long fissionId, String fissionName) {
        this.fissionId = fissionId;
        this.fissionName = fissionName;
    }

    public Long getFissionId() {
        return fissionId;
    }

    public String getFissionName() {
        return fissionName;
    }

    public void setmOnGroupBuyShareListener(BaseCommonWebViewHolder.OnGroupBuyShareListener onGroupBuyShareListener) {
        this.mOnGroupBuyShareListener = onGroupBuyShareListener;
    }

    /**
     * Adds a key that goCommonShare appends after copyLink, except for study report poster shares.
     */
    public void addShareParams(String style) {
        extraShareParams.add(style);
    }

    /**
     * Link rewriting and the distribution prefetch run synchronously. After that, exactly one of
     * three asynchronous preparation paths starts.
     */
    public void notifyShareParams(ShareParams tempShareParams) {
        shareParams = tempShareParams;
        appendDistUserIdIfNeed(shareParams);
        getDistShareResourceIfNeed(shareParams);
        // Runs when a preparation path finishes. It opens the share page only if the generic popup
        // flag is set, or, for group-buy v2, if that bean's own popup flag is set. Otherwise the
        // loaded bitmaps just wait for a share the user starts.
        SaveShareItemListener innerSaveShareListener = () -> {
            boolean needShare = shareParams != null && shareParams.isPopup();
            boolean controlNeedShare = (shareParams != null && shareParams.isPintuanV2Share()) && shareParams.getPintuanV2().isPopup();
            if (needShare || controlNeedShare) {
                openSharePage();
            }
        };

        boolean isPintuanv2Event = (shareParams != null && shareParams.isPintuanV2Share());

        // The fission coupon path comes before group-buy v2. It shares as soon as its card image
        // loads and never calls the popup listener.
        if (shareParams.isFissCoupon()) {
            this.shareWxFissCoupon(shareParams);
        } else if (isPintuanv2Event) {
            savePintuanv2ShareParams(shareParams, innerSaveShareListener);
        } else {
            saveCommonShareParams(shareParams, innerSaveShareListener);
        }
    }

    /**
     * Loads the card image at 400x400 and shares it through fissRedPacketShare. It returns at once
     * if the view context is already destroyed.
     */
    private void shareWxFissCoupon(@NonNull final ShareParams shareParams) {
        Context context = mView.getViewContext();

        if (ActivityUtils.isDestroy(context)) {
            return;
        }

        Glide.with(context).asBitmap().load(shareParams.getDataUrl())
                .error(com.ralvavan.nicobox.R.mipmap.base_ic_launcher)
                .into(new CustomTarget<Bitmap>(400, 400) {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    // The share is sent only from this successful-load callback.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, final @Nullable Transition<? super Bitmap> transition) {
                        fissRedPacketShare(resource, shareParams);
                    }
                });
    }

    /**
     * Builds a mini-program card share from the loaded thumbnail. Both the page path and the web
     * link go through DistributionUtil.getDistUrl with the current user ID.
     */
    public void fissRedPacketShare(@NonNull Bitmap resource, ShareParams shareParams) {
        ShareLinkParams params = new ShareLinkParams();
        params.setShareTitle(shareParams.getTitle());
        params.setShareDesc(shareParams.getDesc());
        params.setWxAppThumbBitmap(resource);

        // The path feeds both the mini-program page and the web link. For "/pages/a/b?x=1" the
        // page becomes "pages/a/b?x=1" and the link becomes the app host followed by "a/b?x=1".
        // For "pages/a" the page stays "pages/a" and the link becomes the host followed by "a". A
        // path containing neither form stays unchanged in both fields. String.replace changes
        // every occurrence, not only the first.
        String Path = shareParams.getPath();
        String shareLink = shareParams.getPath();
        if (Path.contains("/pages/")) {
            Path = Path.replace("/pages/", "pages/");
            shareLink = shareLink.replace("/pages/", AppUrlAddress.getAppHostUrl());
        } else if (Path.contains("pages/")) {
            shareLink = Path.replace("pages/", AppUrlAddress.getAppHostUrl());
        }

        params.setWxAppOriginalID(shareParams.getAppId()); //微信小程序原始ID
        params.setShareLink(DistributionUtil.getDistUrl(shareLink, LoginUtils.getUserId())); //分享链接
        params.setWxAppPages(DistributionUtil.getDistUrl(Path, LoginUtils.getUserId()));

        // Null when privacy consent was missing at construction, in which case nothing is sent.
        if (wXService != null) {
            wXService.shareFissCoupon(params);
        }
    }

    /**
     * 如果需要, 分享需要添加分销用户ID
     */
    private void appendDistUserIdIfNeed(ShareParams shareParams) {
        // Replaces the share link and the tracking share URL with the result of
        // DistributionUtil.getFinalLink. The inputs are whether the user joined distribution and
        // the current user ID. The object is changed in place, so every later share and tracking
        // call sees the new links. It returns early on null parameters or a missing global
        // service.
        if (shareParams == null) {
            return;
        }
        IGlobalService globalService = ARouter.getInstance().navigation(IGlobalService.class);
        if (globalService == null) {
            return;
        }
        long userId = LoginUtils.getUserId();

        shareParams.setLink(DistributionUtil.getFinalLink(
                globalService.isJoinDistribution(), shareParams.getLink(), userId));

        // Tracking parameters are optional. When they are present, their share URL gets the same
        // rewrite so tracked URLs match the shared link.
        TrackParams trackParams = shareParams.getTrackParams();
        if (trackParams != null) {
            trackParams.setShare_url(DistributionUtil.getFinalLink(
                    globalService.isJoinDistribution(), trackParams.getShare_url(), userId));
        }
    }

    /**
     * 如果是分销商品详情分享, 提前加载分享数据
     */
    private void getDistShareResourceIfNeed(ShareParams shareParams) {
        // Warms OneStepShareDataManager for goods detail pages of distribution members, so
        // goDistOneStepShare has data ready later.
        if (shareParams == null) {
            return;
        }
        // Long.parseLong throws on a missing or non-numeric commodity ID. The catch turns that
        // case into a skipped prefetch.
        try {
            if (this.globalService == null) {
                return;
            }
            if (this.globalService.isJoinDistribution()) {
                Commodity commodity = shareParams.getCommodity();
                if (commodity != null && commodity.isGoodsDetail()) {
                    long goodsId = Long.parseLong(commodity.getCommodity_id());
                    // IDs of zero or less are not prefetched.
                    if (goodsId > 0) {
                        // Channel 3 selects scene 7 and any other channel selects scene 1.
                        int scene = commodity.getChannel() == 3 ? 7 : 1;
                        OneStepShareDataManager.getInstance().obtainData(mView.getViewContext(), goodsId, scene);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存拼团v2的分享参数
     */
    private void savePintuanv2ShareParams(final ShareParams _shareParams, final SaveShareItemListener saveShareItemListener) {
        // Parameters that are not group-buy v2 still report completion so the popup check runs.
        if (_shareParams == null || !_shareParams.isPintuanV2Share()) {
            if (saveShareItemListener != null) {
                saveShareItemListener.saveFinish();
            }
            return;
        }

        PintuanV2Bean pintuanV2 = _shareParams.getPintuanV2();
        // Converts the server end time into device-clock time as end minus server now plus local
        // now. For example, endTime 1,000,000, systemTime 940,000 and a local clock of 500,000
        // give 560,000, which is 60,000 ms from now on the device clock even if the device clock
        // is off.
        long time = pintuanV2.getEndTime() - pintuanV2.getSystemTime() + System.currentTimeMillis();
        pintuanV2.setLocalEndTime(time);

        // Starts a chain of three steps: card icon, then QR code URL, then poster. Each step calls
        // the next only on success.
        prepareShareWxAppIcon(saveShareItemListener); //分享方式：微信小程序卡片
    }

    /**
     * Reads the group-buy data from the shareParams field, not from an argument, so it depends on
     * notifyShareParams having stored it first.
     */
    private void prepareShareWxAppIcon(final SaveShareItemListener saveShareItemListener) {
        Glide.with(mView.getViewContext()).asBitmap().load(shareParams.getPintuanV2().getDataUrl())
                .into(new CustomTarget<Bitmap>(400, 400) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // This bitmap becomes the mini-program thumbnail when a group-buy v2 share
                        // goes to a chat.
                        shareWxAppBitmap = resource;
                        obtainShareWxAppQrUrl(saveShareItemListener);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    // A failed icon stops the chain, so no QR code or poster is requested. The
                    // listener still fires, and a dev tracking event records the failure.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        try {
                            if (saveShareItemListener != null) {
                                saveShareItemListener.saveFinish();
                            }
                            Tracker.App.devTracker(new CommonDevBean.Builder()
                                    .business("电商")
                                    .page("拼团2期")
                                    .extraInfo("获取分享小程序的图标失败")
                                    .build());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks the account service for a 400px mini-program QR code URL built from the bean's scene,
     * page and app ID. On success it stores the URL on the bean and continues to the poster step.
     * The timeline share also calls it with a null listener to retry when the URL is missing.
     */
    public void obtainShareWxAppQrUrl(SaveShareItemListener saveShareItemListener) {
        GetWxLiteQrcodeUrlReq req = new GetWxLiteQrcodeUrlReq();

        PintuanV2Bean pintuanV2 = shareParams.getPintuanV2();
        req.setScene(pintuanV2.getMiniProgramsQRScene());
        req.setPage(pintuanV2.getMiniProgramsQRPath());
        req.setAppId(pintuanV2.getMiniProgramsQRAppId());
        req.setWidth(400);

        ServiceFactory.getServiceFactory().getAccountService()
                .getWxLiteQrcodeUrl(req)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<String>(mView.getViewContext(), this + "obtainShareWxAppQrUrl") {
                    @Override
                    public void success(String s) {
                        shareParams.getPintuanV2().setRealQrCodeUrl(s);

                        generateGroupBuyV2Img(saveShareItemListener);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // On failure it reports completion so a popup can still open, and logs a
                        // dev event with the error message.
                        try {
                            if (saveShareItemListener != null) {
                                saveShareItemListener.saveFinish();
                            }
                            Tracker.App.devTracker(new CommonDevBean.Builder()
                                    .business("电商")
                                    .page("拼团2期")
                                    .extraInfo("获取小程序二维码地址失败 -> " + e.getMessage())
                                    .build());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Last step of the chain. The mall service renders the poster from the group-buy bean, which
     * now holds the real QR code URL. When mallService is null it returns without calling the
     * listener, so no popup opens.
     */
    public void generateGroupBuyV2Img(SaveShareItemListener saveShareItemListener) {
        if (mallService == null) {
            return;
        }

        mallService.pintuanv2Poster(mView.getViewContext(), shareParams.getPintuanV2())
                .subscribe(new SimpleRxObserverAdapter<Bitmap>(mView.getViewContext(), this + "generateGroupBuyV2Img") {
                    @Override
                    public void success(Bitmap bitmap) {
                        // Storing the poster is what makes a later timeline share go straight
                        // through instead of regenerating.
                        setPintuanv2Poster(bitmap);

                        if (saveShareItemListener != null) {
                            saveShareItemListener.saveFinish();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        try {
                            if (saveShareItemListener != null) {
                                saveShareItemListener.saveFinish();
                            }
                            Tracker.App.devTracker(new CommonDevBean.Builder()
                                    .business("电商")
                                    .page("拼团2期")
                                    .extraInfo("生成分享图片失败 -> " + e.getMessage())
                                    .build());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Runs two downloads in sequence in one Rx chain. The first is the mini-program card icon, and
     * only when the app ID and data URL are both non-empty. The second is always the 150px link
     * thumbnail. If the view context is already destroyed, neither download runs and the listener
     * fires at once.
     */
    private void saveCommonShareParams(final ShareParams _shareParams, final SaveShareItemListener saveShareItemListener) {
        boolean destroy = ActivityUtils.isDestroy(mView.getViewContext());
        if (destroy) {
            if (saveShareItemListener != null) {
                saveShareItemListener.saveFinish();
            }
            return;
        }

        Observable
                .just(_shareParams.getAppId() != null && !TextUtils.isEmpty(_shareParams.getAppId()) && !TextUtils.isEmpty(_shareParams.getDataUrl()))
                .flatMap(show -> {
                    if (show) {
                        // 保存微信小程序的图标
                        String dataUrl = _shareParams.getDataUrl();
                        String imgUrl = _shareParams.getImgUrl();
                        String shareWxAppIconUrl = TextUtils.isEmpty(dataUrl) ? imgUrl : dataUrl;
                        // URLs that contain the image format processing parameter load at their
                        // original size. All other URLs are requested at 400px.
                        int iconWidth = shareWxAppIconUrl.contains("x-oss-process=image/format") ? Target.SIZE_ORIGINAL : 400;
                        try {
                            // onErrorReturnItem decodes the default bitmap as soon as the chain is
                            // built, not only when an error happens.
                            return downloadBitmap(shareWxAppIconUrl, iconWidth)
                                    .onErrorReturnItem(decodeDefaultShareBitmap())
                                    .map(shareWxAppBitmap -> {
                                        this.shareWxAppBitmap = shareWxAppBitmap;
                                        return true;
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached only if building the download throws. The icon is then skipped
                        // and the thumbnail step still runs.
                        return Observable.just(false);
                    }
                    // The boolean only orders the steps, and the next flatMap ignores it.
                    return Observable.just(true);
                })
                .flatMap(show -> {
                    // 保存普通的分享图标
                    try {
                        // A thumbnail that fails to load falls back to the bundled icon, so
                        // shareBitmap holds some bitmap after this step.
                        return downloadBitmap(_shareParams.getImgUrl(), 150)
                                .onErrorReturnItem(decodeDefaultShareBitmap())
                                .doOnNext(bitmap -> {
                                    this.shareBitmap = bitmap;
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return Observable.just(decodeDefaultShareBitmap());
                })
                .subscribe(new SimpleRxObserverAdapter<Bitmap>(mView.getViewContext(), this + "saveCommonShareParams") {
                    @Override
                    public void success(Bitmap bitmap) {
                        if (saveShareItemListener != null) {
                            saveShareItemListener.saveFinish();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (saveShareItemListener != null) {
                            saveShareItemListener.saveFinish();
                        }
                    }
                });
    }


    /**
     * Decodes the bundled WeChat share icon from application resources. It is used as the fallback
     * whenever a download fails.
     */
    public Bitmap decodeDefaultShareBitmap() {
        return BitmapFactory.decodeResource(BaseApplication.get().getApplicationContext().getResources(), com.ralvavan.nicobox.R.drawable.base_share_to_wx_icon);
    }

    /**
     * Wraps a Glide load in an Observable that emits one bitmap and then completes. A width of
     * zero or less means original size. A failed load emits the default bitmap instead of an
     * error, so the caller's onErrorReturnItem handles only other errors.
     */
    private Observable<Bitmap> downloadBitmap(String url, int width) {
        int _width = (width <= 0) ? Target.SIZE_ORIGINAL : width;

        return Observable.<Bitmap>create(emitting -> {
                    if (emitting == null) {
                        return;
                    }
                    Context context = mView.getViewContext();
                    if (ActivityUtils.isDestroy(context)) {
                        return;
                    }
                    Glide.with(context).asBitmap().load(url)
                            .into(new CustomTarget<Bitmap>(_width, _width) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    emitting.onNext(resource);
                                    emitting.onComplete();
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    try {
                                        emitting.onNext(decodeDefaultShareBitmap());
                                        emitting.onComplete();
                                    } catch (Throwable t) {
                                        t.printStackTrace();
                                    }
                                }
                            });
                }
        ).compose(RxHelper.io2MainThread());
    }

    public void setPintuanV2ShareListener(PintuanV2ShareListener listener) {
        this.pintuanV2ShareListener = listener;
    }

    /**
     * True only for an alive group-buy v2 with status 0 whose share count, stored in shared
     * preferences under its group detail ID, is zero or less.
     */
    public boolean isPinTuanV2RetainShare() {
        return isPintuanV2Share()
                && shareParams.getPintuanV2().isAlive()
                && shareParams.getPintuanV2().getStatus() == 0
                && SharePreferenceUtils.getSharePintuanV2Count(getPintuanV2Id()) <= 0;
    }

    public void startShareWechat() {
        openSharePage();
    }

    /**
     * The fission flow runs in addition to the branch below, not instead of it. Branch priority is
     * group-buy v2, distribution one-step goods, distribution task poster, study report poster,
     * and then the common dialog.
     */
    public void openSharePage() {
        if (isFissionShare()) {
            goFissionPoster(mView.getViewContext(), getFissionId());
        }
        if (shareParams == null) {
            ToastUtils.toast("分享初始化中，请稍候");
            return;
        }

        if (isPintuanV2Share()) {
            goPintuanV2Share(); //拼团2期
        } else if (isDistOneStepShare()) { //分销商品分享
            goDistOneStepShare();
        } else if (isDistTaskShare()) {
            openDistTaskPage();
        } else if (isStudyReportPosterShare()) {
            goStudyReportPosterShare();
        } else {
            goCommonShare();
        }
    }

    /**
     * 是否为商城分销一步购模块商品的分享
     */
    private boolean isDistOneStepShare() {
        // Goods detail pages open the one-step share screen only for users who joined
        // distribution. Everyone else gets the common dialog.
        Commodity commodity = shareParams.getCommodity();
        return null != commodity &&
                commodity.isGoodsDetail() &&
                globalService.isJoinDistribution();
    }

    private boolean isFissionShare() {
        return null != getFissionId() && getFissionId() > 0;
    }

    public boolean isPintuanV2Share() {
        return shareParams != null && shareParams.isPintuanV2Share();
    }

    public boolean isStudyReportPosterShare() {
        return shareParams != null && shareParams.isStudyReportPosterShare();
    }

    public boolean isDistTaskShare() {
        return shareParams != null && shareParams.isDistTask();
    }

    /**
     * The mall module shows its own dialog and calls back with the chosen WeChat scene. The share
     * is sent first, then the listener is notified. Nothing happens when the mall service is
     * missing.
     */
    private void goPintuanV2Share() {
        if (mallService != null) {
            mallService.showPintuanV2ShareDialog(mView.getViewContext(), shareParams.getPintuanV2(), scene -> {
                sharePintuanV2ToWX(scene);
                if (pintuanV2ShareListener != null) {
                    pintuanV2ShareListener.pintuanV2Share();
                }
            });
        }
    }

    public void destroyPintuanV2Share() {
        if (mallService != null) {
            mallService.destroyPintuanV2ShareDialog();
        }
    }

    /**
     * 跳转到分销商品分享界面
     */
    private void goDistOneStepShare() {
        // Copies page and commodity data into OneStepShareParams and uses the commodity image
        // instead of the page image when it has one. A non-numeric commodity ID makes parseLong
        // throw, and the catch then skips navigation.
        try {
            Commodity commodity = shareParams.getCommodity();
            long goodsId = Long.parseLong(commodity.getCommodity_id());
            OneStepShareParams oneStepShareParams = new OneStepShareParams(1);
            oneStepShareParams.setTitle(shareParams.getTitle());
            oneStepShareParams.setSharePosition("商品详情页");
            oneStepShareParams.setDesc(commodity.getSubTitle());
            oneStepShareParams.setLink(shareParams.getLink());
            oneStepShareParams.setImgUrl(shareParams.getImgUrl());
            if (!TextUtils.isEmpty(commodity.getImgUrl())) {
                oneStepShareParams.setImgUrl(commodity.getImgUrl());
            }
            oneStepShareParams.setGoodsId(goodsId);
            oneStepShareParams.setGoodsName(commodity.getCommodity_name());
            oneStepShareParams.setGoodsOriginPrice(commodity.getCommodity_originPrice());
            oneStepShareParams.setGoodsSellePrice(commodity.getCommodity_price());
            oneStepShareParams.setGoodsTagList(commodity.getCommodity_activity());
            oneStepShareParams.setAppId(shareParams.getAppId());
            oneStepShareParams.setPath(shareParams.getPath());
            oneStepShareParams.setDataUrl(shareParams.getDataUrl());

            ARouterEx.Base.skipToOneStepShare(goodsId, oneStepShareParams).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares straight to a WeChat chat without showing a dialog.
     */
    public void callShareWX() {
        this.quickShareToWX(SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Shares straight to the WeChat timeline without showing a dialog.
     */
    public void callSharePYQ() {
        this.quickShareToWX(SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Group-buy v2 uses its own card and poster logic. Every other share becomes a link built from
     * the stored bitmaps. With no consent, no WeChat service or no parameters, the call does
     * nothing.
     */
    private void quickShareToWX(int scene) {
        if (!BaseApplication.get().isUserPrivacyAgree) {
            return;
        }
        if (wXService != null) {
            if (shareParams != null) {
                if (isPintuanV2Share()) {
                    sharePintuanV2ToWX(scene);
                } else {
                    wXService.shareLink(scene, buildCommonShareLinkParams(), null);
                }
            }
        }
    }

    /**
     * The poster arrives either as a URL starting with "http", loaded by Glide at original size,
     * or as a string that PictureUtils.stringToBitmap converts. A Glide failure becomes an error
     * that fail() reports with a toast.
     */
    private void goStudyReportPosterShare() {
        try {
            // Parameters with neither a title nor a description count as not ready yet.
            if (shareParams == null ||
                    (TextUtils.isEmpty(shareParams.getTitle()) && TextUtils.isEmpty(shareParams.getDesc()))) {
                ToastUtils.toast("分享初始化中，请稍候");
                return;
            }
            if (shareParams.getPostersData() == null || TextUtils.isEmpty(shareParams.getPostersData().getImage_poster())) {
                ToastUtils.toast("分享海报图片数据为空，请退出重试~");
                return;
            }


            final String image_poster = shareParams.getPostersData().getImage_poster();
            Observable.<Bitmap>create(emitter -> {
                        if (emitter == null) {
                            return;
                        }

                        if (image_poster.startsWith("http")) {
                            Glide.with(mView.getViewContext()).asBitmap().load(image_poster)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            emitter.onError(new IllegalArgumentException());
                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            emitter.onNext(resource);
                                            emitter.onComplete();
                                        }
                                    });
                        } else {
                            emitter.onNext(PictureUtils.stringToBitmap(image_poster));
                        }
                    }
            ).compose(RxHelper.io2MainThread())
                    .subscribe(new SimpleRxObserverAdapter<Bitmap>(mView.getViewContext(), this + "goStudyReportPosterShare") {
                        @Override
                        public void success(Bitmap o) {
                            if (o == null) {
                                ToastUtils.toast("海报加载失败，请稍候再试~");
                                return;
                            }
                            // Dismisses and drops a previous dialog so that two share dialogs are
                            // never stacked.
                            if (shareDialog != null) {
                                if (shareDialog.isShowing()) {
                                    shareDialog.dismiss();
                                }
                                shareDialog = null;
                            }

                            // Only the two WeChat items are offered, and they share the poster
                            // bitmap instead of a link.
                            shareDialog = new ShareDialog.Builder(mView.getViewContext())
                                    .setShareItems("wxSession", "wxTimeline")
                                    .setShareBitmapParams(new ShareBitmapParams(o))
                                    .setShareListener(new ShareDialog.SimpleShareListener() {
                                        @Override
                                        public void startShare(String type, String url) {
                                            // Tracks the share method only when the page supplied
                                            // tracking parameters.
                                            TrackParams trackParams = shareParams.getTrackParams();
                                            if (trackParams != null) {
                                                Tracker.Share.shareCommodity(new CommonShareBean.Builder()
                                                        .businessLine(trackParams.getBusiness_line())
                                                        .columnName(trackParams.getColumn_name())
                                                        .shareMethod(type)
                                                        .position(trackParams.getPosition())
                                                        .shareUrl(trackParams.getShare_url())
                                                        .build());
                                            }
                                        }
                                    }).build();

                            if (!shareDialog.isShowing()) {
                                shareDialog.show();
                            }
                        }

                        @Override
                        public void fail(Throwable e) {
                            ToastUtils.toast("海报图片获取失败，请稍后再试~");
                            e.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 兜底流程
     */
    public void goCommonShare() {
        // Fallback dialog for shares that no other branch handles. For example, with the cover
        // check on and extras ["copyLink","foo"], the items are wxSession, wxTimeline,
        // createCover, copyLink, foo. The duplicate copyLink is skipped.
        try {
            if (shareParams == null ||
                    (TextUtils.isEmpty(shareParams.getTitle()) && TextUtils.isEmpty(shareParams.getDesc()))) {
                ToastUtils.toast("分享初始化中，请稍候");
                return;
            }

            ArrayList<String> shareItems = new ArrayList<>();
            shareItems.add("wxSession");
            shareItems.add("wxTimeline");
            if (shareParams.isShowCoverFullCheck()) {
                shareItems.add("createCover");
            }

            // Study report posters get neither the copy-link item nor any extras.
            if (!shareParams.isStudyReportPosterShare()) {
                shareItems.add("copyLink");

                if (!CollectionUtils.isEmpty(this.extraShareParams)) {
                    for (String extraShareParam : this.extraShareParams) {
                        if (!shareItems.contains(extraShareParam)) {
                            shareItems.add(extraShareParam);
                        }
                    }
                }
            }

            shareDialog = new ShareDialog.Builder(mView.getViewContext())
                    .setShareItemList(shareItems)
                    .setHideWXTimeLine(shareParams.isHideTimeline())
                    .setShareLinkParams(buildCommonShareLinkParams())
                    .setShareListener(new ShareDialog.SimpleShareListener() {
                        @Override
                        public void startShare(String type, String url) {
                            // Each share start tells the group-buy listener the chosen type,
                            // notifies the daily check-in page through the event bus, and records
                            // tracking for the page URL.
                            if (mOnGroupBuyShareListener != null) {
                                mOnGroupBuyShareListener.onShareWay(type);
                            }
                            //通知每日签到页面
                            EventBusX.post(new NotifyDailySignNormalWebEvent());

                            BaseWebViewShareTracker.shareTrack(h5Url, type, shareParams);
                        }

                        @Override
                        public void shareSuccess() {
                            super.shareSuccess();
                        }

                        // The poster screen is chosen in this order: assisted fission, then
                        // follow-read, then the generic cover.
                        @Override
                        public void sharePostCover(String pageName) {
                            if (shareParams.isAssistedFission()) {
                                openAssistedFissionPage();
                            } else if (shareParams.isFollowRead()) {
                                openFollowReadPage();
                            } else {
                                openSharePosterCover(shareParams);
                            }
                        }
                    })
                    .build();

            shareDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a loading dialog before checking the network. The no-network branch closes it again
     * and shows a toast.
     */
    private void openDistTaskPage() {
        ProgressDialogUtil.startLoad(activity, "海报生成中...");
        if (NetworkUtils.isNetworkAvailable(mView.getViewContext())) {
            openDistTaskPoster();
        } else {
            ProgressDialogUtil.stopLoad();
            ToastUtils.toast("网络异常");
        }
    }

    private void openDistTaskPoster() {
        if (null == shareParams) {
            return;
        }

        // Path and link both get the current user ID through DistributionUtil.getDistUrl. The
        // cover list comes from the posters data.
        ShareDistTaskParams distTaskParams = new ShareDistTaskParams();
        distTaskParams.setTitle(shareParams.getTitle());
        distTaskParams.setDesc(shareParams.getDesc());
        distTaskParams.setAppId(shareParams.getAppId());
        distTaskParams.setDataUrl(shareParams.getDataUrl());
        distTaskParams.setPath(DistributionUtil.getDistUrl(shareParams.getPath(), LoginUtils.getUserId()));
        distTaskParams.setLink(DistributionUtil.getDistUrl(shareParams.getLink(), LoginUtils.getUserId()));
        distTaskParams.setCoverList(shareParams.getPostersData().getCoverList());
        distTaskParams.setTrackParams(shareParams.getTrackParams());
        ARouterEx.Base.skipToShareDistTaskPoster(distTaskParams).navigation();
        ProgressDialogUtil.stopLoad();
    }

    /**
     * 构建普通的分享参数
     */
    private ShareLinkParams buildCommonShareLinkParams() {
        // Puts the bundled icon into shareBitmap when no thumbnail has loaded. Mini-program fields
        // are added only when a card icon loaded and an app ID is set, so otherwise the share
        // stays a plain link.
        ShareLinkParams params;

        if (shareBitmap == null) {
            shareBitmap = BitmapFactory.decodeResource(BaseApplication.get().getApplicationContext().getResources(), com.ralvavan.nicobox.R.drawable.base_share_to_wx_icon);
        }
        // 微信分享（默认使用分销模式 ）
        params = new ShareLinkParams(
                shareParams.getTitle(),
                shareParams.getDesc(),
                shareParams.getLink(),
                shareBitmap,
                shareParams.isDistIcon() && globalService.isJoinDistribution()
        );

        if (getShareWxAppBitmap() != null && !TextUtils.isEmpty(shareParams.getAppId())) {
            // 设置微信小程序的图标、原始ID、路径
            params.setWxAppThumbBitmap(getShareWxAppBitmap());
            params.setWxAppOriginalID(shareParams.getAppId());
            params.setWxAppPages(shareParams.getPath());
        }

        return params;
    }

    /**
     * The loading dialog stays up until openAssistedFissionPoster closes it after navigation, or
     * until the network check fails.
     */
    public void openAssistedFissionPage() {
        ProgressDialogUtil.startLoad(activity, "海报生成中...");
        if (NetworkUtils.isNetworkAvailable(mView.getViewContext())) {
            openAssistedFissionPoster(getShareParams());
        } else {
            ProgressDialogUtil.stopLoad();
            ToastUtils.toast("网络异常");
        }
    }

    /**
     * Same loading and network handling as openAssistedFissionPage, but for the follow-read
     * poster.
     */
    public void openFollowReadPage() {
        ProgressDialogUtil.startLoad(activity, "海报生成中...");
        if (NetworkUtils.isNetworkAvailable(mView.getViewContext())) {
            openFollowReadPoster(getShareParams());
        } else {
            ProgressDialogUtil.stopLoad();
            ToastUtils.toast("网络异常");
        }
    }

    /**
     * Links containing "live/detail" go to the live cover screen. Goods detail commodities go to
     * the goods poster with prices, tags and the commodity image. Any other link goes nowhere.
     */
    public void openSharePosterCover(ShareParams shareParams) {
        if (shareParams == null) {
            return;
        }
        SharePosterParams sharePosterParams = new SharePosterParams();
        sharePosterParams.setTitle(shareParams.getTitle());
        sharePosterParams.setDesc(shareParams.getDesc());
        sharePosterParams.setLink(shareParams.getLink());
        sharePosterParams.setImgUrl(shareParams.getImgUrl());
        sharePosterParams.setHideTimeline(shareParams.isHideTimeline());

        if (null != shareParams.getLink() && shareParams.getLink().contains("live/detail")) {
            ARouterEx.Live.skipToShareCover(sharePosterParams).navigation();
        } else {
            Commodity commodity = shareParams.getCommodity();
            if (commodity != null && commodity.isGoodsDetail()) {
                sharePosterParams.setShareType(1);
                sharePosterParams.setGoodsOriginPrice(commodity.getCommodity_originPrice());
                sharePosterParams.setGoodsSellPrice(commodity.getCommodity_price());
                sharePosterParams.setGoodsTagList(commodity.getCommodity_activity());
                sharePosterParams.setSharePosition("商品详情页");
                // If the price conversion fails, the poster opens without a price value.
                try {
                    sharePosterParams.setPrice(AmountUtils.changeYnoZero(commodity.getCommodity_price() + ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(commodity.getImgUrl())) {
                    sharePosterParams.setImgUrl(commodity.getImgUrl());
                }
                ARouterEx.Base.skipToSharePosterActivity(sharePosterParams).navigation();
            }
        }
    }

    /**
     * Uses the commodity image and invitation list when they are present, on top of the page's
     * title, description, link and image.
     */
    private void openAssistedFissionPoster(ShareParams shareParams) {
        if (shareParams == null) {
            return;
        }

        SharePosterParams params = new SharePosterParams();
        params.setTitle(shareParams.getTitle());
        params.setDesc(shareParams.getDesc());
        params.setLink(shareParams.getLink());
        params.setImgUrl(shareParams.getImgUrl());
        params.setHideTimeline(shareParams.isHideTimeline());

        Commodity commodity = shareParams.getCommodity();
        if (commodity != null && !TextUtils.isEmpty(commodity.getImgUrl())) {
            params.setImgUrl(commodity.getImgUrl());
        }

        if (commodity != null && commodity.getInvitationList() != null) {
            params.setInvitationList(commodity.getInvitationList());
        }

        // Started for a result on the hosting activity with request code 455.
        ARouterEx.Base.skipToShareAssistedFissionPoster(params).navigation(activity, 455);
        ProgressDialogUtil.stopLoad();
    }

    private void openFollowReadPoster(ShareParams shareParams) {
        if (shareParams == null) {
            return;
        }

        ReadAfterSharePosterParams readAfterSharePosterParams = new ReadAfterSharePosterParams();
        readAfterSharePosterParams.setPostersData(shareParams.getPostersData());
        readAfterSharePosterParams.setHideTimeline(shareParams.isHideTimeline());
        readAfterSharePosterParams.setLink(shareParams.getLink());
        ARouterEx.Content.skipToMyReadAfterSharePoster(readAfterSharePosterParams).navigation();
        ProgressDialogUtil.stopLoad();
    }

    /**
     * Fetches the user's fission data for the given ID. The context is used only to read the user
     * ID. The loading dialog stays up until goPoster or fail closes it.
     */
    public void goFissionPoster(Context context, Long mFissionId) {
        ProgressDialogUtil.startLoad(activity, "海报生成中...");

        GetUserFissionReq req = new GetUserFissionReq();
        req.setId(mFissionId);
        req.setUserId(LoginUtils.getUserId(context));
        ServiceFactory.getServiceFactory().getCardService().getUserFission(req)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<UserFissionBean>(mView.getViewContext(), this + "goFissionPoster") {
                    @Override
                    public void success(UserFissionBean userFissionBean) {
                        goPoster(userFissionBean);
                    }

                    @Override
                    public void fail(Throwable e) {
                        ProgressDialogUtil.stopLoad();
                        ToastUtils.toast("海报生成失败，请稍后再试~");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * String.valueOf turns a null fission ID into the text "null". hideTimeline defaults to false
     * when no share parameters are stored.
     */
    public void goPoster(UserFissionBean userFission) {
        String fissionId = String.valueOf(getFissionId());
        String fissionName = getFissionName();
        boolean hideTimeline = shareParams != null ? shareParams.isHideTimeline() : false;

        ARouter.getInstance().build("/content/poster")
                .withString("fissionName", fissionName)
                .withString("fissionId", fissionId)
                .withParcelable("userFission", userFission)
                .withBoolean("hideTimeline", hideTimeline)
                .navigation();
        ProgressDialogUtil.stopLoad();
    }

    /**
     * 拼团2期share
     */
    private void sharePintuanV2ToWX(int scene) {
        // A chat share sends a mini-program card with a fallback web link and the launcher
        // thumbnail. A timeline share posts the rendered poster bitmap. Any other scene value does
        // nothing.
        if (!BaseApplication.get().isUserPrivacyAgree) {
            return;
        }
        if (shareParams == null) {
            return;
        }
        final IWXService.ShareListener shareListener = new IWXService.ShareListener() {
            @Override
            public void shareSuccess() {

            }

            @Override
            public void shareFail(String errMsg) {

            }
        };

        if (SendMessageToWX.Req.WXSceneSession == scene) {
            PintuanV2Bean pintuanV2 = shareParams.getPintuanV2();
            ShareLinkParams shareLinkParams = new ShareLinkParams();
            shareLinkParams.setShareTitle(pintuanV2.getTitle());
            shareLinkParams.setShareDesc(pintuanV2.getDesc());
            // 兜底配置
            shareLinkParams.setShareLink("https://m.mallsite.example");
            shareLinkParams.setShareThumbBitmap(BitmapFactory.decodeResource(BaseApplication.get().getApplicationContext().getResources(), com.ralvavan.nicobox.R.drawable.base_share_ic_launcher));

            // 微信小程序
            shareLinkParams.setWxAppOriginalID(pintuanV2.getAppId());
            shareLinkParams.setWxAppPages(pintuanV2.getPath());
            // Null unless prepareShareWxAppIcon loaded the icon earlier.
            shareLinkParams.setWxAppThumbBitmap(getShareWxAppBitmap());

            if (wXService != null) {
                wXService.shareLink(SendMessageToWX.Req.WXSceneSession, shareLinkParams, shareListener);
            }
        } else if (SendMessageToWX.Req.WXSceneTimeline == scene) {
            // If the QR code URL or the poster is missing, the chain restarts from that step with
            // a null listener so no popup opens. The user has to tap again once the poster exists.
            if (TextUtils.isEmpty(shareParams.getPintuanV2().getRealQrCodeUrl())) {
                ToastUtils.toast("正在生成分享图片，请稍等几秒");
                obtainShareWxAppQrUrl(null);
            } else if (sharePintuanv2Bitmap == null) {
                ToastUtils.toast("正在生成分享图片，请稍等几秒");
                generateGroupBuyV2Img(null);
            } else {
                ShareBitmapParams params = new ShareBitmapParams(sharePintuanv2Bitmap);
                if (wXService != null) {
                    wXService.shareBitmap(SendMessageToWX.Req.WXSceneTimeline, params, null);
                }
            }
        }
    }

    /**
     * Called when a preparation path finishes, including after load or request failures, so the
     * popup decision in notifyShareParams can run.
     */
    public interface SaveShareItemListener {
        void saveFinish();
    }

    /**
     * Returns 0 when the share is not group-buy v2. This ID is the preferences key that
     * isPinTuanV2RetainShare reads.
     */
    public long getPintuanV2Id() {
        if (isPintuanV2Share()) {
            return shareParams.getPintuanV2().getGroupDetailId();
        } else {
            return 0L;
        }
    }

    /**
     * Package-private callback fired after each share chosen in the group-buy v2 dialog.
     */
    interface PintuanV2ShareListener {
        void pintuanV2Share();
    }
}
