/*
 * Holds a recipe's detail: header fields, tags, ingredient and step lists, plus three transient
 * fields derived from ingredients after parsing. Among the received fields, only isCollect can
 * change, through setCollect.
 */
package com.dorrotor.base_lib.net.res.solidfood;

import java.util.List;
import java.util.Set;

/**
 * A recipe's detail, as knowledge/recipe/detail answers it. foodIngredients, toolIngredients and
 * ingredientTypes are not sent: the detail presenter fills them from ingredients.
 */
public class RecipeDetailRes {
    private Long id;
    private String title;
    private String subTitle;
    private String headImages;
    private String contentId;
    private Integer contentWidth;
    private Integer contentHeight;
    /**
     * A primitive boolean, so it reads false when absent. setCollect changes the collected state
     * locally without a new answer.
     */
    private boolean isCollect;
    private List<Tag> ageTags;
    private List<Tag> tags;
    private List<IngredientVO> ingredients;
    private List<Steps> steps;
    /**
     * The transient modifier keeps these three fields out of Java serialization and out of any
     * serializer that honours it, so they stay null until their setters run.
     */
    private transient List<IngredientVO> foodIngredients;
    private transient List<IngredientVO> toolIngredients;
    /**
     * As a Set it holds each ingredient type once, so ingredients with types 1, 1 and 2 reduce to
     * {1, 2}.
     */
    private transient Set<Integer> ingredientTypes;

    public Long getId() { return id; }

    public String getTitle() { return title; }

    public String getSubTitle() { return subTitle; }

    public String getHeadImages() { return headImages; }

    public String getContentId() { return contentId; }

    public Integer getContentWidth() { return contentWidth; }

    public Integer getContentHeight() { return contentHeight; }

    public boolean isCollect() { return isCollect; }

    public void setCollect(boolean collect) { isCollect = collect; }

    public List<Tag> getAgeTags() { return ageTags; }

    public List<Tag> getTags() { return tags; }

    public List<IngredientVO> getIngredients() { return ingredients; }

    public List<Steps> getSteps() { return steps; }

    public List<IngredientVO> getFoodIngredients() { return foodIngredients; }

    public void setFoodIngredients(List<IngredientVO> foodIngredients) { this.foodIngredients = foodIngredients; }

    public List<IngredientVO> getToolIngredients() { return toolIngredients; }

    public void setToolIngredients(List<IngredientVO> toolIngredients) { this.toolIngredients = toolIngredients; }

    public Set<Integer> getIngredientTypes() { return ingredientTypes; }

    public void setIngredientTypes(Set<Integer> ingredientTypes) { this.ingredientTypes = ingredientTypes; }
}
