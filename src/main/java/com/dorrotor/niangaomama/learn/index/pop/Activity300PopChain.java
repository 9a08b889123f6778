/*
 * Decides whether the learn home page shows a back dialog for the three-hundred-day activity, as
 * one step of a pop chain. checkPop reads two stored home-tip flags and the promotion data, which
 * is set through a constructor or setUserActivityData. When the data's join status is 5, it first
 * fetches the user's activity state; otherwise it looks at the index location flag. Each path
 * either shows a Learn300BackDialog or calls executeNext so the chain moves on. Once a dialog is
 * shown, this class does not call executeNext.
 */
package com.dorrotor.niangaomama.learn.index.pop;

import android.app.Activity;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.res.learn.CurrentPromotionResponse;
import com.dorrotor.base_lib.net.res.learn.UserActivityStateResponse;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.niangaomama.learn.utils.widget.Learn300BackDialog;
import com.ralvavan.niangaomama.pop.AbstractPopChain;

import io.reactivex.disposables.Disposable;

public class Activity300PopChain extends AbstractPopChain {

    private Activity activity;
    private CurrentPromotionResponse userActivityData;

    /**
     * Holds the last dialog this step built, so a later call can dismiss one that is still visible
     * before showing a new dialog.
     */
    Learn300BackDialog learn300BackDialog;

    public Activity300PopChain(Activity activity) {
        this.activity = activity;
    }

    public Activity300PopChain(Activity activity, CurrentPromotionResponse userActivityData) {
        this.activity = activity;

        this.userActivityData = userActivityData;
    }

    public void setUserActivityData(CurrentPromotionResponse userActivityData) {
        this.userActivityData = userActivityData;
    }

    @Override
    public void checkPop() {
        boolean mShowedLearnHomeTips = SharePreferenceUtils.isShowedLearnHomeTips();
        boolean mShowedLearnHomeTips300 = SharePreferenceUtils.isShowedLearnHomeTips300();
        // Both home tips must already have been shown and promotion data must be present;
        // otherwise this step passes straight to the next one.
        if (mShowedLearnHomeTips && mShowedLearnHomeTips300 && userActivityData != null) {
            // A join status of 5 leads to a network lookup of the user's state, unless the stored
            // fail flag is already set, in which case the step is skipped.
            if (userActivityData.getThreeHundredDaysActivityJoinStatus() == 5) {
                boolean mEdHomeTips300Fial = SharePreferenceUtils.isShowEdLearnHomeTips300Fail();
                if (!mEdHomeTips300Fial) {
                    getUserStateInCurrentActivity();
                } else {
                    //不再弹
                    executeNext();
                }
            } else {
                // For any other status the start dialog appears only when the index location flag
                // is 1 and the stored start flag is not yet set; it is given no cycle or day
                // values.
                if (userActivityData.getIndexLocationFlag() == 1) {
                    boolean mShowEdLearnHomeTips300Start = SharePreferenceUtils.isShowEdLearnHomeTips300Start();
                    if (!mShowEdLearnHomeTips300Start) {
                        if (learn300BackDialog != null && learn300BackDialog.isShowing()) {
                            learn300BackDialog.dismiss();
                        }
                        learn300BackDialog = new Learn300BackDialog(activity)
                                .setData(userActivityData, null, null);
                        learn300BackDialog.show();
                    } else {
                        //不再弹
                        executeNext();
                    }
                } else {
                    executeNext();
                }
            }
        } else {
            executeNext();
        }
    }


    private void getUserStateInCurrentActivity() {
        // Every callback outcome ends the step: success with a non-null model hands it to
        // showFail300Dialog, while a null model or a failure moves the chain on.
        LearnModel.newInstance().getUserRewardActivityInfo(2).subscribe(new HttpRxObserver<UserActivityStateResponse>("getUserStateInCurrentActivity") {
            @Override
            public void start(Disposable d) {

            }

            @Override
            public void success(UserActivityStateResponse model) {
                if (model != null) {
                    showFail300Dialog(model);
                } else {
                    executeNext();
                }
            }

            @Override
            public void fail(Throwable error) {
                executeNext();
            }
        });
    }

    public void showFail300Dialog(UserActivityStateResponse model){
        // The fail dialog needs a positive activity cycle and task statistics, whose total days it
        // displays. For example, a cycle of 0 or missing statistics skips the dialog and calls
        // executeNext.
        if(model.getUserActivity() != null && model.getUserActivity().getActivityCycle() > 0
                && model.getTaskStatistics() !=null){
            if (learn300BackDialog != null && learn300BackDialog.isShowing()) {
                learn300BackDialog.dismiss();
            }
            learn300BackDialog = new Learn300BackDialog(activity)
                    .setData(userActivityData, model.getUserActivity().getActivityCycle(), model.getTaskStatistics().getTotalDays());
            learn300BackDialog.show();
        }else{
            executeNext();
        }
    }
}
