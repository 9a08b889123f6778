/*
 * Web introduction screen that routes the evaluation button to the step page for the right baby. A
 * baby id passed in the intent is used directly. Without one, onCreate starts loading the user's
 * baby list, and onEvaIntroClick picks the route from that list's state: wait while loading, the
 * baby-information page when there are no babies, straight through for one, or a wheel picker for
 * several. mDownloadingBabyList and mEvaBabyInfos are written by the request callbacks and read on
 * click.
 */
package com.dorrotor.evaluation.about;

import android.content.Intent;
import android.os.Bundle;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.jsbridge.NormalWebViewActivity;
import com.dorrotor.base_lib.model.EvaluationModel;
import com.dorrotor.base_lib.net.evaluation.EvaBabyInfo;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.WheelPickerDialogStyleOne;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluationIntroductionActivity extends NormalWebViewActivity {

    private WheelPickerDialogStyleOne mWheelPickerDialogStyleOne;
    public List<EvaBabyInfo> mEvaBabyInfos;
    public boolean mDownloadingBabyList = false;

    /**
     * Holds -1 until the intent supplies an id; -1 is what selects the list-based routing.
     */
    private long mBabyId = ERROR_BABY_ID;
    private static final long ERROR_BABY_ID = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            mBabyId = intent.getLongExtra("babyId", ERROR_BABY_ID);
        }
        if (mBabyId == ERROR_BABY_ID) {
            getAllBaby();
        }
    }

    private void getAllBaby() {
        // Set before subscribing so a click during the request shows the waiting toast; both
        // callbacks clear it, and a failure leaves mEvaBabyInfos unchanged.
        mDownloadingBabyList = true;
        EvaluationModel.babyInfoList().subscribe(
                new HttpRxObserver<List<EvaBabyInfo>>(this, this + "getAllBaby") {

                    @Override
                    public void success(List<EvaBabyInfo> evaBabyInfos) {
                        mDownloadingBabyList = false;
                        mEvaBabyInfos = evaBabyInfos;
                    }

                    @Override
                    public void fail(Throwable e) {
                        mDownloadingBabyList = false;
                    }
                });
    }

    @Override
    protected void onEvaIntroClick() {
        super.onEvaIntroClick();

        // A baby id from the intent takes priority over any loaded list.
        if (mBabyId != ERROR_BABY_ID) {
            ARouterEx.Evaluation.skipToEvaluateStepPage(mBabyId).navigation(this);
            return;
        }

        if (mDownloadingBabyList) {
            ToastUtils.toast(getString(R.string.evaluation_introduction_waiting));
            return;
        }

        // 没有宝宝
        if (CollectionUtils.isEmpty(mEvaBabyInfos)) {
            ARouterEx.Evaluation.skipToEvaluateStepPage(AppUrlAddress.getAppHostUrl() + "evaluation/babyInformation")
                    .navigation(this);
            return;
        }

        // 一个宝宝
        if (mEvaBabyInfos.size() == 1) {
            ARouterEx.Evaluation.skipToEvaluateStepPage(mEvaBabyInfos.get(0).getBabyId()).navigation(this);
            return;
        }

        // 多个宝宝
        if (mWheelPickerDialogStyleOne == null) {
            mWheelPickerDialogStyleOne = new WheelPickerDialogStyleOne(this);
            mWheelPickerDialogStyleOne.setOnSureClickListener((selectedPosition, selectedValue) -> {
                ARouterEx.Evaluation.skipToEvaluateStepPage(mEvaBabyInfos.get(selectedPosition).getBabyId())
                        .navigation(this);
            });
        }
        List<String> itemList = new ArrayList<>();
        for (EvaBabyInfo babyInfo : mEvaBabyInfos) {
            // Each row is the resource template filled with the baby's name and age description,
            // added in list order so selectedPosition maps back to the same baby.
            String ageInfo = getString(R.string.evaluation_introduction_baby_select_item);
            ageInfo = String.format(ageInfo, babyInfo.getBabyName(), babyInfo.getAgeDesc());
            itemList.add(ageInfo);
        }
        mWheelPickerDialogStyleOne.setWheelPickerDataList(0, itemList);
        mWheelPickerDialogStyleOne.show();
    }
}
