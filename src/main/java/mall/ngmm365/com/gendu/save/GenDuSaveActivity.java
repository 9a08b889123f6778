/*
 * Uploads the finished follow-read audio with the Alibaba VOD upload SDK, then saves the
 * follow-read record, and shows a fake progress bar in the meantime. onCreate prepares the
 * uploader and zips two observables. One is fed by the end of the fake progress animation. The
 * other is fed by the upload result, and subscribing to it sends the request for upload
 * credentials. The presenter's reply starts the upload, and onUploadStarted applies the
 * credentials and starts the animation. The record is saved only after both sources have emitted,
 * and a successful save opens the share page and finishes.
 */
package mall.ngmm365.com.gendu.save;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.core.os.HandlerCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.download.FileUtil;
import com.dorrotor.base_lib.net.req.gendu.SaveMyFollowRead;
import com.dorrotor.base_lib.net.res.gendu.GetUploadVideoRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import mall.dorrotor.com.gendu.GenduBO;
import mall.dorrotor.com.gendu.GenduDebug;
import mall.ngmm365.com.gendu.score.GenduSaveSuccessEvent;

public class GenDuSaveActivity extends GenDuWorkBenchActivity implements GenDuSaveContract.View {
    public static final String TAG = "GenduSaveActivity";

    /**
     * Created in initUpload; onDestroy and onBackPressed stop it only when it was set.
     */
    public VODUploadClient uploader;
    // 是否开启断点续传功能
    public static boolean VOD_RECORD_UPLOAD_PROGRESS_ENABLED = true;
    // 服务器区域
    public static String VOD_REGION = "cn-shanghai";
    /**
     * The value where the fake progress stops, drawn in onCreate as 80..98 (nextInt(19) gives
     * 0..18), so the bar stays below 100 until the zipped result sets it to 100.
     */
    private int baseFakeAnim;
    @Autowired
    GenduBO genduBO;

    /**
     * Both emitters are captured when the zip subscribes in onCreate; the zip handles a result
     * only once each side has emitted, so each path has to feed both.
     */
    public ObservableEmitter<Boolean> taskSuccessEmitter;
    public ObservableEmitter<Boolean> fameAnimEmitter;

    public ValueAnimator fakeAnimator;

    private CompositeDisposable compositeDisposable;

    private GenDuSavePresenter genduSavePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        String audioPath = genduBO.getFinalAudioPath();
        File audioFile = new File(audioPath);
        // With no file the page stays open showing only the workbench UI, and no presenter,
        // uploader or subscription is created, which is why onDestroy checks each one for null.
        if (!audioFile.exists()) {
            ToastUtils.toast("上传文件不存在");
            return;
        }
        genduSavePresenter = new GenDuSavePresenter(this);
        // step 1、init video uploader
        initUpload();
        // step 2、add video file
        addUploadTask(genduBO.getFinalAudioPath());
        baseFakeAnim = new Random().nextInt(19) + 80;
        compositeDisposable = new CompositeDisposable();
        // Subscribing only stores the emitter; the animator listeners in showAnim emit into it
        // later.
        Observable<Boolean> fameAnimObservable = Observable.create(emitter -> fameAnimEmitter = emitter);
        // Subscribing also sends the credential request, so the request goes out when the zip
        // below subscribes, after the uploader already holds the file.
        Observable<Boolean> taskSuccessObservable = Observable.create(emitter -> {
            taskSuccessEmitter = emitter;
            genduSavePresenter.getUploadAuthority(genduBO.getFinalAudioPath());
        });
        // 等待假进度动画结束和上传结果都到达后再处理
        compositeDisposable.add(fameAnimObservable
                .zipWith(taskSuccessObservable, (isEnd, isTaskSuccess) -> isTaskSuccess)
                .subscribe(isTaskSuccess -> {
                    // The zipper drops the animation flag and keeps only the upload result; 100 is
                    // set here because the animation itself stops at baseFakeAnim.
                    if (isTaskSuccess) {
                        setWorkProgress(100);
                        onUploadAudioSuccess();
                    } else {
                        ToastUtils.toast("上传失败");
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Queues the file with fixed metadata; the upload does not begin until startUpload runs after
     * the credentials arrive.
     */
    private void addUploadTask(String filePath) {
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(FileUtil.getFileNameNoSuffix(filePath));
        vodInfo.setDesc("描述");
        vodInfo.setCateId(0);
        ArrayList<String> tags = new ArrayList<String>();
        tags.add("sports");
        vodInfo.setTags(tags);
        vodInfo.setIsProcess(true);
        uploader.addFile(filePath, vodInfo);
    }

    /**
     * @Description: 启动上传。
     * @return void
     */
    private void startUpload() {
        uploader.start();
    }

    /**
     * @Description: 初始化视频上传SDK，设置上传监听器回调
     * @return void
     */
    private void initUpload() {
        // 创建上传对象
        uploader = new VODUploadClientImpl(getApplicationContext());
        // 设置服务器区域
        uploader.setRegion(VOD_REGION);
        // 设置是否启用断点续传
        uploader.setRecordUploadProgressEnabled(VOD_RECORD_UPLOAD_PROGRESS_ENABLED);
        // 设置转码模式
        uploader.setTranscodeMode(false);

        // Success and failure are posted to the main handler with this activity as the token, so
        // onDestroy can remove them; both feed taskSuccessEmitter, the upload half of the zip.
        VODUploadCallback callback = new VODUploadCallback() {
            // 上传成功后的响应
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), () -> {
                    taskSuccessEmitter.onNext(true);
                }, GenDuSaveActivity.this, 0);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), () -> {
                    ToastUtils.toast(message);
                    taskSuccessEmitter.onNext(false);
                }, GenDuSaveActivity.this, 0);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {

            }

            @Override
            public void onUploadTokenExpired() {
            }

            @Override
            public void onUploadRetry(String code, String message) {
                // SDK重试
            }

            @Override
            public void onUploadRetryResume() {
                // SDK重试成功

            }

            // Reads uploadAudioAuthority, which getUploadAuthoritySuccess sets before calling
            // startUpload; the fake animation starts only from here, so an upload that never
            // starts leaves the animation half of the zip empty.
            @Override
            public void onUploadStarted(UploadFileInfo uploadFile) {
                // 设置上传凭证和地址
                uploader.setUploadAuthAndAddress(uploadFile, uploadAudioAuthority.getUploadAuth(),
                        uploadAudioAuthority.getUploadAddress());
                HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), () -> {
                    showAnim();
                }, GenDuSaveActivity.this, 0);
            }
        };
        // 初始化上传(必须)
        uploader.init(callback);
        // 设置分片大小（可选）
        uploader.setPartSize(1024 * 1024L);
        // 设置转码模板组(可选)
        uploader.setTemplateGroupId("xxx");
        // 设置存储区域(可选)
        uploader.setStorageLocation("xxx");
    }

    /**
     * Moves progress linearly from 0 to baseFakeAnim, taking GenduDebug.uploadAudioTime ms for wav
     * files and 1500 ms otherwise; for example, with baseFakeAnim 90 and 1500 ms the bar is at 45
     * after 750 ms.
     */
    public void showAnim() {
        String finalAudioPath = genduBO.getFinalAudioPath();
        String fileSuffix = FileUtil.getFileSuffix(finalAudioPath);
        int animTime = "wav".equals(fileSuffix) ? GenduDebug.uploadAudioTime : 1500;
        fakeAnimator = ValueAnimator.ofFloat(0f, baseFakeAnim);
        fakeAnimator.setDuration(animTime);
        fakeAnimator.addUpdateListener(
                animation -> setWorkProgress((Float) animation.getAnimatedValue()));
        fakeAnimator.setInterpolator(new LinearInterpolator());
        // End and cancel both signal fameAnimEmitter, so a cancelled animation still lets the zip
        // pair up with the upload result.
        fakeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fameAnimEmitter.onNext(true);
                fakeAnimator.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                fameAnimEmitter.onNext(true);
            }
        });
        fakeAnimator.start();
    }

    /**
     * contentId is the video id stored in getUploadAuthoritySuccess, so this has to run after that
     * reply.
     */
    private void onUploadAudioSuccess() {
        SaveMyFollowRead params = new SaveMyFollowRead();
        params.setBaseScore(genduBO.getBaseScore());
        params.setCategoryId(genduBO.getCategoryId());
        params.setContentId(genduBO.getFinalAudioContentId());
        params.setIsAllow(genduBO.isAllowShare());
        params.setLinkScore(genduBO.getLinkScore());
        params.setReadType(genduBO.getReadType());
        params.setRelaId(genduBO.getRelaId());
        params.setScore(genduBO.getScore());
        params.setTotalScore(genduBO.getTotalScore());
        params.setCourseId(genduBO.getCourseId());
        genduSavePresenter.saveMyFollowRead(params);
    }

    /**
     * Posts GenduSaveSuccessEvent before it navigates to the share web page for the saved readId.
     */
    private void openGenDuSharePage(long readId) {
        String url = AppUrlAddress.Gendu.getMyReadAfterShareUrl(readId);
        EventBusX.post(new GenduSaveSuccessEvent());
        ARouterEx.Base.skipToNormalWebPage(url).navigation(this);
    }


    /**
     * Upload credentials from the server, set in getUploadAuthoritySuccess and read by
     * onUploadStarted.
     */
    public GetUploadVideoRes uploadAudioAuthority;

    /**
     * The animation never started on this path, so both emitters are fed here; without the
     * animation signal the zip would never combine and the failure toast would not show.
     */
    @Override
    public void getUploadAuthorityFail(String message) {
        ToastUtils.toast(message);
        fameAnimEmitter.onNext(true);
        taskSuccessEmitter.onNext(false);
    }

    /**
     * Stores the credentials and the video id before startUpload, because onUploadStarted and
     * onUploadAudioSuccess read them.
     */
    @Override
    public void getUploadAuthoritySuccess(GetUploadVideoRes videoUploadInfo) {
        this.uploadAudioAuthority = videoUploadInfo;
        genduBO.setFinalAudioContentId(videoUploadInfo.getVideoId());
        startUpload();
    }

    @Override
    public void saveMyFollowReadSuccess(int readId) {
        openGenDuSharePage(readId);
        finish();
    }

    @Override
    public void saveMyFollowReadFail(String message) {
        ToastUtils.toast(message);
    }

    @Override
    public String getDefaultWorkBenchTips() {
        return "作品保存中...";
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * The subscription is disposed before the animator is cancelled, so the onNext from
     * onAnimationCancel reaches a disposed emitter and is dropped instead of saving or toasting.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uploader != null) {
            uploader.stop();
        }
        if (compositeDisposable != null) {
            if (!compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
            }
            compositeDisposable = null;
        }
        if (fakeAnimator != null) {
            if (fakeAnimator.isRunning()) {
                fakeAnimator.cancel();
            }
            fakeAnimator = null;
        }
        // This drops this page's posted callbacks that would otherwise touch emitters and views
        // after teardown.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (uploader != null) {
            uploader.stop();
        }
    }
}
