/*
 * Turns a follow-along recording and its accompaniment into one final audio file by running ffmpeg
 * command lines through RxFFmpeg, then hands the GenduBO, with its final audio path set, to the
 * host activity. After the view exists, initEvent reads the GenduBO from the arguments and picks a
 * pipeline from the compose type and the suffixes of the recording and accompaniment files. Each
 * pipeline chains one to three asynchronous ffmpeg steps through callback interfaces: each step's
 * success callback starts the next, and the last one calls openGenDuScorePage. Progress from every
 * step is scaled into a 0–100 range and shown on a seek bar built in code. The host must implement
 * OnFragmentInteractionListener, and isNeedCompose lets callers skip this fragment when no
 * processing is needed.
 */
package mall.ngmm365.com.gendu.compose;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.net.download.FileUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.util.Objects;

import mall.dorrotor.com.gendu.GenduBO;
import mall.dorrotor.com.gendu.GenduDebug;
import mall.dorrotor.com.gendu.compose.GenDuComposeActivity;
import mall.dorrotor.com.gendu.widiget.GenduLoadingIndicatorView;
import mall.ngmm365.com.gendu.widiget.progressbar.IndicatorSeekBar;
import mall.ngmm365.com.gendu.widiget.progressbar.IndicatorStayLayout;

/**
 * 合成工作页面
 */
public class GenDuComposeFragment extends Fragment {

    public static final String TAG = "GenduComposeFragment";

    /**
     * Path of the user's recording, copied from genduBO in initEvent. composeMp3Audio2 and the
     * mixing callbacks read it, so it is null until initEvent has run.
     */
    public String recordAudioPath;

    /**
     * Text view shown above the seek bar thumb; it receives the integer part of each progress
     * value.
     */
    private GenduLoadingIndicatorView loadingIndicatorView;

    /**
     * Display-only progress bar built in initSeekBar; it stays null if building it throws.
     */
    private IndicatorSeekBar indicatorSeekBar;

    private IndicatorStayLayout indicatorStayLayout;

    /**
     * The host activity, set in onAttach and cleared in onDetach; while it is null, finished
     * results are stored in genduBO but reported to no one.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Read from the arguments in initEvent; openGenDuScorePage writes the final audio path into it
     * before handing it to the listener.
     */
    public GenduBO genduBO;


    /**
     * Mixes two inputs with ffmpeg's amix filter. duration=first makes the output as long as the
     * first input, and dropout_transition=2 spreads volume renormalisation over two seconds when
     * the other input ends. The three %s are first input, second input and output path, and -y
     * overwrites an existing output.
     */
    private static final String remixMp3AndMp3Way2
            = "ffmpeg -y -i %s -i %s -filter_complex amix=inputs=2:duration=first:dropout_transition=2 -f mp3 %s";

    /**
     * Second mix recipe: input 0 becomes stereo float at half volume; input 1 at 0.9 volume is
     * delayed 5000 ms on each listed channel and padded with endless silence, then both are
     * merged. Because the padded stream never ends, -shortest stops the output when input 0 ends.
     * amerge of two stereo streams gives four channels, which -ac 2 folds back to stereo.
     */
    private static final String remixMp3AndMp3 =
            "ffmpeg -y -i %s -i %s " +
                    "-filter_complex " +
                    "[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=0.5[a0]" +
                    ";[1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=0.9,adelay=5000|5000|5000,apad[a1]" +
                    ";[a0][a1]amerge=inputs=2[aout] " +
                    "-shortest " +
                    "-map [aout] " +
                    "-ac 2 %s";

    /**
     * No codec is given, so ffmpeg picks the output format from the .mp3 extension of the second
     * path.
     */
    private static final String mp42Mp3Command = "ffmpeg -y -i %s %s";

    /**
     * Takes the input path, then the output path, and forces mp3 output through the libmp3lame
     * encoder.
     */
    private static final String wav2Mp3Command = "ffmepg -i %s -f mp3 -acodec libmp3lame -y %s";

    /**
     * genduBO travels as a Serializable argument, so it is restored with the fragment.
     */
    public static GenDuComposeFragment newInstance(GenduBO genduBO) {
        GenDuComposeFragment fragment = new GenDuComposeFragment();
        Bundle args = new Bundle();
        args.putSerializable("genduBO", genduBO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.content_fragment_gendu_compose, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be looked up before initSeekBar, which attaches the new seek bar into this layout.
        indicatorStayLayout = view.findViewById(R.id.indicatorStayLayout);
        initSeekBar();
        // Reports view creation to the analytics tracking helper; the lifecycle overrides at the
        // end of the class do the same for hide, pause, resume and visibility changes.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceCState) {
        super.onActivityCreated(savedInstanceCState);
        initEvent();
    }

    /**
     * Runs from onActivityCreated, after onViewCreated has built the seek bar, so progress
     * callbacks have views to update. genduBO comes from the arguments set by newInstance.
     */
    private void initEvent() {
        ARouter.getInstance().inject(this);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so newInstance is the expected way in.
        genduBO = (GenduBO) requireArguments().getSerializable("genduBO");

        recordAudioPath = genduBO.getRecordAudioPath();

        String bgMusicPath = genduBO.getAccompanyAudioPath();
        // mp4FileSuffix holds the accompaniment's suffix and mp3FileSuffix the recording's,
        // whatever the actual suffixes are; together with the compose type they choose the
        // pipeline.
        String mp4FileSuffix = FileUtil.getFileSuffix(bgMusicPath);
        String mp3FileSuffix = FileUtil.getFileSuffix(recordAudioPath);

        // region 如果是跟读
        if (genduBO.getComposeType() == 1) {
            // Compose type 1 needs no mixing. An mp3 recording is passed on as is, and a wav is
            // either transcoded or passed on, depending on the encoder switch. Any other suffix
            // starts nothing, so neither a result nor a message follows.
            if ("mp3".equals(mp3FileSuffix)) {
                openGenDuScorePage(recordAudioPath);
            } else if ("wav".equals(mp3FileSuffix)) {
                if (GenduDebug.lameMp3Encoder) {
                    // 直接把录音文件转码成mp3
                    processRecordAudio();
                } else {
                    // mp3编码器开关是关闭的，直接使用原来的录音文件
                    openGenDuScorePage(recordAudioPath);
                }
            }
        }
        // endregion

        // region 如果是接读
        else if (genduBO.getComposeType() == 2) {
            // region 用户录了mp3
            if ("mp3".equals(mp3FileSuffix)) {
                // 兼容mp3伴奏
                if ("mp3".equals(mp4FileSuffix)) {
                    // An mp3 recording with an mp3 accompaniment takes a single amix step, so its
                    // own 0–100 progress is shown unscaled. mp3RemixMp3 places the accompaniment
                    // as the first ffmpeg input, so the accompaniment's length sets the output
                    // length.
                    mp3RemixMp3(remixMp3AndMp3Way2, recordAudioPath, bgMusicPath, new GenDuComposeActivity.Mp3RemixMp3Interface() {
                        @Override
                        public void onSuccess(File mp3File) {
                            setWorkProgress(100);
                            // The mixed file replaces the raw recording as the final audio.
                            openGenDuScorePage(mp3File.getAbsolutePath());
                        }

                        @Override
                        public void onFail(String message) {
                            ToastUtils.toast(message);
                        }

                        @Override
                        public void onProgress(int progress) {
                            setWorkProgress(progress);
                        }
                    });
                }
                // 兼容mp4伴奏
                else if ("mp4".equals(mp4FileSuffix)) {
                    // region 伴奏mp4转换为 -> 伴奏mp3 -> 用户录音mp3
                    accompanyMp4File2Mp3File(genduBO.getAccompanyAudioPath(), new GenDuComposeActivity.AccompanyMp4File2Mp3FileInterface() {
                        @Override
                        public void onSuccess(File accompanyMp3File) {
                            // Runs only after the conversion has finished, because the mix reads
                            // the converted accompaniment file.
                            mp3RemixMp3(remixMp3AndMp3Way2, recordAudioPath, accompanyMp3File.getAbsolutePath(), new GenDuComposeActivity.Mp3RemixMp3Interface() {
                                @Override
                                public void onSuccess(File file) {
                                    setWorkProgress(100);
                                    openGenDuScorePage(file.getAbsolutePath());
                                }

                                @Override
                                public void onProgress(int progress) {
                                    // The second step fills the upper half of the bar: progress 40
                                    // shows as 50 + 20 = 70.
                                    setWorkProgress(50f + progress / 2f);
                                }

                                @Override
                                public void onFail(String message) {
                                    // The ffmpeg message is dropped in favour of a fixed failure
                                    // toast, whereas the single-step mp3 branch above shows the
                                    // message itself.
                                    ToastUtils.toast("合成失败");
                                }
                            });
                        }

                        @Override
                        public void onFail() {
                            ToastUtils.toast("合成失败");
                        }

                        @Override
                        public void onProgress(int progress) {
                            // The first step fills the lower half of the bar: progress 40 shows as
                            // 20.
                            setWorkProgress(progress / 2f);
                        }
                    });
                    // endregion
                }
            }
            // endregion

            // region 用户录了wav, 情景1: 有wav录音 + mp3伴奏 , 情景2: 有wav录音 + mp4伴奏
            else {
                // 兼容 情景1: 录了wav + mp3的伴奏
                if ("mp3".equals(mp4FileSuffix)) {
                    // This else branch is reached for any recording that is not mp3, not only wav.
                    // With an mp3 accompaniment, the recording is mixed in one step without being
                    // transcoded first.
                    composeMp3Audio2(bgMusicPath);
                }
                // 兼容 情景2: 录了wav + mp4的伴奏
                else if ("mp4".equals(mp4FileSuffix)) {
                    // region wav录音转换mp3 -> 伴奏mp4转换为 -> 伴奏mp3 -> 用户录音mp3
                    planAComposeAudio();
                    // endregion
                }
            }
            // endregion
        } else {
            // Compose types other than 1 and 2 end here with a failure toast and no callback to
            // the host.
            ToastUtils.toast("合成失败");
        }
        // endregion
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener. Attaching to any other context throws, so the
        // problem shows at attach time rather than when a result is ready.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    private void initSeekBar() {
        // Every failure while building the bar is only printed. The fields may then stay null,
        // which setWorkProgress tolerates.
        try {
            loadingIndicatorView = new GenduLoadingIndicatorView(getContext());
            loadingIndicatorView.setTextViewColor(Color.parseColor("#FFFFFF"));
            // A max of 100 matches the 0–100 scale that all pipelines report in, and
            // userSeekable(false) keeps the bar display-only.
            indicatorSeekBar = IndicatorSeekBar.with(requireContext())
                    .max(100f)
                    // 拖动的指示drawable
                    .thumbDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireContext(), R.drawable.content_gendu_seek_thumb)))
                    .thumbSize(ScreenUtils.dp2px(25))
                    .trackProgressColor(Color.parseColor("#FFEBBC"))
                    .seekSmoothly(true)
                    .userSeekable(false)
                    // 未选择部分的进度背景颜色
                    .trackBackgroundColor(Color.parseColor("#FFFFFFFF"))
                    .trackProgressSize(ScreenUtils.dp2px(6))
                    .trackBackgroundSize(ScreenUtils.dp2px(6))
                    // 指示器背景颜色
                    .indicatorColor(Color.parseColor("#FFFFFFFF"))
                    // 进度条圆角
                    .trackRoundedCorners(true)
                    // 总是显示指示view
                    .showIndicatorType(3)
                    // 文本指示背景色透明
                    .indicatorColor(Color.parseColor("#00000000"))
                    .indicatorTopContentView(loadingIndicatorView)
                    .build();
            indicatorStayLayout.attachTo(indicatorSeekBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes values the caller has already scaled to 0–100. The text indicator gets the truncated
     * integer, so 53.33 shows as 53, while the seek bar gets the exact float. Either view is
     * skipped if initSeekBar did not create it.
     */
    protected void setWorkProgress(float workProgress) {
        int workProgressInt = (int) workProgress;
        if (loadingIndicatorView != null) {
            loadingIndicatorView.setProgress(workProgressInt);
        }

        if (indicatorSeekBar != null) {
            indicatorSeekBar.setMax(100f);
            indicatorSeekBar.setProgress(workProgress);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, openGenDuScorePage still records the final path in genduBO but tells no
        // one.
        mListener = null;
    }

    /**
     * 多mp3伴奏 -> 合成版本2
     */
    public void composeMp3Audio2(String bgMusicPath) {
        // Uses the same cache file name as both mp3RemixMp3 methods, so each mix overwrites the
        // previous result through -y.
        File file = new File(requireContext().getExternalCacheDir(), "final_final_result.mp3");
        // The accompaniment goes first, so with amix duration=first the output runs as long as the
        // accompaniment. recordAudioPath must already have been set by initEvent.
        String script = String.format(remixMp3AndMp3Way2,
                bgMusicPath,
                recordAudioPath,
                file.getAbsolutePath());
        // The command is split on single spaces and each token becomes one ffmpeg argument, so
        // none of the paths may contain a space.
        String[] commands2 = script.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands2)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        setWorkProgress(100);
                        openGenDuScorePage(file.getAbsolutePath());
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // Negative progress values are dropped here, while the other steps forward
                        // whatever value they receive.
                        if (progress >= 0) {
                            setWorkProgress(progress);
                        }
                    }

                    // A cancelled run neither sets progress to 100 nor shows a message.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.toast("合成失败");
                    }
                });
    }

    /**
     * wav音频转mp3
     */
    private void generateWav2Mp3S(String wavFile, GenDuComposeActivity.GenerateMp3Interface listener) {
        // The output is named after the accompaniment file, not the wav: an accompaniment called
        // song.mp4 gives wav2mp3song.mp3 in the external cache dir.
        final String recordNameNoSuffix = FileUtil.getFileNameNoSuffix(genduBO.getAccompanyAudioPath());
        File mp3Cache = new File(requireContext().getExternalCacheDir(), "wav2mp3" + recordNameNoSuffix + ".mp3");
        final File mp3File = mp3Cache;
        String command = String.format(wav2Mp3Command,
                wavFile,
                mp3File.getAbsolutePath());
        String[] wav2mp3Command = command.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(wav2mp3Command)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        if (listener != null) {
                            // Hands back a path string, whereas the other conversion and mix steps
                            // hand back File objects.
                            listener.onSuccess(mp3File.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        if (listener != null) {
                            listener.onProgress(progress);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            // Cancellation is reported as a failure with the message onCancel, so
                            // the caller's failure branch runs.
                            listener.onFail("onCancel");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (listener != null) {
                            listener.onFail(message);
                        }
                    }
                });
    }

    /**
     * 伴奏mp4文件转换为mp3文件
     */
    public void accompanyMp4File2Mp3File(String mp4File, GenDuComposeActivity.AccompanyMp4File2Mp3FileInterface listener) {
        // The output name is fixed, so every accompaniment conversion overwrites the same cache
        // file.
        File mp3File = new File(requireContext().getExternalCacheDir(), "accompanymp4.mp3");
        String command = String.format(mp42Mp3Command,
                mp4File,
                mp3File.getAbsolutePath());

        String[] exMusicCommand = command.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(exMusicCommand)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        if (listener != null) {
                            listener.onSuccess(mp3File);
                        }
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        if (listener != null) {
                            listener.onProgress(progress);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            // Cancel and error both map to the argument-less onFail, so the ffmpeg
                            // message is not passed on.
                            listener.onFail();

                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (listener != null) {
                            listener.onFail();
                        }
                    }
                });
    }

    /**
     * 合并mp3
     */
    public void mp3RemixMp3(String prefix, String firstAudio, String secondAudio, GenDuComposeActivity.Mp3RemixMp3Interface listener) {
        // prefix is a format string with three %s. secondAudio fills the first input and
        // firstAudio the second. Callers pass (recording, accompaniment), so the accompaniment
        // becomes input 0 and, with remixMp3AndMp3Way2, sets the output length.
        File mp3Cache = new File(requireContext().getExternalCacheDir(), "final_final_result.mp3");
        final File mp3File = mp3Cache;
        String command = String.format(prefix,
                secondAudio,
                firstAudio,
                mp3File.getAbsolutePath());
        String[] recordCOmmands2 = command.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(recordCOmmands2)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        if (listener != null) {
                            listener.onSuccess(mp3File);
                        }
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        if (listener != null) {
                            listener.onProgress(progress);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (listener != null) {
                            listener.onFail(message);
                        }
                    }

                    // Cancel is swallowed: the listener hears nothing, so a cancelled chain stops
                    // without a message.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 一种不同属性的方式合成
     *
     * @param firstPath  第一个audio
     * @param secondPath 第二个audio
     */
    public void mp3RemixMp3(String firstPath, String secondPath, GenDuComposeActivity.Mp3RemixMp3Interface listener) {
        File mp3File = new File(requireContext().getExternalCacheDir(), "final_final_result.mp3");
        // Swaps its arguments the same way, but with the fixed remixMp3AndMp3 recipe. secondPath
        // becomes input 0 at half volume and sets the length through -shortest, and firstPath
        // becomes input 1 at 0.9 volume, starting five seconds in.
        String command = String.format(remixMp3AndMp3,
                secondPath,
                firstPath,
                mp3File.getAbsolutePath());
        String[] recordCOmmands2 = command.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(recordCOmmands2)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        if (listener != null) {
                            listener.onSuccess(mp3File);
                        }
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        if (listener != null) {
                            listener.onProgress(progress);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (listener != null) {
                            listener.onFail(message);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 录音.wav + 伴奏.mp4方案步骤
     */
    private void planAComposeAudio() {
        // region 方案A WAV2MP3 -> MP4ToMP3 -> 合并MP3
        generateWav2Mp3S(genduBO.getRecordAudioPath(), new GenDuComposeActivity.GenerateMp3Interface() {
            // Three chained steps each fill a third of the bar: wav to mp3, mp4 accompaniment to
            // mp3, then the mix. A failure at any step shows one toast and starts nothing further.
            @Override
            public void onSuccess(String mp3Path) {
                accompanyMp4File2Mp3File(genduBO.getAccompanyAudioPath(), new GenDuComposeActivity.AccompanyMp4File2Mp3FileInterface() {
                    @Override
                    public void onSuccess(File accompanyMp3) {
                        // The recording is passed first, so it is delayed five seconds over the
                        // half-volume accompaniment, and the accompaniment decides the length.
                        mp3RemixMp3(mp3Path, accompanyMp3.getAbsolutePath(), new GenDuComposeActivity.Mp3RemixMp3Interface() {
                            @Override
                            public void onSuccess(File finalMp3RemixMp3) {
                                setWorkProgress(100);
                                openGenDuScorePage(finalMp3RemixMp3.getAbsolutePath());

                            }

                            @Override
                            public void onProgress(int progress) {
                                // The final third: progress 60 shows as 66 + 20 = 86. Even 100
                                // reaches only 99.33, so onSuccess sets 100 itself.
                                setWorkProgress(66f + progress / 3f);
                            }

                            @Override
                            public void onFail(String message) {
                                ToastUtils.toast("合成失败");
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.toast("合成失败");
                    }

                    @Override
                    public void onProgress(int progress) {
                        // The middle third: progress 60 shows as 33 + 20 = 53.
                        setWorkProgress(33f + progress / 3f);
                    }
                });
            }

            @Override
            public void onFail(String message) {
                ToastUtils.toast("合成失败");
            }

            @Override
            public void onProgress(int progress) {
                // The first third: progress 60 shows as 20.
                setWorkProgress(progress / 3f);
            }
        });
        // endregion
    }

    /**
     * 录音.wav 转 mp3
     */
    private void processRecordAudio() {
        // The output is named after the accompaniment: an accompaniment called song.mp3 yields
        // final_song.mp3 in the external cache dir.
        final String recordNameNoSuffix = FileUtil.getFileNameNoSuffix(genduBO.getAccompanyAudioPath());
        File file = new File(requireContext().getExternalCacheDir(), "final_" + recordNameNoSuffix + ".mp3");
        final File composeAudioFile = file;
        String script = String.format(wav2Mp3Command,
                genduBO.getRecordAudioPath(),
                composeAudioFile.getAbsolutePath());

        String[] commands = script.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        setWorkProgress(100);
                        openGenDuScorePage(composeAudioFile.getAbsolutePath());
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // A single step, so the raw 0–100 progress is shown directly.
                        setWorkProgress(progress);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(String message) {
                        // On error or cancel, nothing reaches the host; only errors show a toast.
                        ToastUtils.toast("合成失败");
                    }
                });
    }

    /**
     * The common end of every pipeline, also used directly when no processing is needed. It stores
     * the path in genduBO and hands the whole object to the host.
     */
    public void openGenDuScorePage(String mp3Path) {
        genduBO.setFinalAudioPath(mp3Path);
        if (mListener != null) {
            mListener.composeFinish(genduBO);
        }
    }

    public void stopFFmpeg() {
        // exit() acts on the shared RxFFmpegInvoke instance, so it stops whatever command that
        // instance is running, not only one started here.
        RxFFmpegInvoke.getInstance().exit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Implemented by the hosting activity; composeFinish receives genduBO with its final audio
     * path already set.
     */
    public interface OnFragmentInteractionListener {
        void composeFinish(GenduBO genduBO);
    }

    /**
     * 添加任务前判断是否需要做合成处理
     */
    public static boolean isNeedCompose(GenduBO genduBO) {
        // Mirrors the type-1 branches of initEvent: when the recording can be used as is, the
        // final path is set here and false is returned. Every other case returns true, including
        // compose type 2, any other type, and a type-1 recording with another suffix.
        String recordAudio = genduBO.getRecordAudioPath();
        String mp3FileSuffix = FileUtil.getFileSuffix(recordAudio);

        if (genduBO.getComposeType() == 1) {
            if ("mp3".equals(mp3FileSuffix)) {
                // 直接跳转到谱页面无需合成
                genduBO.setFinalAudioPath(recordAudio);
                return false;
            } else if ("wav".equals(mp3FileSuffix)) {
                // With the encoder switch on, a wav still needs transcoding, so control falls
                // through to return true.
                if (GenduDebug.lameMp3Encoder) {
                    // 需要对录音文件做合成处理
                } else {
                    // 直接跳转到谱页面无需合成
                    genduBO.setFinalAudioPath(recordAudio);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
