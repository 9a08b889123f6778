/*
 * Adapts the play list into a single linear section of a vlayout DelegateAdapter, binding each
 * AudioBean into an AudioListExpandVH. The owner supplies three pieces of state through setters:
 * the list, the current bean and the playing flag. The setters do not notify, so the owner must
 * call notifyDataSetChanged afterwards. Each bind compares its position with the current bean's
 * index to decide which row shows the playing state.
 */
package com.dorrotor.lib.audioplayer.widget.expand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.lib.audioplayer.databinding.NgmmPlayerAudioListExpandPlayerDialogItemBinding;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;

import java.util.List;

public class AudioListExpandAdapter extends DelegateAdapter.Adapter<AudioListExpandVH> {

    private final Context context;
    private final AudioListExpandListener audioListExpandListener;
    private List<AudioBean> audioList;
    private AudioBean audioBean;
    private boolean isPlaying;

    public AudioListExpandAdapter(Context context, AudioListExpandListener itemListener) {
        this.context = context;
        this.audioListExpandListener = itemListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LayoutHelper layoutHelper;
        layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @NonNull
    @Override
    public AudioListExpandVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AudioListExpandVH(NgmmPlayerAudioListExpandPlayerDialogItemBinding.inflate(LayoutInflater.from(context), parent, false), audioListExpandListener);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioListExpandVH holder, int position) {
        // indexOf relies on AudioBean equality. A null current bean, or one missing from the list,
        // gives -1, so no row matches and every row shows the idle state. The index is recomputed
        // on every bind.
        int itemIndex = audioList.indexOf(audioBean);
        AudioBean bean = audioList.get(position);
        holder.init(bean);
        // Only the matching row is highlighted. isPlaying then chooses between the looping
        // animation and the still first frame.
        if (itemIndex == position) {
            if (isPlaying) {
                holder.showPlayingAnim();
            } else {
                holder.stopPlayingAnim();
            }
            holder.showPlaying(true);
        } else {
            holder.showPlaying(false);
        }

    }

    @Override
    public int getItemCount() {
        // The count comes from the list held here, so positions passed to onBindViewHolder stay
        // within it.
        return CollectionUtils.size(audioList);
    }

    public void setAudioList(List<AudioBean> audioList) {
        this.audioList = audioList;
    }

    public void setAudioBean(AudioBean audioBean) {
        this.audioBean = audioBean;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
