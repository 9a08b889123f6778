package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.audioplay;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holding the audio player's controls; the views drive themselves.
 */
public class AudioPlayViewHolder extends RecyclerView.ViewHolder {

    public AudioPlayViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
