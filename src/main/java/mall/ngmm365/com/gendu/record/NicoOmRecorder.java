/*
 * Captures 16-bit mono PCM at SAMPLE_RATE with an AudioRecord and writes it on a worker thread
 * into a WAV file at path. startRecord opens the microphone and starts the thread; the thread
 * loops while the volatile recording flag holds, drops reads while paused, writes little-endian
 * samples after a 44-byte placeholder, and posts each chunk to the main thread. Once stopRecord
 * clears recording, the loop ends and the thread writes the real header over the placeholder;
 * stopRecord waits for that up to one second before release stops and frees the AudioRecord.
 */
package mall.ngmm365.com.gendu.record;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone into a WAV file (16 kHz, mono, 16 bit) through the platform's AudioRecord,
 * and hands each chunk it reads to the listener (on the main thread) for its loudness. A recorder
 * that the platform can't open records nothing and logs why.
 */
public class NicoOmRecorder {

    public interface OnAudioChunkListener {
        void onAudioChunk(AudioChunk audioChunk);
    }

    /** One read of samples. */
    public static class AudioChunk {
        /**
         * A copy of the read buffer; only its first size entries hold samples.
         */
        private final short[] samples;
        private final int size;

        AudioChunk(short[] samples, int size) {
            this.samples = samples;
            this.size = size;
        }

        /** The loudest sample of the chunk (0..32767). */
        public double maxAmplitude() {
            // Scans only the first size samples; the cast to int before Math.abs means a sample of
            // -32768 gives 32768.
            int max = 0;
            for (int i = 0; i < size; i++) {
                max = Math.max(max, Math.abs((int) samples[i]));
            }
            return max;
        }
    }

    private static final String TAG = "NicoOmRecorder";
    private static final int SAMPLE_RATE = 16000;

    private final String path;
    private final OnAudioChunkListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AudioRecord audioRecord;
    private Thread thread;
    /**
     * Volatile because the worker thread reads recording and paused while the calling thread sets
     * them.
     */
    private volatile boolean recording;
    private volatile boolean paused;

    public NicoOmRecorder(String path, OnAudioChunkListener listener) {
        this.path = path;
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void startRecord() {
        // A second start while the worker runs is ignored.
        if (recording) {
            return;
        }
        // getMinBufferSize returns a negative error code for an unsupported format; Math.max then
        // falls back to 2048 bytes, and it also keeps any smaller minimum up at 2048.
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(bufferSize, 2048));
            // The constructor can return an uninitialized object instead of throwing, so the state
            // is checked and the object released before giving up.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "the microphone can't be opened");
                audioRecord.release();
                audioRecord = null;
                return;
            }
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            Log.e(TAG, "the microphone can't be opened", e);
            audioRecord = null;
            return;
        }
        recording = true;
        paused = false;
        // The worker gets its own reference, so release setting the field to null does not change
        // the object the loop reads from.
        final AudioRecord record = audioRecord;
        thread = new Thread(() -> write(record), TAG);
        thread.start();
    }

    private void write(AudioRecord record) {
        // 1024 shorts per read, 2048 bytes; at 16000 samples per second a full read is 64 ms of
        // audio.
        short[] buffer = new short[1024];
        // setLength(0) drops whatever file was at path, and the 44 zero bytes reserve room for the
        // header written once the size is known.
        try (RandomAccessFile out = new RandomAccessFile(new File(path), "rw")) {
            out.setLength(0);
            out.write(new byte[44]);
            long dataSize = 0;
            while (recording) {
                // Zero or a negative error code makes the loop wait 10 ms and read again rather
                // than end.
                int read = record.read(buffer, 0, buffer.length);
                if (read <= 0) {
                    Thread.sleep(10);
                    continue;
                }
                // While paused, reads go on but the samples are neither written nor posted, so the
                // file and the listener both skip the paused span.
                if (paused) {
                    continue;
                }
                // Each short becomes two bytes, low byte first as WAV PCM stores it; 0x1234 is
                // written 0x34 then 0x12.
                byte[] bytes = new byte[read * 2];
                for (int i = 0; i < read; i++) {
                    bytes[i * 2] = (byte) buffer[i];
                    bytes[i * 2 + 1] = (byte) (buffer[i] >> 8);
                }
                out.write(bytes);
                dataSize += bytes.length;
                // Cloned because the next read overwrites buffer, possibly before the main thread
                // runs the posted listener.
                final AudioChunk chunk = new AudioChunk(buffer.clone(), read);
                if (listener != null) {
                    mainHandler.post(() -> listener.onAudioChunk(chunk));
                }
            }
            // After the loop, the header goes back over the placeholder with the byte count now
            // known.
            out.seek(0);
            out.write(wavHeader(dataSize));
        } catch (IOException | InterruptedException e) {
            Log.e(TAG, "recording failed", e);
        }
    }

    /**
     * Builds the 44-byte WAV header for 16-bit mono PCM; byteRate is 16000 samples times 2 bytes =
     * 32000 per second.
     */
    private static byte[] wavHeader(long dataSize) {
        int byteRate = SAMPLE_RATE * 2;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        // The RIFF size is the file length minus its first 8 bytes: 36 header bytes plus the data,
        // so one second (32000 data bytes) gives 32036.
        putInt(h, 4, (int) (36 + dataSize));
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        putInt(h, 16, 16);
        // Single bytes suffice for these little-endian 16-bit fields, whose high bytes stay 0:
        // format 1 (PCM), 1 channel, and below, block align 2 and 16 bits per sample.
        h[20] = 1;
        h[22] = 1;
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        h[32] = 2;
        h[34] = 16;
        put(h, 36, "data");
        putInt(h, 40, (int) dataSize);
        return h;
    }

    /**
     * Copies exactly four chars as single bytes, so text must hold at least four ASCII characters.
     */
    private static void put(byte[] h, int at, String text) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) text.charAt(i);
        }
    }

    /**
     * Little-endian: byte i gets bits 8i to 8i+7 of value, so 16 is stored as 10 00 00 00.
     */
    private static void putInt(byte[] h, int at, int value) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) (value >> (8 * i));
        }
    }

    public void pauseRecord() {
        // Only the flag changes; the AudioRecord keeps running and the worker drops what it reads.
        paused = true;
    }

    public void resumeRecord() {
        paused = false;
    }

    /** Stops and finishes the file. */
    public void stopRecord() {
        if (!recording) {
            return;
        }
        // Clearing the flag lets the worker leave its loop and write the header; join waits at
        // most 1000 ms for that before release stops the AudioRecord.
        recording = false;
        try {
            if (thread != null) {
                thread.join(1000);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt status so the caller can still see it.
            Thread.currentThread().interrupt();
        }
        release();
    }

    public void release() {
        // Clearing recording here also ends the worker loop when release is called without
        // stopRecord.
        recording = false;
        if (audioRecord != null) {
            try {
                // AudioRecord.stop throws IllegalStateException on an object that never started;
                // it is ignored so release still runs.
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            audioRecord.release();
            audioRecord = null;
        }
    }
}
