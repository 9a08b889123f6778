package com.dorrotor.base_lib.net.pay.req;

/**
 * Request body of the user's trade list; callers fill it in.
 */
public class QueryMyTradeListReq {
}
