/*
 * Shows the radio section of a micro page as one row: a fixed first audio entry plus a rolling
 * switcher that cycles through the remaining entries. The executor set in the constructor fetches
 * the list, hands it in through setHomeLoreRes and then triggers a rebind. Tapping an entry loads
 * the whole fetched list into the audio player, starts the chosen entry and opens the playing
 * page. Play-status callbacks spin or pause the cover image of the last created holder through one
 * shared animator.
 */
package com.ralvavan.niangaomama.micropage.component.nicoradio;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroRootNodeBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAudioControlsBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutNicoRadioBinding;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroCourseAudioTextView;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.childcare.widget.RollingViewAdapter;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

public class MicroNicoRadioAdapter extends BaseMicroAdapter<BaseMicroComponentBean, MicroNicoRadioViewHolder>
        implements MicroCourseAudioTextView.OnPlayStatusListener{

    /**
     * Stays null until the first successful fetch and is read by both binding and playback, so
     * both always use the same response.
     */
    private HomeLoreRes homeLoreRes;
    /**
     * Kept because the play-status callbacks carry no view and need this holder to reach the cover
     * image.
     */
    private MicroNicoRadioViewHolder holder;
    /**
     * Created on first start, paused on stop and ended and cleared on detach.
     */
    private ObjectAnimator rotationCover;
    /**
     * Passed to the rolling switcher as its flip interval.
     */
    private static final int FLIP_DURATION = 3000;

    public MicroNicoRadioAdapter(Context context, BaseMicroComponentBean data) {
        super(context, data);
        // The executor holds this adapter so that a successful request can push data back and
        // refresh the row.
        setAsyncDataExecutor(new MicroNicoRadioExecutor(this));
    }

    @NonNull
    @Override
    public MicroNicoRadioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        holder = new MicroNicoRadioViewHolder(LibraryMicroLayoutNicoRadioBinding.inflate(getLayoutInflater(), parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MicroNicoRadioViewHolder holder, int position) {
        // Before the first fetch, or when it returns no entries, the row is hidden rather than
        // shown empty.
        if(!checkHaveRadioData()) {
            // 没有数据时，不显示控件
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        List<HomeLoreRes.LoreData> loreList = homeLoreRes.getLoreData();
        int loreListSize = loreList.size();

        // 固定显示第一条
        bindAudioTextView(holder.binding.viewAudiotext0, loreList.get(0), 1);
        // With a single entry only the fixed line is shown.
        if(loreListSize == 1) {  // 只有一首音频时，不显示
            holder.binding.rollingSwitcher.setVisibility(View.GONE);
        } else {
            holder.binding.rollingSwitcher.setVisibility(View.VISIBLE);
            // Copied so that removing the first entry leaves the response list intact, because
            // initPlayStatus converts that full list into the playlist.
            List<HomeLoreRes.LoreData> rollingList = new ArrayList<>(loreList);
            rollingList.remove(0);  // loreData列表中，删除掉之前单独显示的第一条
            // 设置滚动间隔
            holder.binding.rollingSwitcher.setFlipInterval(FLIP_DURATION);
            holder.binding.rollingSwitcher.setAdapter(new RollingViewAdapter<HomeLoreRes.LoreData>(context, rollingList) {
                @Override
                public View getView(Context context, View view, int index) {
                    MicroCourseAudioTextView audioTextView = new MicroCourseAudioTextView(context);
                    HomeLoreRes.LoreData loreData = getRollingItemData(index);
                    // The fixed entry has index 1, so rolling index 0 is the second entry overall;
                    // for example, rolling index 0 binds with 2 and reports exposure position 3.
                    bindAudioTextView(audioTextView, loreData, index + 2);
                    return audioTextView;
                }
            });
            // Flipping starts only with two or more rolling items, which means three or more
            // entries; with exactly two entries the second one stays static.
            if(rollingList.size() > 1) {
                holder.binding.rollingSwitcher.startFlipping();
            }
        }

        // 点击播放全部跳转电台列表页
        RxHelper.clickViews(() -> {
            ARouterEx.Content.skipToNicoRadioPage().navigation(context);
            // Position -1 marks the play-all click, apart from the entries' positive positions.
            recordExViewClick(-1, holder.binding.tvPlayAll);
        }, new View[]{holder.binding.tvPlayAll});

        // The whole row and the play-all view both register exposure at position 0.
        initExposure(0, new MicroRootNodeBean(), holder.itemView);
        initExposure(0, MicroNodeUtil.createCustom("糕妈电台-播放全部", AppUrlAddress.getNicoRadioListUrl()), holder.binding.tvPlayAll);
    }

    /**
     * Here index is the 1-based display order; click and exposure positions use index + 1, so the
     * fixed first entry reports 2.
     */
    public void bindAudioTextView(MicroCourseAudioTextView audioTextView, HomeLoreRes.LoreData loreData, int index) {
        audioTextView.setData(loreData.getTitle(), loreData.getRelaId());
        audioTextView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                recordExViewClick(index + 1, audioTextView);
                initPlayStatus(loreData);
            }
        });
        audioTextView.setOnPlayStatusListener(this);

        initExposure(index + 1, MicroNodeUtil.createMicroNodeBeanNicoRadio(loreData), audioTextView);
    }

    public void initPlayStatus(HomeLoreRes.LoreData loreData) {
        // The tracking event is sent only when nothing is playing yet.
        if (!AudioPlayClient.getInstance().isPlaying()) {
            CommonAudioControlsBean commonAudioControlsBean = new CommonAudioControlsBean.Builder()
                    .lessonTitle(loreData.getTitle())
                    .lessonId("" + loreData.getRelaId())
                    .columnName("糕妈电台")
                    .classifyName("糕妈电台")
                    .entryPageName("APP首页")
                    .build();
            Tracker.Content.freeCourseAudioControls(commonAudioControlsBean);
        }

        // The playlist is set before playback starts so that the player can move across all
        // fetched entries, not just the tapped one.
        AudioListBean listBean = AudioBeanConvertUtil.convertNicoRadioHomeListBean(homeLoreRes);
        AudioPlayClient.getInstance().setPlayList(listBean);

        //设置完播放列表之后开始播放
        AudioPlayClient.getInstance().startPlayAudio1(AudioBeanConvertUtil.convertNicoRadioHomeBean(homeLoreRes, loreData));
        ARouterEx.Content.skipToAudioPlaying().navigation(context);
    }

    /**
     * Resumes an existing animator, or builds one that rotates from 0 to 360 degrees at a linear
     * rate, 16 seconds per turn, repeating forever; stopping pauses it only while it runs.
     */
    private void disPlayPlayingAnim(boolean isStartPlay) {
        if(isStartPlay) {
            if(rotationCover != null) {
                rotationCover.resume();
            } else {
                Keyframe keyframe0 = Keyframe.ofFloat(0f, 0f);
                Keyframe keyframe1 = Keyframe.ofFloat(1f, 360f);
                PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, keyframe0, keyframe1);
                // Targets the cover in the last created holder.
                rotationCover = ObjectAnimator.ofPropertyValuesHolder(holder.binding.ivCover, pvhRotation);
                rotationCover.setRepeatCount(ValueAnimator.INFINITE);
                rotationCover.setInterpolator(new LinearInterpolator());
                rotationCover.setDuration(16000L);
                rotationCover.start();
            }
        } else {
            if(rotationCover != null && rotationCover.isRunning()) {
                rotationCover.pause();
            }
        }
    }

    @Override
    public void onStartPlay() {
        // Holder is null before the view is created; onStopPlay needs no such check because
        // rotationCover can only exist after holder was set.
        if(holder != null) {
            disPlayPlayingAnim(true);
        }
    }

    @Override
    public void onStopPlay() {
        disPlayPlayingAnim(false);
    }

    private boolean checkHaveRadioData() {
        return (homeLoreRes != null && !CollectionUtils.isEmpty(homeLoreRes.getLoreData()));
    }

    public void setHomeLoreRes(HomeLoreRes homeLoreRes) {
        // Does not refresh by itself; the executor calls notifyDataSetChanged right after.
        this.homeLoreRes = homeLoreRes;
    }

    @Override
    public void onViewDetach() {
        if(rotationCover != null) {
            // Cleared so that the next start builds a new animator instead of resuming an ended
            // one.
            rotationCover.end();
            rotationCover = null;
        }
    }

    @Override
    public int getItemCount() {
        // The whole component is always exactly one row.
        return 1;
    }
}
