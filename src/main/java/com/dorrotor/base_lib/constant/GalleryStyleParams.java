/*
 * Immutable set of options for an image picker: landscape support, selection limit, title-bar
 * theme, image tagging and a maximum file size. Values are collected in the mutable Builder and
 * copied once into final fields by the private constructor, so later changes to a Builder do not
 * affect an object it already built. The class is Serializable, so a built object can be passed
 * whole.
 */
package com.dorrotor.base_lib.constant;

import java.io.Serializable;

public class GalleryStyleParams implements Serializable {

    /**
     * 是否支持横图，默认不支持，需要特别指定
     */
    private final boolean isLandscape;

    /**
     * 最大选择图片数
     */
    private final int maxSelectCount;

    /**
     * 标题栏的主题颜色，2 为黄色
     */
    private final int themeColorType;

    /**
     * 是否需要标注图片
     */
    private final boolean needImageTag;

    /**
     * 允许的最大文件大小
     */
    private final long maxSize;

    public boolean isLandscape() {
        return isLandscape;
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    /**
     * Only themeColorType 2 counts as yellow; the default 1 and any other value return false.
     */
    public boolean isYellowTheme() {
        return themeColorType == 2;
    }

    public boolean isNeedImageTag() {
        return needImageTag;
    }

    public long getMaxSize() {
        return maxSize;
    }

    /**
     * No checks are made, so a maxSelectCount of zero or below, or any themeColorType, is stored
     * exactly as given.
     */
    private GalleryStyleParams(Builder builder) {
        isLandscape = builder.isLandscape;
        maxSelectCount = builder.maxSelectCount;
        themeColorType = builder.themeColorType;
        needImageTag = builder.needImageTag;
        maxSize = builder.maxSize;
    }

    public static final class Builder {
        //使用Builder模式实现对象级开关配置
        public boolean isLandscape = false;
        /**
         * Defaults when no setter is called: up to 9 images, theme type 1 and a size limit of 0.
         * The fields are public, so they can also be assigned directly without the chained
         * setters.
         */
        public int maxSelectCount = 9;
        public int themeColorType = 1;
        public boolean needImageTag = false;
        public long maxSize = 0;

        public Builder isLandscape(boolean val) {
            isLandscape = val;
            return this;
        }

        public Builder maxSelectCount(int val) {
            maxSelectCount = val;
            return this;
        }

        public Builder themeColorType(int val) {
            themeColorType = val;
            return this;
        }

        public Builder needImageTag(boolean val) {
            needImageTag = val;
            return this;
        }

        public Builder maxSize(long val) {
            maxSize = val;
            return this;
        }

        public GalleryStyleParams build() {
            return new GalleryStyleParams(this);
        }
    }
}
