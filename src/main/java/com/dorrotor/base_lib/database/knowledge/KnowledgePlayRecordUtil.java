package com.dorrotor.base_lib.database.knowledge;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.utils.Utils;

/**
 * Play record of bought knowledge courses: per course (goods id) the last lesson opened and when.
 * A single course is its own lesson; a column records the lesson (relation) opened in it.
 */
public class KnowledgePlayRecordUtil {

    private static final String SP_NAME = "knowledge_play_record";

    private static SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** A single course opened: it is its own last lesson. */
    public static void updateSimpleRecord(long goodsId, KnowledgeBean bean) {
        save(goodsId, bean.getId());
    }

    /** A lesson of a column opened: the column remembers it. */
    public static void updateCollumRecord(long goodsId, ColumnGoodsRelationBean bean) {
        save(goodsId, bean.getId() == null ? 0 : bean.getId());
    }

    private static void save(long goodsId, long lessonId) {
        sp().edit().putLong("lesson_" + goodsId, lessonId).putLong("time_" + goodsId, System.currentTimeMillis()).apply();
    }

    /** Whether the lesson is the one last opened in its course. */
    public static boolean isRecentPlay(long goodsId, long lessonId) {
        return sp().contains("lesson_" + goodsId) && sp().getLong("lesson_" + goodsId, 0) == lessonId;
    }
}
