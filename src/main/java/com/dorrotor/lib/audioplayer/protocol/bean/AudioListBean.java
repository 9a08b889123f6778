package com.dorrotor.lib.audioplayer.protocol.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A play list of the list-audio player, as the backend's play-list answers and the converters
 * give it.
 */
public class AudioListBean implements Serializable {

    private ArrayList<AudioBean> data = new ArrayList<>();
    /** The column the list belongs to: its name and cover, shown above the list. */
    private String name;
    private String frontCover;
    /** A week-book list shows no column cover. */
    private boolean weekbook;
    /** Lists started from the home feed are not reloaded from their column. */
    private boolean fromHomeFeed;

    public AudioListBean() {
    }

    public AudioListBean(AudioBean audioBean) {
        data.add(audioBean);
    }

    public ArrayList<AudioBean> getData() {
        return data;
    }

    public void setData(ArrayList<AudioBean> data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    /** The course of the list: its first audio's course id, 0 for an empty list. */
    public long getCourseId() {
        return data == null || data.isEmpty() ? 0 : data.get(0).getCourseId();
    }

    /** The course title of the list: its first audio's parent name, null for an empty list. */
    public String getCourseTitle() {
        return data == null || data.isEmpty() ? null : data.get(0).getParentName();
    }

    public boolean isWeekbook() {
        return weekbook;
    }

    public void setWeekbook(boolean weekbook) {
        this.weekbook = weekbook;
    }

    public boolean isFromHomeFeed() {
        return fromHomeFeed;
    }

    public void setFromHomeFeed(boolean fromHomeFeed) {
        this.fromHomeFeed = fromHomeFeed;
    }

    /** The audio of this list with the course, content and bizType given; null when none is. */
    public AudioBean findAudioBean(long courseId, String contentId, int bizType) {
        for (AudioBean bean : data) {
            if (bean.getCourseId() == courseId && bean.getBizType() == bizType
                    && bean.getContentId() != null && bean.getContentId().equals(contentId)) {
                return bean;
            }
        }
        return null;
    }
}
