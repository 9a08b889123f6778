package com.dorrotor.base_lib.common.solidfood;

import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodItemVO;
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO;
import com.dorrotor.base_lib.net.res.solidfood.AgeTagRes;
import com.dorrotor.base_lib.net.res.solidfood.MyCollectBean;
import com.dorrotor.base_lib.net.res.solidfood.TagRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the recipes of the backend's lists into the cards of the recipe list.
 */
public class ConvertToSolidFoodItemVO {

    /** The collected recipes as recipe cards; a null list gives none. */
    public static List<SolidFoodItemVO> collectListToSolidFoodItemVO(List<MyCollectBean> list) {
        List<SolidFoodItemVO> items = new ArrayList<>();
        if (list == null) {
            return items;
        }
        for (MyCollectBean bean : list) {
            List<SolidFoodRecipeItemVO.TagVO> tags = new ArrayList<>();
            if (bean.getTags() != null) {
                for (TagRes tag : bean.getTags()) {
                    tags.add(new SolidFoodRecipeItemVO.TagVO(tag.getTagId(), tag.getTagName(), tag.getCategoryId()));
                }
            }
            List<SolidFoodRecipeItemVO.AgeTagVO> ageTags = new ArrayList<>();
            if (bean.getAgeTags() != null) {
                for (AgeTagRes tag : bean.getAgeTags()) {
                    ageTags.add(new SolidFoodRecipeItemVO.AgeTagVO(tag.getTagId(), tag.getTagName(), tag.getCategoryId()));
                }
            }
            items.add(new SolidFoodItemVO(null, new SolidFoodRecipeItemVO(bean.getId(), bean.getTitle(),
                    bean.getSubTitle(), bean.getHeadImages(), bean.getPageview(), bean.getCollection(),
                    bean.getContentId(), tags, ageTags, bean.getIsCollection())));
        }
        return items;
    }
}
