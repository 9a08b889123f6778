/*
 * Shows one audio item's title and icon and keeps them in step with the shared audio player, keyed
 * by a relation id. setData stores the id and applies the style. While attached, the view is
 * registered on the event bus, and each AudioChangeEvent re-runs setPlayStyle on the main thread.
 * When this item is current and the player reports status 12, a frame animation runs; its end
 * callback posts message 1, and the handler decides whether to loop again. Detaching unregisters
 * the view and tells the listener.
 */
package com.ralvavan.niangaomama.micropage.component.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.WeakHandler;
import com.dorrotor.base_lib.utils.anim.MyAnimationDrawable;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutChildCareItemBinding;
import com.ralvavan.nicobox.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MicroCourseAudioTextView extends ExFrameLayout {

    private OnPlayStatusListener onPlayStatusListener;
    private LibraryMicroLayoutChildCareItemBinding binding;
    /**
     * Compared with the player's current AudioBean relation id; it stays 0 until setData is
     * called.
     */
    private long relaId;

    /**
     * Message 1 re-runs showPlayingAnim, so each finished pass of the frame animation starts the
     * next one while this item's audio is current and playing; otherwise the loop ends on the
     * static icon.
     */
    private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Checked again at the end of each pass because the current audio may have
                    // changed while the frames were playing.
                    if (!isPlayCurrentAudio(relaId)) {
                        binding.ivMicroChildcareAudio.setImageResource(R.drawable.base_micro_parenting_audio_play);
                    } else if (AudioPlayClient.getInstance().getCurrentAudioStatus() == 12) {
                        showPlayingAnim();
                    } else {
                        stopPlayingAnim();
                    }
                    break;
            }
            return false;
        }
    });

    public void setOnPlayStatusListener(OnPlayStatusListener onPlayStatusListener){
        this.onPlayStatusListener = onPlayStatusListener;
    }
    /**
     * onStartPlay and onStopPlay fire only from setPlayStyle when this item is current;
     * onViewDetach fires from onDetachedFromWindow.
     */
    public interface OnPlayStatusListener{
        void onStartPlay();
        void onStopPlay();
        void onViewDetach();
    }

    public MicroCourseAudioTextView(@NonNull Context context) {
        this(context,null);
    }

    public MicroCourseAudioTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MicroCourseAudioTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = LibraryMicroLayoutChildCareItemBinding
                .inflate(LayoutInflater.from(getContext()),this,true);
    }

    public void setTitle(String title){
        // An empty title leaves the previous text in place, so a reused view keeps its earlier
        // title.
        if(TextUtils.isEmpty(title)){
            return;
        }
        binding.tvMicroChildcareTitle.setText(title);
    }

    public void setPlayStyle(Context context, boolean isPaly){
        // Colour and icon are set first; for the current item the icon is then replaced by the
        // animation or the static frame below.
        binding.tvMicroChildcareTitle.setTextColor(
                context.getResources().getColor(isPaly? R.color.base_FFAC2D: R.color.base_666666));
        binding.ivMicroChildcareAudio.setImageResource(
                isPaly?R.drawable.base_micro_childcare_audio_anim:R.drawable.base_micro_parenting_audio_play);
        // When this item's audio is not the current one, the colour and icon change and any
        // pending animation restart is removed. The listener is not notified.
        if(isPaly){
            // Status 12 starts the animation loop and reports onStartPlay; any other status shows
            // the static image and reports onStopPlay.
            if (AudioPlayClient.getInstance().getCurrentAudioStatus() == 12) {
                showPlayingAnim();
                if(onPlayStatusListener != null){
                    onPlayStatusListener.onStartPlay();
                }
            } else {
                stopPlayingAnim();
                if(onPlayStatusListener != null){
                    onPlayStatusListener.onStopPlay();
                }
            }
        } else if (handler != null){
            handler.removeMessages(1);
        }
    }

    public void showPlayingAnim(){
        // Plays the frames by hand; the final lambda runs when a pass ends and queues message 1 so
        // the handler can restart it.
        MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.base_micro_childcare_audio_anim, binding.ivMicroChildcareAudio,
                null,
                () -> {
                    if (handler != null){
                        handler.sendEmptyMessage(1);
                    }
                });
    }

    public void stopPlayingAnim(){
        if (handler != null){
            // Dropping a queued message 1 keeps an already finished pass from restarting the loop
            // after this call.
            handler.removeMessages(1);
        }
        binding.ivMicroChildcareAudio.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.base_micro_childcare_audio_img1));
    }

    public void setData(String title, long relaId) {
        this.relaId = relaId;
        setTitle(StringUtils.notNullToString(title));
        // The style depends on the player's state at this moment; later changes arrive through
        // onGlobalAudioChange.
        setPlayStyle(getContext(),isPlayCurrentAudio(relaId));
    }

    boolean isPlayCurrentAudio(long relationId){
        AudioBean currentAudioInfo = AudioPlayClient.getInstance().getCurrentAudioInfo();
        // A null current audio counts as not current, so nothing is highlighted when no audio is
        // loaded.
        if(currentAudioInfo != null && relationId == currentAudioInfo.getRelationId()){
            return true;
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with the unregister in onDetachedFromWindow, so only attached views receive change
        // events.
        EventBusX.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusX.unregister(this);
        if(onPlayStatusListener != null){
            onPlayStatusListener.onViewDetach();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalAudioChange(AudioChangeEvent audioChangeEvent){
        // For example, an item with id 5 gets an event after the player switches from 5 to 7.
        // isPlayCurrentAudio returns false, so the item turns grey, shows the play icon and drops
        // any queued restart.
        setPlayStyle(getContext(),isPlayCurrentAudio(relaId));
    }
}
