/*
 * Wraps the LelinkSourceSDK screen-casting library as one shared instance. It binds the SDK with
 * per-app credentials and keeps the latest list of discovered receivers. It plays a URL on a
 * chosen receiver and relays play and browse callbacks to one LeBoAdapterListener on the UI
 * thread. Browse start and stop run on a private HandlerThread. The current video URL is set by
 * playVideo, reported on completion and errors, and cleared by clearInfo. The SDK listeners are
 * registered only in initLeBo, so no callback reaches this class before it runs. Play requests,
 * connection changes, errors and a device dump at most every 24 hours go to the dev tracker.
 */
package com.dorrotor.base_lib.lebo;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonDevBean;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LeBoManager implements IBindSdkListener {

    private static final String LOG_TAG = "LEBO_LeBoManager";

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static LeBoManager sInstance = null;

    /**
     * The application context is stored, so the singleton does not hold on to the caller's
     * activity.
     */
    private final Context mContext;

    /**
     * Browse start and stop are posted to this handler's own thread, so they run off the caller's
     * thread in the order they were posted.
     */
    private final Handler mThreadHandler;

    /**
     * A single listener that setLeBoAdapterListener replaces and may set to null. Every relayed
     * callback checks it for null on the UI thread.
     */
    private LeBoAdapterListener mLeBoAdapterListener;

    /**
     * The URL being cast, or "" when none. playVideo sets it and clearInfo resets it.
     */
    private String leBoVideoUrl = "";

    /**
     * Copy-on-write, so the UI can iterate while browse callbacks replace the contents.
     */
    private final List<LelinkServiceInfo> mLeLinkServiceInfoList = new CopyOnWriteArrayList<>();

    /**
     * Credential pairs for the three app variants; initLeBo picks one pair.
     */
    private static final String AppIdMainApp = "YOUR_LEBO_MAIN_APP_ID";
    private static final String AppSecretMainApp = "YOUR_LEBO_MAIN_APP_SECRET";
    private static final String AppId_boxApp = "YOUR_LEBO_BOX_APP_ID";
    private static final String AppSecret_boxApp = "YOUR_LEBO_BOX_APP_SECRET";
    private static final String AppId_learnApp = "YOUR_LEBO_LEARN_APP_ID";
    private static final String AppSecret_learnApp = "YOUR_LEBO_LEARN_APP_SECRET";


    private LeBoManager(Context context) {
        mContext = context.getApplicationContext();
        HandlerThread handlerThread = new HandlerThread("lebo-browser-HandlerThread");
        handlerThread.start();
        mThreadHandler = new Handler(handlerThread.getLooper());
        initErrorMap();
    }

    public static LeBoManager getInstance(Context context) {
        // The context passed on later calls is ignored once the instance exists.
        if (sInstance == null) {
            synchronized (LeBoManager.class) {
                sInstance = new LeBoManager(context);
            }
        }
        return sInstance;
    }

    /**
     * Maps the SDK's onError "what" code to readable text. Filled once in the constructor.
     */
    private final Map<Integer, String> errorWhatMap = new HashMap<>();

    /**
     * Same kind of lookup for the onError "extra" code.
     */
    private final Map<Integer, String> errorExtraMap = new HashMap<>();


    public void initLeBo(boolean isDebug) {

        //初始化乐播
        boolean isBoxApp = AppUtils.isNicoboxApp(mContext);
        boolean isMainApp = AppUtils.isRalvavanApp(mContext);
        // The main app wins if both checks are true. If neither is true, the learn-app pair is
        // used.
        String appid = isMainApp ? AppIdMainApp : (isBoxApp ? AppId_boxApp : AppId_learnApp);
        String appSecret = isMainApp ? AppSecretMainApp : (isBoxApp ? AppSecret_boxApp : AppSecret_learnApp);

        LelinkSourceSDK.getInstance().setOption(65541, false);
        // The bind result arrives in onBindCallback, which does nothing with it.
        LelinkSourceSDK.getInstance().bindSdk(mContext, appid, appSecret, this);
        // 设置设备搜索监听
        LelinkSourceSDK.getInstance().setBrowseResultListener((resultCode, array) -> {
            try {
                // Only result code 1 replaces the list. Any other code is just logged, and the
                // previous list stays.
                if (resultCode == 1) {
                    // The list is replaced as a whole, so an empty or null result leaves it empty.
                    mLeLinkServiceInfoList.clear();
                    if (!CollectionUtils.isEmpty(array)) {
                        mLeLinkServiceInfoList.addAll(array);

                        long lastUploadTime = SharePreferenceUtils.getLeboBrowseResultUploadTime();
                        long curTime = System.currentTimeMillis();
                        //首次上传 或 超过24小时上传一次~
                        if (lastUploadTime == -1L || (curTime - lastUploadTime) > (1000 * 60 * 60 * 24)) {
                            SharePreferenceUtils.recordLeboBrowseResultUploadTime(curTime);
                            StringBuilder stringBuffer = new StringBuilder();
                            for (LelinkServiceInfo item : mLeLinkServiceInfoList) {
                                stringBuffer.append(item.toString());
                                stringBuffer.append(";");
                            }
                            trackerDlnaInfo(stringBuffer.toString());
                        }

                    }
                    // The listener is told even when no device was found, so it can redraw an
                    // empty list.
                    ThreadUtils.runOnUiThread(() -> {
                        NLog.info(LOG_TAG, "onBrowseDevices()");
                        if (mLeBoAdapterListener != null) {
                            mLeBoAdapterListener.onBrowseDevices();
                        }
                    });
                } else {
                    NLog.info(LOG_TAG, "Browse fail = " + resultCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                System.gc();
            }
        });
        LelinkSourceSDK.getInstance().setDebugMode(isDebug);
        LelinkSourceSDK.getInstance().setConnectListener(new IConnectListener() {

            @Override
            public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {
                // Connect and disconnect are only reported to the tracker, not to the listener.
                trackerDlnaInfo("onConnect " + lelinkServiceInfo.getName());
            }

            @Override
            public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int output, int extra) {
                trackerDlnaInfo("onDisconnect " + lelinkServiceInfo.getName() + " -> 断开连接 -> " + output + " , " + extra);
            }

        });
        /**
         * 设置播放监听
         */
        LelinkSourceSDK.getInstance().setPlayListener(new ILelinkPlayerListener() {
            // 播放准备完成
            @Override
            public void onLoading() {
                NLog.info(LOG_TAG, "onLoading()");
                ThreadUtils.runOnUiThread(() -> {
                    if (mLeBoAdapterListener != null) {
                        // playVideo also calls onLeBoPrepared before each request, so the listener
                        // can receive it twice per play.
                        mLeBoAdapterListener.onLeBoPrepared();
                    }
                });
            }

            // 正在播放
            @Override
            public void onStart() {
                NLog.info(LOG_TAG, "onStart()");
                ThreadUtils.runOnUiThread(() -> {
                    if (mLeBoAdapterListener != null) {
                        mLeBoAdapterListener.onStart();
                    }
                });
            }

            // 播放暂停
            @Override
            public void onPause() {
            }

            // 播放结束
            @Override
            public void onCompletion() {
                NLog.info(LOG_TAG, "onCompletion()");
                ThreadUtils.runOnUiThread(() -> {
                    if (mLeBoAdapterListener != null) {
                        // Passes the URL of the finished item, which is still set because only
                        // errors and clearInfo reset it.
                        mLeBoAdapterListener.updatePlayCompleted(leBoVideoUrl);
                    }
                });
            }

            // 播放停止
            @Override
            public void onStop() {
                NLog.info(LOG_TAG, "onStop()");
                ThreadUtils.runOnUiThread(() -> {
                    if (mLeBoAdapterListener != null) {
                    }
                });
            }

            /**
             * 错误监听，上报错误信息并清除当前播放链接
             */
            @Override
            public void onError(final int errorCode, final int extra) {
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        String errorStr = "播放失败: ";
                        // Unknown codes leave only the prefix. Example: what 210010 with extra
                        // 211016 gives the listener "播放失败: 推送播放错误". The tracker also gets both
                        // texts and the URL.
                        if (errorWhatMap.containsKey(errorCode)) {
                            errorStr += "" + StringUtils.notNullToString(errorWhatMap.get(errorCode));
                        }
                        trackerDlnaInfo(errorStr);
                        String errorStr2 = "播放失败 flag3: ,what:" + errorCode + "," + StringUtils.notNullToString(errorWhatMap.get(errorCode)) + ",extra:" + extra + "," + StringUtils.notNullToString(errorExtraMap.get(extra)) + ",播放链接：" + StringUtils.notNullToString(leBoVideoUrl);
                        trackerDlnaInfo(errorStr2);

                        // The URL is cleared before the listener is told, so getLeBoVideoUrl
                        // returns "" inside onStartDLNAFail.
                        clearInfo("onError");
                        if (mLeBoAdapterListener != null) {
                            mLeBoAdapterListener.onStartDLNAFail(errorStr);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            // 播放时间改变
            @Override
            public void onPositionUpdate(final long duration, final long position) {
                NLog.info(LOG_TAG, "onPositionUpdate( " + position + " -> " + duration + " )");
                // Example: position 80000 with duration 100000 gives 0.8, which notifies. Every
                // later update also notifies, so the listener is called repeatedly near the end.
                float cutPlay = (position * 1.0f) / duration;
                if (cutPlay >= 0.8f) {
                    ThreadUtils.runOnUiThread(() -> {
                        if (mLeBoAdapterListener != null) {
                            mLeBoAdapterListener.onNotifyPlayComplete();
                        }
                    });
                }
            }

            // 播放音量改变
            @Override
            public void onVolumeChanged(float percent) {
            }


            @Override
            public void onInfo(int what, String msg) {
            }

            @Override
            public void onSeekComplete(int currentPosition) {
            }

            @Override
            public void onInfo(int type, int extra) {
            }

        });
    }

    @Override
    public void onBindCallback(boolean b) {

    }

    public void browse() {
        // Posted to the browse thread, so this returns at once. Results come back through the
        // browse listener set in initLeBo.
        mThreadHandler.post(() -> {
            NLog.info(LOG_TAG, "browse");
            LelinkSourceSDK.getInstance().startBrowse();
        });
    }

    public void stopBrowse() {
        mThreadHandler.post(() -> {
            NLog.info(LOG_TAG, "stopBrowse");
            LelinkSourceSDK.getInstance().stopBrowse();
        });
    }

    public void disConnect(LelinkServiceInfo bean) {
        // Runs on the caller's thread, unlike browse and stopBrowse.
        LelinkSourceSDK.getInstance().disConnect(bean);
    }

    public void playVideo(LelinkServiceInfo item, String url) {
        // A null or empty URL is only reported. The listener is not told, and the stored URL stays
        // as it was.
        if (TextUtils.isEmpty(url)) {
            String errorStr = "flag3 被投屏的视频链接为空";
            trackerDlnaInfo(errorStr);
            return;
        }

        if (mLeBoAdapterListener != null) {
            mLeBoAdapterListener.onLeBoPrepared();
        }

        leBoVideoUrl = url;
        trackerDlnaInfo("playVideo 设备：" + item.getName() + " 开始播放 flag3：" + StringUtils.notNullToString(leBoVideoUrl));
        LelinkPlayerInfo mLelinkPlayerInfo = new LelinkPlayerInfo();
        mLelinkPlayerInfo.setType(102);
        mLelinkPlayerInfo.setUrl(leBoVideoUrl);
        mLelinkPlayerInfo.setLelinkServiceInfo(item);
        // Progress, completion and errors for this request come back through the play listener
        // registered in initLeBo.
        LelinkSourceSDK.getInstance().startPlayMedia(mLelinkPlayerInfo);
    }

    public void stop() {
        LelinkSourceSDK.getInstance().stopPlay();
    }

    public List<LelinkServiceInfo> getConnectInfoList() {
        // The receivers the SDK reports as connected, as opposed to the discovered list below.
        return LelinkSourceSDK.getInstance().getConnectInfos();
    }

    public List<LelinkServiceInfo> getLeLinkServiceInfoList() {
        // Returns the live list, which later browse results change in place.
        return mLeLinkServiceInfoList;
    }

    public void setLeBoAdapterListener(LeBoAdapterListener listener) {
        mLeBoAdapterListener = listener;
    }

    public void clearInfo(String from) {
        // Only the URL is reset. The argument is used just for the log line.
        NLog.info(LOG_TAG, "clearInfo() -> " + from);
        leBoVideoUrl = "";
    }

    /**
     * 统计dlna相关信息
     */
    private void trackerDlnaInfo(String msg) {
        // Any exception is caught here, so reporting never breaks the caller or the callback that
        // called it.
        try {
            NLog.info(LOG_TAG, msg);
            CommonDevBean.Builder builder = new CommonDevBean.Builder();
            // Every report uses the same business and page tags, and the message goes in the extra
            // info.
            builder.business("通用")
                    .page("投屏")
                    .extraInfo(msg);
            Tracker.App.devTracker(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getLeBoVideoUrl() {
        return leBoVideoUrl;
    }

    /**
     * Keys are codes compared against the errorCode and extra values passed to onError. The texts
     * are used only in reports and in the listener's error message.
     */
    private void initErrorMap() {

        errorWhatMap.put(210000, "推送初始化错误");

        errorWhatMap.put(210010, "推送播放错误");

        errorWhatMap.put(211000, "镜像初始化错误");

        errorWhatMap.put(211010, "镜像准备错误");

        errorWhatMap.put(211020, "镜像编码错误");

        // extra 用户拒绝截屏授权
        errorExtraMap.put(211002, "用户拒绝截屏授权");

        // extra 请重试
        errorExtraMap.put(211016, "请重试");

        // extra 镜像需要投屏码
        errorExtraMap.put(211026, "镜像需要投屏码");

        // extra 协议交互出错
        errorExtraMap.put(211022, "协议交互出错");

        // extra 手机不支持镜像
        errorExtraMap.put(211001, "手机不支持镜像");
        errorExtraMap.put(211004, " 接收端设备不支持镜像");

    }
}
