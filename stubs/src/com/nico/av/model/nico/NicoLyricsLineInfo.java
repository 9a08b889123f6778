/*
 * Stand-in for the lyrics library com.nico.av (not served by any registry): one lyric line as the
 * lyric JSON holds it. Written from the app's callers.
 */
package com.nico.av.model.nico;

public class NicoLyricsLineInfo {
    private long startTime;
    private int lineType;
    private String lineLyric;
    private String extraLyric;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public String getLineLyric() {
        return lineLyric;
    }

    public void setLineLyric(String lineLyric) {
        this.lineLyric = lineLyric;
    }

    public String getExtraLyric() {
        return extraLyric;
    }

    public void setExtraLyric(String extraLyric) {
        this.extraLyric = extraLyric;
    }
}
