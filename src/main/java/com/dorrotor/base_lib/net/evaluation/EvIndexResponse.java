package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;
import java.util.List;

/**
 * The evaluation home of one baby: reports grouped by age phase, newest phase first.
 */
public class EvIndexResponse implements Serializable {
    private int isEvaluationRange;
    private List<EvHistoryReport> historyList;

    public int getIsEvaluationRange() {
        return isEvaluationRange;
    }

    public void setIsEvaluationRange(int isEvaluationRange) {
        this.isEvaluationRange = isEvaluationRange;
    }

    public List<EvHistoryReport> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<EvHistoryReport> historyList) {
        this.historyList = historyList;
    }
}
