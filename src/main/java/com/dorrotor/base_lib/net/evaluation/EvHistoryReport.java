/*
 * Groups one entry of evaluation history: an evaluation id, a flag for whether the entry belongs
 * to the current age phase, a month-age label and the result beans for that entry. It implements
 * Serializable and holds only plain getters and setters.
 */
package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;
import java.util.List;

public class EvHistoryReport implements Serializable {
    private int evaluationId;
    private boolean isCurrentAgePhase;
    private String monthAgeStr;
    /**
     * Null until set. Serializing this object also needs the list implementation and its elements
     * to be serializable.
     */
    private List<EvResultListBean> reportList;

    public int getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(int evaluationId) {
        this.evaluationId = evaluationId;
    }

    public boolean isCurrentAgePhase() {
        return isCurrentAgePhase;
    }

    public void setCurrentAgePhase(boolean currentAgePhase) {
        isCurrentAgePhase = currentAgePhase;
    }

    public String getMonthAgeStr() {
        return monthAgeStr;
    }

    public void setMonthAgeStr(String monthAgeStr) {
        this.monthAgeStr = monthAgeStr;
    }

    public List<EvResultListBean> getReportList() {
        return reportList;
    }

    public void setReportList(List<EvResultListBean> reportList) {
        this.reportList = reportList;
    }
}
