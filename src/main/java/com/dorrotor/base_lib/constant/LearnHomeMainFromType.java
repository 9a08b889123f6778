package com.dorrotor.base_lib.constant;

import android.text.TextUtils;

/**
 * Where the learn home was entered from (its fromType), as the source type that trackers report.
 */
public class LearnHomeMainFromType {

    public static final String OTHER = "其他";

    /** A known fromType is reported as it is; none is reported as OTHER. */
    public static String parse2SourceType(String fromType) {
        return TextUtils.isEmpty(fromType) ? OTHER : fromType;
    }
}
