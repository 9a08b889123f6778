/*
 * Keeps a list of history strings; contains, remove and add each create an empty list first when
 * none is set, and each catches and prints any Throwable instead of passing it on.
 */
package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.common.adapter.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryBean extends BaseBean {

    private List<String> history;

    /**
     * Stores the caller's list itself, so later add and remove calls change that same list.
     */
    public SearchHistoryBean(List<String> history) {
        this.history = history;
    }

    public List<String> getHistory() {
        return history;
    }

    public void setHistory(List<String> history) {
        this.history = history;
    }

    public boolean contains(String content) {
        try {
            if (history == null) {
                history = new ArrayList<>();
            }
            return history.contains(content);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    public void remove(String content) {
        try {
            if (history == null) {
                history = new ArrayList<>();
            }
            // A String argument selects List.remove(Object), which drops only the first equal
            // entry.
            history.remove(content);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void add(int index, String content) {
        try {
            if (history == null) {
                history = new ArrayList<>();
            }
            // Out-of-range indexes append instead of throwing: with three entries, index 5 or -1
            // adds the string at position 3.
            if (index > history.size() || index < 0) {
                history.add(content);
            } else {
                history.add(index, content);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
