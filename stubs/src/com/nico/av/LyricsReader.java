/*
 * Stand-in for the lyrics library com.nico.av (not served by any registry): reads a lyric JSON's
 * lines in time order and answers which line is sung at a time. Written from the app's callers.
 */
package com.nico.av;

import android.graphics.Color;

import com.nico.av.model.nico.NicoLyricsInfo;
import com.nico.av.model.nico.NicoLyricsLineInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LyricsReader {
    private final List<NicoLyricsLineInfo> lines = new ArrayList<>();
    private int normalColor = Color.GRAY;
    private int highlightColor = Color.BLACK;

    /** Colours ("#aarrggbb") of the other lines and of the line being sung. */
    public void setReaderColor(String normal, String highlight) {
        normalColor = Color.parseColor(normal);
        highlightColor = Color.parseColor(highlight);
    }

    /** Takes the lines of info in time order; the system colour, when given, is the highlight. */
    public void readLrcText(NicoLyricsInfo info) {
        lines.clear();
        if (info == null || info.getLrc() == null) {
            return;
        }
        lines.addAll(info.getLrc());
        Collections.sort(lines, Comparator.comparingLong(NicoLyricsLineInfo::getStartTime));
        if (info.getSystemColor() != null && !info.getSystemColor().isEmpty()) {
            highlightColor = Color.parseColor(info.getSystemColor());
        }
    }

    public List<NicoLyricsLineInfo> getLines() {
        return lines;
    }

    /** The index of the last line started at time (ms), -1 before the first. */
    public int lineIndexAt(long time) {
        int index = -1;
        for (int i = 0; i < lines.size() && lines.get(i).getStartTime() <= time; i++) {
            index = i;
        }
        return index;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getHighlightColor() {
        return highlightColor;
    }
}
