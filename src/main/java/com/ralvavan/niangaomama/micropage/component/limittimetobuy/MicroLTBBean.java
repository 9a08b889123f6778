/*
 * Holds data for the time-limited-sale block: colour strings, with int accessors that fall back to
 * fixed colours when parsing fails, and an ordered session list. getIndexOfLastStartSession finds
 * the running session nearest the end of the list. getIndexOfDefaultSession falls back to the
 * first session not ended, then to 0. getSession checks bounds and returns null outside them, and
 * isAllEnd reports when nothing is left to show, which the adapter uses to hide the block.
 */
package com.ralvavan.niangaomama.micropage.component.limittimetobuy;

import android.graphics.Color;

import com.dorrotor.base_lib.micropage.MicroWholeExposureBean;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.List;

/**
 * <p>微页面 - 组件 - 限时抢</p>
 */
public class MicroLTBBean extends MicroWholeExposureBean {

    private String countdownColor;
    private String selectionColor;
    private String normalFontColor;
    private int eventNum;
    private List<MicroLTBSessionBean> list;

    public String getCountdownColor() {
        return countdownColor;
    }

    public void setCountdownColor(String countdownColor) {
        this.countdownColor = countdownColor;
    }

    public int getCountdownColorInt() {
        try {
            // Color.parseColor throws for a null or malformed string; the catch returns a fixed
            // light colour instead.
            return Color.parseColor(countdownColor);
        } catch (Exception e) {
            e.printStackTrace();
            return 0xFFF3F6FA;
        }
    }

    public String getSelectionColor() {
        return selectionColor;
    }

    public int getSelectionColorInt() {
        try {
            return Color.parseColor(selectionColor);
        } catch (Exception e) {
            return 0xFFFF1F64;
        }
    }

    public void setSelectionColor(String selectionColor) {
        this.selectionColor = selectionColor;
    }

    public String getNormalFontColor() {
        return normalFontColor;
    }

    public int getNormalFontColorInt() {
        try {
            return Color.parseColor(normalFontColor);
        } catch (Exception e) {
            return 0xFF6B3A3A;
        }
    }

    public void setNormalFontColor(String normalFontColor) {
        this.normalFontColor = normalFontColor;
    }

    public int getEventNum() {
        return eventNum;
    }

    public void setEventNum(int eventNum) {
        this.eventNum = eventNum;
    }

    public List<MicroLTBSessionBean> getList() {
        return list;
    }

    public void setList(List<MicroLTBSessionBean> list) {
        this.list = list;
    }

    public int getIndexOfLastStartSession() {
        int index = -1;
        try {
            //倒序遍历, 直至发现开始了的时间段
            int size = CollectionUtils.size(list);
            if (size > 0) {
                // Scans backwards. Example: [ended, running, running, upcoming] returns 2; when no
                // session is running the result is -1.
                for (int i = size - 1; i >= 0; i--) {
                    MicroLTBSessionBean sessionBean = list.get(i);
                    if (sessionBean.isStart() && !sessionBean.isEnd()) {
                        index = i;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // A null session hit during the scan also ends up here, and the method returns -1.
            e.printStackTrace();
        }
        return index;
    }

    public int getIndexOfDefaultSession() {
        int index = getIndexOfLastStartSession();
        // Runs only when no session is running; it picks the first session that has not ended.
        if (index < 0) {
            int size = CollectionUtils.size(list);
            for (int i = 0; i < size; i++) {
                // Unlike the scan above, this loop has no try, so a null session throws here.
                MicroLTBSessionBean sessionBean = list.get(i);
                if (!sessionBean.isEnd()) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                // An empty list, or one where every session has ended, gives 0, so this method
                // never returns a negative index.
                index = 0;
            }
        }
        return index;
    }

    public MicroLTBSessionBean getSession(int index) {
        // Returns null for an empty list or an index outside 0..size-1, such as the -1 produced
        // when no session is running.
        if (!CollectionUtils.isEmpty(list) && index >= 0 && index < list.size()) {
            return list.get(index);
        }
        return null;
    }

    public boolean isAllEnd() {
        // A null or empty list counts as all ended, which hides the block.
        if (CollectionUtils.isEmpty(list)) {
            return true;
        }
        for (MicroLTBSessionBean sessionBean : list) {
            if (!sessionBean.isEnd()) {
                return false;
            }
        }
        return true;
    }
}
