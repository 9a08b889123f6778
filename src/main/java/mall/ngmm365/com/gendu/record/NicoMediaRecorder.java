/*
 * Wraps one MediaRecorder through a take: init configures and prepares it for a path, startRecord
 * starts it and begins polling, pauseRecord and resumeRecord stop and restart both the recorder
 * and the poll, stopRecord ends the take, and release frees the recorder. Two flags gate the
 * calls: started tells stopRecord whether stop may be called, and recording tells the poll,
 * pauseRecord and resumeRecord whether the take is running. The poll runs on the main looper, so
 * onAmplitude arrives on the main thread.
 */
package mall.ngmm365.com.gendu.record;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

/**
 * Records the microphone into a file through the platform's MediaRecorder and reports its loudness
 * (getMaxAmplitude) to the listener every 100 ms while recording. A recorder that the platform
 * can't open records nothing and logs why.
 */
public class NicoMediaRecorder {

    public interface OnAmplitudeListener {
        void onAmplitude(double amplitude);
    }

    private static final String TAG = "NicoMediaRecorder";
    private static final long POLL_MS = 100;

    private final OnAmplitudeListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private boolean recording;
    /**
     * Set once start succeeds and cleared by stopRecord and release; MediaRecorder.stop throws on
     * a recorder that never started, so stop is called only while this is true.
     */
    private boolean started;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself only while a recorder exists and recording is true, so clearing
            // either, or removeCallbacks, ends the loop; getMaxAmplitude gives the peak since its
            // previous call.
            if (recorder != null && recording) {
                if (listener != null) {
                    listener.onAmplitude(recorder.getMaxAmplitude());
                }
                handler.postDelayed(this, POLL_MS);
            }
        }
    };

    public NicoMediaRecorder(OnAmplitudeListener listener) {
        this.listener = listener;
    }

    /** Prepares a take into path. */
    public void init(String path) {
        try {
            // An existing recorder is reused; after a stopped take resetRecord must run first, or
            // setAudioSource throws and the catch below releases the recorder.
            if (recorder == null) {
                recorder = new MediaRecorder();
            }
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "the microphone can't be opened", e);
            release();
        }
    }

    public void startRecord() {
        // Does nothing without a prepared recorder or while already recording.
        if (recorder == null || recording) {
            return;
        }
        try {
            recorder.start();
            recording = true;
            started = true;
            // post runs the first poll at once on the main thread; each later poll follows POLL_MS
            // after the previous one.
            handler.post(poll);
        } catch (RuntimeException e) {
            Log.e(TAG, "recording failed", e);
        }
    }

    public void pauseRecord() {
        if (recorder != null && recording) {
            recorder.pause();
            recording = false;
            // Removing the poll keeps the listener from getting readings during the pause.
            handler.removeCallbacks(poll);
        }
    }

    public void resumeRecord() {
        if (recorder != null && !recording) {
            recorder.resume();
            recording = true;
            handler.post(poll);
        }
    }

    public void stopRecord() {
        // The poll is removed first so no reading is taken from a stopping recorder.
        handler.removeCallbacks(poll);
        if (recorder != null && started) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no audio was captured; it is
                // logged and the flags below are still cleared.
                recorder.stop();
            } catch (RuntimeException e) {
                Log.e(TAG, "nothing was recorded", e);
            }
        }
        recording = false;
        started = false;
    }

    /** Back to the state before init, so that init can prepare the next take. */
    public void resetRecord() {
        if (recorder != null) {
            recorder.reset();
        }
    }

    public void release() {
        handler.removeCallbacks(poll);
        recording = false;
        started = false;
        if (recorder != null) {
            recorder.release();
            // With recorder null, the next init builds a new MediaRecorder.
            recorder = null;
        }
    }
}
