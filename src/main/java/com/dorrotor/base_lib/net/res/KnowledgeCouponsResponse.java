package com.dorrotor.base_lib.net.res;

import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;

import java.util.ArrayList;

/**
 * The coupons the user can use on a knowledge goods.
 */
public class KnowledgeCouponsResponse {

    private ArrayList<KnowledgeCouponsBean> data;

    public ArrayList<KnowledgeCouponsBean> getData() {
        return data;
    }
}
