package com.ralvavan.niangaomama.micropage.component.storeyfloor;

/**
 * One floor of a micro page's floor bar: its name and the component (by its place in the page's
 * list) that it leads to.
 */
public class MicroStoreyBean {

    private String name;
    private int floor;

    public String getName() {
        return name;
    }

    public int getFloor() {
        return floor;
    }
}
