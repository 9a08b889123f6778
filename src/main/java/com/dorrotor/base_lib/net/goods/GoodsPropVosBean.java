package com.dorrotor.base_lib.net.goods;

import java.util.List;

/**
 * One property of a goods (e.g. colour) with the names of its options, in the order a SKU's
 * optionCode lists them.
 */
public class GoodsPropVosBean {
    private String propName;
    private List<String> optionNames;

    public String getPropName() {
        return propName;
    }

    public List<String> getOptionNames() {
        return optionNames;
    }
}
