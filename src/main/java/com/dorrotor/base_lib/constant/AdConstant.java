package com.dorrotor.base_lib.constant;

/**
 * Ad constants: the platform flag of a campaign (who renders it).
 */
public final class AdConstant {

    /**
     * Campaign shown only by H5 pages; the app skips it.
     */
    public static final int PLATFORM_TYPE_H5 = 2;

    private AdConstant() {
    }
}
