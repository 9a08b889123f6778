/*
 * Holds one song with its ids, title, cover, month, like flag and lyrics in three forms, plus a
 * position index. Every field has a setter. The three validity checks decide which lyric source a
 * player can use: plain text in lyric, or a file reference in lyricOss.
 */
package com.dorrotor.base_lib.net.res.learn;

/** One song of the early-education music venue: its course, relation and content ids, month and lyrics. */
public class LearnMusicBean {
    private long courseId;
    private long relaId;
    private String contentId;
    private String title;
    private String frontCover;
    /**
     * A boxed Integer, so a song without a month reads null; unboxing it then throws.
     */
    private Integer monthPhase;
    private int like;
    private String lyric;
    private String lyricOss;
    /**
     * No validity check in this class looks at this field.
     */
    private String lyricOssJsonAlvin;
    /**
     * Set and read only through its accessors; this class gives it no meaning.
     */
    private int indexInAndroid;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public Integer getMonthPhase() {
        return monthPhase;
    }

    public void setMonthPhase(Integer monthPhase) {
        this.monthPhase = monthPhase;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public String getLyricOss() {
        return lyricOss;
    }

    public void setLyricOss(String lyricOss) {
        this.lyricOss = lyricOss;
    }

    public String getLyricOssJsonAlvin() {
        return lyricOssJsonAlvin;
    }

    public void setLyricOssJsonAlvin(String lyricOssJsonAlvin) {
        this.lyricOssJsonAlvin = lyricOssJsonAlvin;
    }

    public int getIndexInAndroid() {
        return indexInAndroid;
    }

    public void setIndexInAndroid(int indexInAndroid) {
        this.indexInAndroid = indexInAndroid;
    }

    /** Lyrics of either kind (plain text or an OSS file) can be shown. */

    public boolean isWordsValid() {

        // True when either source is non-blank, e.g. lyric "  " and lyricOss null gives false,
        // while lyric null and lyricOss "a.lrc" gives true. This line repeats the plain-text test
        // of isOldWordsValid inline, so a change to the blank rule must be made in both places.
        return (lyric != null && !lyric.trim().isEmpty()) || isNewWordsValid();

    }

    

    /** The lyrics come as a timed file from OSS. */

    public boolean isNewWordsValid() {

        // trim removes whitespace, so a lyricOss of only spaces counts as absent.
        return lyricOss != null && !lyricOss.trim().isEmpty();

    }

    /** The lyrics come as plain text. */
    public boolean isOldWordsValid() {
        // Same null-and-blank test as the first half of isWordsValid.
        return lyric != null && !lyric.trim().isEmpty();
    }
}
