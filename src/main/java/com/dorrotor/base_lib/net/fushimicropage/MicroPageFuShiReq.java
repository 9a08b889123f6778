package com.dorrotor.base_lib.net.fushimicropage;

/**
 * Request body of the solid food card of a micro page: the user is known from the login, so it
 * carries nothing.
 */
public class MicroPageFuShiReq {
}
