/*
 * Glow overlay that lights up on shine and turns itself off after a delay: shine shows the glow
 * image and starts an RxJava timer whose callback, delivered on the main thread, hides it again.
 */
package mall.dorrotor.com.gendu.widiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavan.nicobox.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CrystalBallView extends RelativeLayout {
    private ImageView ivLiangBg;

    private Disposable darkenTimer;

    private float duration;

    public CrystalBallView(@NonNull Context context) {
        this(context, null);
    }

    public CrystalBallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CrystalBallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.content_widget_nico_box, this);

        ivLiangBg = findViewById(R.id.iv_liang_bg);

        // Starts dark; INVISIBLE keeps the image's layout space.
        darken();
    }

    public void shine() {
        ivLiangBg.setVisibility(View.VISIBLE);

        startDarkenTimer();
    }

    public void darken() {
        ivLiangBg.setVisibility(View.INVISIBLE);
    }

    public void startDarkenTimer() {
        // Disposing the earlier timer restarts the countdown, so repeated shines keep the glow on
        // until one delay after the last one.
        if (darkenTimer != null) {
            darkenTimer.dispose();
        }

        darkenTimer = Observable.timer((long) duration, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    darken();
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    public void setDuration(float duration) {
        // Adds 200 ms to the given value, e.g. 1000 becomes a 1200 ms timer; the fraction is
        // dropped when the timer starts, and before any call the delay is 0.
        this.duration = duration + 200;
    }
}
