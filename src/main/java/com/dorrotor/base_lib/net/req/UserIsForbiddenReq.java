package com.dorrotor.base_lib.net.req;

/**
 * Asks whether the signed-in user is forbidden to post; the server knows the user by the session.
 */
public class UserIsForbiddenReq {
}
