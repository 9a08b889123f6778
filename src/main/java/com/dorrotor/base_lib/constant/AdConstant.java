package com.dorrotor.base_lib.constant;

/**
 * Ad constants: the platform flag of a campaign (who renders it) and resource terminals.
 */
public final class AdConstant {

    /**
     * Campaign shown natively by the app.
     */
    public static final int PLATFORM_TYPE_APP = 1;

    /**
     * Campaign shown only by H5 pages; the app skips it.
     */
    public static final int PLATFORM_TYPE_H5 = 2;

    /**
     * Resource terminal of the wiki pages.
     */
    public static final String AD_WIKI_TERMINAL = "APP_WIKI";

    private AdConstant() {
    }
}
