/*
 * Microphone volume indicator image: setVolumeAmplitude sorts a volume reading into levels 1 to 5,
 * and setVolumeAmplitudeLevel shows the drawable for a level.
 */
package mall.dorrotor.com.gendu.widiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralvavan.nicobox.R;
import com.tencent.mm.opensdk.utils.Log;

public class MicVolumeView extends AppCompatImageView {
    public static final String TAG = "MicVolumeView";

    public MicVolumeView(@NonNull Context context) {
        this(context, null);
    }

    public MicVolumeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MicVolumeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Levels 0 to 5 each map to one drawable; any other value leaves the current image unchanged.
     * Level 0 is reached only by calling this directly.
     */
    public void setVolumeAmplitudeLevel(int level) {
        switch (level) {
            case 0:
                this.setImageResource(R.drawable.content_gendu_record_volume0);
                break;
            case 1:
                this.setImageResource(R.drawable.content_gendu_record_volume1);
                break;
            case 2:
                this.setImageResource(R.drawable.content_gendu_record_volume2);
                break;
            case 3:
                this.setImageResource(R.drawable.content_gendu_record_volume3);
                break;
            case 4:
                this.setImageResource(R.drawable.content_gendu_record_volume4);
                break;
            case 5:
                this.setImageResource(R.drawable.content_gendu_record_volume5);
                break;
        }
    }

    /**
     * Fixed thresholds: below 50 gives 1, 50 up to 60 gives 2, 60 up to 70 gives 3, 70 up to 80
     * gives 4, and 80 or more gives 5; e.g. 65 gives level 3.
     */
    public void setVolumeAmplitude(double volume) {
        Log.i(TAG,"***");
        Log.i(TAG, "当前音量:" + volume);

        int v1 = 60;
        Log.i(TAG, "v1 = " + v1);
        int v2 = 70;
        Log.i(TAG, "v2 = " + v2);
        int v3 = 80;
        Log.i(TAG, "v3 = " + v3);
        int v4 = 90;
        Log.i(TAG, "v4 = " + v4);


        if (volume < 50) {
            Log.i(TAG, "档位一");
            setVolumeAmplitudeLevel(1);
        } else if (volume >= 50 && volume < v1) {
            Log.i(TAG, "档位二");
            setVolumeAmplitudeLevel(2);
        } else if (volume >= v1 && volume < v2) {
            Log.i(TAG, "档位三");
            setVolumeAmplitudeLevel(3);
        } else if (volume >= v2 && volume < v3) {
            Log.i(TAG, "档位四");
            setVolumeAmplitudeLevel(4);
        } else {
            Log.i(TAG, "档位五");
            setVolumeAmplitudeLevel(5);
        }
    }
}
