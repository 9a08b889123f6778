/*
 * Holds the view binders for a staggered grid section. When its list is replaced, a one-item list
 * is first padded with an empty filler binder.
 */
package com.dorrotor.base_lib.common.staggered.core;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dorrotor.base_lib.common.adapter.BaseAdapter;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.common.staggered.fixbug.FixBugEmptyViewBinder;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiStaggerAdapter extends BaseAdapter {
    public MultiStaggerAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper);
    }

    @Override
    public void setDataList(List<BaseViewBinder> dataList) {
        //只有一个条目时，补一个空条目
        if (CollectionUtils.size(dataList) == 1) {
            dataList.add(new FixBugEmptyViewBinder());
        }
        // The filler is added to the caller's list before the copy is made, so the caller's list
        // holds it too.
        this.dataList = new ArrayList<>(dataList);
    }
}
