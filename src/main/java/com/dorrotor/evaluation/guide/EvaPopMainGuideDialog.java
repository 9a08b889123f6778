/*
 * Dialog that cannot be closed by touching outside it, showing a baby's evaluation period and age
 * from an EvaMainGuideBean and offering a button to that baby's step page. Both the close and the
 * button path end in dismiss, which follows up with a points dialog for any stored credit when
 * setDismissShowGainIntegral(true) was called.
 */
package com.dorrotor.evaluation.guide;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.widget.GainIntegralDialogUtil;
import com.dorrotor.evaluation.guide.main.EvaMainGuideBean;
import com.dorrotor.evaluation.widget.EvaluateMainPopView;
import com.ralvavan.nicobox.R;

public class EvaPopMainGuideDialog extends Dialog {

    public final EvaMainGuideBean babyInfo;

    private boolean showGainIntegral;

    public EvaPopMainGuideDialog(Context context, EvaMainGuideBean babyInfo) {
        super(context, R.style.EvaPopDialog);
        setCanceledOnTouchOutside(false);
        this.babyInfo = babyInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluation_evaluate_main_pop_view);
        EvaluateMainPopView popView = findViewById(R.id.view_evaluate_main_pop);
        String period = getContext().getString(R.string.evaluation_main_guide_period);
        // The period string is inserted into a resource template before being shown.
        period = String.format(period, babyInfo.getPeriod());
        popView.setPeriodText(period);
        // The notice is the baby's name and age joined directly, followed by a fixed suffix.
        popView.setNoticeOneText(babyInfo.getBabyName() + babyInfo.getBabyAge() + "啦");

        popView.setOnPopViewClickListener(new EvaluateMainPopView.OnPopViewClickListener() {
            @Override
            public void onCloseClick() {
                dismiss();
            }

            @Override
            public void onBtnClick() {
                ARouterEx.Evaluation.skipToEvaluateStepPage(babyInfo.getBabyId()).navigation(getContext());
                dismiss();
            }
        });
    }

    public void setDismissShowGainIntegral(boolean showGainIntegral) {
        this.showGainIntegral = showGainIntegral;
    }

    @Override
    public void dismiss(){
        // Runs after the dialog is gone, on every dismiss path, including the close button and the
        // step-page button.
        super.dismiss();
        if(showGainIntegral){
            showGainIntegralView();
        }
    }

    private void showGainIntegralView(){
        int creditValue = LoginUtils.getLoginCreditValue();
        if(creditValue > 0){
            //改回0
            LoginUtils.setLoginCreditValue(0);
            GainIntegralDialogUtil.showGainIntegralDialog(ActivityUtils.getActivity(getContext()), 1, creditValue);
        }
    }

}
