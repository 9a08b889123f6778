package com.dorrotor.base_lib.service.post;

/**
 * Set on a post release through PostReleaseParams; told nothing yet by any caller.
 */
public interface PostCallback {
}
