/*
 * Converts one activity DataBean into the display beans for an item's top and bottom sections. It
 * chooses drawables, colors, button text, tip text, view type and the time-limit label from the
 * activity type and status. Type 1 uses a short three-way status rule. Types 2 and 3 share one
 * status table and differ only in icons, colors and an initial viewType. Strings and colors come
 * from the application context through BaseApplication, so callers pass no Context. For types
 * other than 1 to 3, both beans are returned as constructed.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.bottom.ActivityItemBottomBean;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.top.ActivityItemTopBean;
import com.ralvavan.nicobox.R;

public class SignActivityListItemDataUtil {
    public static ActivityItemTopBean convertToActivityItemTopBean(UserActivityListRes.DataBean itemData){
        ActivityItemTopBean topBean = new ActivityItemTopBean();
        int activityType = itemData.getActivityType();
        int status = itemData.getActivityStatus();

        // This default text survives only for status 2 in either branch; every other status
        // replaces it with its own text or an empty string.
        String btnText = "正在参加";
        String btnTipText = "";
        if(activityType == 1){
            //-----------21天配置-----------
            topBean.bgResId = R.drawable.learn_reward_list_item_top_bg_21;
            topBean.iconResId = R.drawable.learn_reward_list_item_21;
            topBean.ruleColor = getColorByColorId(R.color.base_86B91B);
            topBean.btnBgColor = getColorByColorId(R.color.base_AADA44);

            if(status == 1){//未参加
                btnText = "立即参加";

            }else if(status ==2){//参加中
                // For a joined 21-day activity the tip fills the resource's format placeholder
                // with getConsecutiveTimes; this is also the only type-1 case that sets viewType
                // 2.
                btnTipText = String.format(BaseApplication.get()
                        .getApplicationContext()
                        .getResources()
                        .getString(R.string.learn_sign_activity_btn_desc_21), itemData.getConsecutiveTimes());
                topBean.viewType = 2;

            }else{
                // Any status other than 1 or 2 clears the button text and leaves the tip empty.
                btnText = "";
            }

            topBean.btnText = btnText;
            topBean.btnDescText = btnTipText;

        }else if(activityType == 2 || activityType == 3){// 2-300天；3-100天
            //-----------100 or 300天配置-----------
            if(activityType == 2) {
                //300天
                topBean.iconResId = R.drawable.learn_reward_list_item_300;
                topBean.bgResId = R.drawable.learn_reward_list_item_top_bg_300;
                topBean.ruleColor = getColorByColorId(R.color.base_FF6565);
                topBean.btnBgColor = getColorByColorId(R.color.base_FF6565);
            }else{
                //100天
                topBean.iconResId = R.drawable.learn_reward_list_item_100;
                topBean.bgResId = R.drawable.learn_reward_list_item_top_bg_100;
                topBean.ruleColor = getColorByColorId(R.color.base_84A6FF);
                topBean.btnBgColor = getColorByColorId(R.color.base_84A6FF);
                // The 100-day viewType of 1 is set before the status switch, so statuses 1, 2 and
                // 10 overwrite it with 2.
                topBean.viewType = 1;
            }

            // Only status 3 with cash receive status 3 and status 4 keep this default label;
            // status 5 replaces it and every other status clears it.
            String timeLimitText = "查看详情";

            if(status == 0){
                //资格不足
                topBean.enable = false;
                btnText = "暂无资格";
                btnTipText = "";
                timeLimitText = "";
            }else if(status == 1){
                //未参加
                btnText = "立即参加";
                int compensateCard = itemData.getCompensateCardGift();
                // The tip appears only for a positive card count: 2 cards formats
                // learn_sign_join_cards with 2, while 0 leaves the tip empty.
                if(compensateCard > 0){
                    btnTipText = String.format(BaseApplication.get()
                            .getApplicationContext()
                            .getResources()
                            .getString(R.string.learn_sign_join_cards), compensateCard);
                }else{
                    btnTipText = "";
                }
                topBean.viewType = 2;
                timeLimitText = "";
            }else if(status == 2){
                // The 100 and 300 day tip counts getSignTimes, unlike the 21-day tip, which uses
                // consecutive times.
                btnTipText = String.format(BaseApplication.get()
                        .getApplicationContext()
                        .getResources()
                        .getString(R.string.learn_sign_activity_btn_desc_100), itemData.getSignTimes());
                topBean.viewType = 2;
                timeLimitText = "";
            }else if(status == 3){
                //完成
                btnText = "领取奖品";
                btnTipText = "";
                // A completed item switches to the time-limit style and keeps the label only when
                // cash receive status is 3; otherwise the label is cleared.
                if(itemData.getCashReceiveStatus() == 3) {
                    topBean.isLimitToTimeStyle = true;
                }else{
                    timeLimitText = "";
                }
            }else if(status == 4){
                //失败
                btnText = "";
                btnTipText = "";
                topBean.isLimitToTimeStyle = true;
            }else if(status == 5){
                //超出时间
                btnText = "";
                btnTipText = "";
                // Statuses 4 and 5 both use the time-limit style, but only status 5 replaces the
                // label text.
                topBean.isLimitToTimeStyle = true;
                timeLimitText = "已过期";
            }else if(status == 10){
                //小于6个月
                btnText = "暂无资格";
                btnTipText = "6月龄以上可参加";
                // Statuses 0 and 10 both disable the item, but only status 10 adds the age tip and
                // sets viewType 2.
                topBean.enable = false;
                topBean.viewType = 2;
                timeLimitText = "";
            }else{
                btnText = "";
                btnTipText = "";
                timeLimitText = "";
            }

            // Written once after the switch, so every status path sets all three fields, even when
            // the value is an empty string.
            topBean.btnText = btnText;
            topBean.btnDescText = btnTipText;
            topBean.limitToTimeText = timeLimitText;
        }
        return topBean;
    }

    public static ActivityItemBottomBean convertToActivityItemBottomBean(UserActivityListRes.DataBean itemData){
        ActivityItemBottomBean bottomBean = new ActivityItemBottomBean();
        int activityType = itemData.getActivityType();

        if(activityType == 1) {
            //21天配置
            bottomBean.mNameText = "挑战成功即可任选其一";
            String descText = "";
            // The opportunity line appears only for a positive count; zero or negative leaves the
            // description empty.
            if (itemData.getOpportunity() > 0) {
                descText = String.format(BaseApplication.get()
                        .getApplicationContext()
                        .getResources()
                        .getString(R.string.learn_sign_21_list_opportunity), itemData.getOpportunity());
            }
            bottomBean.mDescText = descText;
            bottomBean.mDescColor = getColorByColorId(R.color.base_999999);

        }else if (activityType == 2 || activityType == 3){
            //100、300天挑战
            bottomBean.mNameText = "挑战成功即可任选其一";
            // Only statuses 1 and 5 set the description, each from getLastOpenTime formatted by
            // formatToYYMMDDDOT; other statuses leave the bean's default text.
            if(itemData.getActivityStatus() == 1){
                //未参加
                bottomBean.mDescText = String.format(BaseApplication.get()
                    .getApplicationContext()
                    .getResources()
                    .getString(R.string.learn_sign_reward_100_open), TimeFormatterUtils.formatToYYMMDDDOT(itemData.getLastOpenTime()));
            }else if(itemData.getActivityStatus() == 5){
                //未完成
                bottomBean.mDescText = String.format(BaseApplication.get()
                        .getApplicationContext()
                        .getResources()
                        .getString(R.string.learn_sign_reward_100_open_fail), TimeFormatterUtils.formatToYYMMDDDOT(itemData.getLastOpenTime()));
            }

            bottomBean.mDescColor = getColorByColorId(R.color.base_999999);
            // Only types 2 and 3 shrink the description to 10f; type 1 keeps the bean's default
            // size.
            bottomBean.mDescTextSize = 10f;
        }

        return bottomBean;
    }


    /**
     * Resolves against the application context, so BaseApplication.get() must already return the
     * running application.
     */
    public static int getColorByColorId(int colorId){
        return ContextCompat.getColor(BaseApplication.get().getApplicationContext(), colorId);
    }

    /**
     * Any type other than 1, 2 or 3 returns an empty string.
     */
    public static String getActivityName(UserActivityListRes.DataBean itemData){
        String activityName = "";
        int activityType = itemData.getActivityType();
        if(activityType == 1){
            activityName = "21天奖学金计划";
        }else if(activityType == 3){
            activityName = "100天陪娃计划";
        }else if(activityType == 2){
            activityName = "300天陪娃计划";
        }
        return activityName;
    }
}
