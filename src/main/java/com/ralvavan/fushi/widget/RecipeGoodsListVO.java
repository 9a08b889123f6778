package com.ralvavan.fushi.widget;

import com.dorrotor.base_lib.net.req.solidfood.RecipeGoodsVO;
import com.dorrotor.base_lib.net.res.solidfood.IngredientVO;
import com.dorrotor.base_lib.net.res.solidfood.RecipeDetailRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one recipe, as the goods row of the detail page and the goods dialog show them: the
 * goods of its food ingredients (type 1), then those of its tools (type 2).
 */
public class RecipeGoodsListVO {
    private RecipeDetailRes recipeVO;
    private final List<RecipeGoodsVO> foodGoodsVos = new ArrayList<>();
    private final List<RecipeGoodsVO> toolsGoods = new ArrayList<>();
    private String referPageName;

    /** Built from a detail that the presenter has split into food and tool ingredients. */
    public static RecipeGoodsListVO buildMallDialogVO(RecipeDetailRes data) {
        RecipeGoodsListVO vo = new RecipeGoodsListVO();
        vo.recipeVO = data;
        if (data != null) {
            collect(data.getFoodIngredients(), 1, vo.foodGoodsVos);
            collect(data.getToolIngredients(), 2, vo.toolsGoods);
        }
        return vo;
    }

    private static void collect(List<IngredientVO> ingredients, int type, List<RecipeGoodsVO> into) {
        if (ingredients == null) {
            return;
        }
        for (IngredientVO ingredient : ingredients) {
            if (ingredient.getGoodsVos() == null) {
                continue;
            }
            for (RecipeGoodsVO goods : ingredient.getGoodsVos()) {
                goods.setType(type);
                into.add(goods);
            }
        }
    }

    public RecipeDetailRes getRecipeVO() {
        return recipeVO;
    }

    public List<RecipeGoodsVO> getFoodGoodsVos() {
        return foodGoodsVos;
    }

    public List<RecipeGoodsVO> getToolsGoods() {
        return toolsGoods;
    }

    /** Food goods first, then tools. */
    public List<RecipeGoodsVO> getAllGoodsVos() {
        List<RecipeGoodsVO> all = new ArrayList<>(foodGoodsVos);
        all.addAll(toolsGoods);
        return all;
    }

    public boolean hasGoods() {
        return !foodGoodsVos.isEmpty() || !toolsGoods.isEmpty();
    }

    public String getReferPageName() {
        return referPageName;
    }

    public void setReferPageName(String referPageName) {
        this.referPageName = referPageName;
    }
}
