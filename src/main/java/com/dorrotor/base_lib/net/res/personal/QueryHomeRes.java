package com.dorrotor.base_lib.net.res.personal;

/**
 * The personal center home: what the me page shows.
 */
public class QueryHomeRes {
}
