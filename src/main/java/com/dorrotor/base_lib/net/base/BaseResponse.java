/*
 * Plain holder with a setter for each of code, desc and data; success depends only on code, so
 * desc and data are never looked at when deciding it.
 */
package com.dorrotor.base_lib.net.base;

/**
 * Envelope of every backend answer: a business code (10000 is success), its description and the
 * payload.
 */
public class BaseResponse<T> {

    public static final int SUCCESS_CODE = 10000;

    private int code;
    private String desc;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * isSuccess and isSuccessCode compare code the same way: 10000 gives true, and any other value
     * gives false, including the default 0 of a code never set.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public boolean isSuccessCode() {
        return code == SUCCESS_CODE;
    }
}
