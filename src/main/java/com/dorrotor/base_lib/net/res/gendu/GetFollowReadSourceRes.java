package com.dorrotor.base_lib.net.res.gendu;

import java.io.Serializable;

/**
 * Sources of one follow-read poem: the lyric and rhythm JSON, and the audio contents of the two
 * modes (self read, read with the teacher), each as accompaniment and original.
 */
public class GetFollowReadSourceRes implements Serializable {
    private LyricInfo lyricInfo;
    private RhythmInfo rhythmInfo;
    private AudioInfo selfReadAudioInfo;
    private AudioInfo selfReadAudioInfoOriginal;
    private AudioInfo followReadAudioInfo;
    private AudioInfo followReadAudioInfoOriginal;

    public LyricInfo getLyricInfo() {
        return lyricInfo;
    }

    public RhythmInfo getRhythmInfo() {
        return rhythmInfo;
    }

    public AudioInfo getSelfReadAudioInfo() {
        return selfReadAudioInfo;
    }

    public AudioInfo getSelfReadAudioInfoOriginal() {
        return selfReadAudioInfoOriginal;
    }

    public AudioInfo getFollowReadAudioInfo() {
        return followReadAudioInfo;
    }

    public AudioInfo getFollowReadAudioInfoOriginal() {
        return followReadAudioInfoOriginal;
    }

    /** Lyric lines as a JSON string. */
    public static class LyricInfo implements Serializable {
        private String lyric;

        public String getLyric() {
            return lyric;
        }
    }

    /** Beats as a JSON string. */
    public static class RhythmInfo implements Serializable {
        private String rhythm;

        public String getRhythm() {
            return rhythm;
        }
    }

    /** One audio content, fetched by its id through the play authority. */
    public static class AudioInfo implements Serializable {
        private String contentId;

        public String getContentId() {
            return contentId;
        }
    }
}
