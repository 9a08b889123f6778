/*
 * Shows a member web page inside a pull-to-refresh screen with a title bar, close button and
 * optional share button. onCreate runs in a fixed order: it injects intent extras, registers for
 * events, inflates the layout, builds views and the BaseWebViewHolder, wires listeners, normalizes
 * the url and only then loads it, so the holder and container exist before any load. Callbacks on
 * the anonymous holder drive the title, share icon, refresh state and closing. Closing from the
 * page sets result 403, while a final back press sets 402. Member config events reload the page,
 * and onDestroy detaches and destroys the web view.
 */
package com.dorrotor.app.person.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.member.MemberConfigRefreshEvent;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.jsbridge.url.UrlProcessing;
import com.dorrotor.base_lib.jsbridge.webview.CoreWebView;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import mall.ngmm365.com.person.R;

public class MemberWebViewActivity extends BaseStatusActivity implements
		OnRefreshListener, View.OnClickListener {
	// Filled in by MemberWebViewActivity$$ARouter$$Autowired
	String      url;
	/**
	 * When true, back leaves this screen directly instead of stepping back through web history.
	 */
	boolean     finishOpenPerson;
	/**
	 * Only the value "renewMember" lets the share button become visible.
	 */
	String      from;
	private ImageView        ivClose;
	private TextView         tvTitle;
	private SmartRefreshLayout       refreshLayout;
	private LinearLayout     llWebViewContainer;
	private BaseWebViewHolder webViewHolder;

	/**
	 * Page-level master switch, set true in initData; while it is false, neither the web page nor
	 * scrolling can change the refresh state.
	 */
	private boolean          enableRefresh;
	private RelativeLayout shareContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before initParams and initEvent, which both read url.
		ARouter.getInstance().inject(this);
		EventBusX.register(this);
		setContentView(R.layout.person_activity_member_webview);

		initStatusBar();
		initView();
		initWebViewHolder();
		initListener();
		initParams();
		initData();

		initEvent();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initParams() {
		// A null or empty url is left unchanged and is still passed to loadUrl.
		if (!TextUtils.isEmpty(url))
			url = UrlProcessing.process(url);
	}

	private void initView() {
		ivClose = findViewById(R.id.iv_close);
		tvTitle = findViewById(R.id.tv_title);
		refreshLayout = findViewById(R.id.refresh_layout);
		llWebViewContainer = findViewById(R.id.ll_container);
		shareContainer = findViewById(R.id.share_container);
		// The handler uses webViewHolder, which is created later in onCreate; clicks can only
		// arrive after onCreate returns, so it is set by then.
		shareContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				webViewHolder.openSharePage();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	private void initListener() {
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setOnRefreshListener(this);
		ivClose.setOnClickListener(this);
	}

	private void initData() {
		enableRefresh = true;
		refreshLayout.setEnableRefresh(enableRefresh);
		refreshLayout.setEnableLoadmore(false);
	}

	/**
	 * The last refresh choice sent by the web page; onScrollChanged checks it so that scrolling
	 * back to the top does not re-enable a refresh the page turned off.
	 */
	private boolean isH5EnableRefresh = true;

	private void initWebViewHolder() {
		webViewHolder = new BaseWebViewHolder(this) {
			@Override
			public void closeWebPage() {
				super.closeWebPage();
				closePage();
			}

			@Override
			public void closeWebPage(String backFrom) {
				super.closeWebPage(backFrom);
				// Back target "education" sets result 403, finishes and opens the learn home
				// screen; any other value, including null, closes the page normally.
				if(!TextUtils.isEmpty(backFrom) && "education".equals(backFrom)){
					/** 跳转到亲子课堂*/
					setResult(403);
					finish();
					ARouterEx.Learn.skipToLearnHomeActivityFinal(-1,false).navigation();
				}else{
					closePage();
				}
			}
			@Override
			public void onWebViewReceivedError() {
				showError();
				// finishRefresh(0) stops the refresh spinner at once, so a pull-to-refresh ends on
				// error as well as on success.
				refreshLayout.finishRefresh(0);
			}

			@Override
			public void onWebViewPageFinished() {
				showContent();
				refreshLayout.finishRefresh(0);
			}

			@Override
			public void enableRefresh(boolean flag) {
				// The page's flag is recorded and applied only while the screen-level switch
				// allows refresh.
				if (enableRefresh) {
					isH5EnableRefresh = flag;
					refreshLayout.setEnableRefresh(flag);
				}
			}

			@Override
			public void setWebViewTitle(String title) {
				if (tvTitle != null)
					tvTitle.setText(StringUtils.notNullToString(title));
			}

			@Override
			public void onScrollChanged(int top) {
				if (enableRefresh) {
					// Pull-to-refresh is allowed only at the top of the page: a top of 120
					// disables it, and a top of 0 restores it unless the page last disabled it.
					if (top == 0) {
						//如果H5没有重置开关控制，则还是Ture
						if (isH5EnableRefresh) {
							refreshLayout.setEnableRefresh(true);
						}

					} else {
						refreshLayout.setEnableRefresh(false);
					}
				}
			}

			@Override
			public void showToolBar(boolean isShowToolBar, boolean isReShare, boolean isShowCloseBt) {
				// Only isReShare affects this screen; it shows the share button solely for the
				// "renewMember" source.
				showShareIcon(isReShare);
			}
		};

		CoreWebView coreWebView = webViewHolder.initWebView();
		// If the holder returns no web view, nothing is added to the container, but initEvent
		// still calls loadUrl.
		if (coreWebView != null) {
			llWebViewContainer.addView(coreWebView);
		}
	}

	private void showShareIcon(boolean isShow){
		if(isShow && "renewMember".equals(from)){
			shareContainer.setVisibility(View.VISIBLE);
		}else{
			shareContainer.setVisibility(View.GONE);
		}
	}

	private void initEvent() {
		webViewHolder.loadUrl(url);
	}

	@Override
	public void onBackPressed() {
		// Back is decided in order: the finishOpenPerson flag first, then web history, then the
		// onBackPressedBeforeFinish hook. In the isRalvavanApp branch this screen navigates away
		// without calling finish.
		if (finishOpenPerson) {
			if (AppUtils.isRalvavanApp(BaseApplication.appContext)) {
				ARouterEx.App.skipToMainHomeActivityMeTab().navigation();
			} else {
				finish();
			}
		} else if (webViewHolder.canGoBack()) {
			webViewHolder.goBack();
		} else {
			// Subclasses can return false to veto closing. Result 402 marks a back exit, while
			// closePage uses 403.
			if (onBackPressedBeforeFinish()) {
				setResult(402);
				finish();
			}
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		webViewHolder.refreshWebView();
	}

	public void closePage() {
		setResult(403);
		finish();
	}

	/**
	 * 主要是添加处理，处理页面的详细控制
	 *
	 * @return 返回true进行返回或者finish页面。否则禁止执行
	 */
	protected boolean onBackPressedBeforeFinish() {
		return true;
	}

	@Override
	public Runnable getRetryAction() {
		// Retry shows the loading state and reloads the same processed url.
		return new Runnable() {
			@Override
			public void run() {
				showLoading();
				initEvent();
			}
		};
	}

	@Override
	public View generateMultiStatusPage() {
		// The loading, error and content states are shown over the web view container.
		return llWebViewContainer;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_close) {
			onBackPressed();
		} else if (id == R.id.iv_rule_normal) {
			ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "integral/rule")
			             .navigation();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}


	protected ImmersionBar mImmersionBar;
	protected void initStatusBar() {
		// The null guard keeps repeated calls from building a second ImmersionBar.
		if (mImmersionBar == null) {
			mImmersionBar = ImmersionBar.with(this);
			mImmersionBar.statusBarDarkFont(true);
			mImmersionBar.init();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMemberConfigRefreshEvent(MemberConfigRefreshEvent event) {
		// 会员配置信息有更新,刷新内容
		if (webViewHolder != null) {
			webViewHolder.refreshWebView();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBusX.unregister(this);
		if (null != mImmersionBar) {
			mImmersionBar.destroy();
		}

		// The web view is removed from its container before the holder is destroyed.
		if (llWebViewContainer != null && webViewHolder != null) {
			if (webViewHolder.getWebView() != null)
				llWebViewContainer.removeView(webViewHolder.getWebView());
		}
		if (webViewHolder != null) {
			webViewHolder.onDestroy();
		}
	}
}
