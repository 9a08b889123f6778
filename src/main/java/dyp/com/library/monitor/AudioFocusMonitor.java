/*
 * Wraps the system audio service for the music stream. It requests and abandons focus, reads and
 * sets the volume, and turns focus changes into two listener calls. When no audio service is
 * available, every call does nothing and both volume readings return 0.
 */
package dyp.com.library.monitor;

import android.content.Context;
import android.media.AudioManager;

/**
 * Audio focus and music volume for a video view. Losing the focus for good or for a while (a call,
 * another player) is told to the listener, and so is getting it back.
 */
public class AudioFocusMonitor implements AudioManager.OnAudioFocusChangeListener {

    private final AudioManager audioManager;
    private OnAudioFocusListener onAudioFocusListener;

    public AudioFocusMonitor(Context context) {
        // Uses the application context, so the monitor does not keep an activity alive.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void setOnAudioFocusListener(OnAudioFocusListener onAudioFocusListener) {
        this.onAudioFocusListener = onAudioFocusListener;
    }

    @SuppressWarnings("deprecation")
    public boolean requestAudioFocus() {
        // Registers this object as the focus callback. It returns true only when focus is granted;
        // a refused request, or no audio service, gives false.
        return audioManager != null && audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @SuppressWarnings("deprecation")
    public void abandonAudioFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
    }

    public int getStreamMaxVolume() {
        return audioManager == null ? 0 : audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getStreamVolume() {
        return audioManager == null ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setStreamVolume(int volume) {
        if (audioManager != null) {
            // A flag of 0 changes the volume without showing the system volume UI or playing a
            // sound.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (onAudioFocusListener == null) {
            return;
        }
        // A temporary loss is handled the same way as a permanent one. Other changes, such as a
        // loss that allows ducking, fall through to default and are ignored, so playback is
        // neither paused nor lowered.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                onAudioFocusListener.getAudioFocus();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                onAudioFocusListener.loseAudioFocus();
                break;
            default:
                break;
        }
    }

    public interface OnAudioFocusListener {

        void loseAudioFocus();

        void getAudioFocus();
    }
}
