package com.dorrotor.lib.audioplayer.base.converter;

import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;
import com.dorrotor.base_lib.net.res.PlayListBean;
import com.dorrotor.base_lib.net.res.ReadcategoryListBean;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeBean;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookNodeListBean;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;

import java.util.ArrayList;

/**
 * Turns the backend's audio answers into the player's AudioBean / AudioListBean. An audio's
 * courseTitle is its own title, which the player's list, page and bar show; its course's name is
 * its parentName and the list's name.
 */
public class AudioBeanConvertUtil {

    /**
     * A knowledge course's play list as a player list (bizType knowledge); null when the answer has
     * no audio.
     */
    public static AudioListBean convertPlayList(PlayListBean playList) {
        if (playList == null || playList.getData() == null || playList.getData().isEmpty()) {
            return null;
        }
        ArrayList<AudioBean> data = new ArrayList<>();
        for (PlayListBean.PlayItem item : playList.getData()) {
            AudioBean bean = new AudioBean();
            bean.setCourseId(playList.getGoodsId());
            bean.setCourseTitle(item.name);
            bean.setParentName(playList.getGoodsName());
            bean.setContentId(item.contentId);
            bean.setRelationId(item.relationId);
            bean.setSourceId(item.sourceId);
            bean.setName(item.name);
            bean.setSubtitle(item.subtitle);
            bean.setFrontCover(item.frontCover != null ? item.frontCover : playList.getGoodsFrontCover());
            bean.setDuration(item.duration);
            bean.setPlayPercent(item.playPercent);
            bean.setType(item.type);
            bean.setTag(item.tag);
            bean.setBizType(AudioBean.BIZ_KNOWLEDGE);
            data.add(bean);
        }
        AudioListBean list = new AudioListBean();
        list.setName(playList.getGoodsName());
        list.setFrontCover(playList.getGoodsFrontCover());
        list.setData(data);
        return list;
    }

    /**
     * A follow-read category as a player list: every audio when {@code all} (bought), else the
     * free-to-play audios and the one of {@code relaId}. Null when none is left.
     */
    public static AudioListBean convertReadCategoryListBean(FollowReadCategoryListRes res, boolean all, long relaId) {
        if (res == null || res.getData() == null) {
            return null;
        }
        ArrayList<AudioBean> data = new ArrayList<>();
        for (ReadcategoryListBean bean : res.getData()) {
            if (all || bean.isPlayFree() || bean.getRelaId() == relaId) {
                data.add(convertReadCategoryBean(bean, res));
            }
        }
        if (data.isEmpty()) {
            return null;
        }
        AudioListBean list = new AudioListBean();
        list.setName(res.getCourseTitle());
        list.setFrontCover(res.getCourseFrontCover());
        list.setData(data);
        return list;
    }

    /** One follow-read audio of a course category (bizType follow-read). */
    public static AudioBean convertReadCategoryBean(ReadcategoryListBean bean, FollowReadCategoryListRes res) {
        if (bean == null) {
            return null;
        }
        AudioBean audio = new AudioBean();
        if (res != null) {
            audio.setCourseId(res.getCourseId());
            audio.setParentName(res.getCourseTitle());
            audio.setFrontCover(res.getCourseFrontCover());
        }
        audio.setCourseTitle(bean.getTitle());
        audio.setContentId(bean.getContentId());
        audio.setRelationId(bean.getRelaId());
        audio.setSourceId(bean.getSourceId());
        audio.setCategoryId(bean.getCategoryId());
        audio.setCategoryName(bean.getCategoryTitle());
        audio.setName(bean.getTitle());
        audio.setTitle(bean.getTitle());
        audio.setDuration(bean.getDuration());
        audio.setBizType(AudioBean.BIZ_FOLLOW_READ);
        return audio;
    }


    /** The home's Nico radio: every lore of the response, in order, as one playlist. */
    public static AudioListBean convertNicoRadioHomeListBean(HomeLoreRes homeLoreRes) {
        AudioListBean listBean = new AudioListBean();
        listBean.setName("糕妈电台");
        ArrayList<AudioBean> data = new ArrayList<>();
        if (homeLoreRes != null && homeLoreRes.getLoreData() != null) {
            for (HomeLoreRes.LoreData loreData : homeLoreRes.getLoreData()) {
                data.add(convertNicoRadioHomeBean(homeLoreRes, loreData));
            }
        }
        listBean.setData(data);
        return listBean;
    }

    /** One lore of the home's Nico radio, a free knowledge audio. */
    public static AudioBean convertNicoRadioHomeBean(HomeLoreRes homeLoreRes, HomeLoreRes.LoreData loreData) {
        AudioBean audioBean = new AudioBean();
        audioBean.setBizType(AudioBean.BIZ_FREE_KNOWLEDGE);
        audioBean.setRelationId(loreData.getRelaId());
        audioBean.setTitle(loreData.getTitle());
        audioBean.setCourseTitle(loreData.getTitle());
        audioBean.setParentName("糕妈电台");
        return audioBean;
    }

    /** A free course's node list as a player list (bizType free knowledge); null when it has none. */
    public static AudioListBean convertCCNodeListBean(ChildcareNodeListResponse res) {
        if (res == null || res.getData() == null || res.getData().isEmpty()) {
            return null;
        }
        ArrayList<AudioBean> data = new ArrayList<>();
        for (ChildcareNodeBean bean : res.getData()) {
            data.add(convertCCareNodeBean(res, bean));
        }
        AudioListBean list = new AudioListBean();
        list.setName(res.getCourseTitle());
        list.setFrontCover(res.getCourseFrontCover());
        list.setData(data);
        return list;
    }

    /** One audio node of a free course (bizType free knowledge). */
    public static AudioBean convertCCareNodeBean(ChildcareNodeListResponse res, ChildcareNodeBean bean) {
        AudioBean audio = new AudioBean();
        audio.setCourseId(res.getCourseId());
        audio.setCourseTitle(bean.getTitle());
        audio.setParentName(res.getCourseTitle());
        audio.setFrontCover(res.getCourseFrontCover());
        audio.setRelationId(bean.getRelaId());
        audio.setName(bean.getTitle());
        audio.setTitle(bean.getTitle());
        audio.setTag(bean.getTag());
        audio.setDuration(bean.getDuration());
        audio.setPlayPercent((float) bean.getPlayPercent());
        audio.setPublishDate(bean.getPublishDate());
        audio.setType(bean.getType());
        audio.setBizType(AudioBean.BIZ_FREE_KNOWLEDGE);
        return audio;
    }

    /** An early-education song as a player audio (bizType learn, expand 2: music). */
    public static AudioBean convertLearnMusicBean(com.dorrotor.base_lib.net.res.learn.LearnMusicBean music) {
        if (music == null) {
            return null;
        }
        AudioBean bean = new AudioBean();
        bean.setCourseId(music.getCourseId());
        bean.setRelationId(music.getRelaId());
        bean.setContentId(music.getContentId());
        bean.setCourseTitle(music.getTitle());
        bean.setName(music.getTitle());
        bean.setTitle(music.getTitle());
        bean.setFrontCover(music.getFrontCover());
        bean.setMonthPhase(music.getMonthPhase());
        bean.setBizType(AudioBean.BIZ_LEARN);
        bean.setBizTypeExpand1(2);
        return bean;
    }

    /** Early-education songs as a player list; null when there are none. */
    public static AudioListBean convertLearnMusicList(java.util.List<com.dorrotor.base_lib.net.res.learn.LearnMusicBean> musics) {
        if (musics == null || musics.isEmpty()) {
            return null;
        }
        ArrayList<AudioBean> data = new ArrayList<>();
        for (com.dorrotor.base_lib.net.res.learn.LearnMusicBean music : musics) {
            data.add(convertLearnMusicBean(music));
        }
        AudioListBean list = new AudioListBean();
        list.setData(data);
        return list;
    }

    /** The playing song back as an early-education song; null when none plays or it is no song. */
    public static com.dorrotor.base_lib.net.res.learn.LearnMusicBean convertAudioBeanToMusic(AudioBean bean) {
        if (bean == null || !bean.isLearnMusic()) {
            return null;
        }
        com.dorrotor.base_lib.net.res.learn.LearnMusicBean music = new com.dorrotor.base_lib.net.res.learn.LearnMusicBean();
        music.setCourseId(bean.getCourseId());
        music.setRelaId(bean.getRelationId());
        music.setContentId(bean.getContentId());
        music.setTitle(bean.getName());
        music.setFrontCover(bean.getFrontCover());
        music.setMonthPhase(bean.getMonthPhase());
        return music;
    }

    /** A weekly book's audio nodes as a player list (bizType free knowledge); null when it has none. */
    public static AudioListBean convertWeekBookNodeList(WeekBookNodeListBean res) {
        if (res == null || res.getDataList() == null || res.getDataList().isEmpty()) {
            return null;
        }
        ArrayList<AudioBean> data = new ArrayList<>();
        for (WeekBookNodeListBean.NodeBean bean : res.getDataList()) {
            data.add(convertWeekBookNode(res, bean));
        }
        AudioListBean list = new AudioListBean();
        list.setName(res.getCategoryName());
        list.setFrontCover(res.getCategoryFrontCover());
        list.setData(data);
        return list;
    }

    /** One audio node of a weekly book (bizType free knowledge). */
    public static AudioBean convertWeekBookNode(WeekBookNodeListBean res, WeekBookNodeListBean.NodeBean bean) {
        AudioBean audio = new AudioBean();
        audio.setCourseId(res.getCourseId());
        audio.setCourseTitle(bean.getTitle());
        audio.setParentName(res.getCategoryName());
        audio.setFrontCover(res.getCategoryFrontCover());
        audio.setRelationId(bean.getRelaId());
        audio.setSourceId(bean.getSourceId());
        audio.setName(bean.getTitle());
        audio.setTitle(bean.getTitle());
        audio.setTag(bean.getTag());
        audio.setDuration(bean.getDuration());
        audio.setPlayPercent(bean.getPlayPercent());
        audio.setType(bean.getType());
        audio.setBizType(AudioBean.BIZ_FREE_KNOWLEDGE);
        return audio;
    }

    /** A newborn care lesson as a player audio (bizType learn). */
    public static AudioBean convertBabyCareCourseBean(com.dorrotor.base_lib.net.res.learn.BabyCareCourseDetailRes course) {
        if (course == null) {
            return null;
        }
        AudioBean bean = new AudioBean();
        bean.setCourseId(course.getCourseId());
        bean.setRelationId(course.getNodeId());
        bean.setContentId(course.getContentId());
        bean.setCourseTitle(course.getTitle());
        bean.setName(course.getTitle());
        bean.setTitle(course.getTitle());
        bean.setFrontCover(course.getFrontCover());
        bean.setBizType(AudioBean.BIZ_LEARN);
        return bean;
    }

    /** A newborn care lesson as a one-audio player list; null without a lesson. */
    public static AudioListBean convertBabyCareCourseBeanToList(com.dorrotor.base_lib.net.res.learn.BabyCareCourseDetailRes course) {
        if (course == null) {
            return null;
        }
        ArrayList<AudioBean> data = new ArrayList<>();
        data.add(convertBabyCareCourseBean(course));
        AudioListBean list = new AudioListBean();
        list.setName(course.getTitle());
        list.setFrontCover(course.getFrontCover());
        list.setData(data);
        return list;
    }
}
