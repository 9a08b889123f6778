/*
 * Supplies a vlayout section that always holds a single row, inflated from the audio playing
 * layout and stacked by a linear layout helper. It takes no data, so nothing is bound and the row
 * shows only what the inflated layout itself contains.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.audioplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class AudioPlayAdapter extends DelegateAdapter.Adapter<AudioPlayViewHolder> {

    private Context mContext;

    public AudioPlayAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public AudioPlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ngmm_player_audio_playing_view_item, parent, false);
        return new AudioPlayViewHolder(view);
    }

    /**
     * Left empty on purpose of the data flow: the adapter holds no model, so rebinding changes
     * nothing on screen.
     */
    @Override
    public void onBindViewHolder(@NonNull AudioPlayViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the section never disappears and needs no change notifications.
        return 1;
    }


}
