/*
 * Wraps the WeChat SDK for the app's login, link and image sharing, payment and mini-program
 * launch. init must run first: it stores the context, reads the app id, creates the shared wxapi
 * instance and registers the id with WeChat, re-registering whenever WeChat broadcasts a refresh.
 * Login and share methods build an SDK request, hand the caller's listener to static setters on
 * BaseWXEntryActivity or BaseWXPayEntryActivity, and report a send failure at once. pay and
 * openMiniProgram build their own IWXAPI through getWXAPI. Share and mini-program calls stop with
 * a toast until the user has agreed to the privacy terms.
 */
package com.ralvavan.niangaomama.wxapi.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.service.wx.pay.WXPayChargeVO;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.ralvavan.niangaomama.wxapi.activity.BaseWXEntryActivity;
import com.ralvavan.niangaomama.wxapi.activity.BaseWXPayEntryActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.dorrotor.base_lib.utils.Utils;

import io.reactivex.Observable;

import javax.annotation.Nonnull;

public class WXServiceImpl implements IWXService {

  /** 通过WXAPIFactory工厂，获取IWXAPI的实例 */
  public IWXAPI wxapi;
  /**
   * Set only by init; getWXAPI passes it to the factory, so before init that call receives a null
   * context.
   */
  private Context mContext;

  /**
   * Read once in init and reused by the refresh receiver when it re-registers.
   */
  public String wxAppId;
  /**
   * Per-instance guard so repeated init calls on the same object register the receiver only once.
   */
  boolean isRegisterRefreshApp = false;
  /**
   * Passed to share and pay listeners whenever sendReq reports that the request could not be
   * handed to WeChat.
   */
  public static String MESSAGE_NO_WEIXIN = "无法唤起微信，请检查后重试";

  @Override
  public void init(Context context) {
    mContext = context;
    wxAppId = AppUtils.getWxAppId(context);
    wxapi = WXAPIFactory.createWXAPI(context, wxAppId, true);

    /** 将应用的appId注册到微信 */
    wxapi.registerApp(wxAppId);

    // On API 33 and above the receiver is registered exported, since the broadcast comes from
    // another app.
    if (!isRegisterRefreshApp) {
      if (Utils.isTiramisuOrAbove()) {
        /**API33权限适配, 监听不是自己应用的广播添加 RECEIVER_EXPORTED 权限*/
        context.registerReceiver(broadcastReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);

      } else {
        context.registerReceiver(broadcastReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
      }
      // Later init calls still recreate wxapi and re-register the app id, but skip this block.
      isRegisterRefreshApp = true;
    }
  }

  //APPID注册到微信广播
  private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Reports the broadcast to the tracking helper before handling it.
      PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
      // 收到微信刷新广播时重新注册appId
      wxapi.registerApp(wxAppId);
    }
  };

  @Override
  public IWXAPI getWXAPI(@Nonnull String appId) {
    // Creates a new instance on every call instead of returning the shared field, so a caller can
    // target another app id, as pay does.
    return WXAPIFactory.createWXAPI(mContext, appId, true);
  }

  @Override
  public boolean login(@Nonnull LoginListener loginListener) {

    // The listener is stored before sending so it is already in place when the login result comes
    // back.
    BaseWXEntryActivity.setLoginListener(loginListener);

    /**
     * SendAuth.Req请求微信登录
     * req在wxapi中有相应的接收（BaseWXEntryActivity），完成登录
     */
    SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    // Fixed state value sent with every login request.
    req.state = "ngmm_wx_login";

    // False means WeChat could not be reached; the stored listener then receives nothing from this
    // call.
    return wxapi.sendReq(req);
  }

  @Override
  public Observable<String> wxLoginObservable() {
    // Each subscription runs login again and replaces the static listener; it emits one openID and
    // completes, or errors with ServerException.
    return Observable.create(
        emitter -> {
          boolean sent =
              login(
                  new LoginListener() {
                    @Override
                    public void doInSuccess(String openID) {
                      emitter.onNext(openID);
                      emitter.onComplete();
                    }

                    @Override
                    public void doInFail(String msg) {
                      emitter.onError(new ServerException(msg));
                    }
                  });
          // A failed send produces no callback, so the stream is errored here with a fixed code to
          // avoid hanging forever.
          if (!sent) {
            emitter.onError(new ServerException(1001010086, "微信登录失败"));
          }
        });
  }

  @Override
  public void shareLink(int flag, @Nonnull ShareLinkParams params, ShareListener shareListener) {

    if(!BaseApplication.get().isUserPrivacyAgree){
      ToastUtils.toast("需开启全部功能模式");
      return;
    }

    WXMediaMessage msg;
    // Builds a mini-program card only for the friend-session scene with an original ID; any other
    // case falls back to a plain webpage.
    if(shareMiniProgram(flag, params)) {
      //小程序
      WXMiniProgramObject miniprogramObj = new WXMiniProgramObject();
      //兼容低版本的网页链接
      miniprogramObj.webpageUrl = params.getProtectedShareLink();
      // 正式版:0，测试版:1，体验版:2
      miniprogramObj.miniprogramType = AppUrlAddress.getMiniprogramType();
      // 小程序原始id
      miniprogramObj.userName = params.getWxAppOriginalID();
      // 小程序页面路径
      miniprogramObj.path = params.getWxAppPages();

      msg = new WXMediaMessage(miniprogramObj);
      // The mini-program cover is preferred; the ordinary share thumb is used when none is given.
      if (params.getWxAppThumbBitmap() != null) {
        //注意小程序需要单独设置 WxAppThumbBitmap 作为封面兼容分享其他平台
        msg.setThumbImage(params.getWxAppThumbBitmap());
      } else {
        //兼容分享其他平台
        msg.setThumbImage(params.getShareThumbBitmap());
      }
    }else  {
      //普通链接
      WXWebpageObject webpageObject = new WXWebpageObject();
      webpageObject.webpageUrl = params.getProtectedShareLink();
      msg = new WXMediaMessage(webpageObject);

      msg.setThumbImage(params.getShareThumbBitmap());
    }

    // 必填，如果title== null会取得webpage里的title信息
    if (!TextUtils.isEmpty(params.getShareTitle())) {
      msg.title = params.getShareTitle();
    } else {
      // With no title, the protected link itself becomes the title.
      msg.title = params.getProtectedShareLink();
    }
    if (!TextUtils.isEmpty(params.getShareDesc())) {
      msg.description = params.getShareDesc();
    }

    //thumbImage限制是32kb
    try {
      // 32 * 1024 is 32768 bytes; a 40000-byte thumb is dropped for a webpage share but kept for a
      // mini-program card.
      if (msg.thumbData != null && msg.thumbData.length > 32 * 1024) {
        if(shareMiniProgram(flag, params)){
          //小程序跳转到微信时，封面应该可以大于32kb
        }else{
          msg.thumbData = null;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    // Current milliseconds as a string serve as the transaction id.
    req.transaction = String.valueOf(System.currentTimeMillis());
    req.message = msg;
    // The caller's flag is passed straight through as the scene, for example WXSceneSession.
    req.scene = flag;

    BaseWXEntryActivity.setShareListener(shareListener);
    // On a failed send shareFail is called synchronously, before this method returns.
    if (!wxapi.sendReq(req) && shareListener != null) {
      shareListener.shareFail(MESSAGE_NO_WEIXIN);
    }
  }

  private boolean shareMiniProgram(int flag,@Nonnull ShareLinkParams params){
    // For example, the timeline scene with an original ID gives false, so shareLink sends a
    // webpage.
    if(flag == SendMessageToWX.Req.WXSceneSession && !TextUtils.isEmpty(params.getWxAppOriginalID())){
      //只有分享到好友才能是小程序
      return true;
    }else{
      return false;
    }
  }

  @Override
  public void shareBitmap(int flag, @Nonnull ShareBitmapParams params, ShareListener shareListener) {
    if(!BaseApplication.get().isUserPrivacyAgree){
      ToastUtils.toast("需开启全部功能模式");
      return;
    }

    // The full bitmap goes as the image object; the thumbnail is built separately below.
    WXImageObject wxImageObject = new WXImageObject(params.getShareBitmap());
    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = wxImageObject;

    try {
      // 图片太大thumbData没法传输
      Bitmap thumbBmp = Bitmap.createScaledBitmap(params.getShareBitmap(), 225, 400, true);
      msg.setThumbImage(thumbBmp);

      // A thumb still above 32768 bytes after scaling is removed so the image share itself can go
      // through.
      if (msg.thumbData != null && msg.thumbData.length > 32 * 1024) {
        msg.thumbData = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = String.valueOf(System.currentTimeMillis());
    req.message = msg;
    req.scene = flag;

    BaseWXEntryActivity.setShareListener(shareListener);
    if (!wxapi.sendReq(req) && shareListener != null) {
      shareListener.shareFail(MESSAGE_NO_WEIXIN);
    }
  }

  @Override
  public boolean pay(@Nonnull PayListener payListener, WXPayChargeVO wxPayChargeVO) {

    //检查参数
    if (wxPayChargeVO == null) {
      // A null charge returns false without calling the listener.
      return false;
    }
    PayReq request = new PayReq();
    request.appId = wxPayChargeVO.getAppId();
    request.partnerId = wxPayChargeVO.getMchId();
    request.prepayId = wxPayChargeVO.getPrePayId();
    request.nonceStr = wxPayChargeVO.getNonceStr();
    request.timeStamp = wxPayChargeVO.getTimeStamp();
    request.packageValue = wxPayChargeVO.getPackageStr();
    request.sign = wxPayChargeVO.getPaySign();
    
    // The order's app id is stored on the pay entry activity before the request is sent.
    BaseWXPayEntryActivity.CURRENT_APP_ID = wxPayChargeVO.getAppId();

    // This local instance is built for the order's app id and shadows the shared field, which
    // holds the app's own id.
    IWXAPI wxapi = getWXAPI(wxPayChargeVO.getAppId());
    if (!wxapi.sendReq(request)) {
      if (payListener != null) {
        // Posted, as WeChat's answer comes later too: the caller shows its waiting layer after this returns.
        ThreadUtils.getMainHandler().post(() -> payListener.payFail(MESSAGE_NO_WEIXIN));
      }
      return false;
    }
    // The listener is stored only after a successful send; the wrapper forwards each result and
    // tolerates a null listener.
    BaseWXPayEntryActivity.setPayListener(new PayListener() {
      @Override
      public void paySuccess() {
        if (payListener != null) {
          payListener.paySuccess();
        }
      }

      @Override
      public void payFail(String msg) {
        if (payListener != null) {
          payListener.payFail(msg);
        }
      }
    });
    // True means the request was handed to WeChat; a failed send reports payFail and returns false.
    return true;
  }

  @Override
  public void openMiniProgram(String userName, String path) {
    if(!BaseApplication.get().isUserPrivacyAgree){
      ToastUtils.toast("需开启全部功能模式");
      return;
    }

    // A fresh instance for the app's own id, created from the application context rather than the
    // shared field.
    IWXAPI wxApi = getWXAPI(AppUtils.getWxAppId(BaseApplication.get().getApplicationContext()));
    if(wxApi == null){
      ToastUtils.debugToast("唤起微信失败");
      return;
    }

    if(!wxApi.isWXAppInstalled()){
      ToastUtils.toast("还未安装微信，无法打开小程序，请先安装微信");
      return;
    }

    // The lower threshold is checked first, so a version below both thresholds gets this message
    // rather than the next one.
    if(wxApi.getWXAppSupportAPI() < 620756993){
      ToastUtils.toast("您当前的微信版本不支持查看小程序");
      return;
    }

    if(wxApi.getWXAppSupportAPI() < 620757000){
      ToastUtils.toast("您当前的微信版本不支持直接打开小程序");
      return;
    }


    Activity activity = ActivityUtils.getTopActivity();
    // The dialog needs a live top activity; if it is destroyed, the call ends silently.
    if(ActivityUtils.isDestroy(activity)){return;}
    // The launch request is built and sent only when the dialog invokes this callback, which
    // returns null.
    MiniProgramDialog dialog = new MiniProgramDialog(activity, () -> {
      WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
      req.userName = userName;
      req.miniprogramType = AppUrlAddress.getMiniprogramType();
      if(!TextUtils.isEmpty(path)){
        // A timestamp parameter is appended: "pages/home" becomes "pages/home?ent_t=<millis>",
        // "pages/home?id=3" becomes "pages/home?id=3&ent_t=<millis>"; an empty path leaves
        // req.path unset.
        if(!path.contains("?")) {
          req.path = path + "?ent_t=" + System.currentTimeMillis();
        }else {
          req.path = path + "&ent_t=" + System.currentTimeMillis();
        }

      }
      wxApi.sendReq(req);
      return null;
    });

    dialog.show();
  }

  @Override
  public void shareFissCoupon(ShareLinkParams miniParam) {

    // Always a mini-program card sent to the friend session, with no thumb fallback, no title
    // fallback and no listener.
    if(!BaseApplication.get().isUserPrivacyAgree){
      ToastUtils.toast("需开启全部功能模式");
      return;
    }

    //小程序
    WXMiniProgramObject miniprogramObj = new WXMiniProgramObject();
    // 正式版:0，测试版:1，体验版:2
    miniprogramObj.miniprogramType = AppUrlAddress.getMiniprogramType();
    //小程序原始id
    miniprogramObj.userName = miniParam.getWxAppOriginalID();

    //小程序页面路径
    miniprogramObj.path = miniParam.getWxAppPages();

    //兼容低版本的网页链接
    miniprogramObj.webpageUrl = miniParam.getProtectedShareLink();

    WXMediaMessage msg = new WXMediaMessage(miniprogramObj);
    //注意小程序需要单独设置 WxAppThumbBitmap 作为封面兼容分享其他平台
    msg.setThumbImage(miniParam.getWxAppThumbBitmap());

    //必填，如果title== null会取得webpage里的title信息
    if (!TextUtils.isEmpty(miniParam.getShareTitle())) {
      msg.title = miniParam.getShareTitle();
    }
    if (!TextUtils.isEmpty(miniParam.getShareDesc())) {
      msg.description = miniParam.getShareDesc();
    }

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = String.valueOf(System.currentTimeMillis());
    req.message = msg;
    // The scene is fixed here rather than taken from a caller flag.
    req.scene = SendMessageToWX.Req.WXSceneSession;
    wxapi.sendReq(req);
  }

  @Override
  public boolean isWXAppInstalled() {
    // Before init the field is null, so this reports false.
    if(wxapi != null){
      return wxapi.isWXAppInstalled();
    }

    return false;
  }

}
