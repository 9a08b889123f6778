package com.dorrotor.base_lib.constant;

import android.text.TextUtils;

/**
 * Where the learn home was entered from (its fromType), as the source type that trackers report.
 */
public class LearnHomeMainFromType {

    public static final String FROM_GAM = "从早教线下社交课进入";
    public static final String FROM_EVALUATION = "APP端成长测评推荐视频";
    public static final String OTHER = "其他";

    /** A known fromType is reported as it is; none is reported as OTHER. */
    public static String parse2SourceType(String fromType) {
        return TextUtils.isEmpty(fromType) ? OTHER : fromType;
    }
}
