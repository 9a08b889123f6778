/*
 * Maps a level and an item position to star or title drawable ids, taken from two fixed lists of
 * twelve image pairs. Odd levels use the first list and even levels the second. Positions wrap
 * modulo 12. The lists are registered into a static SparseArray by the private constructor, so
 * lookups go through getInstance.
 */
package com.dorrotor.niangaomama.math.home.slide.data;

import android.util.SparseArray;

import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class MathHomeCategoryUtil {

    /**
     * Created lazily by getInstance; the lookup keys exist only after this instance has been
     * constructed.
     */
    private static MathHomeCategoryUtil sInstance;

    /**
     * Keys 1 and 2 hold the level lists. Any other key has no entry, and SparseArray.get returns
     * null for it.
     */
    private static SparseArray<List<MathHomeCategoryBean>> sListSparseArray = new SparseArray<>();

    // 一星级坐标图
    private static final List<MathHomeCategoryBean> STAR_LIST_LEVEL_1 = new ArrayList<>();
    static {
        // List order is the on-screen order, because positions index straight into it.
        STAR_LIST_LEVEL_1.add(new MathHomeCategoryBean(R.drawable.math_home_title_1, R.drawable.math_home_star_1));
        STAR_LIST_LEVEL_1.add(new MathHomeCategoryBean(R.drawable.math_home_title_2, R.drawable.math_home_star_2));
        STAR_LIST_LEVEL_1.add(new MathHomeCategoryBean(R.drawable.math_home_title_3, R.drawable.math_home_star_3));
        STAR_LIST_LEVEL_1.add(new MathHomeCategoryBean(R.drawable.math_home_title_11, R.drawable.math_home_star_11));
        STAR_LIST_LEVEL_1.add(new MathHomeCategoryBean(R.drawable.math_home_title_4, R.drawable.math_home_star_4));
        STAR_LIST_LEVEL_1.add(new MathHomeCategoryBean(R.drawable.math_home_title_6, R.drawable.math_home_star_6));
        STAR_LIST_LEVEL_1.add(new MathHomeCategoryBean(R.drawable.math_home_title_5, R.drawable.math_home_star_5));
        STAR_LIST_LEVEL_1.add(new MathHomeCategoryBean(R.drawable.math_home_title_7, R.drawable.math_home_star_7));
        STAR_LIST_LEVEL_1.add(new MathHomeCategoryBean(R.drawable.math_home_title_10, R.drawable.math_home_star_10));
        STAR_LIST_LEVEL_1.add(new MathHomeCategoryBean(R.drawable.math_home_title_12, R.drawable.math_home_star_12));
        STAR_LIST_LEVEL_1.add(new MathHomeCategoryBean(R.drawable.math_home_title_8, R.drawable.math_home_star_8));
        STAR_LIST_LEVEL_1.add(new MathHomeCategoryBean(R.drawable.math_home_title_9, R.drawable.math_home_star_9));
    }

    // 二星级坐标图
    private static final List<MathHomeCategoryBean> STAR_LIST_LEVEL_2 = new ArrayList<>();
    static {
        // This list matches the level 1 list except at indexes 3 to 6, where the same images
        // appear in a different order.
        STAR_LIST_LEVEL_2.add(new MathHomeCategoryBean(R.drawable.math_home_title_1, R.drawable.math_home_star_1));
        STAR_LIST_LEVEL_2.add(new MathHomeCategoryBean(R.drawable.math_home_title_2, R.drawable.math_home_star_2));
        STAR_LIST_LEVEL_2.add(new MathHomeCategoryBean(R.drawable.math_home_title_3, R.drawable.math_home_star_3));
        STAR_LIST_LEVEL_2.add(new MathHomeCategoryBean(R.drawable.math_home_title_5, R.drawable.math_home_star_5));
        STAR_LIST_LEVEL_2.add(new MathHomeCategoryBean(R.drawable.math_home_title_6, R.drawable.math_home_star_6));
        STAR_LIST_LEVEL_2.add(new MathHomeCategoryBean(R.drawable.math_home_title_11, R.drawable.math_home_star_11));
        STAR_LIST_LEVEL_2.add(new MathHomeCategoryBean(R.drawable.math_home_title_4, R.drawable.math_home_star_4));
        STAR_LIST_LEVEL_2.add(new MathHomeCategoryBean(R.drawable.math_home_title_7, R.drawable.math_home_star_7));
        STAR_LIST_LEVEL_2.add(new MathHomeCategoryBean(R.drawable.math_home_title_10, R.drawable.math_home_star_10));
        STAR_LIST_LEVEL_2.add(new MathHomeCategoryBean(R.drawable.math_home_title_12, R.drawable.math_home_star_12));
        STAR_LIST_LEVEL_2.add(new MathHomeCategoryBean(R.drawable.math_home_title_8, R.drawable.math_home_star_8));
        STAR_LIST_LEVEL_2.add(new MathHomeCategoryBean(R.drawable.math_home_title_9, R.drawable.math_home_star_9));
    }

    private MathHomeCategoryUtil() {
        sListSparseArray.put(1, STAR_LIST_LEVEL_1);
        sListSparseArray.put(2, STAR_LIST_LEVEL_2);
    }

    public Integer getMathHomeStarResId(int levelType, int position) {

        NLog.info("MathHomeCategoryUtil", "getMathHomeStarResId( " + levelType + " , " + position + " )");
        // Odd levels map to 1 and even levels to 2. For example, level 3 gives 2 - 1 = 1 and level
        // 4 gives 2 - 0 = 2. Java's remainder keeps the sign, so level -1 gives 2 - (-1) = 3,
        // which has no list.
        int recyclerLevel = 2 - (levelType % 2); // 映射为RecycleView数据List
        // 12 matches the length of each list. For example, position 14 maps to index 2.
        int recyclerPosition = position % 12; // 映射为RecycleView数据List

        NLog.info("MathHomeCategoryUtil", "recyclerLevel= " + recyclerLevel + " , recyclerPosition= " + recyclerPosition);
        return sListSparseArray.get(recyclerLevel).get(recyclerPosition).getCategoryStarResId();
    }

    /**
     * Uses the same level and position mapping as the star lookup, but returns the title drawable
     * of the pair.
     */
    public Integer getMathHomeTitleResId(int levelType, int position) {

        NLog.info("MathHomeCategoryUtil", "getMathHomeStarResId( " + levelType + " , " + position + " )");
        int recyclerLevel = 2 - (levelType % 2); // 映射为RecycleView数据List
        int recyclerPosition = position % 12; // 映射为RecycleView数据List

        NLog.info("MathHomeCategoryUtil", "recyclerLevel= " + recyclerLevel + " , recyclerPosition= " + recyclerPosition);
        return sListSparseArray.get(recyclerLevel).get(recyclerPosition).getCategoryNameResId();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static MathHomeCategoryUtil getInstance() {
        if(sInstance == null) {
            synchronized (MathHomeCategoryUtil.class) {
                if(sInstance == null) {
                    sInstance = new MathHomeCategoryUtil();
                }
            }
        }
        return sInstance;
    }
}
