// Stand-in for the Qiyu customer-service SDK (com.qiyukf, not served by Maven Central): called members only.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    /** JSON list of {key, value} user fields. */
    public String data;
}
