/*
 * Pop-up for a day-count promotion that shows either a failure message or a picture, chosen from
 * the CurrentPromotionResponse given to setData. setData must be called before the dialog is first
 * shown, since onCreate runs initView, which reads that response at once. Join status 5 with a
 * positive cycle shows the failure text and sets one SharePreferenceUtils flag; otherwise
 * indexLocationFlag 1 shows the picture and sets another. Tapping the picture or the failure area
 * opens the promotion screen and closes the dialog; the close icon only closes it.
 */
package com.dorrotor.niangaomama.learn.utils.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.net.res.learn.CurrentPromotionResponse;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class Learn300BackDialog extends Dialog {


    private CurrentPromotionResponse userActivity;
    private TextView failtv;
    /**
     * Null until setData; it is unboxed in initView on the status-5 path, so it must be set before
     * the dialog is shown with that status.
     */
    private Integer activityCycle = null;
    /**
     * Used only inside the failure message text.
     */
    private Integer totalDays = 0;
    private View failRoot;
    private ImageView ivPic;
    public Learn300BackDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_300back_dialog);
        setCanceledOnTouchOutside(true);
        initView();
        // A transparent window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView() {
        failtv = findViewById(R.id.fail_tv);
        failRoot = findViewById(R.id.fail_root);
        ivPic = findViewById(R.id.iv_pic);

        // When neither inner condition holds, both views keep the visibility set in the layout.
        if(userActivity.getThreeHundredDaysActivityJoinStatus() == 5){
            //失败
            if(activityCycle>0){
                // Example: cycle 300 and totalDays 120 give "很遗憾，您参加的300天陪娃计划
                // 已累计完成120天，未达到300天,活动失败了哦！".
                String message = "很遗憾，您参加的"+activityCycle+"天陪娃计划 "+
                        "已累计完成"+totalDays+"天，"+
                        "未达到"+activityCycle+"天,活动失败了哦！";
                failtv.setText(message);
                failRoot.setVisibility(View.VISIBLE);
                ivPic.setVisibility(View.GONE);
                // Set each time the dialog is built on this path.
                SharePreferenceUtils.setLearnHomeTips300Fail(true);
            }
        }else{
            if (userActivity.getIndexLocationFlag() == 1) {
                failRoot.setVisibility(View.GONE);
                ivPic.setVisibility(View.VISIBLE);
                SharePreferenceUtils.setLearnHomeTips300Start(true);
            }
        }


        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation starts before dismiss; the arguments (2, true) go to ARouterEx
                // unchanged.
                ARouterEx.Learn.skipToSignPromotionActivity(2,true).navigation();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        failRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterEx.Learn.skipToSignPromotionActivity(2,true).navigation();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    public Learn300BackDialog setData(CurrentPromotionResponse userActivity, Integer activityCycle, Integer totalDays){
        this.userActivity = userActivity;
        this.activityCycle = activityCycle;
        this.totalDays = totalDays;
        return this;
    }


}
