package com.dorrotor.base_lib.net.req;

/**
 * Asks for the age stages that knowledge and posts are tagged with; needCurrentAgeCode marks the
 * stage of the user's baby as current.
 */
public class KonwAgeReq {
    public boolean needCurrentAgeCode;
}
