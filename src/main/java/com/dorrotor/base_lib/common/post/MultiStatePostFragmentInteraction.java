package com.dorrotor.base_lib.common.post;

/**
 * Implemented by the host of MultiStatePostFragment tabs to receive the total counts of the
 * published and essence lists.
 */
public interface MultiStatePostFragmentInteraction {

    void setPostPublishNum(long postNum);

    void setPostEssenceNum(long postEssenceNum);
}
