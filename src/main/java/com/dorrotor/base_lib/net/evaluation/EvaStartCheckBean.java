package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;

/**
 * Answer of the start check: the evaluation the baby may take now (id above 0) and its period text.
 */
public class EvaStartCheckBean implements Serializable {
    private long evaluatedId;
    private String evaluatedDesc;
    private EvaBabyInfo babyInfo;

    public long getEvaluatedId() {
        return evaluatedId;
    }

    public void setEvaluatedId(long evaluatedId) {
        this.evaluatedId = evaluatedId;
    }

    public String getEvaluatedDesc() {
        return evaluatedDesc;
    }

    public void setEvaluatedDesc(String evaluatedDesc) {
        this.evaluatedDesc = evaluatedDesc;
    }

    public EvaBabyInfo getBabyInfo() {
        return babyInfo;
    }

    public void setBabyInfo(EvaBabyInfo babyInfo) {
        this.babyInfo = babyInfo;
    }
}
