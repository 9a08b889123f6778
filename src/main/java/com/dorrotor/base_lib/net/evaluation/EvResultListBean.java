/*
 * Holds one evaluation result for a baby as a plain serializable bean. It carries identifiers, the
 * baby's info, the submit day, five per-area scores, state flags and a list of detailed results,
 * with getters and setters and no logic of its own.
 */
package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;
import java.util.List;

public class EvResultListBean implements Serializable {
    private long babyId;
    private EvaBabyInfo babyInfo;
    /**
     * Set independently of the int flags isMaxReportNum and isEvaluationRange below; no code here
     * keeps them in step.
     */
    private boolean isCurrentAgePhase;
    private String submitDay;
    private long evaluationId;
    /**
     * Both flags are stored as int rather than boolean, so the setters pass any int value through
     * unchanged.
     */
    private int isMaxReportNum; //是否是最大的月龄阶段
    private int isEvaluationRange; //是否是当前月龄阶段
    /**
     * Record id, separate from evaluationId and babyId; all three default to 0 when never set.
     */
    private long id;
    /**
     * Five area scores as ints. Each defaults to 0, so in this class a score of 0 cannot be told
     * apart from a missing score.
     */
    private int sportsScore;
    private int actionScore;
    private int cognizeScore;
    private int languageScore;
    private int socialityScore;
    /**
     * Independent booleans that default to false.
     */
    private boolean unStart;
    private boolean lasted;
    /**
     * Null unless set. The setter stores the given list itself, so later changes to that list show
     * through getResult().
     */
    private List<EvaluationResult> result;
    private String feature;
    private int fromType;

    public int getIsMaxReportNum() {
        return isMaxReportNum;
    }

    public void setIsMaxReportNum(int isMaxReportNum) {
        this.isMaxReportNum = isMaxReportNum;
    }

    public int getIsEvaluationRange() {
        return isEvaluationRange;
    }

    public void setIsEvaluationRange(int isEvaluationRange) {
        this.isEvaluationRange = isEvaluationRange;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public boolean isCurrentAgePhase() {
        return isCurrentAgePhase;
    }

    public void setCurrentAgePhase(boolean currentAgePhase) {
        isCurrentAgePhase = currentAgePhase;
    }

    public long getBabyId() {
        return babyId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public EvaBabyInfo getBabyInfo() {
        return babyInfo;
    }

    public void setBabyInfo(EvaBabyInfo babyInfo) {
        this.babyInfo = babyInfo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSubmitDay() {
        return submitDay;
    }

    public void setSubmitDay(String submitDay) {
        this.submitDay = submitDay;
    }

    public long getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(long evaluationId) {
        this.evaluationId = evaluationId;
    }

    public int getSportsScore() {
        return sportsScore;
    }

    public void setSportsScore(int sportsScore) {
        this.sportsScore = sportsScore;
    }

    public int getActionScore() {
        return actionScore;
    }

    public void setActionScore(int actionScore) {
        this.actionScore = actionScore;
    }

    public int getCognizeScore() {
        return cognizeScore;
    }

    public void setCognizeScore(int cognizeScore) {
        this.cognizeScore = cognizeScore;
    }

    public int getLanguageScore() {
        return languageScore;
    }

    public void setLanguageScore(int languageScore) {
        this.languageScore = languageScore;
    }

    public int getSocialityScore() {
        return socialityScore;
    }

    public void setSocialityScore(int socialityScore) {
        this.socialityScore = socialityScore;
    }

    public boolean isUnStart() {
        return unStart;
    }

    public void setUnStart(boolean unStart) {
        this.unStart = unStart;
    }

    public boolean isLasted() {
        return lasted;
    }

    public void setLasted(boolean lasted) {
        this.lasted = lasted;
    }

    public List<EvaluationResult> getResult() {
        return result;
    }

    public void setResult(List<EvaluationResult> result) {
        this.result = result;
    }
}
