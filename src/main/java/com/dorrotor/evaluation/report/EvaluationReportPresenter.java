/*
 * Loads a report for the report screen and turns the screen's user actions into navigation. init
 * fetches the report by id, hands it to the view's showContent and caches it in mResponse. Every
 * other method reads that cache and returns early while it is still null, so none of them acts
 * before a successful load. The share, home and retest paths each take the baby info and scores
 * from the cached report and pass them to the router or to EvaluationUtils.
 */
package com.dorrotor.evaluation.report;

import android.app.Dialog;
import android.view.View;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.EvaluationModel;
import com.dorrotor.base_lib.module.EvaPosterBabyInfo;
import com.dorrotor.base_lib.net.evaluation.EvResultListBean;
import com.dorrotor.base_lib.net.evaluation.EvaBabyInfo;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.DialogYellowTwoView;
import com.dorrotor.evaluation.utils.EvaluationUtils;
import com.ralvavan.nicobox.R;

public class EvaluationReportPresenter implements EvaluationReportContract.Presenter{

    public final EvaluationReportContract.View mView;
    /**
     * Set only in init's success callback, after showContent; it is null until then.
     */
    public EvResultListBean mResponse;

    public EvaluationReportPresenter(EvaluationReportContract.View view) {
        this.mView = view;
    }



    @Override
    public void init(long reportId, boolean isFromStep) {
        EvaluationModel.getReportById(reportId)
                .subscribe(new HttpRxObserver<EvResultListBean>(mView.getViewContext(), (EvaluationReportPresenter.this+"init")) {
                    @Override
                    public void success(EvResultListBean response) {
                        if(response != null) {
                            mView.showContent(response);
                            // Cached before the share call below, which would return at once if
                            // mResponse were still null.
                            mResponse = response;

                            // When the screen was reached from the evaluation steps, the poster
                            // opens automatically with its own source label, which differs from
                            // the one the buttons use.
                            if (isFromStep) {
                                skipToEvSharePoster("弹出即分享");
                            }
                        }
                    }
                    @Override
                    public void fail(Throwable e) {
                        // Only server errors are shown as a toast. Other failures are dropped, and
                        // the screen stays as laid out.
                        if (e instanceof ServerException) {
                            ToastUtils.toast(((ServerException) e).getMessage());
                        }
                    }
                });
    }



    @Override
    public void skipToEvaluationHome() {
        if (null == mResponse) {
            return;
        }

        EvaBabyInfo evaBabyInfo = mResponse.getBabyInfo();
        if (null == evaBabyInfo) {
            // Without baby info, the home page is opened with baby id 0.
            ARouterEx.Evaluation
                    .skipToEvaluationHome(0L)
                    .navigation(mView.getViewContext());

        } else {
            ARouterEx.Evaluation
                    .skipToEvaluationHome(evaBabyInfo.getBabyId())
                    .navigation(mView.getViewContext());
        }
    }



    @Override
    public void skipToEvSharePoster(String source) {
        if (null == mResponse) {
            return;
        }

        EvaBabyInfo evaBabyInfo = mResponse.getBabyInfo();
        // The poster needs the baby's avatar, name and age, so without baby info sharing does
        // nothing.
        if (null == evaBabyInfo) {
            return;
        }

        EvaPosterBabyInfo posterBabyInfo = new EvaPosterBabyInfo();
        posterBabyInfo.setBabyHead(evaBabyInfo.getBabyDp());
        posterBabyInfo.setBabyName(evaBabyInfo.getBabyName());
        posterBabyInfo.setBabyAge(evaBabyInfo.getAgeDesc());

        // The scores go to the poster in the radar order: sports as big motion, action as small
        // motion, then cognize, language and sociality.
        posterBabyInfo.setBigMotion(mResponse.getSportsScore());
        posterBabyInfo.setSmallMotion(mResponse.getActionScore());
        posterBabyInfo.setKnowledge(mResponse.getCognizeScore());
        posterBabyInfo.setLanguage(mResponse.getLanguageScore());
        posterBabyInfo.setSocial(mResponse.getSocialityScore());

        ARouterEx.Evaluation
                .skipToEvaluationPoster(posterBabyInfo, source)
                .navigation(mView.getViewContext());
    }



    @Override
    public void skipToEvaluateStepPageAgain() {
        if (null == mResponse) {
            return;
        }

        EvaBabyInfo evaBabyInfo = mResponse.getBabyInfo();
        if (null == evaBabyInfo) {
            return;
        }

        int isEvaluationRange = mResponse.getIsEvaluationRange();
        int isMaxReportNum = mResponse.getIsMaxReportNum();

        // The last argument is 2 when isMaxReportNum is 1 and 1 otherwise. The range flag and the
        // baby id are passed through unchanged.
        EvaluationUtils.skipToEvStepPageAgain(mView.getViewContext(), isEvaluationRange, evaBabyInfo.getBabyId(),
                (isMaxReportNum == 1) ? 2 : 1);
    }

    @Override
    @Deprecated
    public void skipToLearnHome() {
        if (null == mResponse) {
            return;
        }

        // For the current age phase, the learn home opens directly. Otherwise a two-button dialog
        // lets the user go to the learn home anyway or retest.
        if (mResponse.isCurrentAgePhase()) {
            ARouterEx.Learn
                    .skipToLearnHomeActivity("APP端成长测评推荐视频", (mResponse.getBabyInfo() == null) ? 0L : mResponse.getBabyInfo().getBabyId())
                    .navigation(mView.getViewContext());

        }else{
            final Dialog mDialog = new Dialog(mView.getViewContext(), R.style.EvaPopDialog);
            DialogYellowTwoView dialogView = (DialogYellowTwoView)View.inflate(mView.getViewContext(), R.layout.base_dialog_common_yellow_two_view, null);
            dialogView.setTitle(R.string.evaluation_recommend_title);
            dialogView.setNoticeTextOne(R.string.evaluation_recommend_desc);
            dialogView.setNoticeTextTwoVisibility(View.GONE);
            dialogView.setBtnLeft(R.string.evaluation_recommend_tolearn);
            dialogView.setBtnRight(R.string.evaluation_again);
            dialogView.setOnBtnClickListener(new DialogYellowTwoView.OnBtnClickListener() {
                @Override
                public void onCancelClick() {
                    // Each button closes the dialog, if it is still showing, before it navigates.
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }

                    ARouterEx.Learn
                            .skipToLearnHomeActivity("APP端成长测评推荐视频", (mResponse.getBabyInfo() == null) ? 0L : mResponse.getBabyInfo().getBabyId())
                            .navigation(mView.getViewContext());
                }

                @Override
                public void onSureClick() {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }

                    // Retest reuses skipToEvaluateStepPageAgain, which still needs baby info and
                    // does nothing without it.
                    skipToEvaluateStepPageAgain();
                }
            });
            mDialog.setContentView(dialogView);
            mDialog.show();
        }
    }
}
