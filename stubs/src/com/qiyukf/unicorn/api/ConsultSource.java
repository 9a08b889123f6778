// Stand-in for the Qiyu customer-service SDK (com.qiyukf, not served by Maven Central): called members only.
package com.qiyukf.unicorn.api;

import java.util.List;

/** Where a service session is opened from, with what it carries. */
public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;
    public List<QuickEntry> quickEntryList;
    public int vipLevel;
    public ProductDetail productDetail;
    public boolean isSendProductonRobot;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
