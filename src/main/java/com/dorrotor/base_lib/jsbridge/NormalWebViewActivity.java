/*
 * Hosts an H5 page in a web view, with a title bar, pull-to-refresh and share, cart and support
 * buttons, and routes the page's bridge callbacks to those views. onCreate reads url, hasTitle and
 * enableRefresh from the intent, builds the views, the web view holder and the listeners in a
 * fixed order, rewrites the URL and then loads it. An anonymous BaseWebViewHolder subclass turns
 * page requests into title, toolbar, refresh and cart-manager changes, and BaseWebShopCartManager
 * shares the title bar, the holder and the ImmersionBar with the activity. onActivityResult
 * branches on the request and result codes returned by payment and other pages. EventBus
 * subscribers refresh or close the page when payment, membership, binding or trade events arrive,
 * and onDestroy releases the holder and the cart manager and drops the delayed callbacks posted
 * with this activity as token.
 */
package com.dorrotor.base_lib.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.PersonRequiredInfo;
import com.dorrotor.base_lib.bind.BindSuccessWithAccountNotChangeEvent;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.databinding.BaseActivityNormalWebViewBinding;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.buy.PaySuccessEvent;
import com.dorrotor.base_lib.event.checkin.NotifyDailySignNormalWebEvent;
import com.dorrotor.base_lib.event.member.MemberConfigRefreshEvent;
import com.dorrotor.base_lib.event.status.LoginStatusEvent;
import com.dorrotor.base_lib.event.trade.NotifyDeleteTradeEvent;
import com.dorrotor.base_lib.jsbridge.bean.CartV2ConfigBean;
import com.dorrotor.base_lib.jsbridge.callback.JsOrderConfig;
import com.dorrotor.base_lib.jsbridge.component.BaseWebShopCartManager;
import com.dorrotor.base_lib.jsbridge.url.UrlProcessing;
import com.dorrotor.base_lib.jsbridge.webview.IWebView;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.model.CreditModel;
import com.dorrotor.base_lib.model.MemberModel;
import com.dorrotor.base_lib.net.member.BuyOrReMemberGuideBean;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.net.res.QueryTradeCreditRes;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IPushService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupViewBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.Utils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;
import com.dorrotor.base_lib.widget.GainIntegralDialogUtil;
import com.dorrotor.base_lib.widget.bind.BindPhoneOrWxDialog;
import com.dorrotor.base_lib.widget.bind.BindPhoneOrWxHelper;
import com.dorrotor.base_lib.widget.dialog.DialogStyle2;
import com.dorrotor.base_lib.yieldtrace.YieldTrace;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refresh, click, bind-helper and bind-dialog callbacks, so the activity itself is
 * passed as the listener to each of them.
 */
public class NormalWebViewActivity extends BaseStatusActivity
  implements OnRefreshListener,
    View.OnClickListener,
    BindPhoneOrWxHelper.OnBindWxListener,
    BindPhoneOrWxDialog.BindClickListener {

  public static final String TAG = "NormalWebViewActivity";

  /**
   * Taken from the "url" intent extra. initParams replaces it with UrlProcessing's result before
   * initEvent loads it. Other instances read this field while searching the stack for presale
   * pages, and subscribers test it for substrings such as "trade/list".
   */
  private String url;
  private boolean hasTitle;
  public BaseActivityNormalWebViewBinding binding;


  private BindPhoneOrWxDialog bindWxDialog;
  protected ImmersionBar mImmersionBar;


  /**
   * Set by setWebViewTitle and used as the page name when the support button opens its page.
   */
  public String title;
  /**
   * JS callback name handed over by startVueInstanceListener. dailySignNormalWebView answers the
   * page only when this is non-empty.
   */
  public String callback;
  /**
   * Switch from the intent. When it is false, enableRefresh, onScrollChanged and changeMaskState
   * leave the refresh layout untouched.
   */
  public boolean enableRefresh;
  /**
   * Switch set by the page. At scroll top, onScrollChanged turns refresh back on only while this
   * is true.
   */
  public boolean isH5EnableRefresh = true;
  public TextView mDistTag;
  public BaseWebViewHolder webViewHolder;
  public BaseWebShopCartManager shopCartManager;
  public DialogStyle2 pintuanV2RetainDialog;
  /**
   * Filled only by ARouter.inject in onCreate. pushService and appService are injected the same
   * way and then reassigned through navigation.
   */
  @Autowired
  IGlobalService globalService;

  @Autowired
  IPushService pushService;

  @Autowired
  IAppService appService;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to run before anything reads globalService. Registration on the next line is
    // undone in onDestroy.
    ARouter.getInstance().inject(this);
    EventBusX.register(this);
    pushService = ARouter.getInstance().navigation(IPushService.class);
    appService = ARouter.getInstance().navigation(IAppService.class);
    // Created before initView and initStatusBar, because both hand it views or the ImmersionBar
    // and skip that step when it is null.
    shopCartManager = new BaseWebShopCartManager();

    Intent intent = getIntent();
    if (intent != null) {
      url = intent.getStringExtra("url");
      // Both flags default to true when the extra is missing. With a null intent, url stays null
      // and both flags stay false.
      hasTitle = intent.getBooleanExtra("hasTitle", true);
      enableRefresh = intent.getBooleanExtra("enableRefresh", true);
    }
    binding = BaseActivityNormalWebViewBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    initStatusBar();

    // Order matters here. initView attaches the cart manager to the title bar, initWebViewHolder
    // hands the finished holder to that manager, and initParams must rewrite url before initEvent
    // loads it.
    initView();
    initPageManager(false);
    initWebViewHolder();
    initListener();
    initParams();
    initData();
    initEvent();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // 进入后台再切回app，需要重新设置
    initStatusBar();
  }

  private void initParams() {
    // A null or empty url is left as it is, so UrlProcessing never receives it.
    if (!TextUtils.isEmpty(url)) {
      url = UrlProcessing.process(url);
    }
  }

  private void initView() {
    mDistTag = findViewById(R.id.base_distribution_tag_text);
    if (shopCartManager != null) {
      shopCartManager.onCreate(binding.titleBar, findViewById(R.id.tv_manage));
      // When cart manage mode opens, the three title buttons are hidden and the tips view is
      // shown. The buttons come back only when the page calls showToolBar again.
      shopCartManager.setOnShowShopCartManageListener(() -> {
        showShareIcon(false);
        showShopCartIcon(false);
        showKefuIcon(false);
        binding.cartTitleTipsView.setVisibility(View.VISIBLE);
      });
    }
  }

  private void initListener() {
    binding.refreshLayout.setOnRefreshListener(this);
    binding.ivClose.setOnClickListener(this);
    binding.shareContainer.setOnClickListener(this);
    binding.ivShopcar.setOnClickListener(this);
    binding.rlKefu.setOnClickListener(this);
  }

  private void initData() {
    if (hasTitle) {
      binding.titleBar.setVisibility(View.VISIBLE);
    } else {
      binding.titleBar.setVisibility(View.GONE);
    }
    // The intent flag sets the starting refresh state, and load-more is always off.
    binding.refreshLayout.setEnableRefresh(enableRefresh);
    // All three buttons start hidden, and the page reveals them through showToolBar.
    showShareIcon(false);
    showShopCartIcon(false);
    showKefuIcon(false);
    binding.refreshLayout.setEnableLoadMore(false);
  }

  /**
   * 分享按钮 显示隐藏处理
   */
  public void showShareIcon(boolean showShareIcon) {
    if (showShareIcon) {
      binding.shareContainer.setVisibility(View.VISIBLE);
    } else {
      binding.shareContainer.setVisibility(View.GONE);
    }
  }

  /**
   * 购物车按钮显示隐藏处理
   */
  public void showShopCartIcon(boolean showShopcar) {
    if (showShopcar) {
      binding.ivShopcar.setVisibility(View.VISIBLE);
    } else {
      binding.ivShopcar.setVisibility(View.GONE);
    }
  }

  /**
   * 客服按钮显示隐藏处理
   */
  public void showKefuIcon(boolean show) {
    binding.rlKefu.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  private void initWebViewHolder() {

    // Assigns the holder field and keeps the IWebView returned by initWebView in one expression.
    // The overrides below forward page requests into this activity.
    IWebView webView = (webViewHolder = new BaseWebViewHolder(this) {
      @Override
      public void closeWebPage() {
        // Both closeWebPage overrides call super first and then closePage, which sets result 403
        // and finishes.
        super.closeWebPage();
        closePage();
      }

      @Override
      public void phoneBindWx() {
        super.phoneBindWx();
        bindPhoneWithWx();
      }

      @Override
      public void closeWebPage(String jsCallback) {
        super.closeWebPage(jsCallback);
        closePage();
      }

      @Override
      public void showToolBar(boolean hasShopCart, boolean hasShare, boolean hasKeFu, String navBgColor) {
        showShopCartIcon(hasShopCart);
        showShareIcon(hasShare);
        showKefuIcon(hasKeFu);
        // Showing any of the buttons leaves cart manage mode if it is open.
        if (hasShopCart || hasShare || hasKeFu) {
          if (shopCartManager != null) {
            shopCartManager.hideManageIfNeed();
          }
        }

        if (!TextUtils.isEmpty(navBgColor)) {
          // Color.parseColor throws on a string it cannot read. For example, "#FF0000" gives red,
          // while an unreadable value is only logged and the title color stays unchanged.
          try {
            if (shopCartManager != null) {
              shopCartManager.updateTitleBgColor(Color.parseColor(navBgColor));
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onWebViewReceivedError() {
        // The error and page-finished callbacks both end the refresh animation with no delay, so
        // the spinner stops whichever way loading ends.
        showError();
        binding.refreshLayout.finishRefresh(0);
      }

      @Override
      public void onWebViewPageStarted(String url) {
        super.onWebViewPageStarted(url);
        if (shopCartManager != null) {
          shopCartManager.onWebViewPageStarted();
        }
      }

      @Override
      public void onWebViewPageFinished() {
        showContent();
        binding.refreshLayout.finishRefresh(0);
        if (shopCartManager != null) {
          shopCartManager.onWebViewPageFinished();
        }
      }

      @Override
      public void openAddtoPayPage() {
        super.openAddtoPayPage();
        openAddtoPayOrder();
      }


      @Override
      public void setWebViewTitle(String title) {
        NormalWebViewActivity.this.title = title;
        // The field keeps the raw value, while the text view gets the result of
        // StringUtils.notNullToString.
        binding.tvTitle.setText(StringUtils.notNullToString(title));
      }

      @Override
      public void enableRefresh(boolean enableRefresh) {
        // The page's request is stored and applied only when the intent allowed refresh, and
        // onScrollChanged reads the stored value later.
        if (NormalWebViewActivity.this.enableRefresh) {
          isH5EnableRefresh = enableRefresh;
          binding.refreshLayout.setEnableRefresh(enableRefresh);
        }
      }

      @Override
      public void onScrollChanged(int scrollY) {
        if (NormalWebViewActivity.this.enableRefresh) {
          // Refresh is allowed only at the very top. For example, scrollY 120 disables it, and
          // returning to 0 turns it back on only if isH5EnableRefresh is true.
          if (scrollY == 0) {
            if (isH5EnableRefresh) {
              binding.refreshLayout.setEnableRefresh(true);
            }
          } else {
            binding.refreshLayout.setEnableRefresh(false);
          }
        }
      }

      @Override
      public void onScrollChanged2(int l, int t, int oldl, int oldt) {
        super.onScrollChanged2(l, t, oldl, oldt);
        if (shopCartManager != null) {
          shopCartManager.onScrollChanged2(t);
        }
      }

      @Override
      public void cartV2Config(CartV2ConfigBean cartV2ConfigBean) {
        if (shopCartManager != null) {
          shopCartManager.cartV2Config(cartV2ConfigBean, false);
        }
      }

      @Override
      public void changeMaskState(boolean show, String color, double alpha) {
        if (shopCartManager != null) {
          shopCartManager.changeMaskState(show, color, alpha);
        }
        // While the mask is shown, pull-to-refresh is off. Hiding the mask turns it back on when the
        // intent allowed it, even if the page disabled it earlier through enableRefresh.
        isH5EnableRefresh = !show;
        if (NormalWebViewActivity.this.enableRefresh) {
          binding.refreshLayout.setEnableRefresh(isH5EnableRefresh);
        }
      }

      @Override
      public void changeTitleBgColor(boolean show, String color) {
        if (shopCartManager != null) {
          shopCartManager.changeTitleBgColor(show, color);
        }
      }

      @Override
      public void toggleCartManager(int action) {
        if (shopCartManager != null) {
          shopCartManager.toggleCartManager(action);
        }
      }

      @Override
      public void introClick() {
        super.introClick();
        onEvaIntroClick();
      }

      @Override
      public void openEvaluationHome(long eva) {
        super.openEvaluationHome(eva);
        onOpenEvaluationHome();
        // The activity finishes after both the super call and the subclass hook have run.
        NormalWebViewActivity.this.finish();
      }

      @Override
      public void showDistributionShareIcon(boolean isShow) {
        //控制 全局里是否是邀请码用户，决定显示标签
        if (globalService != null && globalService.isJoinDistribution()) {
          mDistTag.setVisibility(View.VISIBLE);
        } else {
          mDistTag.setVisibility(View.GONE);
        }
      }

      // The tag is shown only when isHide is false and the global service reports that the user
      // joined. A null globalService always hides it.
      @Override
      public void showDistributionShareIconNew(boolean isHide) {
        //控制 全局里是否是邀请码用户，决定显示标签
        if (globalService != null && !isHide && globalService.isJoinDistribution()) {
          mDistTag.setVisibility(View.VISIBLE);
        } else {
          mDistTag.setVisibility(View.GONE);
        }
      }

      @Override
      public void startVueInstanceListener(String callback) {
        NormalWebViewActivity.this.callback = callback;
      }
    }).initWebView();

    // 设置父容器
    if (webView != null) {
      // When initWebView returns null, nothing is attached to the container.
      webView.bindParent(binding.llContainer);
    }
    if (shopCartManager != null){
      // The cart manager receives the holder only after initWebView has run.
      shopCartManager.setWebViewHolder(webViewHolder);
    }
  }


  private void initEvent() {
    // Called from onCreate and from the retry action, so a retry reloads the already processed
    // url.
    webViewHolder.loadUrl(url);
  }

  @Override
  public void onBackPressed() {
    // Web history is consumed first, and cart manage mode is hidden after each step back.
    if (webViewHolder.canGoBack()) {
      webViewHolder.goBack();
      if (shopCartManager != null) {
        shopCartManager.hideManageIfNeed();
      }
    } else {
      // Subclasses can return false to keep the activity open when history is empty.
      if (onBackPressedBeforeFinish()) {
        // A group-buy page that asks for retention shows a dialog instead of finishing.
        if (webViewHolder.isPinTuanV2RetainShare()) {
          showPintuanV2RetainDialog();
        } else {
          // A plain back exit sets result 402, while closePage uses 403.
          setResult(402);
          finish();
          if (webViewHolder.isGoodsDetail()) {
            // 商品详情页关闭时回退上一个溯源节点
            YieldTrace.INSTANCE.reverseLastNode();
          }
        }
      }
    }
  }

  private void showPintuanV2RetainDialog() {
    // The positive button finishes with result 402. The negative button, shown as a drawable,
    // opens the share page and keeps the activity open. Both dismiss the dialog and report the tap
    // first.
    pintuanV2RetainDialog = new DialogStyle2.Builder(this)
      .setDesc("还没把链接分享给亲友哦～\n快邀请大家来一起拼吧")
      .setDescTextSize(17)
      .setDescTextColor(getColor(R.color.base_222222))
      .setPositiveDesc("暂时放弃")
      .setGativeDrawable(ContextCompat.getDrawable(this, R.drawable.base_icon_dialog_share_now))
      .setCancelable(true)
      .setCanceledOnTouchOutside(true)
      .setOnDialogListener(new DialogStyle2.OnDialogListener() {
        @Override
        public void positive() {
          pintuanV2RetainDialog.dismiss();
          setResult(402);
          NormalWebViewActivity.this.trackerPopClick("暂时放弃");
          NormalWebViewActivity.this.finish();
        }

        @Override
        public void negative() {
          pintuanV2RetainDialog.dismiss();
          NormalWebViewActivity.this.trackerPopClick("马上分享");
          webViewHolder.openSharePage();
        }
      }).build();
    // The popup view is reported before the dialog is shown.
    trackPopView();
    pintuanV2RetainDialog.show();
  }

  /**
   * Reports the button label with fixed position and type labels for the retention dialog.
   */
  public void trackerPopClick(String name) {
    Tracker.App.popupClick(new CommonPopupClickBean.Builder().elementName(name)
      .popupPosition("拼团详情页")
      .popupType("挽留弹窗"));
  }

  private void trackPopView() {
    Tracker.App.popupview(new PopupViewBean.Builder()
      .popup_position("拼团详情页")
      .popup_type("挽留弹窗")
      .build());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The holder sees every result before the code-specific branches below run.
    webViewHolder.onActivityResult(requestCode, resultCode, data);
    // Request 400 with result 409. Both extras are read through helpers that return null when the
    // extra is missing or has another type.
    if (requestCode == 400 && resultCode == 409) {
      PayPageTransferVO payment = getSerializablePayment(data);
      PayTradeBean tradeBean = getSerializableTrade(data);
      // No payment bean, or an unsuccessful one. The page is refreshed, a valid fail URL is
      // opened, and otherwise a mall trade goes to the pay result page with request 401. The
      // method returns here in every case.
      if (payment == null || !payment.isPaySuccess()) {
        webViewHolder.refreshWebView();
        String failUrl = webViewHolder.getPayFailUrl();
        if (!TextUtils.isEmpty(failUrl) && H5LinkSkipper.isValidUrl(failUrl)) {
          H5LinkSkipper.newInstance().skip(failUrl);
        } else if (tradeBean != null && tradeBean.isMallTrade() && payment != null) {
          ARouterEx.Pay.skipToPayResultActivity().withSerializable("paymentBean", payment)
            .withBoolean("hasNextSettlementUrl", webViewHolder.hasNextSettlementUrl())
            .navigation(this, 401);
        }
        return;
      }

      // From here on the payment is known to be successful, and it is tracked before any redirect.
      Tracker.Mall.cTyieldtrace(webViewHolder.getPingPayCTyieldtraceBean());

      String payBackUrl = webViewHolder.getPaySuccessUrl();
      // With a valid success URL, the page steps back one history entry and refreshes, then the
      // URL's path decides where to go.
      if (!TextUtils.isEmpty(payBackUrl) && H5LinkSkipper.isValidUrl(payBackUrl)) {
        webViewHolder.goBackOrForward(-1);
        webViewHolder.refreshWebView();
        if (payBackUrl.contains("earlyEducation_new/prepare")) {
          // The activity list is copied before navigating, so the page opened next is not in the
          // snapshot.
          List<Activity> handleList = new ArrayList<>(Utils.getActivityList());
          ARouterEx.Base.skipToNormalWebPageNoIntercept(payBackUrl)
            .navigation(NormalWebViewActivity.this);
          // 从栈顶往下找到预售页，关闭它及其之上的页面
          ListIterator<Activity> sListIterator = handleList.listIterator(handleList.size());
          List<Activity> finishList = new ArrayList<>();
          // Collects activities from the top down until a NormalWebViewActivity with a presale url
          // is reached. For stack [A, P, B, this], finishList becomes [this, B, P] and the loop
          // finishes P, then B, then this. If no page matches, nothing is finished.
          while (sListIterator.hasPrevious()) {
            Activity pre = sListIterator.previous();
            finishList.add(pre);
            if (pre instanceof NormalWebViewActivity) {
              NormalWebViewActivity webActivity = (NormalWebViewActivity) pre;
              if (webActivity.url.contains("earlyEducation_new/presale") ||
                webActivity.url.contains("earlyEducation_new/pushLink/presale")) {
                for (int i = finishList.size() - 1; i >= 0; i--) {
                  finishList.get(i).finish();
                }
                break;
              }
            }
          }
        } else if (payBackUrl.contains("earlyEducation_new/audition/list")) {
          H5LinkSkipper.newInstance().skip(payBackUrl);
          // This page stays open when its own url is a trade list.
          if (!url.contains("trade/list")) {
            finish();
          }
        } else {
          H5LinkSkipper.newInstance().skip(payBackUrl);
        }

      } else {
        //商城拼团跳转商品详情
        if (tradeBean != null && tradeBean.isMallGroupBy()) {
          // Steps back one history entry and opens the group-buy detail page 200 ms later. An
          // empty detail URL opens nothing.
          webViewHolder.goBackOrForward(-1);
          String groupByDetailUrl = tradeBean.getGroupByDetailUrl();
          binding.llContainer.postDelayed(() -> {
            if (!TextUtils.isEmpty(groupByDetailUrl)) {
              ARouterEx.Mall.skipToMallPageByUrl(groupByDetailUrl)
                .navigation(this);
            }
          }, 200);
        } else if (tradeBean != null && tradeBean.isGroupBuyEarlyGam()) {
          // Navigates only when the define id is nonzero, but the activity finishes either way.
          if (tradeBean.getGroupBuyDefineId() != 0) {
            ARouterEx.Base.skipToNormalWebPage(
                AppUrlAddress.gamCoursePaySuccess(tradeBean.getGroupBuyId(), tradeBean.getGroupBuyDefineId()))
              .navigation(this);
          }
          finish();
        } else if (tradeBean != null && tradeBean.isEarlyLearnTrade()) {
          // Asynchronous. The credit query decides between showing the integral dialog and
          // skipping straight ahead.
          earlyLearnPayResult(tradeBean);
        } else if (tradeBean != null && tradeBean.isMallTrade()) {
          webViewHolder.goBackOrForward(-1);
          // Here payment is non-null and successful, because the failure branch above already
          // returned.
          ARouterEx.Pay.skipToPayResultActivity().withSerializable("paymentBean", payment)
            .withBoolean("hasNextSettlementUrl", webViewHolder.hasNextSettlementUrl())
            .navigation(this, 401);
        } else {
          webViewHolder.refreshWebView();
        }
      }
    } else if (requestCode == 401) {
      // Request 401 branches on its result code: 408 asks the page to pay again, 404 opens the
      // trade detail, 402 continues to the next payment, and any other code steps back one history
      // entry.
      if (resultCode == 408) {
        //H5那边处理
        webViewHolder.payAgain();
      } else if (resultCode == 404) {
        // The default is -1, and only a positive id opens the trade detail and finishes. Any other
        // value refreshes the page.
        long tradeId = data.getLongExtra("extra_trade_id", -1);
        if (tradeId > 0) {
          ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getTradeDetail(tradeId)).navigation(this);
          finish();
        } else {
          webViewHolder.refreshWebView();
        }
      } else if (resultCode == 402) {
        //H5那边处理
        webViewHolder.goBackOrForward(-1);
        // After 200 ms, if payNext returns false, the cart page opens and this activity finishes.
        binding.llContainer.postDelayed(() -> {
          if (!webViewHolder.payNext()) {
            webViewHolder.openShopcarPage();
            finish();
          }
        }, 200);
      } else {
        webViewHolder.goBackOrForward(-1);
      }
    } else if (requestCode == 455 && resultCode == 456) {
      webViewHolder.assistedFissionShareCallback();
    } else if (requestCode == 412 && resultCode == 422) {
      // A missing payment extra shows a toast and leaves the activity open with no result set.
      if (data.getSerializableExtra("extra_paymentBean") == null) {
        ToastUtils.toast("支付参数有误");
        return;
      }
      Intent intent = new Intent();
      boolean isPaySuccess = data.getBooleanExtra("extra_pay_success", false);
      intent.putExtra("extra_pay_success", isPaySuccess);
      if (isPaySuccess) {
        // The trade bean is forwarded only on success, but result 421 is set and the activity
        // finishes either way.
        intent.putExtra("extra_payTradeBean", (PayTradeBean) data.getSerializableExtra("extra_payTradeBean"));
      }
      setResult(421, intent);
      finish();
    } else if (requestCode == 413 && (resultCode == 423 || resultCode == 428)) {
      if (data.getSerializableExtra("extra_paymentBean") == null) {
        ToastUtils.toast("支付参数有误");
        return;
      }
      boolean isPaySuccess = data.getBooleanExtra("extra_pay_success", false);
      // A failed payment does nothing, and a success without a trade bean returns without setting
      // a result.
      if (isPaySuccess) {
        PayTradeBean tradeBean = getSerializableTrade(data);
        if (tradeBean == null) {
          return;
        }
        long newTradeId = tradeBean.getTradeId();
        //购买会员跳转处理
        setResult(resultCode);
        memberCallback(newTradeId, this);
      }
    } else if (requestCode == 10028 && resultCode == 10030) {
      if (webViewHolder != null) {
        // Tells the page it resumed, through the string built by JsOrderConfig.
        webViewHolder.loadUrl(JsOrderConfig.getLifeCircleStr("resume"));
      }
    } else if (requestCode == 1001) {
      // 填写地址页返回后跳转学习首页
      ARouterEx.Learn.skipToLearnHomeGame(0).navigation(this);
      finish();
    }
  }

  /**
   * 购买会员支付成功跳转新会员页
   */
  public static void memberCallback(long tradeId, AppCompatActivity activity) {
    //购买会员跳转处理
    MemberModel.getBuyMemberGuide(tradeId).subscribe(new HttpRxObserver<BuyOrReMemberGuideBean>(activity, activity + "memberCallback") {
      @Override
      public void success(BuyOrReMemberGuideBean guideBean) {
        // A page id above 0 opens that micro page and finishes. Zero or less leaves the activity
        // open, and a failed request always finishes it.
        long pageId = guideBean.getSuccessRedirectPageId();
        if (pageId > 0) {
          ARouterEx.Base.skipToNormalMicroPage(String.valueOf(pageId), "", "", "", "").navigation(activity);
          activity.finish();
        }
      }

      @Override
      public void fail(Throwable e) {
        activity.finish();
      }
    });
  }

  /**
   * 早教新列表 从收银台回来
   */
  private void earlyLearnPayResult(PayTradeBean tradeBean) {
    // Credit above 0 shows the integral dialog before the skip. A null response, zero credit or a
    // failed request goes straight to earlyLearnResultSkip.
    CreditModel.queryTradeCreditVal(tradeBean.getTradeId(), LoginUtils.getUserId()).subscribe(new HttpRxObserver<QueryTradeCreditRes>(this, this + "earlyLearnPayResult") {
      @Override
      public void success(QueryTradeCreditRes queryTradeCreditRes) {
        if (queryTradeCreditRes != null && queryTradeCreditRes.getCreditValue() > 0) {
          showEarlyLearnPayIntegral(queryTradeCreditRes, tradeBean);
        } else {
          earlyLearnResultSkip(tradeBean);
        }
      }

      @Override
      public void fail(Throwable e) {
        earlyLearnResultSkip(tradeBean);
      }
    });
  }

  public void showEarlyLearnPayIntegral(QueryTradeCreditRes queryTradeCreditRes, PayTradeBean tradeBean) {
    // The dialog text depends on whether this is the first order.
    GainIntegralDialogUtil.startLoadIntegralView(this, queryTradeCreditRes.isFirstOrder() ? "恭喜你获得双倍积分" : "已获得积分", queryTradeCreditRes.getCreditValue());

    // Posted with this activity as token, so onDestroy can remove it. 2000 ms of uptime later, it
    // stops the dialog and runs the skip.
    ThreadUtils.getMainHandler().postAtTime(() -> {
      GainIntegralDialogUtil.stopLoad();
      earlyLearnResultSkip(tradeBean);
    }, this, SystemClock.uptimeMillis() + 2000);
  }

  public void earlyLearnResultSkip(PayTradeBean tradeBean) {
    // Subtype 2 opens the learn home and finishes. Every other subtype opens the address page with
    // request 1001, whose return in onActivityResult opens the learn home and finishes.
    if (tradeBean.getEarlyTradeSubType() == 2) {
      //游戏路线的跳转游戏主页
      ARouterEx.Learn.skipToLearnHomeGame(0).navigation(this);
      finish();
    } else {
      ARouterEx.Learn.skipToEditAddress(tradeBean.getTradeId()).navigation(this, 1001);
    }
  }

  private PayPageTransferVO getSerializablePayment(Intent data) {
    // A missing extra, a wrong type or a null intent all end as null, because the exception is
    // caught and only logged.
    try {
      return (PayPageTransferVO) data.getSerializableExtra("extra_paymentBean");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  private PayTradeBean getSerializableTrade(Intent data) {
    try {
      return (PayTradeBean) data.getSerializableExtra("extra_payTradeBean");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Pulling reloads the page. The spinner stops when the holder reports the page finished or the
    // load failed.
    if (webViewHolder != null) {
      webViewHolder.refreshWebView();
    }
  }

  public void closePage() {
    setResult(403);
    finish();
  }


  @Override
  public Runnable getRetryAction() {
    // The retry shows loading and then reloads the processed url.
    return () -> {
      showLoading();
      initEvent();
    };
  }

  @Override
  public View generateMultiStatusPage() {
    return binding.refreshLayout;
  }

  @Override
  public void onClick(View v) {
    // The close button acts like back, including history steps and the retention dialog.
    if (v.getId() == R.id.iv_close) {
      onBackPressed();
    } else if (v.getId() == R.id.iv_shopcar) {
      webViewHolder.openShopcarPage();
    } else if (v.getId() == R.id.share_container) {
      // Sharing first passes through GuestEngine.pretreatmentMethod, which receives the share
      // action to run.
      GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
        webViewHolder.openSharePage();
      }, true, null);
    } else if (v.getId() == R.id.rl_kefu) {
      webViewHolder.openKefuPage(title,
                                 new CommonAppElementClickBean.Builder().pageName(title).elementName("客服入口"));
    }
    // Every click is reported, including ids that match no branch.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * 是否使用默认状态栏样式
   */
  @Override
  protected boolean useDefaultToolBarStyle() {
    return false;
  }

  protected void initStatusBar() {
    try {
      // The ImmersionBar is created once and shared with the cart manager. onStart applies the
      // settings again each time, and any exception is only logged.
      if (mImmersionBar == null) {
        mImmersionBar = ImmersionBar.with(this);
        if (shopCartManager!=null){
          shopCartManager.setImmersionBar(mImmersionBar);
        }
      }
      mImmersionBar.fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true).init();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    mImmersionBar = null;
    if (webViewHolder != null) {
      // The holder and the cart manager are destroyed and set to null, and the subscribers that
      // check for null skip their work afterwards.
      webViewHolder.onDestroy();
      webViewHolder = null;
    }
    if (shopCartManager != null) {
      shopCartManager.onDestroy();
      shopCartManager = null;
    }
    EventBusX.unregister(this);
    // removeCallbacksAndMessages(this) drops the pending callbacks posted with this activity as token.
    // That includes the 2000 ms integral skip and the 800 ms finish posted by this class.
    ThreadUtils.getMainHandler().removeCallbacksAndMessages(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void dailySignNormalWebView(NotifyDailySignNormalWebEvent event) {
    // 打卡完成播放成功后h5返回给我callback，我再返回给h5 播放音频这个只有分享会返回的数值为0
    if (!TextUtils.isEmpty(callback) && url.contains("/knowledge/punchTheClock/index")) {
      // All four values zero means a share callback. Any nonzero value is passed on as play data.
      if (event.getGoodsId() == 0 && event.getKnowledgeType() == 0 && event.getRelationId() == 0 && event.getSourceCode() == 0) {
        webViewHolder.dailySignShareSuccess(callback);
      } else {
        // 播放完成
        webViewHolder.dailySignPlaySuccess(callback, event.getGoodsId(), event.getRelationId(), event.getKnowledgeType(), event.getSourceCode());
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMemberConfigRefreshEvent(MemberConfigRefreshEvent event) {
    // A change in member configuration reloads the page.
    if (webViewHolder != null) {
      webViewHolder.refreshWebView();
    }
  }

  public void bindPhoneWithWx() {
    // Binding runs through the helper with the "我的订单" source label when the app check passes, and
    // otherwise only shows a toast.
    if (DeviceUtils.isWeChatAvailable()) {
      BindPhoneOrWxHelper.getInstance().bindWx(AppUtils.getWxAppId(this), AppUtils.getBindTerminal(), this, "我的订单");
    } else {
      ToastUtils.toast("您还没有安装微信");
    }
  }

  @Override
  public void bindWx() {

  }

  @Override
  public void showBindWxDialog() {
    // A new dialog is built on each call, and the field keeps the latest one so updateDialogUI and
    // dialogDismiss act on it.
    bindWxDialog = new BindPhoneOrWxDialog(this);
    bindWxDialog.showStyle(0);
    bindWxDialog.setBindListener(this, "我的订单");
    bindWxDialog.show();
  }

  @Override
  public void updateDialogUI(BindResultRes bindResultRes) {
    if (bindWxDialog != null) {
      bindWxDialog.updateUI(bindResultRes);
    }
  }

  @Override
  public void dialogDismiss() {
    if (bindWxDialog != null) {
      bindWxDialog.dismiss();
    }
  }

  @Override
  public void onMergeSuccess(BindResultRes bindRes) {
    // 通知登陆状态变更
    EventBusX.post(new LoginStatusEvent(true));

    // The current account is replaced with the master account from the merge result, and both bind
    // flags are set to true.
    Long masterId = bindRes.getMasterUserId();
    AccountVo accountVo = new AccountVo();
    accountVo.setUserId(bindRes.getMasterUserId());
    accountVo.setAccessToken(bindRes.getMasterToken());
    accountVo.setBindWx(true);
    accountVo.setBindPhone(true);

    saveAccountVo(accountVo);

    // pushService is the instance obtained through navigation in onCreate.
    pushService.bindPushAccount(masterId);

    checkMergeResultRequired();//合并成功刷新一下接口，以便当前页面即时更新用户信息
  }

  private void checkMergeResultRequired() {
    if (appService != null) {
      // Only failure is overridden, and it only logs.
      appService.checkRequiredObservable(true).subscribe(new HttpRxObserver<PersonRequiredInfo>(null) {
        @Override
        public void fail(Throwable e) {
          if (e != null) {
            e.printStackTrace();
          }
        }
      });
    }
  }

  private void saveAccountVo(AccountVo accountVo) {
    // 保存用户id
    LoginUtils.saveUserId(this, accountVo.getUserId());
    // 保存token
    LoginUtils.saveAccessToken(this, accountVo.getAccessToken());
    // 保存绑定状态（微信、手机号）
    LoginUtils.saveBindSatus(this, accountVo.isBindWx(), accountVo.isBindPhone());

    // Runs after the id, token and bind flags are stored.
    WebViewCookieUtils.initCookie(this);
  }


  @Override
  public void openHomeMainPage() {
    // NEW_TASK together with CLEAR_TASK clears the existing task, this activity included, before
    // the home page opens.
    ARouterEx.App.skipToMainHomeActivity().withFlags(
      Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(this);
  }

  @Override
  public void openAddBabyInfoPage() {
    ARouterEx.App.skipToPersonInfoInitActivity().navigation(this);
  }

  @Override
  public void openAddBabyInfoPageAndSkipChangeAccount() {
    ARouterEx.App.skipToPersonInfoInitActivity()
                .withBoolean("changeAccount", true)
                .navigation(this);
  }

  @Override
  public void onAccountNotChange(boolean result) {
    // Only a true result reloads the page.
    if (result) {
      if (webViewHolder != null) {
        //刷新一下当前的页面
        webViewHolder.refreshWebView();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAccountNotChange(BindSuccessWithAccountNotChangeEvent event) {
    if (webViewHolder != null) {
      //刷新一下当前的页面
      webViewHolder.refreshWebView();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPaySuccess(PaySuccessEvent event) {
    if (webViewHolder == null) {
      return;
    }
    // Early-learn payments on a learn index sale page and series-course payments on a series
    // presale page finish this page after 800 ms, posted with this activity as token. Other
    // payments leave it open.
    if (event.isEarlyLearnTrade() && webViewHolder.isLearnIndexSale()) {
      //购买学习模式后，移除历史页面
      ThreadUtils.getMainHandler().postAtTime(NormalWebViewActivity.this::finish, NormalWebViewActivity.this, SystemClock.uptimeMillis() + 800);
    } else if (event.isSeriesCourse() && webViewHolder.isSeriesPreSale()) {
      //购买系列课支付成功移除历史页面
      ThreadUtils.getMainHandler().postAtTime(NormalWebViewActivity.this::finish, NormalWebViewActivity.this, SystemClock.uptimeMillis() + 800);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTradeDeleteEvent(NotifyDeleteTradeEvent event) {
    // Only pages whose url contains "trade/list" reload when a trade is deleted.
    if (webViewHolder != null && !TextUtils.isEmpty(url) && url.contains("trade/list")) {
      webViewHolder.refreshWebView();
    }
  }

  @Override
  public void onLoginStateUpdate(long userId) {
    super.onLoginStateUpdate(userId);
    // Any login state change reloads the page.
    webViewHolder.refreshWebView();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // onRestart and onStop notify the page through bridge calls. onRestart comes only after
    // onStop, so each return to the front follows a background notice.
    webViewHolder.loadUrl("javascript:NGJsBridge.NT_onPageReenterFront()");
  }

  @Override
  protected void onStop() {
    super.onStop();
    webViewHolder.loadUrl("javascript:NGJsBridge.NT_onPageToBackground()");
  }

  /**
   * 用于特殊逻辑处理，例如拦截退出键
   */
  protected boolean onBackPressedBeforeFinish() {
    // The default always allows finishing.
    return true;
  }

  /**
   * Empty hooks for subclasses, called from the holder overrides after their super calls.
   */
  protected void openAddtoPayOrder() {
  }

  protected void onEvaIntroClick() {
  }

  protected void onOpenEvaluationHome() {
  }

}
