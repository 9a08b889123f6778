/*
 * Connects the app's customer-service entry to the Unicorn SDK: it sets up the SDK and opens the
 * chat page for the current user. An open request builds a tracking builder and hands the rest to
 * GuestEngine.pretreatmentMethod as a callback. Unless the AppUtils app check is true, that
 * callback asks the server for a private-service config and either jumps to a WeChat mini program
 * or falls back to privacyInformCheck. privacyInformCheck makes sure the SDK is initialized, then
 * initOnlineUserInfo uploads the user id and name, and only on success does
 * openOnlineServicePageInner launch the chat activity, optionally with a goods card. The context
 * saved by init is used to launch that activity, and newOptions builds the option set shared by
 * init, config and toggleNotification.
 */
package com.ralvavan.niangaomama.online;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.education_micro_page_track.EducationMicroPageTracker;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.link.WxAppSkipper;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.PrivateKeFuConfigReq;
import com.dorrotor.base_lib.net.res.PrivateKeFuConfigResponse;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.service.LastMessageBean;
import com.dorrotor.base_lib.service.online.OnlineGoodsCardVO;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.dialog.SpecialPrivacyInformUtil;
import com.ralvavan.niangaomama.online.event.OnlineRequestPermissionEvent;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.OnBotEventListener;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.QuickEntry;
import com.qiyukf.unicorn.api.QuickEntryListener;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.event.SDKEvents;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OnlineServiceImpl implements IOnlineService {
    /**
     * Key used when AppUrlAddress.isTestServer() is false; APP_KEY_Test is returned by getAppKey
     * otherwise.
     */
    private final static String APP_KEY = "YOUR_QIYU_APP_KEY";
    private final static String APP_KEY_Test = "YOUR_QIYU_APP_KEY_TEST";
    /**
     * Set only by init and read when opening the chat activity and in checkPrivateKeFuConfig, so
     * init must run before any page is opened.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * Initializes the SDK at most once: it returns at once if already initialized, so the extra
     * call from privacyInformCheck does nothing then. Status-bar notifications follow the
     * new-message switch read from SpecialPrivacyInformUtil.
     */
    @Override
    public void initMainProcess(Application application) {
        if (Unicorn.isInit()) {
            return;
        }

        boolean isShow = SpecialPrivacyInformUtil.INSTANCE.isNewMessageOpen();
        Unicorn.init(application, getAppKey(), newOptions(isShow), new OnlineImageLoader());
    }

    /**
     * Unlike initMainProcess there is no isInit guard, and notifications are always enabled.
     */
    @Override
    public void configCoreProcess(Application application) {
        Unicorn.config(application, getAppKey(), newOptions(true), new OnlineImageLoader());
    }

    /**
     * Rebuilds the whole option set, so the avatar and listeners from newOptions are applied again
     * with the new flag; ignored while the SDK is not initialized.
     */
    @Override
    public void toggleNotification(boolean isShow) {
        if (Unicorn.isInit()) {
            Unicorn.updateOptions(newOptions(isShow));
        }
    }

    @Override
    public boolean isInit() {
        return Unicorn.isInit();
    }

    private String getAppKey() {
        if (AppUrlAddress.isTestServer()) {
            return APP_KEY_Test;
        } else {
            return APP_KEY;
        }
    }


    /**
     * Same flow as the goods-card variant, with no product card attached.
     */
    @Override
    public void openOnlineServicePage(String title, CommonAppElementClickBean.Builder builder) {
        openOnlineServicePageWithGoodsCard(null, title, builder);
    }

    @Override
    public void openOnlineServicePageWithGoodsCard(OnlineGoodsCardVO goodsCardVO, String title, CommonAppElementClickBean.Builder builder) {
        // A caller-supplied builder is used as is; otherwise a default one is made whose page
        // title and page name are both the given title.
        CommonAppElementClickBean.Builder clickBuilder = builder == null ? new CommonAppElementClickBean.Builder().elementName("客服入口").pageTitle(title).pageName(title) : builder;
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> checkPrivateKeFuConfig(goodsCardVO, title, clickBuilder), true, null);
    }

    private void checkPrivateKeFuConfig(OnlineGoodsCardVO onlineGoodsCardVO, String title, CommonAppElementClickBean.Builder builder) {
        // When the AppUtils app check is true, the server config is skipped and null is passed, so
        // any goods card is dropped on this path.
        if (AppUtils.isNicoboxApp(context)) {
            privacyInformCheck(null);
        } else {
            String channelCode = EducationMicroPageTracker.INSTANCE.getNewestChannelCode();
            // The request carries the newest channel code and the constant 2, the same value
            // handleMiniProgramPath later appends as source.
            ServiceFactory.getServiceFactory().getProtectService().getPrivateKeFuConfig(new PrivateKeFuConfigReq(channelCode, 2))
                    .compose(RxHelper.handleResult())
                    .subscribe(new HttpRxObserver<PrivateKeFuConfigResponse>("OnlineServiceImpl checkPrivateKeFuConfig") {
                        @Override
                        public void start(Disposable d) {
                        }

                        @Override
                        public void success(PrivateKeFuConfigResponse response) {
                            // Redirect happens only when state is 1 and both the mini-program app
                            // id and path are non-empty; any other response, including null, opens
                            // the in-app chat with the goods card.
                            if (response != null && response.getState() == 1 && !TextUtils.isEmpty(response.getRedirectMiniProgramAppId())
                                    && !TextUtils.isEmpty(response.getRedirectMiniProgramPath())
                            ) {
                                WxAppSkipper.getInstance().skip(response.getRedirectMiniProgramAppId(), handleMiniProgramPath(response.getRedirectMiniProgramPath(), channelCode, title));
                            } else {
                                privacyInformCheck(onlineGoodsCardVO);
                            }
                            // Tracking is sent only when a response arrived: civic user type 1
                            // gives the first label, any other value the second. The fail path
                            // reports nothing.
                            if (response != null) {
                                Tracker.CustomerService.appElementClick(builder.userStatus(response.getCivicUserType() == 1 ? "已添加私域" : "未添加私域"));
                            }
                        }

                        // Any error falls back to the in-app chat, so the user still gets a
                        // service page.
                        @Override
                        public void fail(Throwable e) {
                            if (e != null) {
                                e.printStackTrace();
                            }
                            privacyInformCheck(onlineGoodsCardVO);
                        }
                    });
        }
    }

    /**
     * Adds source, channel and pageName query parameters, starting with "&" when the path already
     * has "?" and with "?" otherwise. Example: "pages/a?x=1" with channel "c1" and title "T" gives
     * "pages/a?x=1&source=2&channel=c1&pageName=T"; "pages/a" with empty channel and title gives
     * "pages/a?source=2". A null or empty path is returned unchanged.
     */
    public String handleMiniProgramPath(String path, String channelCode, String pageTitle) {
        String result = path;
        if (!TextUtils.isEmpty(result)) {
            StringBuilder stringBuilder = new StringBuilder(path);
            if (result.contains("?")) {
                stringBuilder.append("&source=");
            } else {
                stringBuilder.append("?source=");
            }
            stringBuilder.append(2);
            if (!TextUtils.isEmpty(channelCode)) {
                stringBuilder.append("&channel=");
                stringBuilder.append(channelCode);
            }
            if (!TextUtils.isEmpty(pageTitle)) {
                stringBuilder.append("&pageName=");
                stringBuilder.append(pageTitle);
            }
            result = stringBuilder.toString();
        }
        return result;
    }

    public void privacyInformCheck(OnlineGoodsCardVO onlineGoodsCardVO) {
        // Nothing happens until the user has agreed to the privacy terms.
        if (!BaseApplication.get().isUserPrivacyAgree) {
            return;
        }

        if (Unicorn.isInit()) {
            initOnlineUserInfo(LoginUtils.getUserId(), LoginUtils.getUserNickname(), onlineGoodsCardVO);
        } else {
            // When the SDK was not yet initialized, it is started here and user info is uploaded
            // only after a fixed 3000 ms wait behind a loading dialog on the top activity. If
            // there is no usable top activity, a toast is shown and the page is not opened.
            initMainProcess(BaseApplication.get());//初始化七鱼客服
            Activity activity = ActivityUtils.getTopActivity();
            if (ActivityUtils.isDestroy(activity)) {

                ToastUtils.toast("打开客服页面失败");
            } else {
                ProgressDialogUtil.startLoad(activity, "客服页面启动中...");
                ThreadUtils.postDelayedMainThread(() -> {
                    ProgressDialogUtil.stopLoad();
                    initOnlineUserInfo(LoginUtils.getUserId(), LoginUtils.getUserNickname(), onlineGoodsCardVO);
                }, 3 * 1000);
            }
        }
    }

    public void openOnlineServicePageInner(OnlineGoodsCardVO onlineGoodsCardVO) {
        ConsultSource source = new ConsultSource("", "", "");
        // 定义自己的快捷入口
        QuickEntry quickEntry4 = new QuickEntry(0, "发送订单", "");
        source.quickEntryList = new ArrayList<>();
        source.quickEntryList.add(quickEntry4);
        int vipLevel = LoginUtils.getUserVipLevel();
        source.vipLevel = vipLevel;

        // A product card is attached only when a goods card is given; each null field becomes a
        // string through notNullToString before the builder sees it.
        if (onlineGoodsCardVO != null) {
            ProductDetail productDetail = new ProductDetail.Builder()
                    .setTitle(StringUtils.notNullToString(onlineGoodsCardVO.getTitle()))
                    .setDesc(StringUtils.notNullToString(onlineGoodsCardVO.getDesc()))
                    .setNote(StringUtils.notNullToString(onlineGoodsCardVO.getNote()))
                    .setPicture(StringUtils.notNullToString(onlineGoodsCardVO.getPicture()))
                    .setUrl(StringUtils.notNullToString(onlineGoodsCardVO.getLink()))
                    .setAlwaysSend(true)
                    .setShow(1).build();
            source.productDetail = productDetail;
            source.isSendProductonRobot = true;
        }
        // Uses the context saved by init.
        Unicorn.openServiceActivity(context, "客服", source);
    }


    @Override
    public void logout() {
        logout(null);
    }

    /**
     * Clears the SDK user by passing null user info. successTask runs only in onSuccess, so a
     * failed or throwing logout never runs it.
     */
    public void logout(Runnable successTask) {
        Unicorn.setUserInfo(null, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                NLog.info("zxm", "logout onSuccess");
                if (successTask != null) {
                    successTask.run();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                NLog.info("zxm", "logout onFailed i=" + errorCode);
                Tracker.App.reportCommonMessage("logout onFailed，错误码=" + errorCode);

            }

            @Override
            public void onException(Throwable e) {
                if (e != null) {
                    NLog.info("zxm", "logout Unicorn.setUserInfo onException:" + e.getMessage());
                }
            }

        });
    }

    /**
     * Builds the key/value user data: real_name only for a non-empty name, and ng_userId always,
     * even for id 0. The list is sent as JSON in info.data, while info.userId stays unset for id
     * 0. The chat page opens only from onSuccess.
     */
    public void initOnlineUserInfo(long userId, String userName, OnlineGoodsCardVO onlineGoodsCardVO) {
        OnlineUserVO user = new OnlineUserVO();
        user.setUserId(userId);
        List<OnlineUserVO.OnlineOfficialUserVO> onlineOfficialUserVOList = user.getUserList();
        // A null list is replaced by a new one so the entries below can be added.
        if (onlineOfficialUserVOList == null) {
            onlineOfficialUserVOList = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(userName)) {
            onlineOfficialUserVOList.add(new OnlineUserVO.OnlineOfficialUserVO("real_name", userName));
        }


        onlineOfficialUserVOList.add(new OnlineUserVO.OnlineOfficialUserVO("ng_userId", String.valueOf(userId)));
        user.setUserList(onlineOfficialUserVOList);


        YSFUserInfo info = new YSFUserInfo();
        if (userId != 0) {
            info.userId = String.valueOf(userId);
        }

        if (!CollectionUtils.isEmpty(onlineOfficialUserVOList)) {
            // The TypeToken gives the serializer the generic element type of the list.
            info.data = JSONUtils.toJSONString(onlineOfficialUserVOList, new TypeToken<List<OnlineUserVO.OnlineOfficialUserVO>>() {
            }.getType());
        }
        Unicorn.setUserInfo(info, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                NLog.info("zxm", "Unicorn.setUserInfo onSuccess");
                openOnlineServicePageInner(onlineGoodsCardVO);
            }

            @Override
            public void onFailed(int code) {
                NLog.info("zxm", " Unicorn.setUserInfo onFailed:" + code);
                Tracker.App.reportCommonMessage("Unicorn.setUserInfo onFailed，错误码=" + code);
                // The retry runs only after a successful logout and reuses the same arguments;
                // another 702 starts the same cycle again.
                if (code == 702) {//702时先登出，再重新设置用户信息
                    logout(() -> initOnlineUserInfo(userId, userName, onlineGoodsCardVO));
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (exception != null) {
                    NLog.info("zxm", "Unicorn.setUserInfo onException:" + exception.getMessage());
                }
            }
        });
    }

    /**
     * Builds a fresh options object on each call. The avatar is read from LoginUtils at build
     * time, and a null notification config turns status-bar notifications off.
     */
    private YSFOptions newOptions(boolean isShow) {
        YSFOptions options = new YSFOptions();

        UICustomization uiCustomization = new UICustomization();

        uiCustomization.rightAvatar = LoginUtils.getUserAvatar();

        options.uiCustomization = uiCustomization;

        options.statusBarNotificationConfig = isShow ? new StatusBarNotificationConfig() : null;

        options.quickEntryListener = new QuickEntryListener() {
            @Override
            public void onClick(Context context, String quickEntryName, QuickEntry clickedQuickEntry) {
                // Matches the id given to the quick entry in openOnlineServicePageInner.
                if (clickedQuickEntry.getId() == 0) {//发送订单
                    ARouterEx.App.skipToCustomOrder().navigation();
                }
            }
        };
        // Returns true only when it opened the link itself. A URL containing "targetUrl" is
        // handled only when its query has a non-empty targetUrl parameter, and that decoded value
        // is opened instead; for example "a?targetUrl=b" opens "b". Any other non-empty URL is
        // opened as is. An empty URL, a "targetUrl" that is not a non-empty query parameter, or a
        // parse exception returns false.
        options.onBotEventListener = new OnBotEventListener() {
            @Override
            public boolean onUrlClick(Context context, String url) {
                if (!TextUtils.isEmpty(url)) {
                    try {
                        if (url.contains("targetUrl")) {
                            Uri uri = Uri.parse(url);
                            String query = uri.getQuery();
                            String queryValue = "";
                            if (query != null && query.contains("targetUrl")) {
                                queryValue = uri.getQueryParameter("targetUrl");
                            }
                            if (!TextUtils.isEmpty(queryValue)) {
                                H5LinkSkipper.newInstance().skip(queryValue);
                                return true;
                            }
                        } else {
                            H5LinkSkipper.newInstance().skip(url);
                            return true;
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        };


        // Every message-item click passes its URL straight to H5LinkSkipper.
        options.onMessageItemClickListener = (context, url) -> H5LinkSkipper.newInstance().skip(url);

        options.sdkEvents = new SDKEvents();
        // Only event type 5 gets a handler; every other type returns null.
        options.sdkEvents.eventProcessFactory = eventType -> {
            switch (eventType) {
                case 5:
                    //七鱼权限申请事件
                    return new OnlineRequestPermissionEvent();
                default:
                    return null;
            }

        };

        return options;
    }

    /**
     * Returns null when the SDK has no last message; otherwise copies only its time and content.
     */
    @Override
    public LastMessageBean obtainLastMessage() {
        IMMessage iMMessage = Unicorn.queryLastMessage();
        if (null == iMMessage) {
            return null;
        }
        LastMessageBean messageBean = new LastMessageBean();
        messageBean.setMessageTime(iMMessage.getTime());
        messageBean.setMessageContent(iMMessage.getContent());
        return messageBean;
    }
}
