package com.dorrotor.base_lib.net.pay.res;

import java.util.Map;

/**
 * A payment charge made by the backend for a trade: paySdk names the SDK that pays it
 * ("aliPay" or "wxPay"), credential holds that SDK's parameters keyed by channel ("wx", "alipay",
 * "hb_fq"), each of the shape of {@link SDKChargeBean}.
 */
public class ChargeBean {
    private String id;
    private String paySdk;
    private Map<String, Object> credential;

    public String getId() {
        return id;
    }

    public String getPaySdk() {
        return paySdk;
    }

    public Map<String, Object> getCredential() {
        return credential;
    }

    public static class SDKChargeBean {
        private String appId;
        private String mchId;
        private String nonceStr;
        private String packageStr;
        private String prePayId;
        private String signType;
        private String timeStamp;
        private String tradeId;
        private String paySign;

        public String getAppId() {
            return appId;
        }

        public String getMchId() {
            return mchId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackageStr() {
            return packageStr;
        }

        public String getPrePayId() {
            return prePayId;
        }

        public String getSignType() {
            return signType;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getTradeId() {
            return tradeId;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
