/*
 * Handles a tap on a childcare tip. It replaces the player's play list with the whole tab the tip
 * came from, hot or latest as isHot says, with each item converted to an AudioBean marked as a
 * childcare course. It then starts the tapped tip's audio and opens the audio playing page.
 */
package com.ralvavan.niangaomama.micropage.component.childcare;

import android.view.View;

import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A tap on a childcare tip: the tab's list (hot or latest) becomes the play list, the tip starts
 * playing as a childcare course audio, and the audio playing page opens.
 */
public class MicroChildCareItemClickHandler implements View.OnClickListener {

    private static final String COURSE_NAME = "育儿小知识";

    private final HomeLoreRes.LoreData loreData;
    private final HomeLoreRes homeLoreRes;
    private final boolean isHot;

    public MicroChildCareItemClickHandler(HomeLoreRes.LoreData loreData, HomeLoreRes homeLoreRes, boolean isHot) {
        this.loreData = loreData;
        this.homeLoreRes = homeLoreRes;
        this.isHot = isHot;
    }

    @Override
    public void onClick(View v) {
        // Without the tapped tip or the response there is nothing to build or play, so the tap is
        // ignored.
        if (loreData == null || homeLoreRes == null) {
            return;
        }
        List<HomeLoreRes.LoreData> tab = isHot ? homeLoreRes.getHotLoreData() : homeLoreRes.getLoreData();
        AudioListBean listBean = new AudioListBean();
        listBean.setName(COURSE_NAME);
        ArrayList<AudioBean> audios = new ArrayList<>();
        AudioBean current = null;
        if (tab != null) {
            for (HomeLoreRes.LoreData item : tab) {
                AudioBean audio = toAudio(item);
                audios.add(audio);
                // The match is by identity, so only the very object held in the tab list marks the
                // current audio; an equal copy would not.
                if (item == loreData) {
                    current = audio;
                }
            }
        }
        listBean.setData(audios);
        AudioPlayClient.getInstance().setPlayList(listBean);
        // If the tip is not in the tab, or the tab is null and the play list stays empty, a fresh
        // bean built from the tip is played instead.
        AudioPlayClient.getInstance().startPlayAudio1(current != null ? current : toAudio(loreData));
        ARouterEx.Content.skipToAudioPlaying().navigation(v.getContext());
    }

    private AudioBean toAudio(HomeLoreRes.LoreData item) {
        AudioBean audio = AudioBeanConvertUtil.convertNicoRadioHomeBean(homeLoreRes, item);
        audio.setParentName(COURSE_NAME);
        // Expand 1 marks a childcare course audio, whose play auth is asked for under "childcare".
        audio.setBizTypeExpand1(1);
        return audio;
    }
}
