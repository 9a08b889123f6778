package com.dorrotor.base_lib.net.res.learn;

/**
 * One named switch of an education setting list, e.g. {"name":"earlyIndexBeforeBuy","value":1}.
 */
public class EarlySwitchBean {
    private String name;
    private int value;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getValue() { return value; }
    public void setValue(int value) { this.value = value; }
}
