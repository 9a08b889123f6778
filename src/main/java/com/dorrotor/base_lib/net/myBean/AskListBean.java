package com.dorrotor.base_lib.net.myBean;

import java.io.Serializable;

/**
 * One entry of the early-question (ask) home list.
 */
public class AskListBean implements Serializable {
}
