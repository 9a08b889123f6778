/*
 * Each obtain method looks up one category of a tag category response through tagsOf and turns
 * each of its tags into one item bean of that section's type, keeping the response order. The age
 * beans get the top tag background drawable, while the other four sections share one placeholder
 * drawable. The methods keep no state, so any of them can run on the same response in any order
 * and as often as needed.
 */
package com.ralvavan.fushi.home.food.bottom.data;

import com.dorrotor.base_lib.net.res.solidfood.GetTagCategoryListRes;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the tag categories into the sections of the recipe category page: each section takes the
 * tags of the category with its name. A category that is missing gives an empty section.
 */
public final class DataConvertUtil {
    /**
     * Matched against category names with equals, so each constant must equal the name the
     * response sends, character for character.
     */
    static final String AGE = "月龄";
    static final String PABULUM = "营养功能";
    static final String COMMON = "常见辅食";
    static final String SICK = "宝宝生病辅食";
    static final String KIND = "常见食材";

    private DataConvertUtil() {
    }

    /**
     * The first category whose name equals categoryName wins, and a later category with the same
     * name is never read. A null response, a null category list or a null category is passed over.
     * A matching category with a null tag list is skipped too, and the search goes on to later
     * categories.
     */
    private static List<GetTagCategoryListRes.TagItem> tagsOf(GetTagCategoryListRes res, String categoryName) {
        if (res != null && res.getTagCategoryList() != null) {
            for (GetTagCategoryListRes.TagCategory category : res.getTagCategoryList()) {
                if (category != null && categoryName.equals(category.getCategoryName()) && category.getTagList() != null) {
                    return category.getTagList();
                }
            }
        }
        return new ArrayList<>();
    }

    public static ArrayList<AgeItemBean> obtainAgeData(GetTagCategoryListRes res) {
        ArrayList<AgeItemBean> list = new ArrayList<>();
        for (GetTagCategoryListRes.TagItem tag : tagsOf(res, AGE)) {
            // Only the age section passes the top tag background; the other sections pass the
            // placeholder drawable.
            list.add(new AgeItemBean(tag.getTagId(), tag.getTagName(), tag.getIconUrl(), R.drawable.fushi_top_tag_item_bg));
        }
        return list;
    }

    public static ArrayList<PabulumItemBean> obtainPabulumData(GetTagCategoryListRes res) {
        ArrayList<PabulumItemBean> list = new ArrayList<>();
        for (GetTagCategoryListRes.TagItem tag : tagsOf(res, PABULUM)) {
            list.add(new PabulumItemBean(tag.getTagId(), tag.getTagName(), tag.getIconUrl(), R.drawable.fushi_home_item_null));
        }
        return list;
    }

    public static ArrayList<CommonItemBean> obtainCommonData(GetTagCategoryListRes res) {
        ArrayList<CommonItemBean> list = new ArrayList<>();
        for (GetTagCategoryListRes.TagItem tag : tagsOf(res, COMMON)) {
            list.add(new CommonItemBean(tag.getTagId(), tag.getTagName(), tag.getIconUrl(), R.drawable.fushi_home_item_null));
        }
        return list;
    }

    public static ArrayList<SickItemBean> obtainSickData(GetTagCategoryListRes res) {
        ArrayList<SickItemBean> list = new ArrayList<>();
        for (GetTagCategoryListRes.TagItem tag : tagsOf(res, SICK)) {
            list.add(new SickItemBean(tag.getTagId(), tag.getTagName(), tag.getIconUrl(), R.drawable.fushi_home_item_null));
        }
        return list;
    }

    public static ArrayList<KindItemBean> obtainKindData(GetTagCategoryListRes res) {
        ArrayList<KindItemBean> list = new ArrayList<>();
        for (GetTagCategoryListRes.TagItem tag : tagsOf(res, KIND)) {
            list.add(new KindItemBean(tag.getTagId(), tag.getTagName(), tag.getIconUrl(), R.drawable.fushi_home_item_null));
        }
        return list;
    }
}
