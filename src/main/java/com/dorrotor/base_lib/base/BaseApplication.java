/*
 * Sets up each app process at start. onCreate picks the app variant from the package name and the
 * process kind from the process name, then runs the main or remote setup. It then registers a
 * foreground/background listener, installs a global RxJava error handler and starts push. The
 * ARouter services must be injected before initEnv, the player and Flutter setup read them, and
 * initEnv overwrites isDebug and serverEnv for later steps. Analytics and crash reporting are
 * gated by privacy consent and only start when initServiceAfterUserPrivacyCheck is called.
 */
package com.dorrotor.base_lib.base;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.didiglobal.booster.instrument.ActivityThreadHooker;
import com.didiglobal.booster.instrument.ShadowAsyncTask;
import com.dorrotor.base_lib.advert.AdLaunchHelper;
import com.dorrotor.base_lib.base.crash.BuglyCrashCallback;
import com.dorrotor.base_lib.base.frontback.AppFrontBackHelper;
import com.dorrotor.base_lib.bean.AppConfigBean;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.service.IFlutterXService;
import com.dorrotor.base_lib.service.INgmmPlayerService;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.service.IPushService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPushBean;
import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.ClipboardMgr;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.Utils;
import com.dorrotor.base_lib.utils.crash.CrashHandler;
import com.dorrotor.base_lib.utils.status.PageManager;
import com.dorrotor.base_lib.widget.BallPulseFooter;
import com.dorrotor.base_lib.widget.NgmmRefreshHead;
import com.dorrotor.base_lib.widget.NicoBoxRefreshHead;
import com.dorrotor.base_lib.widget.dialog.NicoBoxUserPrivacyDialog;
import com.ralvavan.nicobox.R;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class BaseApplication extends Application {

    /**
     * Never set in this class; together with isUserPrivacyAgree it gates analytics and crash
     * reporting through isUserPrivacyInfoEnable.
     */
    public boolean isMainHomeActivityCreated = false;

    /**
     * Read from the stored agreement in onCreate only when isNicoboxApp is true; otherwise it
     * stays false unless set from outside. While it is false at main-process start,
     * initUncaughtExceptionHandler installs CrashHandler.
     */
    public boolean isUserPrivacyAgree = false;

    /**
     * Holds the pending background timer so a return to the foreground, or a new start, can cancel
     * it.
     */
    private Disposable countDown15MinDisposable;

    public boolean openOkhttpLog = true;

    public boolean openSensorsDataLog = true;

    public boolean openBuglyLog = true;

    public boolean openARouterLog = true;

    public boolean allowBuglyUpload = false;

    //Config
    public boolean isDebug = true;

    /**
     * initEnv treats 2 as the environment it pins directly, without reading a saved choice.
     */
    public int serverEnv = 2;

    /**
     * At most one of these three flags is true, set by exact package-name comparison in onCreate;
     * with none set, every variant check takes its default branch.
     */
    public boolean isRalvavanApp = false;

    private boolean isLivePushApp = false;

    private boolean isNicoboxApp = false;

    /**
     * These four fields are null until ARouter inject runs in runOnMainProcess or
     * runOnRemoteProcess, and stay null when no service is found, hence the null checks at each
     * use.
     */
    @Autowired
    IPushService pushService;

    @Autowired
    IAppService appService;

    @Autowired
    IOnlineService onlineService;

    @Autowired
    INgmmPlayerService ngmmPlayerService;

    /**
     * Assigned at the start of onCreate, so get() returns null before then.
     */
    private static BaseApplication baseApplication;

    public AppConfigBean.MarketVerifyBean marketVerifyBean;

    /**
     * volatile so the double-checked creation in getShareInfo hands other threads a fully built
     * object.
     */
    private volatile ShareInfo shareInfo;

    static {
        // Runs when the class loads, so the AsyncTask executor change is in place before onCreate
        // and before any task is started.
        ShadowAsyncTask.optimizeAsyncTaskExecutor();
    }

    public static BaseApplication get() {
        return baseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;

        // In a secondary process the process name differs from the package name, for example the
        // package name with the ":core" suffix handled below.
        String processName = DeviceUtils.getProcessName();
        String packageName = getPackageName();
        isRalvavanApp = "com.ralvavan.niangaomama".equals(packageName);
        isLivePushApp = "com.ralvavan.live.push".equals(packageName);
        isNicoboxApp = "com.ralvavan.nicobox".equals(packageName);

        // Must come before runOnMainProcess, because initUncaughtExceptionHandler inside it reads
        // isUserPrivacyAgree.
        if(isNicoboxApp) {
            isUserPrivacyAgree = NicoBoxUserPrivacyDialog.Companion.checkAgreementAssign();
        }

        // The process is the main one only when its name equals the package name.
        if (TextUtils.equals(packageName, processName)) {
            //主进程
            runOnMainProcess();
        } else {
            //非主进程
            runOnRemoteProcess();

            //针对内核独立进程的初始化
            if (TextUtils.equals(packageName + ":core", processName)) {
                // onlineService has just been injected by runOnRemoteProcess, so it may be set
                // here.
                if (onlineService != null) {
                    onlineService.configCoreProcess(this);
                }
            }
        }

        //监听应用前台、后台
        monitorApplicationFrontAndBack();

        //全局异常监听
        initRxJavaPlugins();
        // 初始化推送
        if (pushService != null) {
            pushService.initPushService(this);
        }

        ActivityThreadHooker.hook("com.didiglobal.booster,io.johnsonlee.booster");
    }

    /**
     * app 出现全局异常的兜底处理
     */
    private static void handleUncaughtException(Thread t,Throwable e){
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        Throwable cause = e.getCause();
        while(cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        pw.flush();
        pw.close();

        for (int i = Utils.getActivityList().size() - 1; i >= 0; i--) {
            Activity activity = Utils.getActivityList().get(i);
                if(activity != null) {
                    if(!activity.isDestroyed()) {
                        activity.finish();
                    }
                }
            }

        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }

    /**
     * Installs CrashHandler only while privacy consent is absent at main-process start; after
     * consent, crash collection goes through initCrashService instead.
     */
    private void initUncaughtExceptionHandler(){
        if(!isUserPrivacyAgree) {
                CrashHandler.Companion.getInstance().init(this);
            }
    }

    /**
     * 主页 home activity 初始之后 而且已经 同意了 用户隐私协议
     * 是否才开启数据监控工具
     */
    public boolean isUserPrivacyInfoEnable(){
        // Both flags must be true; initSensorsData and initCrashService do nothing otherwise.
        return isMainHomeActivityCreated && isUserPrivacyAgree;
    }

    private void initRxJavaPlugins() {
        // Replaces RxJava's global handler for errors no subscriber can receive.
        // UndeliverableException is unwrapped one level so its cause decides the branch.
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException) {
                // The result is null when the wrapper has no cause. Every instanceof test is false
                // for null, so the final null check catches it.
                e = e.getCause();
            }
            if ((e instanceof IOException)) {
                // fine, irrelevant network problem or API that throws on cancellation
                return;
            }
            if (e instanceof InterruptedException) {
                // fine, some blocking code was interrupted by a dispose call
                return;
            }
            // Rethrown to the current thread's handler, which normally ends the process;
            // requireNonNull throws if the thread has none. Any other type is only logged.
            if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                // that's likely a bug in the application
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler =
                        Objects.requireNonNull(Thread.currentThread().getUncaughtExceptionHandler());
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
                return;
            }
            if (e instanceof IllegalStateException) {
                // that's a bug in RxJava or in a custom operator
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler =
                        Objects.requireNonNull(Thread.currentThread().getUncaughtExceptionHandler());
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
                return;
            }
            if (e != null) {
                // not rethrown: network and server errors of subscriptions without an error
                // consumer arrive here wrapped, and must not end the app
                e.printStackTrace();
            }
        });
    }

    /**
     * Going to the background stops analytics network use and arms the ad timer. Coming back
     * cancels the timer and, if it already fired, queues a launch ad for that activity, which
     * onResume then commits.
     */
    private void monitorApplicationFrontAndBack() {
        if (appService != null) {
            //忽略广告页
            appService.configIgnoreAdPage();
        }

        AppFrontBackHelper appFrontBackHelper = new AppFrontBackHelper();
        appFrontBackHelper.register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront(Activity activity) {
                SensorsDataMgr.getInstance().useNetWork(true);
                cancelCountDown15Min();
                ClipboardMgr.getInstance().setNeeCheck(true);
                // When getAdvertFrontBackOff is true, startCountDown15Min never arms the timer, so
                // no ad is queued here. showAladdinBubbleEntry is the flag that the finished timer
                // sets.
                boolean openAladdinBubbleEntry = SharePreferenceUtils.getAdvertFrontBackOff();
                boolean showAladdinBubbleEntry = SharePreferenceUtils.getShowAdvertAfter15Min();
                // The splash activity returns before the flag is cleared, so the pending ad waits
                // for a later onFront of another activity.
                if ("com.ralvavan.niangaomama.splash.view.SplashActivity".equals(activity.getClass().getName())) {
                    return;
                }
                if (!openAladdinBubbleEntry && showAladdinBubbleEntry) {
                    // The flag is cleared before queuing, so one timer expiry yields at most one
                    // queued ad.
                    SharePreferenceUtils.setShowAdvertAfter15Min(false);
                    AdLaunchHelper.newInstance().add(activity);
                }
            }

            @Override
            public void onResume(Activity activity) {
                // Runs on every resume, pairing with the add made in onFront.
                AdLaunchHelper.newInstance().commit(activity);
            }

            @Override
            public void onBack(Activity activity) {
                SensorsDataMgr.getInstance().useNetWork(false);
                startCountDown15Min();
            }
        });
    }

    /**
     * Arms a one-shot timer that marks the next return to the foreground as due for an ad. Any
     * earlier timer is cancelled first, so only one runs at a time. Example: with isDebug false
     * the wait is 15 * 60 = 900 s, and with isDebug true it is 15 s.
     */
    public void startCountDown15Min() {
        if (SharePreferenceUtils.getAdvertFrontBackOff()) {
            return;
        }

        cancelCountDown15Min();

        long timer = 15 * 60;
        if (isDebug) {//如果是debug，缩短为15s切换后台
            timer = 15;
        }
        countDown15MinDisposable = Observable.timer(timer, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    // Only sets a stored flag; nothing is shown until onFront reads it.
                    SharePreferenceUtils.setShowAdvertAfter15Min(true);
                }, Throwable::printStackTrace);
    }

    public void cancelCountDown15Min() {
        // Does nothing when no timer was started, or when the timer has already been disposed.
        if (countDown15MinDisposable != null && !countDown15MinDisposable.isDisposed()) {
            countDown15MinDisposable.dispose();
        }
    }

    private void runOnMainProcess() {
        MMKV.initialize(this);
        MMKV.setLogLevel(MMKVLogLevel.LevelNone);
        // ARouter log and debug mode are turned on only for packages other than the isRalvavanApp
        // and isNicoboxApp ones. They are set before ARouter.init so they apply to it.
        if (!isRalvavanApp && ! isNicoboxApp) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        // Injection must precede initEnv, initNgmmPlayer and initFlutterXService, which read the
        // injected services.
        ARouter.getInstance().inject(this);

        initEnv();

        Utils.init(this);

        initLogService();

        initRefreshAndLoadMore();

        initMultiPageState();

        initNgmmPlayer(this);

        initFlutterXService(this);


        initUncaughtExceptionHandler();
    }

    /**
     * Each init step inside checks isUserPrivacyInfoEnable itself. trackInstallation runs whatever
     * the consent state.
     */
    public void initServiceAfterUserPrivacyCheck(Activity currentActiveActivity){
        initSensorsData(currentActiveActivity);

        //初始化异常日志收集
        initCrashService(this);

        SensorsDataMgr.getInstance().trackInstallation();

    }

    /**
     * 初始化 flutter 服务
     *
     * @param application
     */
    private void initFlutterXService(BaseApplication application) {
        IFlutterXService flutterXService = ARouter
                .getInstance()
                .navigation(IFlutterXService.class);
        // Flutter debug stays on for every package except the isRalvavanApp and isNicoboxApp ones.
        // For those two it follows appService.isDebug(), and it is false when appService is
        // missing.
        if (flutterXService != null) {
            boolean isFlutterDebug = true;
            if (isRalvavanApp || isNicoboxApp) {
                if (appService != null && appService.isDebug()) {
                    isFlutterDebug = true;
                } else {
                    isFlutterDebug = false;
                }
            }
            flutterXService.setDebug(isFlutterDebug);
            flutterXService.flutterInitialization(application);
        }
    }

    /**
     * Always enables ARouter log and debug mode, unlike the main process. It skips the MMKV,
     * refresh, page-state, player, Flutter and crash-handler setup, and runs Utils.init before
     * initEnv.
     */
    private void runOnRemoteProcess() {
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);
        ARouter.getInstance().inject(this);

        Utils.init(this);

        initEnv();

        initLogService();
    }


    private void initNgmmPlayer(Application application) {
        if (ngmmPlayerService != null) {
            ngmmPlayerService.initAudioEnv(application);
        }
    }


    private void initSensorsData(Activity currentActiveActivity) {
        if (isUserPrivacyInfoEnable()) {
            SensorsDataMgr.getInstance().init(currentActiveActivity, false);
        }
    }

    /**
     * For the isRalvavanApp and isNicoboxApp packages, the app service decides isDebug and
     * serverEnv. A serverEnv of 2 is written to LoginUtils and AppUrlAddress. Any other value
     * yields to a saved choice: LoginUtils.getEnv(-1) below zero falls back to serverEnv. Example:
     * serverEnv 1 with a saved 3 gives 3, and with nothing saved it gives 1.
     */
    private void initEnv() {
        if (isRalvavanApp) {
            if (appService != null) {
                //初始化环境变量
                isDebug = appService.isDebug();
                serverEnv = appService.getServerEnv();

                if (serverEnv == 2) {
                    //线上版本，设置APP运行为线上，也不能切换
                    LoginUtils.setEnv(serverEnv);

                    AppUrlAddress.setEnv(serverEnv);//初始化设置环境
                } else {
                    //非线上版本，则取值切换的结果
                    int env = LoginUtils.getEnv(-1);
                    if (env < 0) {
                        env = serverEnv;
                    }

                    AppUrlAddress.setEnv(env);
                    LoginUtils.setEnv(env);
                }
            }
        } else if (isNicoboxApp) {
            if (appService != null) {
                //初始化环境变量
                isDebug = appService.isDebug();
                serverEnv = appService.getServerEnv();

                if (serverEnv == 2) {
                    //线上版本，设置APP运行为线上，也不能切换
                    LoginUtils.setEnv(serverEnv);

                    AppUrlAddress.setEnv(serverEnv);//初始化设置环境
                } else {

                    //非线上版本，则取值切换的结果
                    int env = LoginUtils.getEnv(-1);
                    if (env < 0) {
                        env = serverEnv;
                    }

                    AppUrlAddress.setEnv(env);
                    LoginUtils.setEnv(env);
                }
            }
        } else if (isLivePushApp) {
            // The live-push package takes isDebug and serverEnv from the service but sets no URL
            // or login environment.
            if (appService != null) {
                //初始化环境变量
                isDebug = appService.isDebug();
                serverEnv = appService.getServerEnv();
            }
        } else {
            // Any other package is always in debug and reads its environment from LoginUtils, with
            // 1 as the fallback argument.
            isDebug = true;

            serverEnv = LoginUtils.getEnv(1);
            AppUrlAddress.setEnv(serverEnv);//初始化设置环境
        }
    }

    private void initLogService() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // (Optional) Whether to show thread info or not. Default true
                .methodOffset(1)        // (Optional) Hides internal method calls up to offset. Default 5
                .methodCount(5)         // (Optional) How many method line to show. Default 2
                .build();
        // isLoggable reads isDebug on each log call, so later changes to isDebug switch logging on
        // or off.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return isDebug;
            }
        });

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
        // can be loaded.
        MultiDex.install(this);
    }


    private void initCrashService(Application application) {
        // Runs only with consent and the home activity created. The device UUID is reported both
        // as the "androidId" user data and as the device id, and the app version reported is the
        // version code as text.
        if (isUserPrivacyInfoEnable()) {
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
            strategy.setCrashHandleCallback(new BuglyCrashCallback());
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false, strategy);

            String androidId = DeviceUtils.getDeviceUuid(getApplicationContext());
            CrashReport.putUserData(getApplicationContext(), "androidId", androidId);
            CrashReport.setUserId(String.valueOf(LoginUtils.getUserId()));
            CrashReport.setDeviceId(getApplicationContext(), androidId);
            String versionName = String.valueOf(AppUtils.getAppVersionCode(application));
            CrashReport.setAppVersion(application, versionName);
        }

    }

    private void initRefreshAndLoadMore() {
        // These default creators apply to every SmartRefreshLayout built afterwards. The nicobox
        // package gets its own header, and every package gets a BallPulseFooter tinted
        // base_blueGreen.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) ->
                isNicoboxApp ? new NicoBoxRefreshHead(context) : new NgmmRefreshHead(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            BallPulseFooter ballPulseFooter = new BallPulseFooter(context);
            ballPulseFooter.setPrimaryColors(ContextCompat.getColor(this, R.color.base_blueGreen));
            return ballPulseFooter;
        });
    }

    private void initMultiPageState() {
        // Registers app-wide empty, loading and error layouts, with a separate set for the nicobox
        // package.
        if (isNicoboxApp) {
            PageManager.initInApp(R.layout.base_nicobox_pager_status_empty, R.layout.base_nicobox_pager_status_loading,
                    R.layout.base_nicobox_pager_status_error);
        } else {
            PageManager.initInApp(R.layout.base_pager_status_empty, R.layout.base_pager_status_loading, R.layout.base_pager_status_error);
        }
    }

    /**********************************************推送信息管理类－Start*************************************************************/
    /**
     * 初始化 通知渠道
     * 从8.0 开始，如果应用要发送通知必须要有创建一个notificationChannel对象，
     * 如果没有创建notificationChannel的话在8.0及以上版本上是无法收到通知的
     */
    public void initChannelAboveO() {
        // Below API 26 nothing happens. On newer versions the channel is created under the fixed
        // id "1024" and a push tracking event is sent on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channel1Id = "1024";
            String channel1Name = "年糕妈妈";
            String channel1Description = "年糕妈妈";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channel1Id, channel1Name, importance);
            notificationChannel.setDescription(channel1Description);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
            Tracker.App.pushTracker(new CommonPushBean.Builder().action("对8.0的特殊处理").build());
        }
    }

    public ShareInfo getShareInfo() {
        // Double-checked locking: the outer check keeps the common path free of the lock, and the
        // inner check stops two threads from each creating a ShareInfo.
        if (shareInfo == null) {
            synchronized (BaseApplication.class) {
                if (shareInfo == null) {
                    shareInfo = new ShareInfo(getApplicationContext());
                }
            }
        }
        return shareInfo;
    }
}
