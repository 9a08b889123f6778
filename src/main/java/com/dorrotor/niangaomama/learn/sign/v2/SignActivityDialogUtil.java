/*
 * Builds the Chinese texts for the dialog shown after a user gives up a sign-in challenge. Each
 * method reads the activity type from the activity detail, and the last method also reads the
 * sign-up type. They are stateless static helpers, and the first two fill a `%s` slot in a string
 * resource.
 */
package com.dorrotor.niangaomama.learn.sign.v2;

import android.content.Context;

import com.dorrotor.base_lib.net.res.learn.ActivityDetailRes;
import com.ralvavan.nicobox.R;

public class SignActivityDialogUtil {
    /**
     * 放弃挑战结果弹窗 标题
     */
    public static String getGiveUpDialogTitle(Context context, ActivityDetailRes activityDetail){
        // Only types 1 and 3 are matched, so any other type falls to the 300-day text. For
        // example, type 2 formats the title with "300天计划".
        int activityType = activityDetail.getActivityType();
        String challengeText;
        if (activityType == 1) {
            challengeText = "21天计划";
        } else if (activityType == 3) {
            challengeText = "100天计划";
        } else {
            challengeText = "300天计划";
        }

        return String.format(context.getResources().getString(R.string.learn_sign_give_up_title), challengeText);
    }

    /**
     * 放弃挑战结果弹窗 文案1
     */
    public static String getGiveUpDialogDescOne(Context context, ActivityDetailRes activityDetail){
        // Uses the same type mapping as the title but with longer plan names, so the two methods
        // must be changed together when a type is added.
        int activityType = activityDetail.getActivityType();
        String backGuideText;
        if (activityType == 1) {
            backGuideText = "21天奖学金计划";
        } else if (activityType == 3) {
            backGuideText = "100天陪娃计划";
        } else {
            backGuideText = "300天陪娃计划";
        }
        return String.format(context.getResources().getString(R.string.learn_sign_give_up_desc_1), backGuideText);
    }

    /**
     * 放弃挑战结果弹窗 文案2
     */
    public static String getGiveUpDialogDescTwo(Context context, ActivityDetailRes activityDetail){
        // This default is returned for type 3 and for other types whose sign-up type is not 2.
        String backGuideText_2 = "且不可再次参加该活动！";
        int activityType = activityDetail.getActivityType();
        if (activityType == 1){
            backGuideText_2 = "以后可继续开启21天活动";
        } else if(activityType != 3){ //300天计划
            if(activityDetail.getSignUpType() == 2){
                backGuideText_2 = "补款不退还，且不可再次参与！";
            }
        }
        return backGuideText_2;
    }
}
