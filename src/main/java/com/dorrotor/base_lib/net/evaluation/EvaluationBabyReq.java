/*
 * Immutable request body: the baby id is set once in the constructor and only read back.
 */
package com.dorrotor.base_lib.net.evaluation;

/**
 * Request body naming one baby.
 */
public class EvaluationBabyReq {
    private long babyId;

    public EvaluationBabyReq(long babyId) {
        this.babyId = babyId;
    }

    public long getBabyId() {
        return babyId;
    }
}
