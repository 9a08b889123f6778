/*
 * Holds one category tab as public fields with matching getters and setters: its id, display name,
 * selected and unselected icon URLs, int recommend icons, and recommend ids and names.
 */
package mall.dorrotor.com.category.tab;

import java.util.ArrayList;

public class CollegeCategoryTabBean {
    public long categoryId;
    public String clickIcon;
    public String noClickIcon;
    public String name;
    /**
     * The tabs adapter passes this straight to Glide in place of the URL icons when both URL icons
     * are empty and recommendIds is non-empty.
     */
    public int recommendClickIcon;
    public int recommendNoClickIcon;
    /**
     * In the tabs adapter only its non-emptiness is checked, to decide whether the recommend icons
     * are used.
     */
    public ArrayList<Long> recommendIds;
    public ArrayList<String> recommendNames;

    public String getClickIcon() {
        return clickIcon;
    }

    public void setClickIcon(String clickIcon) {
        this.clickIcon = clickIcon;
    }

    public String getNoClickIcon() {
        return noClickIcon;
    }

    public void setNoClickIcon(String noClickIcon) {
        this.noClickIcon = noClickIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public int getRecommendClickIcon() {
        return recommendClickIcon;
    }

    public void setRecommendClickIcon(int recommendClickIcon) {
        this.recommendClickIcon = recommendClickIcon;
    }

    public int getRecommendNoClickIcon() {
        return recommendNoClickIcon;
    }

    public void setRecommendNoClickIcon(int recommendNoClickIcon) {
        this.recommendNoClickIcon = recommendNoClickIcon;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also show up in this bean.
     */
    public ArrayList<Long> getRecommendIds() {
        return recommendIds;
    }

    public void setRecommendIds(ArrayList<Long> recommendIds) {
        this.recommendIds = recommendIds;
    }

    public ArrayList<String> getRecommendNames() {
        return recommendNames;
    }

    public void setRecommendNames(ArrayList<String> recommendNames) {
        this.recommendNames = recommendNames;
    }
}
