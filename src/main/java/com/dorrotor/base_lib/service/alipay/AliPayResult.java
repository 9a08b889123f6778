package com.dorrotor.base_lib.service.alipay;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 returns; "resultStatus" "9000" means paid.
 */
public class AliPayResult {
    private final String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
