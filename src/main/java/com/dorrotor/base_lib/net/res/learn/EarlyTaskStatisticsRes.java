package com.dorrotor.base_lib.net.res.learn;

/**
 * Statistics of the early-learning tasks; its callers read no field of it yet.
 */
public class EarlyTaskStatisticsRes {
}
