package com.dorrotor.base_lib.greendao.bean;

/**
 * One row of device value reads: key is method name + user id + value + day, count how often the
 * value was read that day (at most once per interval), time the last counted read (millis, as
 * text), type the upload type of the method.
 */
public class DeviceInfoBean {

    private String key;
    private String time;
    private int count;
    private String type;
    private String value;

    public DeviceInfoBean() {
    }

    public DeviceInfoBean(String key, String time, int count, String type, String value) {
        this.key = key;
        this.time = time;
        this.count = count;
        this.type = type;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
