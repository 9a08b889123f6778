/*
 * Stand-in for the lyrics library com.nico.av (not served by any registry): the lyric JSON (lines
 * and colours). Written from the app's callers.
 */
package com.nico.av.model.nico;

import java.util.List;

public class NicoLyricsInfo {
    private List<NicoLyricsLineInfo> lrc;
    private String userColor;
    private String systemColor;

    public List<NicoLyricsLineInfo> getLrc() {
        return lrc;
    }

    public void setLrc(List<NicoLyricsLineInfo> lrc) {
        this.lrc = lrc;
    }

    public String getUserColor() {
        return userColor;
    }

    public void setUserColor(String userColor) {
        this.userColor = userColor;
    }

    public String getSystemColor() {
        return systemColor;
    }

    public void setSystemColor(String systemColor) {
        this.systemColor = systemColor;
    }
}
