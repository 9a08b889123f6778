package com.dorrotor.base_lib.service.post;

/**
 * Set on a post release through PostReleaseParams; told whether the post was sent.
 */
public interface PostCallback {
    void onResult(boolean success);
}
