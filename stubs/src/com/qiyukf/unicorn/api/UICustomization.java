// Stand-in for the Qiyu customer-service SDK (com.qiyukf, not served by Maven Central): called members only.
package com.qiyukf.unicorn.api;

public class UICustomization {
    /** Avatar URL of the user's own messages. */
    public String rightAvatar;
}
