package com.dorrotor.base_lib.net.res;

import java.io.Serializable;

/**
 * Detail of one follow-read text (poem).
 */
public class FollowReadPoetryDetailRes implements Serializable {
}
