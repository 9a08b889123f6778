package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;

import java.util.List;

/**
 * The picture book list of a micro page: style 2 shows the books in a three-column grid, any other
 * style one per row.
 */
public class MicroBookListBean extends BaseMicroComponentBean {
    private Integer style;
    private List<MicroBookBean> list;

    public Integer getStyle() {
        return style;
    }

    public List<MicroBookBean> getList() {
        return list;
    }
}
