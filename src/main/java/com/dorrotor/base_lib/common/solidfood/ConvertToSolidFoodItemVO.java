/*
 * Maps backend recipe responses to SolidFoodItemVO cards. Each card wraps either a recipe
 * (SolidFoodRecipeItemVO) or a placeholder (SolidFoodPlaceHolderVO), with the other slot null.
 * Both public methods return a new list. Tag and age-tag lists pass through the private helpers,
 * which turn a null source into an empty list.
 */
package com.dorrotor.base_lib.common.solidfood;

import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodItemVO;
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO;
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodPlaceHolderVO;
import com.dorrotor.base_lib.net.res.solidfood.AgeTagRes;
import com.dorrotor.base_lib.net.res.solidfood.PageQueryFeedSourceListRes;
import com.dorrotor.base_lib.net.res.solidfood.RecipeRecommendListRes;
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
            // Elements are read without a null check. The recipe is the second argument and the
            // placeholder slot is null; getIsCollection becomes the card's isLike.
            items.add(new SolidFoodItemVO(null, new SolidFoodRecipeItemVO(bean.getId(), bean.getTitle(),
                    bean.getSubTitle(), bean.getHeadImages(), bean.getPageview(), bean.getCollection(),
                    bean.getContentId(), tagVOs(bean.getTags()), ageTagVOs(bean.getAgeTags()), bean.getIsCollection())));
        }
        return items;
    }

    /**
     * The home's flow: the recipes in order, each feed source placed at its seq (1-based) among
     * them, or at the end when seq lies beyond; either list may be null.
     */
    public static List<SolidFoodItemVO> fuShiFeedListToSolidFoodItemVO(
            List<RecipeRecommendListRes.RecipeRecommendListResItem> recipes,
            List<PageQueryFeedSourceListRes.PageQueryFeedSourceListResItem> pages) {
        List<SolidFoodItemVO> items = new ArrayList<>();
        if (recipes != null) {
            for (RecipeRecommendListRes.RecipeRecommendListResItem bean : recipes) {
                // Recipes go in first, in response order, so each placeholder position below
                // counts the recipes plus any placeholder already inserted.
                items.add(new SolidFoodItemVO(null, new SolidFoodRecipeItemVO(bean.getId(), bean.getTitle(),
                        bean.getSubTitle(), bean.getHeadImages(), bean.getPageview(), bean.getCollection(),
                        bean.getContentId(), tagVOs(bean.getTags()), ageTagVOs(bean.getAgeTags()), bean.isCollection())));
            }
        }
        if (pages != null) {
            for (PageQueryFeedSourceListRes.PageQueryFeedSourceListResItem p : pages) {
                // The seq is both kept on the placeholder and used to place it.
                SolidFoodItemVO vo = new SolidFoodItemVO(new SolidFoodPlaceHolderVO(p.getId(), p.getType(), p.getName(),
                        p.getPicture(), p.getUrl(), p.getLiteUrl(), p.getWxAppId(), p.getSeq()), null);
                // seq is 1-based and clamped. With 4 items, seq 1 gives index 0 (front), seq 3
                // gives 2, seq 9 gives min(8, 4) = 4 (end), and seq 0 or below gives 0; a null seq
                // appends. Placeholders are inserted in response order, so an earlier insert
                // shifts the list that later ones see.
                int at = p.getSeq() == null ? items.size() : Math.max(0, Math.min(p.getSeq() - 1, items.size()));
                items.add(at, vo);
            }
        }
        return items;
    }

    /**
     * Copies the id, name and category of each tag; a null list yields an empty one, so cards
     * built here always get a non-null tag list.
     */
    private static List<SolidFoodRecipeItemVO.TagVO> tagVOs(List<TagRes> list) {
        List<SolidFoodRecipeItemVO.TagVO> tags = new ArrayList<>();
        if (list != null) {
            for (TagRes tag : list) {
                tags.add(new SolidFoodRecipeItemVO.TagVO(tag.getTagId(), tag.getTagName(), tag.getCategoryId()));
            }
        }
        return tags;
    }

    /**
     * Same mapping as tagVOs, into AgeTagVO.
     */
    private static List<SolidFoodRecipeItemVO.AgeTagVO> ageTagVOs(List<AgeTagRes> list) {
        List<SolidFoodRecipeItemVO.AgeTagVO> ageTags = new ArrayList<>();
        if (list != null) {
            for (AgeTagRes tag : list) {
                ageTags.add(new SolidFoodRecipeItemVO.AgeTagVO(tag.getTagId(), tag.getTagName(), tag.getCategoryId()));
            }
        }
        return ageTags;
    }
}
