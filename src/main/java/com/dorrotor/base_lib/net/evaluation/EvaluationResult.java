/*
 * Mutable, serializable holder of one area's result. Java serialization of it also needs the
 * EvaluationSolution items to be Serializable, which they are.
 */
package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;
import java.util.List;

/**
 * The result of one area (type 1 sports .. 5 sociality): its analysis and suggested courses.
 */
public class EvaluationResult implements Serializable {
    /**
     * Stored as a plain int; nothing here keeps it within 1 to 5.
     */
    private int type;
    private String analyse;
    private List<EvaluationSolution> solutionList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAnalyse() {
        return analyse;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public List<EvaluationSolution> getSolutionList() {
        return solutionList;
    }

    public void setSolutionList(List<EvaluationSolution> solutionList) {
        this.solutionList = solutionList;
    }
}
