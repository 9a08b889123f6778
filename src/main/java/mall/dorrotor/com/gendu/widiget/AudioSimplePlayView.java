/*
 * Compact audio playback control: a play/pause image, a time label, a spectrum image and a seek
 * bar inflated from a layout. The host drives it: init sets the seek range and shows the duration,
 * startPlay swaps the spectrum for the seek bar, resume and pause swap the button icon,
 * setCurrentTime and setSeekBarProgress report position, and reset returns to the idle look. User
 * actions flow back through AudioSimplePlayListener as throttled play clicks and seek-bar drag
 * start and stop.
 */
package mall.dorrotor.com.gendu.widiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class AudioSimplePlayView extends RelativeLayout {
    private final ImageView ivPlay;
    private final TextView tvAudioCurrentTime;
    private final ImageView ivSpectrum;
    private final SeekBar seekBar;

    private final CompositeDisposable compositeDisposable;

    public AudioSimplePlayView(@NonNull Context context) {
        this(context, null);
    }

    public AudioSimplePlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioSimplePlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.content_widiget_audio_simple_play, this);

        ivPlay = findViewById(R.id.iv_play);
        tvAudioCurrentTime = findViewById(R.id.tv_audio_current_time);
        ivSpectrum = findViewById(R.id.iv_spectrum);
        seekBar = findViewById(R.id.seekBar);
        // Hidden until startPlay; while idle the spectrum image takes its place.
        seekBar.setVisibility(View.GONE);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the final position is reported, once the drag ends; intermediate changes
                // are ignored by onProgressChanged above.
                if (listener != null) {
                    listener.onStopTrackingTouch(seekBar.getProgress());
                }
                // Reports the seek to the Sensors analytics auto-tracker as a click, after the
                // listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // Holds the play-click subscription so detach can clear it and a later attach can recreate
        // it.
        compositeDisposable = new CompositeDisposable();
        subscribePlayClicks();
    }

    private void subscribePlayClicks() {
        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // calls startPlay once; clicks while no listener is set are filtered out. Errors are only
        // printed.
        compositeDisposable.add(RxView.clicks(ivPlay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(o -> listener != null)
                .subscribe(o -> {
                    listener.startPlay();
                }, throwable -> throwable.printStackTrace()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already subscribed, so the first attach sees size 1 and skips; after
        // onDetachedFromWindow clears the set, size is 0 and the subscription is rebuilt.
        if (compositeDisposable.size() == 0) {
            subscribePlayClicks();
        }
    }

    /**
     * Must use the same unit as the duration given to init, since both go through the same
     * formatter.
     */
    public void setCurrentTime(long currentTime) {
        String ctime = TimeFormatterUtils.convert2StrStyle1(currentTime);
        tvAudioCurrentTime.setText(ctime);
    }

    /**
     * progress is on the scale set by init, that is, in the duration's units.
     */
    public void setSeekBarProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void startPlay() {
        ivSpectrum.setVisibility(GONE);
        seekBar.setVisibility(VISIBLE);
        ivPlay.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.content_gendu_simple_play_pause));
    }

    public void resume() {
        ivPlay.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.content_gendu_simple_play_pause));
    }

    public void pause() {
        ivPlay.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.content_gendu_simple_play_play));
    }

    /**
     * The duration becomes the seek bar max through a narrowing cast to int, so it must fit in an
     * int; the label shows the total length until setCurrentTime overwrites it.
     */
    public void init(long duration) {
        seekBar.setMax((int) duration);
        tvAudioCurrentTime.setText(TimeFormatterUtils.convert2StrStyle1(duration));
    }

    /**
     * Read at event time, so it can be set or replaced at any point; null silences every callback.
     */
    public AudioSimplePlayListener listener;

    public interface AudioSimplePlayListener {
        void startPlay();
        void onStartTrackingTouch();
        void onStopTrackingTouch(int progress);
    }

    public void setListener(AudioSimplePlayListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing on detach stops play clicks from reaching the listener once the view leaves the
        // window, until it is attached again.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * Restores the constructor's idle look: play icon, spectrum shown, seek bar hidden, both
     * progress values zeroed. The max set by init is kept.
     */
    public void reset() {
        ivPlay.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.content_gendu_simple_play_play));
        ivSpectrum.setVisibility(VISIBLE);
        seekBar.setVisibility(GONE);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
    }
}
