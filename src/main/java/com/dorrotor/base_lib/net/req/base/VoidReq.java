package com.dorrotor.base_lib.net.req.base;

/**
 * Body of a request that takes no parameters: sent as an empty JSON object.
 */
public class VoidReq {
}
