package host;

import android.media.MediaRecorder;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Device stand-in: the phone's MediaRecorder, for the calls this app makes (a file path, start,
 * pause, resume, stop). Robolectric's recorder writes no file; this one writes the take into the
 * file the app set when it stops: silence, as zero bytes at the encoder's bit rate, for the real
 * time it was recording (pauses left out). The app sets no bit rate, so the phone's default
 * applies. Its loudness (getMaxAmplitude) stays Robolectric's. Registered in
 * src/test/resources/robolectric.properties.
 */
@Implements(MediaRecorder.class)
public class PhoneMediaRecorder extends ShadowMediaRecorder {
    /** The phone's encoder bit rate, in bits a second, when the app sets none. */
    public static final int BIT_RATE = 12_200;

    /** The time recorded before the last start or resume, and that start's (0 while not recording), in ns. */
    private long recorded, since;

    @Implementation
    @Override
    protected void start() {
        super.start();
        recorded = 0;
        since = System.nanoTime();
    }

    @Implementation(minSdk = Build.VERSION_CODES.N)
    protected void pause() {
        if (since != 0) recorded += System.nanoTime() - since;
        since = 0;
    }

    @Implementation(minSdk = Build.VERSION_CODES.N)
    protected void resume() {
        since = System.nanoTime();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        pause();
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(new byte[(int) (recorded * (BIT_RATE / 8) / 1_000_000_000L)]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
