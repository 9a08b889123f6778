package com.dorrotor.base_lib.net.res.distribution;

import com.dorrotor.base_lib.net.base.BaseResponse;

/** The whole answer of the distributor lookup: its code tells a distributor (10000) from the rest. */
public class DistributionUserDetailResponse extends BaseResponse<DistributionUserDetailRes> {
}
