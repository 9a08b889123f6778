package mall.dorrotor.com.gendu;

import com.ralvavan.audio.model.AudioSampleRate;

/**
 * The follow-read recording settings: these defaults hold until the app config (read by the select
 * page) replaces them.
 */
public class GenduDebug {
    /** Encode the recording to mp3 with the lame encoder (else the recording is kept as it is). */
    public static boolean lameMp3Encoder = false;
    /** How long (ms) the recording is processed after it ends; 0 for no extra time. */
    public static int recordProcessedType = 0;
    /** How long (ms) the upload animation runs for a wav recording. */
    public static int uploadAudioTime = 1500;
    /** The recording's sample rate. */
    public static AudioSampleRate sampleRate = AudioSampleRate.HZ_44100;
    /** How long (ms) a tempo key flies from its start to the hit line. */
    public static long flyTime = 3000;
    /** The microphone amplitude that counts as a hit of a tempo key. */
    public static int micBaseLine = 1000;
    /** Record with the platform's MediaRecorder instead of the PCM recorder. */
    public static boolean oldRecorder = true;
}
