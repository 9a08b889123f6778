// Stand-in for the Qiyu customer-service SDK (com.qiyukf, not served by Maven Central): called members only.
package com.qiyukf.nimlib.sdk.msg.model;

public interface IMMessage {
    long getTime();

    String getContent();
}
