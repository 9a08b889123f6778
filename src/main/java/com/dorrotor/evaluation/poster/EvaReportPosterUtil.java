/*
 * Picks a poster background drawable from eight fixed resources based on five evaluation scores.
 * getPostBgResInt sorts each score into excellent (at least TagFor90) or good (at least TagFor30)
 * and collects the dedicated background of each excellent score. It then chooses by how many
 * scores are excellent, with pickRandomWord choosing at random among several excellent ones.
 */
package com.dorrotor.evaluation.poster;

import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class EvaReportPosterUtil {
    /**
     * Score thresholds: 45 and above counts as good, 75 and above as excellent. A score lands in
     * only one class because the good check sits in the else branch.
     */
    private static int TagFor30 = 45;
    private static int TagFor90 = 75;
    private static final int[] BG_LIST = {
            R.drawable.evalucation_poster_bg_1,
            R.drawable.evalucation_poster_bg_2,
            R.drawable.evalucation_poster_bg_3,
            R.drawable.evalucation_poster_bg_4,
            R.drawable.evalucation_poster_bg_5,
            R.drawable.evalucation_poster_bg_6,
            R.drawable.evalucation_poster_bg_7,
            R.drawable.evalucation_poster_bg_8};

    public static int getPostBgResInt(int moven, int smallMoven, int knowledge, int language, int social) {
        List<Integer> excellentList = new ArrayList<>();//不低于 TagFor90 为优秀
        int goodCount = 0;// 不低于 TagFor30 为良好
        int excellentCount = 0; //优秀项个数

        if (moven >= TagFor90){
            excellentCount++;
            excellentList.add(BG_LIST[1]);
        } else if (moven >= TagFor30){
            goodCount++;
        }
        if (smallMoven >= TagFor90){
            excellentCount++;
            excellentList.add(BG_LIST[2]);
        } else if (smallMoven >= TagFor30){
            goodCount++;
        }
        if (knowledge >= TagFor90){
            excellentCount++;
            excellentList.add(BG_LIST[3]);
        } else if (knowledge >= TagFor30){
            goodCount++;
        }
        if ( language >= TagFor90 ){
            excellentCount++;
            excellentList.add(BG_LIST[4]);
        }else if (language >= TagFor30){
            goodCount++;
        }
        if ( social >= TagFor90 ){
            excellentCount++;
            excellentList.add(BG_LIST[5]);
        }else if (social >= TagFor30){
            goodCount++;
        }
        // Four or more excellent scores share the background at index 0. For example, scores 80,
        // 50, 30, 90 and 20 give two excellent scores (indexes 1 and 4), so one of those two is
        // returned at random. Scores that are all below 45 fall through to index 7.
        if (excellentCount >=4 ){
            return BG_LIST[0];
        }
        if (excellentCount >= 1){//优秀项占比
            return pickRandomWord(excellentList);
        }
        if (goodCount >= 1){//良好项占比
            return BG_LIST[6];
        }
        return BG_LIST[7];
    }

    /**
     * 随机挑选高分项的散点图
     */
    private static int pickRandomWord(List<Integer> keys){
        int size = keys.size();
        Random random = new Random();
        // Only reached when at least one excellent score was found, so size is at least 1 and
        // nextInt never gets zero.
        int index = random.nextInt(size);
        return keys.get(index);
    }
}
