package com.dorrotor.base_lib.constant;

/**
 * 孕期、婴期 枚举
 */
public class AgePhaseType {
    /**
     * 孕期
     */
    public static final int PREGNANCY_TYPE = 0;
    /**
     * 婴期
     */
    public static final int BABY_TYPE = 1;
}
