package com.dorrotor.base_lib.net.res;

import java.io.Serializable;

/**
 * Detail of one early question (ask).
 */
public class QueryAskDetailBean implements Serializable {
}
