/*
 * Hands out home-screen star backgrounds by level and position from one of two drawable sets.
 * init(isReverse) fills the chosen set's two twelve-entry lists once and registers them under keys
 * 1 and 2 of a shared SparseArray; true picks the learn drawables and false the category
 * drawables. getMathHomeStarBean then picks a list by the parity of level and an entry by position
 * modulo 12. init must therefore run before any lookup, or the lookup falls back to the default.
 * All state is static, so the singleton from getInstance is only a handle to it.
 */
package com.dorrotor.niangaomama.math.utils;

import android.util.SparseArray;

import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class MathBackgroundUtils {
    private static MathBackgroundUtils mInstance;
    /**
     * Keys 1 and 2 are shared by both list sets. Each init puts the lists of its flag, so the
     * last init decides which set getMathHomeStarBean reads.
     */
    private static SparseArray<List<Integer>> mListSparseArray = new SparseArray<>();
    /**
     * The two level lists hold the same twelve backgrounds and differ only at indices 3 to 6,
     * where level 2 reorders puppet, maze, greenfields and magic.
     */
    private static final List<Integer> STAR_LIST_LEVEL_1 = new ArrayList<>();
    private static final List<Integer> STAR_LIST_LEVEL_2 = new ArrayList<>();
    private static final List<Integer> REVERSE_STAR_LIST_LEVEL_1 = new ArrayList<>();
    private static final List<Integer> REVERSE_STAR_LIST_LEVEL_2 = new ArrayList<>();

    private MathBackgroundUtils() {
    }

    /**
     * Returns this so calls can be chained, as in
     * getInstance().init(flag).getMathHomeStarBean(level, position).
     */
    public MathBackgroundUtils init(boolean isReverse) {
        if (isReverse) {
            // The size check fills each list only on its first init, so repeated calls keep every
            // list at twelve entries instead of appending copies.
            if (REVERSE_STAR_LIST_LEVEL_1.size() == 0) {
                REVERSE_STAR_LIST_LEVEL_1.add(R.drawable.math_bg_learn_car); //卡卡
                REVERSE_STAR_LIST_LEVEL_1.add(R.drawable.math_bg_learn_sweet); //甜蜜
                REVERSE_STAR_LIST_LEVEL_1.add(R.drawable.math_bg_learn_beauty); //臭美
                REVERSE_STAR_LIST_LEVEL_1.add(R.drawable.math_bg_learn_greenfields); //绿野
                REVERSE_STAR_LIST_LEVEL_1.add(R.drawable.math_bg_learn_magic); //魔法
                REVERSE_STAR_LIST_LEVEL_1.add(R.drawable.math_bg_learn_maze); //迷宫
                REVERSE_STAR_LIST_LEVEL_1.add(R.drawable.math_bg_learn_puppet); //木偶
                REVERSE_STAR_LIST_LEVEL_1.add(R.drawable.math_bg_learn_snow); //冰雪
                REVERSE_STAR_LIST_LEVEL_1.add(R.drawable.math_bg_learn_giant); //巨人


                REVERSE_STAR_LIST_LEVEL_1.add(R.drawable.math_bg_learn_dimmed); //迷糊
                REVERSE_STAR_LIST_LEVEL_1.add(R.drawable.math_bg_learn_animal); //动物
                REVERSE_STAR_LIST_LEVEL_1.add(R.drawable.math_bg_learn_fruit); //果果
            }
            mListSparseArray.put(1, REVERSE_STAR_LIST_LEVEL_1);

            if (REVERSE_STAR_LIST_LEVEL_2.size() == 0) {
                REVERSE_STAR_LIST_LEVEL_2.add(R.drawable.math_bg_learn_car); //卡卡
                REVERSE_STAR_LIST_LEVEL_2.add(R.drawable.math_bg_learn_sweet); //甜蜜
                REVERSE_STAR_LIST_LEVEL_2.add(R.drawable.math_bg_learn_beauty); //臭美
                REVERSE_STAR_LIST_LEVEL_2.add(R.drawable.math_bg_learn_puppet); //木偶
                REVERSE_STAR_LIST_LEVEL_2.add(R.drawable.math_bg_learn_maze); //迷宫
                REVERSE_STAR_LIST_LEVEL_2.add(R.drawable.math_bg_learn_greenfields); //绿野
                REVERSE_STAR_LIST_LEVEL_2.add(R.drawable.math_bg_learn_magic); //魔法
                REVERSE_STAR_LIST_LEVEL_2.add(R.drawable.math_bg_learn_snow); //冰雪
                REVERSE_STAR_LIST_LEVEL_2.add(R.drawable.math_bg_learn_giant); //巨人


                REVERSE_STAR_LIST_LEVEL_2.add(R.drawable.math_bg_learn_dimmed); //迷糊
                REVERSE_STAR_LIST_LEVEL_2.add(R.drawable.math_bg_learn_animal); //动物
                REVERSE_STAR_LIST_LEVEL_2.add(R.drawable.math_bg_learn_fruit); //果果
            }
            mListSparseArray.put(2, REVERSE_STAR_LIST_LEVEL_2);
        } else {
            if (STAR_LIST_LEVEL_1.size() == 0) {
                STAR_LIST_LEVEL_1.add(R.drawable.math_bg_category_car); //卡卡
                STAR_LIST_LEVEL_1.add(R.drawable.math_bg_category_sweet); //甜蜜
                STAR_LIST_LEVEL_1.add(R.drawable.math_bg_category_beauty); //臭美
                STAR_LIST_LEVEL_1.add(R.drawable.math_bg_category_greenfields); //绿野
                STAR_LIST_LEVEL_1.add(R.drawable.math_bg_category_magic); //魔法
                STAR_LIST_LEVEL_1.add(R.drawable.math_bg_category_maze); //迷宫
                STAR_LIST_LEVEL_1.add(R.drawable.math_bg_category_puppet); //木偶
                STAR_LIST_LEVEL_1.add(R.drawable.math_bg_category_snow); //冰雪
                STAR_LIST_LEVEL_1.add(R.drawable.math_bg_category_giant); //巨人


                STAR_LIST_LEVEL_1.add(R.drawable.math_bg_category_dimmed); //迷糊
                STAR_LIST_LEVEL_1.add(R.drawable.math_bg_category_animal); //动物
                STAR_LIST_LEVEL_1.add(R.drawable.math_bg_category_fruit); //果果
            }
            mListSparseArray.put(1, STAR_LIST_LEVEL_1);

            if (STAR_LIST_LEVEL_2.size() == 0) {
                STAR_LIST_LEVEL_2.add(R.drawable.math_bg_category_car); //卡卡
                STAR_LIST_LEVEL_2.add(R.drawable.math_bg_category_sweet); //甜蜜
                STAR_LIST_LEVEL_2.add(R.drawable.math_bg_category_beauty); //臭美
                STAR_LIST_LEVEL_2.add(R.drawable.math_bg_category_puppet); //木偶
                STAR_LIST_LEVEL_2.add(R.drawable.math_bg_category_maze); //迷宫
                STAR_LIST_LEVEL_2.add(R.drawable.math_bg_category_greenfields); //绿野
                STAR_LIST_LEVEL_2.add(R.drawable.math_bg_category_magic); //魔法
                STAR_LIST_LEVEL_2.add(R.drawable.math_bg_category_snow); //冰雪
                STAR_LIST_LEVEL_2.add(R.drawable.math_bg_category_giant); //巨人


                STAR_LIST_LEVEL_2.add(R.drawable.math_bg_category_dimmed); //迷糊
                STAR_LIST_LEVEL_2.add(R.drawable.math_bg_category_animal); //动物
                STAR_LIST_LEVEL_2.add(R.drawable.math_bg_category_fruit); //果果
            }
            mListSparseArray.put(2, STAR_LIST_LEVEL_2);
        }
        return this;
    }

    public int getMathHomeStarBean(int level, int position) {
        // Odd levels map to key 1 and even levels to key 2: level 3 gives 2 - 1 = 1, and level 4
        // gives 2 - 0 = 2. A negative odd level such as -1 gives 2 - (-1) = 3, which has no list.
        int levelLoop = 2 - (level % 2);
        // Positions wrap every 12, so position 13 becomes 1, the second background of the list. A
        // negative position stays negative and fails the lookup.
        int pos = position%12;
        int bgRes = R.drawable.math_bg_category_beauty;
        // A missing list (no init yet, or key 3) or an out-of-range index throws inside the try
        // and is swallowed. That leaves the category beauty drawable, even when the learn set is
        // active.
        try {
            bgRes = mListSparseArray.get(levelLoop).get(pos);
        }catch (Exception e){}

        return bgRes;
    }


    /**
     * Creates the instance lazily; the second null check inside the synchronized block keeps two
     * first callers from each constructing one.
     */
    public static MathBackgroundUtils getInstance() {
        if (mInstance == null) {
            synchronized (MathBackgroundUtils.class) {
                if (mInstance == null) {
                    mInstance = new MathBackgroundUtils();
                }
            }
        }
        return mInstance;
    }
}
