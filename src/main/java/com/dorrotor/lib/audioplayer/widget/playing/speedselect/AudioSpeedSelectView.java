/*
 * Builds the body of the speed pop-up. After inflation it wires the cancel button, and setBeans
 * rebuilds one AudioSpeedSelectItem row per bean inside the container. Clicks go out through the
 * two listener fields, which are read at click time, so listeners may be set before or after the
 * rows exist. The view never changes a bean's selected flag; to move the mark, the caller updates
 * the beans and calls setBeans again.
 */
package com.dorrotor.lib.audioplayer.widget.playing.speedselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

import java.util.List;

/**
 * The speed list of the audio player's pop-up: one row per speed and a cancel button.
 */
public class AudioSpeedSelectView extends LinearLayout {

    public interface OnCancelClickListener {
        void onCancel();
    }

    public interface OnItemClickListener {
        void onItemClick(AudioPlaySpeedItemBean item);
    }

    private OnCancelClickListener onCancelClickListener;
    private OnItemClickListener onItemClickListener;

    public AudioSpeedSelectView(Context context) {
        super(context);
    }

    public AudioSpeedSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The cancel button is bound here, once the inflated children exist, rather than in a
        // constructor where findViewById would not find it yet.
        TextView tvCancel = findViewById(R.id.content_audio_playing_speed_cancel);
        tvCancel.setOnClickListener(v -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancel();
            }
        });
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Shows the rows again from the beans (their selected flags mark the current speed). */
    public void setBeans(List<AudioPlaySpeedItemBean> beans) {
        LinearLayout container = findViewById(R.id.content_audio_playing_speed_item_container);
        // The old rows are removed first, so repeated calls replace the rows instead of piling
        // them up. An empty list leaves the container empty.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (AudioPlaySpeedItemBean bean : beans) {
            // The cast requires the row layout's root to be an AudioSpeedSelectItem. With
            // attachToRoot false the row itself is returned, still sized by the container's layout
            // params, and is added just below.
            AudioSpeedSelectItem item = (AudioSpeedSelectItem) inflater.inflate(R.layout.ngmm_player_audio_playing_speed_select_item, container, false);
            item.setBean(bean);
            // Each lambda captures its own loop bean, so a click reports the speed of the row that
            // was tapped.
            item.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            });
            container.addView(item);
        }
    }
}
