/*
 * Prepares a follow-read session. It fetches play URLs, copies five bundled audio assets into the
 * external cache, downloads the accompaniment and original tracks, and then opens the play page
 * with the local paths. A successful presenter result starts the asset copies on a thread pool and
 * the downloads through their helpers. A 200 ms poll on the main thread sums each task's progress,
 * and when every share is reached it emits the two file paths. A zip pairs those paths with the
 * end of a 1.3 second progress animation, so the play page opens only after both have happened and
 * both files pass their checks. A failed copy or download closes the page.
 */
package mall.dorrotor.com.gendu.prepare;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.net.download.AppDownLoadHelper;
import com.dorrotor.base_lib.net.download.AppDownLoadManager;
import com.dorrotor.base_lib.net.download.AppProgressListener;
import com.dorrotor.base_lib.net.download.FileUtil;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mall.dorrotor.com.gendu.GenDuFileManager;
import mall.dorrotor.com.gendu.GenduBO;
import mall.dorrotor.com.gendu.ThreadPoolExecutor;
import mall.ngmm365.com.gendu.save.GenDuWorkBenchActivity;

public class GenDuPrepareActivity extends GenDuWorkBenchActivity implements GenDuPrepareContract.View {

    public static final String TAG = "GenduPrepareActivity";

    @Autowired(name = "genduBO")
    GenduBO genduBO;

    @Autowired(name = "accompanyAudioContentId")
    String accompanyAudioContentId;
    @Autowired(name = "originalAudioContentId")
    String originalAudioContentId;
    private GenDuPreparePresenter genduPreparePresenter;

    /**
     * Bundled asset names, each copied into getExternalCacheDir() under the same name; the array
     * length sets how many copy tasks run and the size of each task's progress share.
     */
    private final static String[] assetsFileNameList = new String[]{
            "score.mp3"
            , "jiang_hu_xiao_xia.mp3"
            , "jue_shi_qi_cai.mp3"
            , "ming_ri_zhi_xing.mp3"
            , "zero_score.mp3"
    };
    /**
     * Progress share given to each task, set by startDownloadResource before any task is built.
     */
    private int taskTotalProgress;

    /**
     * One entry per copy or download task; the 200 ms poll reads it to total progress and to find
     * the two downloaded paths.
     */
    private List<GenduAudioDownloadVO> downLoadHelperList;
    private CompositeDisposable compositeDisposable;

    private ThreadPoolExecutor executorService;
    /**
     * Assigned when the zip subscribes; receives true each time the progress animation ends or is
     * cancelled.
     */
    public ObservableEmitter<Boolean> fakeAnimEmitter;
    /**
     * Assigned when the zip subscribes to the task source; receives the two local paths once every
     * task reports its full share.
     */
    private ObservableEmitter<DownloadSuccessBean> taskSuccessEmitter;
    public ValueAnimator fakeAnimator;
    /**
     * The 200 ms progress poll; disposed once all tasks complete or when the file check runs.
     */
    private Disposable updateUIInterval;
    /**
     * Becomes true after the first failed file check, so a second failure closes the page instead
     * of fetching again.
     */
    private boolean isErrorTry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the autowired fields are already set when the
        // base class's creation code runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        // The cache time is saved only while the stored value is 0, so the first recorded time is
        // kept.
        long genduCacheTime = SharePreferenceUtils.getGenduCacheTime();
        if (genduCacheTime == 0) {
            SharePreferenceUtils.saveGenduCacheTime(System.currentTimeMillis());
        }
        compositeDisposable = new CompositeDisposable();
        genduPreparePresenter = new GenDuPreparePresenter(this);
        executorService = ThreadPoolExecutor.newInstance();

        // Observable.create stores each emitter in a field so the animation and the poll can push
        // values later from outside the subscription.
        Observable<Boolean> fakeAnimValueObservable = Observable.create(emitter -> {
            fakeAnimEmitter = emitter;
        });
        // Subscribing to this source starts the first fetch. Zip subscribes to its sources in
        // order, so fakeAnimEmitter is already assigned before initEvent runs.
        Observable<DownloadSuccessBean> taskObservable = Observable.create(emitter -> {
            taskSuccessEmitter = emitter;
            initEvent();
        });
        // Zip pairs the nth animation signal with the nth task result, so each attempt moves on
        // only when both its animation and its tasks have finished.
        Disposable disposable =
                fakeAnimValueObservable
                        .zipWith(taskObservable, new BiFunction<Boolean, DownloadSuccessBean, DownloadSuccessBean>() {
                            @Override
                            public DownloadSuccessBean apply(Boolean aBoolean, DownloadSuccessBean bean) throws Exception {
                                if (bean != null && aBoolean) {
                                    return bean;
                                }
                                return null;
                            }
                        }).subscribe(
                        bean -> {
                            if (bean != null) {
                                setWorkProgress(100);
                                prepareSuccess(bean.accompanyAudioPath, bean.originalAudioPath);
                            } else {
                                finish();
                            }
                        }
                        , e -> {
                            if (e != null) {
                                e.printStackTrace();
                            }
                        });
        compositeDisposable.add(disposable);
    }

    @Override
    public String getDefaultWorkBenchTips() {
        // Only read type 2 gets a tip; every other read type gets an empty string.
        if (genduBO.getReadType() == 2) {
            return "歌词绿色部分为老师领读哦";
        }
        return "";
    }

    /**
     * Requests authority and play URLs for both tracks; the presenter answers through
     * getPlayAuthoritySuccess or getPlayAuthorityFail. It runs on creation and again for the
     * single retry.
     */
    private void initEvent() {
        genduPreparePresenter.getAuthorityAndUrl(accompanyAudioContentId
                , originalAudioContentId
                , genduBO.getRelaId());
    }

    /**
     * Resets the task list, then builds the five copy tasks before the two download tasks, so all
     * seven entries exist before any task starts.
     */
    private void startDownloadResource(GenDuPrepareBO genDuPrepareBO) {
        if (downLoadHelperList == null) {
            downLoadHelperList = new ArrayList<>();
        }
        downLoadHelperList.clear();
        // Wrapped after clearing so that adds and reads go through a synchronized view; a retry
        // clears the previous wrapper and wraps it again.
        downLoadHelperList = Collections.synchronizedList(downLoadHelperList);
        // Five assets plus two downloads: 100 / 7 = 14 with integer division, so the seven shares
        // total 98. Completion compares summed progress with summed shares, so the missing 2 has
        // no effect, and success sets 100 directly.
        taskTotalProgress = 100 / (assetsFileNameList.length + 2);

        transferFileIORunnable();
        downloadRunnable(genDuPrepareBO);
    }

    /**
     * 文件IO任务Runnable，数据准备
     */
    private void transferFileIORunnable() {
        // Each asset gets its own VO that holds only a copy runnable; nothing runs here, because
        // downloadRunnable starts the runnables later.
        GenduAudioDownloadVO genduAudioDownloadVO;
        for (String path : assetsFileNameList) {
            genduAudioDownloadVO = new GenduAudioDownloadVO();
            copyProjectFile2AndroidCache(genduAudioDownloadVO, path);
            genduAudioDownloadVO.setTotalProcess(taskTotalProgress);
            downLoadHelperList.add(genduAudioDownloadVO);
        }
    }

    private void copyProjectFile2AndroidCache(GenduAudioDownloadVO vo, String assetsFileName) {
        try {
            // Only wraps the copy in a runnable; the copy runs later on the thread pool, so the
            // outer catch never sees copy errors.
            vo.setIoRunnable(() -> {
                try {
                    InputStream is = getAssets().open(assetsFileName);//拿到输入流
                    // FileOutputStream truncates, so any earlier copy with the same name in the
                    // external cache is overwritten.
                    File outFile = new File(getExternalCacheDir(), assetsFileName);//输出路径
                    FileOutputStream fos = new FileOutputStream(outFile);//输出
                    // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                    byte[] buffer = new byte[1024];//缓存
                    int hasRead = -1;
                    while ((hasRead = is.read(buffer)) != -1) {//开始读取输出
                        fos.write(buffer, 0, hasRead);
                        fos.flush();//清空缓存
                    }
                    fos.close();
                    is.close();
                    // Marked complete only after a successful copy. On an exception the page
                    // closes, as on a failed download.
                    vo.setCurrentProcess(vo.getTotalProcess());
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(GenDuPrepareActivity.this::onBackPressed);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载任务Runnable，数据准备
     */
    private void downloadRunnable(GenDuPrepareBO genDuPrepareBO) {
        // Each file is named by its content id, a dot and the suffix FileUtil takes from its URL,
        // inside the follow-read cache directory.
        String accompanyAudioUrl = genDuPrepareBO.getAccompanyAudioUrl();
        String originalAudioUrl = genDuPrepareBO.getOriginalAudioUrl();
        String accompanyAudioSuffix = FileUtil.getFileSuffix(accompanyAudioUrl);
        String originalAudioSuffix = FileUtil.getFileSuffix(originalAudioUrl);
        File parentFileCacheDirectory = GenDuFileManager.getGenDuCatalogueFile(this);
        // Without a cache directory the method returns before any copy or download is queued and
        // before the progress poll starts.
        if (parentFileCacheDirectory == null) {
            return;
        }
        File fileAccompanyAudio =
                new File(parentFileCacheDirectory, accompanyAudioContentId + "." + accompanyAudioSuffix);
        File fileOriginalAudio =
                new File(parentFileCacheDirectory, originalAudioContentId + "." + originalAudioSuffix);
        // Type 1 marks the accompaniment and type 2 the original; updateDownloadUI uses these
        // types to pick the two paths.
        GenduAudioDownloadVO appAccompanyDownloadHelper =
                getAppDownloadHelper(fileAccompanyAudio.getAbsolutePath(), fileAccompanyAudio.getName(), genDuPrepareBO.getAccompanyAudioUrl(), 1);
        downLoadHelperList.add(appAccompanyDownloadHelper);
        GenduAudioDownloadVO appOriginalDownloadHelper =
                getAppDownloadHelper(fileOriginalAudio.getAbsolutePath(), fileOriginalAudio.getName(), genDuPrepareBO.getOriginalAudioUrl(), 2);
        downLoadHelperList.add(appOriginalDownloadHelper);

        AppDownLoadHelper appDownLoadHelper;
        Runnable iORunnable;
        // Copy entries carry only a runnable and download entries carry only a helper, so each
        // entry starts one kind of task: helpers through execute and runnables on the pool.
        for (GenduAudioDownloadVO item : downLoadHelperList) {
            appDownLoadHelper = item.getAppDownLoadHelper();
            if (appDownLoadHelper != null) {
                appDownLoadHelper.execute();
            }
            iORunnable = item.getIoRunnable();
            if (iORunnable != null) {
                executorService.execute(iORunnable);
            }
        }
        // Polls progress every 200 ms on the main thread; the first tick comes 200 ms after
        // subscribing.
        updateUIInterval =
                Observable.interval(200, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(item -> {
                                    updateDownloadUI();
                                }
                                , Throwable::printStackTrace);
        compositeDisposable.add(updateUIInterval);
    }

    /**
     * Sums current and total progress over all tasks and collects the type 1 and type 2 paths.
     * Equal sums mean every task reached its share, so polling stops and the paths go to the zip.
     * A lower sum only keeps the animation going. A current sum above the total cancels the
     * downloads and shows a download-error toast.
     */
    private void updateDownloadUI() {
        DownloadSuccessBean downloadSuccessBean = new DownloadSuccessBean();
        long currentTotalProgress = 0;
        long maxTotalProgress = 0;
        for (GenduAudioDownloadVO vo : downLoadHelperList) {
            currentTotalProgress += vo.getCurrentProcess();
            maxTotalProgress += vo.getTotalProcess();
            if (vo.getType() == 1) {
                downloadSuccessBean.accompanyAudioPath = vo.getFilePath();
            } else if (vo.getType() == 2) {
                downloadSuccessBean.originalAudioPath = vo.getFilePath();
            }
        }
        if (currentTotalProgress == maxTotalProgress) {
            // Starts the animation if this fetch has none yet, so a pass that completes on its
            // first tick still produces an animation signal to pair with.
            showFakeAnim();
            if (updateUIInterval != null && !updateUIInterval.isDisposed()) {
                updateUIInterval.dispose();
            }
            if (taskSuccessEmitter != null) {
                taskSuccessEmitter.onNext(downloadSuccessBean);
            }
        } else if (currentTotalProgress < maxTotalProgress) {
            // Still running: start the progress animation. It is created once per fetch.
            showFakeAnim();
        } else {
            stopAllDownload();
            ToastUtils.toast("下载异常");
        }
    }

    /**
     * Runs one linear 1300 ms animation from 0 to 99 per fetch, which drives the shown progress;
     * its end or cancellation emits true for the zip. The null check keeps later polls from
     * restarting it, and prepareSuccess clears the field before a retry.
     */
    private void showFakeAnim() {
        if (fakeAnimator != null) {
            return;
        }
        fakeAnimator = ValueAnimator.ofFloat(0.0f, 99f);
        fakeAnimator.setDuration(1300);
        fakeAnimator.addUpdateListener(valueAnimator -> {
            Float val = (Float) valueAnimator.getAnimatedValue();
            setWorkProgress(val);
        });
        fakeAnimator.setInterpolator(new LinearInterpolator());
        fakeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fakeAnimator.cancel();
                fakeAnimEmitter.onNext(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                fakeAnimEmitter.onNext(true);
            }
        });
        fakeAnimator.start();
    }

    /**
     * 数据准备完成
     */
    private void prepareSuccess(String newAccompanyAudioPath, String newOriginalAudioPath) {
        // Accepts the result only when both files exist, are non-empty and pass the suffix check;
        // it then stores the paths in genduBO and opens the play page. Polling is stopped first in
        // case a tick is still pending.
        if (updateUIInterval != null && !updateUIInterval.isDisposed()) {
            updateUIInterval.dispose();
        }
        boolean isAccompanySuccess = false;
        boolean isOriginalSuccess = false;
        File fileAccompanyAudio =
                new File(newAccompanyAudioPath);
        File fileOriginalAudio =
                new File(newOriginalAudioPath);
        String accompanyAudioSuffix = FileUtil.getFileSuffix(fileAccompanyAudio);
        String originalAudioSuffix = FileUtil.getFileSuffix(fileOriginalAudio);
        boolean accompanyExists = fileAccompanyAudio.exists();
        boolean originalExists = fileOriginalAudio.exists();
        long accompanyAudioLength = fileAccompanyAudio.length();
        long originalAudioLength = fileOriginalAudio.length();
        boolean accompanyGenDuAudioSuffix = isGenDuAudioSuffix(accompanyAudioSuffix);
        boolean originalGenDuAudioSuffix = isGenDuAudioSuffix(originalAudioSuffix);

        if (accompanyExists
                && accompanyAudioLength > 0
                && accompanyGenDuAudioSuffix
        ) {
            isAccompanySuccess = true;
        }
        if (originalExists
                && originalAudioLength > 0
                && originalGenDuAudioSuffix
        ) {
            isOriginalSuccess = true;
        }
        if (isAccompanySuccess && isOriginalSuccess) {
            genduBO.setAccompanyAudioPath(newAccompanyAudioPath);
            genduBO.setOriginalAudioPath(newOriginalAudioPath);
            openGenDuPlayPage();
        } else {
            // The first failure refetches authority and URLs once, with a new progress animation
            // to pair with the new result. A second failure closes the page.
            if (!isErrorTry) {
                isErrorTry = true;
                fakeAnimator = null;
                initEvent();
            } else {//再一次错误发生，关闭页面
                onBackPressed();
            }
        }

    }

    private boolean isGenDuAudioSuffix(String fileSuffix) {
        if (TextUtils.isEmpty(fileSuffix)) {
            return false;
        }
        if ("mp3".equals(fileSuffix)) {
            return true;
        }
        "mp4".equals(fileSuffix);
        return true;
    }

    /**
     * 停止所有下载任务
     */
    private void stopAllDownload() {
        // Cancels each download through the manager by its tag, which is the file name, then
        // empties the list.
        for (GenduAudioDownloadVO vo : downLoadHelperList) {
            AppDownLoadManager.getInstance().cancelHelperByTag(vo.getDownloadTag());
        }
        downLoadHelperList.clear();
    }

    /**
     * 下载工具
     *
     * @param path 本地存储地址
     * @param name 文件名
     * @param url  下载地址
     * @param type 下载伴唱1 原音2
     * @return 返回Download UI对象
     */
    private GenduAudioDownloadVO getAppDownloadHelper(String path, String name, String url, int type) {
        // Builds a download VO whose listener writes progress into it; the helper is only created
        // here and starts later in downloadRunnable.
        GenduAudioDownloadVO genduAudioDownloadVO = new GenduAudioDownloadVO();
        AppDownLoadHelper appDownLoadHelper =
                new AppDownLoadHelper.Builder()
                        .setPath(path)
                        .setTag(name)
                        .setUrl(url)
                        .setDownLoadListener(new AppProgressListener() {
                            @Override
                            public void update(long downloadedSize, long size, boolean done) {
                                int schedule = (int) (downloadedSize / size);
                                long currentProcess = (long) ((float) schedule * genduAudioDownloadVO.getTotalProcess());
                                genduAudioDownloadVO.setCurrentProcess(currentProcess);
                            }

                            @Override
                            public void onCompleted() {
                                // Completion sets the full share so that the summed progress can
                                // reach the total.
                                genduAudioDownloadVO.setCurrentProcess(genduAudioDownloadVO.getTotalProcess());
                            }

                            @Override
                            public void onError(String error) {
                                // A failed download deletes any partial file at its path and
                                // closes the page, which also stops the remaining tasks.
                                try {
                                    File item = new File(path);
                                    if (item.exists()) {
                                        item.delete();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                GenDuPrepareActivity.this.onBackPressed();
                            }

                            @Override
                            public void onStart() {
                            }
                        }).create();
        genduAudioDownloadVO.setFilePath(path);
        genduAudioDownloadVO.setDownloadTag(name);
        genduAudioDownloadVO.setType(type);
        genduAudioDownloadVO.setAppDownLoadHelper(appDownLoadHelper);
        // The share comes from taskTotalProgress, so startDownloadResource must set it before this
        // runs.
        genduAudioDownloadVO.setTotalProcess(taskTotalProgress);
        return genduAudioDownloadVO;
    }

    private void openGenDuPlayPage() {
        // Navigates with genduBO, which now carries both local paths, then closes this page
        // through onBackPressed so leftover tasks are stopped.
        Postcard skipToGenduPlayActivity =
                ARouterEx.Content.skipToGenduPlayActivity();
        skipToGenduPlayActivity.withSerializable("genduBO", genduBO).navigation(this);
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clearing the disposables ends the zip and the poll; the animator is cancelled so it
        // stops updating progress on a destroyed page.
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (fakeAnimator != null) {
            if (fakeAnimator.isRunning()) {
                fakeAnimator.cancel();
            }
            fakeAnimator = null;
        }
    }

    @Override
    public void getPlayAuthorityFail(String errorMsg) {
        // Shows the presenter's error message and closes the page.
        ToastUtils.toast(errorMsg);
        onBackPressed();
    }

    @Override
    public void getPlayAuthoritySuccess(GenDuPrepareBO prepareBO) {
        // Each successful fetch, including the retry, rebuilds and restarts all seven tasks.
        startDownloadResource(prepareBO);
    }

    @Override
    public void onBackPressed() {
        // Failures and the move to the play page all close through here, so the pool is shut down
        // and downloads are cancelled before finish.
        stopAllTask();
        finish();
    }

    private void stopAllTask() {
        try {
            // The pool is shut down and dropped; downloads are flagged as cancelled through their
            // helpers rather than removed from the list.
            executorService.shutdown();
            executorService = null;

            if (downLoadHelperList != null) {
                for (GenduAudioDownloadVO vo : downLoadHelperList) {
                    AppDownLoadHelper appDownLoadHelper = vo.getAppDownLoadHelper();
                    if (appDownLoadHelper != null) {
                        appDownLoadHelper.setCancel(true);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Holds the two local paths that taskSuccessEmitter sends to the zip.
     */
    private static class DownloadSuccessBean {
        public String accompanyAudioPath;
        public String originalAudioPath;
    }
}
