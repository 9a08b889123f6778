/*
 * Binds one play-list row: the title, an optional duration and play percentage, and a highlighted
 * state with a frame animation for the current audio. A tap on the row reports the bound bean to
 * AudioListExpandListener, so the row carries whatever bean init last set. The animation loops
 * through a main-looper WeakHandler: each finished run posts message 1, and handling that message
 * starts the next run. stopPlayingAnim breaks the loop by advancing animGeneration and dropping
 * any queued message.
 */
package com.dorrotor.lib.audioplayer.widget.expand;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.WeakHandler;
import com.dorrotor.base_lib.utils.anim.MyAnimationDrawable;
import com.dorrotor.lib.audioplayer.databinding.NgmmPlayerAudioListExpandPlayerDialogItemBinding;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.ralvavan.nicobox.R;

import java.util.Locale;

public class AudioListExpandVH extends RecyclerView.ViewHolder {

    private final NgmmPlayerAudioListExpandPlayerDialogItemBinding binding;
    private final AudioListExpandListener audioListExpandListener;
    /**
     * Set by init. It is null until the first bind, and the tap handler passes it on as it is.
     */
    private AudioBean audioBean;
    /**
     * Advanced by stopPlayingAnim so that a cycle started earlier does not post message 1.
     */
    private int animGeneration;
    /**
     * Acts only on message 1, restarting the animation on the main thread.
     */
    private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            showPlayingAnim();
        }
        return false;
    });

    public AudioListExpandVH(NgmmPlayerAudioListExpandPlayerDialogItemBinding binding, AudioListExpandListener audioListExpandListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.audioListExpandListener = audioListExpandListener;
        initListener();
    }

    private void initListener() {
        RxHelper.clickViews(() -> {
            if (audioListExpandListener != null) {
                audioListExpandListener.startAudio(audioBean);
            }
        }, itemView);
    }

    public void init(AudioBean audioBean) {
        this.audioBean = audioBean;
        binding.tvContentAudioListExpandTitle.setText(audioBean.getCourseTitle());
        //不显示更多按钮
        binding.ivContentAudioListExpandMore.setVisibility(View.GONE);
        //音频时长、播放进度
        setTvPercent(audioBean);
        setTvTime(audioBean);
    }

    public void setTvTime(AudioBean audioBean) {
        // Audio without a duration hides the time label instead of showing an empty value.
        if (audioBean.getDuration() != null) {
            binding.tvContentAudioListExpandTime.setVisibility(View.VISIBLE);
            String time = TimeFormatterUtils.convertToXDXHMMSS(audioBean.getDuration());
            binding.tvContentAudioListExpandTime.setText(String.format("时长 %s", time));
        } else {
            binding.tvContentAudioListExpandTime.setVisibility(View.GONE);
        }
    }

    public void setTvPercent(AudioBean audioBean) {
        // A percentage appears only for knowledge or free-knowledge audio that has been played at
        // all, meaning playPercent is above 0.
        boolean showPercent = (audioBean.isKnowledge() || audioBean.isFreeKnowledge()) && audioBean.getPlayPercent() > 0;
        if (showPercent) {
            binding.tvContentAudioListExpandPlayprecent.setVisibility(View.VISIBLE);
            if (audioBean.getPlayPercent() < 1.0f) {
                // The value is truncated, then clamped to 1 to 99 so an unfinished item never
                // reads 0% or 100%. For example, 0.456 becomes 45, and 0.004 becomes 0 and is
                // raised to 1. Values of 1.0 or more show the finished text instead.
                int percent = (int) (audioBean.getPlayPercent() * 100);
                // 百分比限制在 1-99
                if (percent >= 100) {
                    percent = 99;
                } else if (percent <= 0) {
                    percent = 1;
                }
                // A fixed locale keeps the digits formatted the same on every device.
                binding.tvContentAudioListExpandPlayprecent.setText(String.format(Locale.CHINA, "已播%d%%", percent));
            } else {
                binding.tvContentAudioListExpandPlayprecent.setText("已播完");
            }
        } else {
            binding.tvContentAudioListExpandPlayprecent.setVisibility(View.GONE);
        }
    }

    /**
     * The playing row shows the animated play icon and an orange title. Other rows show the stop
     * icon and a dark title. The more icon's selected state follows along, even though init keeps
     * that icon hidden.
     */
    public void showPlaying(boolean isPlaying) {
        if (isPlaying) {
            binding.ivContentAudioListExpandStop.setVisibility(View.GONE);
            binding.ivContentAudioListExpandPlay.setVisibility(View.VISIBLE);
            binding.tvContentAudioListExpandTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_FFAC2D));
            binding.ivContentAudioListExpandMore.setSelected(true);
        } else {
            binding.ivContentAudioListExpandStop.setVisibility(View.VISIBLE);
            binding.ivContentAudioListExpandPlay.setVisibility(View.GONE);
            binding.tvContentAudioListExpandTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_222222));
            binding.ivContentAudioListExpandMore.setSelected(false);
        }
    }

    public void showPlayingAnim() {
        int resId = R.drawable.ngmm_player_audio_red_anim;
        ImageView imageView = binding.ivContentAudioListExpandPlay;
        // The callback posts message 1, whose handler calls this method again, so the animation
        // repeats until stopPlayingAnim is called.
        final int generation = animGeneration;
        // The callback compares the generation captured at start with the current one. For
        // example, a run starts at generation 0, stopPlayingAnim moves it to 1, and when that run
        // ends it posts nothing.
        MyAnimationDrawable.animateRawManuallyFromXML(resId, imageView, null, () -> {
            if (generation == animGeneration) {
                handler.sendEmptyMessage(1);
            }
        });
    }

    public void stopPlayingAnim() {
        // Advancing the generation silences runs already in progress, and removeMessages drops a
        // restart already queued; both are needed to end the loop.
        animGeneration++;
        handler.removeMessages(1);
        // Leaves the icon on a still first frame rather than wherever the animation stopped.
        binding.ivContentAudioListExpandPlay.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ngmm_player_audio_red_anim1));
    }

}
