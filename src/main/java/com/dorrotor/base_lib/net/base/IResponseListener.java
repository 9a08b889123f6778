package com.dorrotor.base_lib.net.base;

/**
 * The answer of one request: its data, or the message to show when it failed.
 */
public interface IResponseListener<T> {

    void doInSuccess(T data);

    void doInFail(String msg);
}
