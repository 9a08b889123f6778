/*
 * Turns a recorded voice track, and for compose type 2 an accompaniment track, into one audio file
 * using ffmpeg through RxFFmpeg, then opens the score page with that file. onCreate reads the
 * GenduBO injected by ARouter and chooses a route from the compose type and the two file suffixes.
 * Each route chains the converter and mixer methods through the callback interfaces at the bottom.
 * Each stage maps its own 0–100 progress onto its share of the overall bar. Every successful route
 * ends in openGenDuScorePage, and several routes write to the same fixed file names in the
 * external cache directory, relying on ffmpeg's -y flag to overwrite them.
 */
package mall.dorrotor.com.gendu.compose;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.download.FileUtil;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

import mall.dorrotor.com.gendu.GenduBO;
import mall.dorrotor.com.gendu.GenduDebug;
import mall.ngmm365.com.gendu.save.GenDuWorkBenchActivity;

/**
 * 负责将录入的音频和文本音频进行合成处理
 */
public class GenDuComposeActivity extends GenDuWorkBenchActivity {
    public static final String TAG = "GenduComposeActivity";

    /**
     * Filled under the key "genduBO" only by the ARouter inject call in onCreate, so it is null
     * before that call.
     */
    @Autowired(name = "genduBO")
    GenduBO genduBO;

    /**
     * Copied from genduBO in onCreate. composeMp3Audio2 reads this field instead of taking the
     * path as an argument.
     */
    public String recordAudioPath ; //录入的音频
    /**
     * Template with two %s slots, input then output. -y overwrites an existing output and
     * libmp3lame does the MP3 encoding. Used by generateWav2Mp3S and processRecordAudio.
     */
    private final String wav2Mp3Command = "ffmepg -i %s -f mp3 -acodec libmp3lame -y %s" ; //将WAV格式转换为MP3格式编码

    /**
     * ffmpeg picks the output codec from the .mp3 extension of the second slot. This is how
     * accompanyMp4File2Mp3File pulls the audio out of an MP4.
     */
    private static final String mp42Mp3Command = "ffmpeg -y -i %s %s" ;

    /**
     * The first input is turned to stereo at half volume. The second is turned to stereo at 0.9
     * volume, delayed 5000 ms on each listed channel, and padded with silence by apad so it does
     * not run out first. amerge joins them into one stream that is written as two channels. The
     * only caller, the three-argument mp3RemixMp3, fills the accompaniment into the first slot and
     * the recording into the second.
     */
    private static final String remixMp3AndMp3 = "ffmpeg -y -i %s -i %s -filter_complex " +
            "[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=0.5[a0];" +
            "[1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=0.9,adelay=5000|5000|5000,apad[a1];" +
            "[a0][a1]amerge=inputs=2[aout]" +
            " -shortest -map [aout] -ac 2 %s" ;

    /**
     * amix mixes both inputs, duration=first makes the result as long as the first input, and
     * dropout_transition=2 gives a 2 second volume transition when an input ends. Callers put the
     * accompaniment first, so the mix lasts as long as the accompaniment.
     */
    private static final String remixMp3AndMp3Way2 = "ffmpeg -y -i %s -i %s -filter_complex amix=inputs=2:duration=first:dropout_transition=2 -f mp3 %s" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before genduBO is read on the next line, because only this call fills the
        // @Autowired field.
        ARouter.getInstance().inject(this);
        recordAudioPath = genduBO.getRecordAudioPath();
        String accompanyAudioPath = genduBO.getAccompanyAudioPath();
        String accompanyAudioPathFileType = FileUtil.getFileSuffix(accompanyAudioPath);
        String recordAudioPathFileType = FileUtil.getFileSuffix(recordAudioPath);
        // 1 means the recording is used alone and 2 means it is mixed with an accompaniment. Any
        // other value only shows a toast. A suffix not matched by the branches below (for example
        // a type 1 recording that is neither mp3 nor wav) runs no branch and never navigates.
        int composeType = genduBO.getComposeType();
        if(composeType == 1){
            if("mp3".equals(recordAudioPathFileType)){
                openGenDuScorePage(recordAudioPath);
            }else if("wav".equals(recordAudioPathFileType)){ //需要lame.so 编码
                // GenduDebug.lameMp3Encoder chooses between encoding the WAV to MP3 first and
                // passing the WAV path on unchanged.
                if(GenduDebug.lameMp3Encoder) processRecordAudio();
                else openGenDuScorePage(recordAudioPath);
            }
        }else if(composeType == 2){
            if("mp3".equals(recordAudioPathFileType)){
                if("mp3".equals(accompanyAudioPathFileType)){ //录入的原声，伴奏MP3
                    // The recording goes in as path1 and the accompaniment as path2. mp3RemixMp3
                    // formats path2 first, so the accompaniment becomes the first amix input and
                    // sets the length of the result.
                    mp3RemixMp3(remixMp3AndMp3Way2, recordAudioPath, accompanyAudioPath, new Mp3RemixMp3Interface(){
                        @Override
                        public void onProgress(int progress) {
                            setWorkProgress(progress);
                        }

                        @Override
                        public void onSuccess(File resultFile) {
                            setWorkProgress(100);
                            openGenDuScorePage(resultFile.getAbsolutePath());
                        }

                        @Override
                        public void onFail(String errorInfo) {
                            ToastUtils.toast(errorInfo);
                        }
                    });
                } else if("mp4".equals(accompanyAudioPathFileType)){ //录入的原声，伴奏MP4
                    // Two-stage route: the MP4 is converted to MP3 first, then mixed. Each stage
                    // fills half of the progress bar.
                    accompanyMp4File2Mp3File(genduBO.getAccompanyAudioPath(), new AccompanyMp4File2Mp3FileInterface() {
                        @Override
                        public void onProgress(int progress) {
                            // The conversion fills 0–50. For example, 40 % converted shows 20.
                            setWorkProgress(progress/2.0f);
                        }

                        @Override
                        public void onSuccess(File resultFile) {
                            mp3RemixMp3(remixMp3AndMp3Way2, recordAudioPath, resultFile.getAbsolutePath(), new Mp3RemixMp3Interface(){
                                @Override
                                public void onProgress(int progress) {
                                    // The mix fills 50–100. For example, 40 % mixed shows 70.
                                    setWorkProgress(progress/2.0f + 50);
                                }

                                @Override
                                public void onSuccess(File resultFile) {
                                    setWorkProgress(100);
                                    openGenDuScorePage(resultFile.getAbsolutePath());
                                }

                                @Override
                                public void onFail(String errorInfo) {
                                    ToastUtils.toast(errorInfo);
                                }
                            });
                        }

                        @Override
                        public void onFail() {
                            ToastUtils.toast("合成失败");
                        }
                    });
                }
            }else if("mp3".equals(accompanyAudioPathFileType)){ //录入的非MP3音频，伴奏MP3
                // Reached whenever the recording is not MP3, including WAV, while the
                // accompaniment is MP3.
                composeMp3Audio2(accompanyAudioPath);
            }else if("mp4".equals(accompanyAudioPathFileType)){ //录入的非MP3音频，伴奏MP4
                // Reached for any non-MP3 recording with an MP4 accompaniment. planAComposeAudio
                // then runs the recording through the WAV-to-MP3 command.
                planAComposeAudio();
            }
        }else{
            ToastUtils.toast("合成失败");
        }
    }

    /**
     * 将伴奏MP3与录入的音频混合为一个 MP3
     */
    public void composeMp3Audio2(String accompanyPath) {
        // Same cache file as both mp3RemixMp3 overloads, so each compose run overwrites the
        // previous result.
        File finalResultFile = new File(getExternalCacheDir(), "final_final_result.mp3");
        // The accompaniment fills the first slot, so amix's duration=first makes the output as
        // long as the accompaniment.
        String cmd = String.format(remixMp3AndMp3Way2, accompanyPath, recordAudioPath, finalResultFile.getAbsolutePath());
        // The command is split on single spaces, so any path containing a space becomes several
        // arguments. Paths must be free of spaces for ffmpeg to see them whole.
        String[] command = cmd.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // Progress is forced to 100 here because the last onProgress value
                        // reported by ffmpeg need not be 100.
                        setWorkProgress(100);
                        // 执行结束
                        openGenDuScorePage(finalResultFile.getAbsolutePath());
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.toast(message);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        setWorkProgress(progress);
                    }
                });
    }


    /**
     * wav格式转化为 MP3
     */
    private void generateWav2Mp3S(String mp3AudioFile, GenerateMp3Interface generateMp3Interface){
        // The output name is built from the accompaniment path, not the recording, as "wav2mp3"
        // plus FileUtil's suffix-free name plus ".mp3".
        String accompanyAudioPath = genduBO.getAccompanyAudioPath();
        String fileNameNoSuffix = FileUtil.getFileNameNoSuffix(accompanyAudioPath);
        File file = new File(getExternalCacheDir(), "wav2mp3" + fileNameNoSuffix + ".mp3");
        String cmd = String.format(wav2Mp3Command, mp3AudioFile, file.getAbsolutePath());
        String[] command = cmd.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // 执行结束

                        if(generateMp3Interface != null){
                            // Passes the path string rather than the File, which is what
                            // GenerateMp3Interface.onSuccess expects.
                            generateMp3Interface.onSuccess(file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if(generateMp3Interface != null){
                            generateMp3Interface.onFail(message);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if(generateMp3Interface != null){
                            // Cancellation reaches the caller as a failure with the text
                            // "onCancel".
                            generateMp3Interface.onFail("onCancel");
                        }
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        if(generateMp3Interface != null){
                            generateMp3Interface.onProgress(progress);

                        }
                    }
                });
    }

    /**
     *  MP4转化为 Mp3
     * @param accompanyAudioPathFilePath 伴奏MP4文件
     * @param accompanyMp4File2Mp3FileInterface 转化结果回调
     */
     public void accompanyMp4File2Mp3File(String accompanyAudioPathFilePath, AccompanyMp4File2Mp3FileInterface accompanyMp4File2Mp3FileInterface){
         // Fixed output name, so each conversion overwrites the previous one.
         File file = new File(getExternalCacheDir(), "accompanymp4.mp3");
         String cmd = String.format(mp42Mp3Command, accompanyAudioPathFilePath, file.getAbsolutePath());
         String[] command = cmd.split(" ");
         RxFFmpegInvoke.getInstance()
                 .runCommandRxJava(command)
                 .subscribe(new RxFFmpegSubscriber() {
                     @Override
                     public void onFinish() {
                         // 执行结束

                         if(accompanyMp4File2Mp3FileInterface != null){
                             // The File is handed over only after ffmpeg finishes, so the caller
                             // can feed it straight into a mix.
                             accompanyMp4File2Mp3FileInterface.onSuccess(file);
                         }
                     }

                     @Override
                     public void onError(String message) {
                         if(accompanyMp4File2Mp3FileInterface != null){
                             // Both error and cancel call onFail with no message. Callers show a
                             // generic toast instead.
                             accompanyMp4File2Mp3FileInterface.onFail();
                         }
                     }

                     @Override
                     public void onCancel() {
                         if(accompanyMp4File2Mp3FileInterface != null){
                             accompanyMp4File2Mp3FileInterface.onFail();
                         }
                     }

                     @Override
                     public void onProgress(int progress, long progressTime) {
                         if(accompanyMp4File2Mp3FileInterface != null){
                             accompanyMp4File2Mp3FileInterface.onProgress(progress);
                         }
                     }
                 });
    }

    /**
     *  MP3转化合并为 一个MP3
     * @param remixInfo ffmpeg 命令模板，依次填入 path2、path1 和输出文件
     * @param path1 第二个输入文件
     * @param path2 第一个输入文件
     * @param mp3RemixMp3Interface 合成结果回调
     */
    public void mp3RemixMp3(String remixInfo, String path1, String path2, Mp3RemixMp3Interface mp3RemixMp3Interface){
        // Shares the output file with composeMp3Audio2 and the other overload.
        File finalResultFile = new File(getExternalCacheDir(), "final_final_result.mp3");
        // The order is reversed: path2 fills the first input slot and path1 the second. With
        // remixMp3AndMp3Way2 and duration=first, path2 therefore decides the length of the result.
        String cmd = String.format(remixInfo, path2, path1, finalResultFile.getAbsolutePath());
        String[] command = cmd.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // 执行结束

                        if(mp3RemixMp3Interface != null){
                            mp3RemixMp3Interface.onSuccess(finalResultFile);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        if(mp3RemixMp3Interface != null){
                            mp3RemixMp3Interface.onFail(errorMessage);
                        }
                    }

                    // Neither callback is called on cancel.
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        if(mp3RemixMp3Interface != null){
                            mp3RemixMp3Interface.onProgress(progress);
                        }
                    }
                });
    }

    /**
     *
     * @param path1 录入的wav转化出来的文件
     * @param path2 伴奏转化出来的MP3文件
     * @param mp3RemixMp3Interface 合成结果回调
     */
    public void mp3RemixMp3(String path1, String path2, Mp3RemixMp3Interface mp3RemixMp3Interface){
        // Same fixed output file as the four-argument overload.
        File finalResultFile = new File(getExternalCacheDir(), "final_final_result.mp3");
        // Always uses remixMp3AndMp3. path2 (the accompaniment) fills the first input and gets 0.5
        // volume; path1 (the recording) fills the second and gets 0.9 volume with the 5 second
        // delay.
        String cmd = String.format(remixMp3AndMp3, path2, path1, finalResultFile.getAbsolutePath());
        String[] command = cmd.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // 执行结束

                        if(mp3RemixMp3Interface != null){
                            mp3RemixMp3Interface.onSuccess(finalResultFile);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        if(mp3RemixMp3Interface != null){
                            mp3RemixMp3Interface.onFail(errorMessage);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        if(mp3RemixMp3Interface != null){
                            mp3RemixMp3Interface.onProgress(progress);
                        }
                    }
                });
    }



    /**
     * 合成  录入wav 和 伴奏 MP4
     */
    private void planAComposeAudio() {
        // Three chained stages, each owning a third of the bar. They are WAV recording to MP3,
        // then accompaniment MP4 to MP3, then the mix. Each stage starts only inside the previous
        // stage's onSuccess.
        generateWav2Mp3S(genduBO.getRecordAudioPath(), new GenerateMp3Interface() {
            @Override
            public void onSuccess(String mp3AudioPath) {
                accompanyMp4File2Mp3File(genduBO.getAccompanyAudioPath(), new AccompanyMp4File2Mp3FileInterface() {
                    @Override
                    public void onProgress(int progress) {
                        // The second stage fills about 33–66. For example, 60 % converted shows
                        // 60/3 + 33 = 53.
                        setWorkProgress(progress/3.0f + 33);
                    }

                    @Override
                    public void onSuccess(File resultFile) {
                        // mp3AudioPath is the MP3 from the first stage, captured from the outer
                        // callback.
                        mp3RemixMp3(mp3AudioPath, resultFile.getAbsolutePath(), new Mp3RemixMp3Interface(){
                            @Override
                            public void onProgress(int progress) {
                                // The third stage fills about 66–99.3. The explicit 100 on success
                                // closes the remaining gap.
                                setWorkProgress(progress/3.0f + 66);
                            }

                            @Override
                            public void onSuccess(File resultFile) {
                                setWorkProgress(100);
                                openGenDuScorePage(resultFile.getAbsolutePath());
                            }

                            @Override
                            public void onFail(String errorInfo) {
                                ToastUtils.toast(errorInfo);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.toast("合成失败");
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
                // The first stage fills 0–33.3.
                setWorkProgress(progress/3.0f);
            }

            @Override
            public void onFail(String errorInfo) {
                ToastUtils.toast(errorInfo);
            }
        });
    }


    /**
     * 用 libmp3lame 将录入的wav编码为 MP3
     */
    private void processRecordAudio(){
        String accompanyAudioPath = genduBO.getAccompanyAudioPath();
        String fileNameNoSuffix = FileUtil.getFileNameNoSuffix(accompanyAudioPath);
        // Named from the accompaniment path with a "final_" prefix. The result goes straight to
        // the score page without mixing.
        File file = new File(getExternalCacheDir(), "final_" + fileNameNoSuffix + ".mp3");
        String cmd = String.format(wav2Mp3Command, genduBO.getRecordAudioPath(), file.getAbsolutePath());
        String[] command = cmd.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // 执行结束
                        setWorkProgress(100);
                        // The encoded MP3, not the original WAV, becomes the final audio path.
                        openGenDuScorePage(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.toast(message);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        setWorkProgress(progress);
                    }
                });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every conversion above goes through this single RxFFmpegInvoke instance, so exit is
        // called on it when the page is destroyed.
        RxFFmpegInvoke.getInstance().exit();
    }

    @Override
    public String getDefaultWorkBenchTips() {
        // Text shown by the inherited workbench while composing runs.
        return "作品生成中...";
    }

    public void openGenDuScorePage(String finalAudioPath){
        //通知合成完成
        EventBusX.post(new ComposeFinishEvent());

        // Must be set before the BO is serialized into the route on the next call, or the score
        // page would not receive the path.
        genduBO.setFinalAudioPath(finalAudioPath);
        ARouterEx.Content.skipToGenduScorePage()
                .withSerializable("genduBO", genduBO)
                .navigation(GenDuComposeActivity.this);
        // Closes the compose page so going back does not return to a finished job.
        finish();
    }

    /**
     * Result callback for both mp3RemixMp3 overloads. onSuccess receives the shared
     * final_final_result.mp3 file.
     */
    public interface Mp3RemixMp3Interface{
        void onProgress(int progress);
        void onSuccess(File resultFile);
        void onFail(String errorInfo);
    }

    /**
     * Result callback for accompanyMp4File2Mp3File. onFail carries no message, and it covers both
     * error and cancel.
     */
    public interface AccompanyMp4File2Mp3FileInterface{
        void onProgress(int progress);
        void onSuccess(File resultFile);
        void onFail();
    }

    /**
     * Result callback for generateWav2Mp3S. onSuccess receives the output path as a String.
     */
    public interface GenerateMp3Interface{
        void onSuccess(String mp3AudioFile);
        void onFail(String errorInfo);
        void onProgress(int progress);
    }
}
