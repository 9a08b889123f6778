/*
 * Gives each layout resource id a small int view type and maps it back, through one process-wide
 * instance that the holder class creates on the first getInstance call.
 */
package com.dorrotor.base_lib.common.adapter;

import android.util.SparseArray;

public class LayoutTypeFactory {

    private final SparseArray<Integer> layoutTypeIdMap = new SparseArray<>();
    private final SparseArray<Integer> layoutIdTypeMap = new SparseArray<>();

    private static class LayoutTypeFactoryHolder {
        public static final LayoutTypeFactory ourInstance = new LayoutTypeFactory();
    }

    public static LayoutTypeFactory getInstance() {
        return LayoutTypeFactoryHolder.ourInstance;
    }

    private LayoutTypeFactory() {

    }


    public int getLayoutId(int layoutType) {
        Integer layoutId = layoutTypeIdMap.get(layoutType);
        // Only types already handed out by getLayoutType are known here.
        if (layoutId == null) {
            throw new IllegalArgumentException("找不到指定布局 layoutType：" + layoutType);
        }
        return layoutId;
    }

    public int getLayoutType(int layoutId) {
        Integer layoutType = layoutIdTypeMap.get(layoutId);
        if (layoutType == null) {
            // New ids get the next number starting from 1: the first layout seen gets type 1, the
            // second type 2, and each keeps its type afterwards.
            layoutType = layoutIdTypeMap.size() + 1;
            layoutIdTypeMap.put(layoutId, layoutType);
            layoutTypeIdMap.put(layoutType, layoutId);
        }
        return layoutType;
    }
}
