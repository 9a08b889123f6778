package com.dorrotor.base_lib.net.res;

import java.io.Serializable;

/**
 * One of the user's follow-read recordings.
 */
public class MyFollowReadListBean implements Serializable {
}
