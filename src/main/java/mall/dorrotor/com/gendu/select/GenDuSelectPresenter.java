/*
 * Loads the data for the follow-read mode selection page and copies remote config values into
 * static GenduDebug recording settings. init applies the config synchronously, then requests the
 * poem detail, hands it to the view, and only then requests the follow-read source with the same
 * three ids. Both requests feed one subscriber, so a failure in either ends in
 * getFollowReadSourceFail, while success delivers only the source response on the main thread.
 * Each config step catches its own exceptions, so one bad value does not stop the later steps.
 */
package mall.dorrotor.com.gendu.select;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.AppConfigBean;
import com.dorrotor.base_lib.model.GenDuModel;
import com.dorrotor.base_lib.net.req.gendu.GetFollowReadPoetryDetailReq;
import com.dorrotor.base_lib.net.req.gendu.GetFollowReadSourceReq;
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadSourceRes;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.audio.model.AudioSampleRate;

import io.reactivex.android.schedulers.AndroidSchedulers;

import mall.dorrotor.com.gendu.GenduDebug;

/**
 * 选择跟读页面 的Presenter
 */
public class GenDuSelectPresenter implements GenDuSelectContract.Presenter {

    private final Context context;

    public final GenDuSelectContract.View mView;

    public GenDuSelectPresenter(GenDuSelectContract.View mView) {
        this.mView = mView;
        context = mView.getViewContext();
    }

    @Override
    public void init(long categoryId,long relaId,long courseId) {

        //请求一下配置项
        requestConfig();

        // requestConfig has already finished by this point, because it runs on the calling thread
        // before either request is built.
        GetFollowReadPoetryDetailReq request = new GetFollowReadPoetryDetailReq();
        request.setBizSymbol("followRead");
        request.setCategoryId(categoryId);
        request.setCourseId(courseId);
        request.setRelaId(relaId);
        // doOnNext shows the poem before flatMap switches to the source request; if the detail
        // request fails, the source request is never made and the error goes to fail below.
        GenDuModel.INSTANCE.getFollowReadPoetryDetail(request)
            .doOnNext(mView::bindPoetryView)
            .flatMap(getFollowReadPoetryDetailRes -> {
                GetFollowReadSourceReq getFollowReadSourceReq = new GetFollowReadSourceReq();
                getFollowReadSourceReq.setBizSymbol("followRead");
                getFollowReadSourceReq.setCategoryId(categoryId);
                getFollowReadSourceReq.setRelaId(relaId);
                getFollowReadSourceReq.setCourseId(courseId);
                return GenDuModel.INSTANCE.getFollowReadSource(getFollowReadSourceReq);
            })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<GetFollowReadSourceRes>(context,this + "GetFollowReadSourceRes") {
                    // Receives only the source response; the detail response has already gone to
                    // bindPoetryView.
                    @Override
                    public void success(GetFollowReadSourceRes getFollowReadSourceRes) {
                        mView.getFollowReadSourceSuccess(getFollowReadSourceRes);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Only the message is forwarded, and it can be null for an exception
                        // created without one.
                        mView.getFollowReadSourceFail(e.getMessage());
                    }
                });
    }


    /**
     * 获取云控配置
     */
    private void requestConfig() {
        // Each step catches its own exceptions, so this outer catch mainly guards getAppConfig; a
        // null config leaves every GenduDebug value as it was.
        try {
            AppConfigBean appConfig = LoginUtils.getAppConfig();
            if(appConfig == null){
                return;
            }
            //跟读，"1" 使用 MediaRecorder，其余使用 AudioRecorder
            requestAudioCompose(appConfig);
            //跟读，是否使用 lame mp3编码
            requestAudioLameMp3Encoder(appConfig);
            //过滤值，大于 50 才生效
            requestMicBaseline(appConfig);
            //录音节拍飞行耗时
            requestTempoFlyTime(appConfig);
            // Chooses the recording sample rate from a level code; the mapping is inside
            // requestHz.
            requestHz(appConfig);
            //跟读，录音完成 上传的时间
            requestUploadTime(appConfig);
            //录音处理方式
            requestRecordProcessed(appConfig);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a positive parsed value replaces recordProcessedType. Zero or a negative number is
     * logged but ignored, and a null or non-numeric string throws NumberFormatException, which the
     * inner catch absorbs, so the previous value stays.
     */
    private void requestRecordProcessed(AppConfigBean appConfig) {
        try {
            String strTime = appConfig.getGendu_record_processed();
            try {
                int time = Integer.parseInt(strTime);
                if (time > 0) {
                    GenduDebug.recordProcessedType = time;
                }
                NLog.info(GenduSelectActivity.TAG, "recordProcessedType = " + time);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same rule as the processed type: "3000" sets uploadAudioTime to 3000, while "0"
     * or "abc" keeps the previous value.
     */
    private void requestUploadTime(AppConfigBean appConfig) {
        try {
            String strTime = appConfig.getGendu_upload_time();
            try {
                int time = Integer.parseInt(strTime);
                if (time > 0) {
                    GenduDebug.uploadAudioTime = time;
                }

                NLog.info(GenduSelectActivity.TAG, "uploadTime= " + time);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other integer settings, any parsed level outside 1 to 6, including 0 or a
     * negative number, resets the rate to 44100 instead of keeping the old value; only a parse
     * failure leaves it unchanged.
     */
    private void requestHz(AppConfigBean appConfig) {
        //android: 1 44100  2 32000 3 22050 4 16000 5 11025 6 8000 其余 44100
        try {
            int hzLevel = Integer.parseInt(appConfig.getGendu_hz_android());
            NLog.info(GenduSelectActivity.TAG, "hzLevel = " + hzLevel);

            if (hzLevel == 1) {
                GenduDebug.sampleRate = AudioSampleRate.HZ_44100;
            } else if (hzLevel == 2) {
                GenduDebug.sampleRate = AudioSampleRate.HZ_32000;
            } else if (hzLevel == 3) {
                GenduDebug.sampleRate = AudioSampleRate.HZ_22050;
            } else if (hzLevel == 4) {
                GenduDebug.sampleRate = AudioSampleRate.HZ_16000;
            } else if (hzLevel == 5) {
                GenduDebug.sampleRate = AudioSampleRate.HZ_11025;
            } else if (hzLevel == 6) {
                GenduDebug.sampleRate = AudioSampleRate.HZ_8000;
            } else {
                GenduDebug.sampleRate = AudioSampleRate.HZ_44100;
            }

        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Any parsed long is stored without a range check, so "0" or "-20" is applied as it is.
     */
    private void requestTempoFlyTime(AppConfigBean appConfig) {
        try {
            String strFlyTime = appConfig.getGendu_tempo_fly_time_android();
            try {
                long lFlyTime = Long.parseLong(strFlyTime);
                NLog.info(GenduSelectActivity.TAG, "lFlyTime = " + lFlyTime);
                GenduDebug.flyTime = lFlyTime;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The baseline is applied only when it is above 50: "51" sets micBaseLine to 51, while "50" or
     * lower keeps the previous value, and nothing is logged in either case.
     */
    private void requestMicBaseline(AppConfigBean appConfig) {
        try {
            String baseLine = appConfig.getGendu_mic_baseline_android();
            try {
                int nBaseline = Integer.parseInt(baseLine);
                if (nBaseline > 50) {
                    GenduDebug.micBaseLine = nBaseline;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any value other than exactly "1", including null or " 1", sets oldRecorder to true; both
     * branches assign it, so a present config always overrides the earlier setting.
     */
    private void requestAudioCompose(AppConfigBean appConfig) {
        try {
            String strAudioCompose = appConfig.getGendu_audio_compose();
            if ("1".equals(strAudioCompose)) {
                //使用MediaRecorder
                GenduDebug.oldRecorder = false;
                NLog.info(GenduSelectActivity.TAG, "录音使用MediaRecorder");
            } else {
                //使用AudioRecorder
                GenduDebug.oldRecorder = true;
                NLog.info(GenduSelectActivity.TAG, "录音使用AudioRecorder");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As with the recorder choice, only the exact string "1" turns LAME MP3 encoding on, and null
     * or any other value turns it off.
     */
    private void requestAudioLameMp3Encoder(AppConfigBean appConfig) {
        try {
            String strEncoder = appConfig.getGendu_audio_use_lame();
            if ("1".equals(strEncoder)) {
                //使用mp3编码
                NLog.info(GenduSelectActivity.TAG, "启用mp3编码");
                GenduDebug.lameMp3Encoder = true;
            } else {
                NLog.info(GenduSelectActivity.TAG, "禁止mp3编码");
                //不采用Mp3编码
                GenduDebug.lameMp3Encoder = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
