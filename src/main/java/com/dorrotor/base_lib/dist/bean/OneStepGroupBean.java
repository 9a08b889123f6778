package com.dorrotor.base_lib.dist.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A set of share materials: its type (1 pictures, 2 video), name, the text template whose
 * ${name}, ${price} and ${link} are filled in, and its items.
 */
public class OneStepGroupBean implements Serializable {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private int type;
    private String name;
    private String templeString;
    private List<OneStepItemBean> itemBeanList = new ArrayList<>();

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTempleString() {
        return templeString;
    }

    public List<OneStepItemBean> getItemBeanList() {
        return itemBeanList;
    }
}
