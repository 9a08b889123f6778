package com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget;

import java.util.List;

/**
 * The titles of the sessions' indicator; a tapped title is handed on with its session.
 */
public class LTBIndicatorTitleAdapter {

    private final List<LTBIndicatorTitleInfo> titles;

    public LTBIndicatorTitleAdapter(List<LTBIndicatorTitleInfo> titles) {
        this.titles = titles;
    }

    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    public LTBIndicatorTitleInfo getTitleInfo(int index) {
        return titles.get(index);
    }

    /** The position of the title of a session, 0 when it has none. */
    public int findPosition(int sessionIndex) {
        for (int i = 0; i < getCount(); i++) {
            if (titles.get(i).sessionIndex == sessionIndex) {
                return i;
            }
        }
        return 0;
    }

    /** The exposure content a tap on a title reports: its start and its state. */
    public String getExReportContent(int index) {
        LTBIndicatorTitleInfo info = titles.get(index);
        return info.title + "-" + info.summary;
    }

    public void onTitleClick(int index, int sessionIndex, String exReportExContent) {
    }
}
