package com.dorrotor.niangaomama.learn.base.bean;

/**
 * One named switch of a common setting; a value of 1 is on.
 */
public class CustomSwitchItemBean {
    private String name;
    private int value;

    public String getName() { return name; }
    public int getValue() { return value; }
}
