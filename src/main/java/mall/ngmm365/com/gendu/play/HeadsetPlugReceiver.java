package mall.ngmm365.com.gendu.play;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Tells its listener when a wired headset is plugged in (true) or out (false; also when the audio
 * becomes noisy, that is, the output falls back to the speaker).
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

    public interface OnHeadsetPlugListener {
        void onHeadsetPlug(boolean isHeadsetPlugged);
    }

    private final OnHeadsetPlugListener listener;

    public HeadsetPlugReceiver(OnHeadsetPlugListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent == null) {
            return;
        }
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction()) && intent.hasExtra("state")) {
            listener.onHeadsetPlug(intent.getIntExtra("state", 0) == 1);
        } else if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            listener.onHeadsetPlug(false);
        }
    }
}
