package com.dorrotor.base_lib.constant;

/**
 * The tabs of the search result page, by position (fromType): all, knowledge, goods, courses,
 * recipes and posts. A page that opens search names its tab (searchPosition); the related-word
 * request names it too (fromTab).
 */
public class SearchResultTabType {

    public static final String ALL = "ALL";
    public static final String BAIKE = "BAIKE";
    public static final String GOODS = "GOODS";
    public static final String COURSE = "COURSE";
    public static final String RECIPE = "RECIPE";
    public static final String POST = "POST";

    private static final String[] TABS = {ALL, BAIKE, GOODS, COURSE, RECIPE, POST};

    /**
     * The tab position of a tab name; 0 (all) for an unknown or missing name.
     */
    public static int convert2FromType(String searchPosition) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i].equalsIgnoreCase(searchPosition)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The tab name of a tab position; all for a position out of range.
     */
    public static String convert2FromTab(int fromType) {
        return fromType >= 0 && fromType < TABS.length ? TABS[fromType] : ALL;
    }
}
