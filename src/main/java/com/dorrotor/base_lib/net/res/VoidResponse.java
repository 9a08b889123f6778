package com.dorrotor.base_lib.net.res;

import com.dorrotor.base_lib.net.base.BaseResponse;

/**
 * An answer whose payload nobody reads: only code and desc count.
 */
public class VoidResponse extends BaseResponse<Object> {
}
