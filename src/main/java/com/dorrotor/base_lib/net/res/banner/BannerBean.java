package com.dorrotor.base_lib.net.res.banner;

/**
 * A configuration card looked up by key: status 0 is switched off; value is the card's content, a JSON string whose shape depends on the key.
 */
public class BannerBean {

    private String key;
    private int status;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
