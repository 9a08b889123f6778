package com.dorrotor.base_lib.common.freetry;

import android.text.TextUtils;

import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.bean.KnowledgeConciseBean;
import com.dorrotor.base_lib.net.res.ReadcategoryListBean;

import java.util.List;

/**
 * Free try (试听/试看) of knowledge lessons. A page opened for a free-try lesson carries its type
 * (intent extra courseFreeTryType, -101 when none); only FREE_TRY lets an unbought lesson play.
 */
public class CourseFreeTryInfoHelper {

    public static final int NO_FREE_TRY = 0;
    public static final int FREE_TRY = 1;

    public static int getCourseFreeTryType(KnowledgeConciseBean bean) {
        return bean != null && bean.isTryFlag() ? FREE_TRY : NO_FREE_TRY;
    }

    public static boolean checkCourseFreeTryType(int type) {
        return type == FREE_TRY;
    }

    /** A lesson without content has nothing to try: its free-try tag is dropped. */
    public static void filterFreeTryTag(List<KnowledgeConciseBean> list) {
        if (list == null) return;
        for (KnowledgeConciseBean bean : list) {
            if (bean != null && bean.isTryFlag() && TextUtils.isEmpty(bean.getContentId())) {
                bean.setTryFlag(false);
            }
        }
    }

    /** A bought lesson is no free try. */
    public static void filterFreeTryTag(ColumnGoodsRelationBean bean) {
        if (bean != null && bean.isBuy()) {
            bean.setCountTry(false);
        }
    }

    /** A follow-read poem can be tried when it is free to play. */
    public static int getCourseFreeTryType(ReadcategoryListBean bean) {
        return bean != null && bean.isPlayFree() ? FREE_TRY : NO_FREE_TRY;
    }
}
