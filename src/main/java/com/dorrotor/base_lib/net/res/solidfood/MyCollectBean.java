/*
 * Holds one collected recipe with its counts, tags and collection flag. Every field is read-only
 * and nullable.
 */
package com.dorrotor.base_lib.net.res.solidfood;

import java.util.List;

/**
 * A collected solid food recipe.
 */
public class MyCollectBean {

    private Long id;
    private String title;
    private String subTitle;
    private String headImages;
    private Long pageview;
    private Long collection;
    private String contentId;
    /**
     * tags and ageTags reuse TagRes and AgeTagRes, the same element types that TagListRes and
     * RecipeRecommendListResItem use.
     */
    private List<TagRes> tags;
    private List<AgeTagRes> ageTags;
    private Boolean isCollection;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getHeadImages() {
        return headImages;
    }

    public Long getPageview() {
        return pageview;
    }

    public Long getCollection() {
        return collection;
    }

    public String getContentId() {
        return contentId;
    }

    public List<TagRes> getTags() {
        return tags;
    }

    public List<AgeTagRes> getAgeTags() {
        return ageTags;
    }

    /**
     * Returns a Boolean, so null means the answer omitted the flag, and unboxing it then throws
     * NullPointerException.
     */
    public Boolean getIsCollection() {
        return isCollection;
    }
}
