/*
 * Holds the music venue response as a mutable pair: the baby's month phase and the song list, both
 * settable so a caller can fill or replace them after parsing.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

/** The music venue: the baby's current month and its songs. */
public class MusicVenueIndexBean {
    /**
     * Boxed Integer, so a response without a month phase leaves it null rather than 0, and
     * unboxing it unchecked would throw.
     */
    private Integer monthPhase;
    private List<LearnMusicBean> musicList;

    public Integer getMonthPhase() {
        return monthPhase;
    }

    public void setMonthPhase(Integer monthPhase) {
        this.monthPhase = monthPhase;
    }

    public List<LearnMusicBean> getMusicList() {
        return musicList;
    }

    public void setMusicList(List<LearnMusicBean> musicList) {
        this.musicList = musicList;
    }
}
