/*
 * Public-field page of KnowTagBean items with a total count and the current page.
 */
package com.dorrotor.base_lib.net.res;

import com.dorrotor.base_lib.bean.KnowTagBean;

import java.util.List;

public class KnowListResponse {
    public int totalNumber;
    public long currentPage;
    public List<KnowTagBean> data;
}
