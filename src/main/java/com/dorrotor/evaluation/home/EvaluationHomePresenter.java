/*
 * Fetches the baby list and the evaluation home data for the selected baby, and keeps the
 * selection and the latest response in fields. init requests the list, picks a baby by id (or the
 * first one), and calls updateBabaInfo on the view. The view then calls getBabyReport, which
 * stores mResponse and passes the history list to updateReportList. With more than one baby, a
 * name list feeds a wheel-picker dialog, and changeBaby repeats the view update for the new
 * choice. skipToEvaluateStepPage reads both mResponse and mSelectedBaby, so it does nothing useful
 * until a report has loaded.
 */
package com.dorrotor.evaluation.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.EvaluationModel;
import com.dorrotor.base_lib.net.evaluation.EvHistoryReport;
import com.dorrotor.base_lib.net.evaluation.EvIndexResponse;
import com.dorrotor.base_lib.net.evaluation.EvResultListBean;
import com.dorrotor.base_lib.net.evaluation.EvaBabyInfo;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.WheelPickerDialogStyleOne;
import com.dorrotor.base_lib.widget.dialog.DialogYellowTwoView;
import com.dorrotor.evaluation.utils.EvaluationUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluationHomePresenter implements EvaluationHomeContract.Presenter{
    public final EvaluationHomeContract.View mView;
    private final Context context;
    /**
     * Set by init's success callback and by changeBaby; read when building navigation to the step
     * page and to learning.
     */
    public EvaBabyInfo mSelectedBaby;
    public List<EvaBabyInfo> mBabyList;
    /**
     * Latest home response; it stays null until the first successful report, and
     * skipToEvaluateStepPage returns early while it is null.
     */
    public EvIndexResponse mResponse;
    /**
     * Built only when there is more than one baby; while it is null, showBabySelectDialog returns
     * without showing anything.
     */
    private List<String> nameList;
    private WheelPickerDialogStyleOne mNameWheelPicker;
    public EvaluationHomePresenter(EvaluationHomeContract.View view){
        this.mView = view;
        this.context = mView.getViewContext();
    }

    @Override
    public void init(long babaId) {
        // 已有宝宝信息，则直接请求测评信息
        if (mSelectedBaby != null && mSelectedBaby.getBabyId() > 0  && mBabyList != null && mBabyList.size() > 0) {
            getBabyReport(mSelectedBaby.getBabyId());
            return ;
        }
        // 每次不同宝宝，重新请求宝宝信息列表
        EvaluationModel.babyInfoList()
                .subscribe(new HttpRxObserver<List<EvaBabyInfo>>(context, this+"getBabyInfoList") {
                    @Override
                    public void success(List<EvaBabyInfo> evaBabyInfoList) {
                        // 成功获取到宝宝信息后，更新宝宝。
                        if(evaBabyInfoList != null && evaBabyInfoList.size() > 0) {
                            mBabyList = new ArrayList<>(evaBabyInfoList.size());
                            mBabyList = evaBabyInfoList;
                            EvaBabyInfo babyBean;
                            // 根据宝宝ID信息获取当前宝宝信息，ID 不大于 0 时取第一个宝宝
                            if (babaId > 0){
                                // May yield null when no id matches; updateBabaInfo then returns
                                // early and no report is requested.
                                babyBean = getCurrentBabyInfoByBabyId(mBabyList, babaId);
                            }else{
                                babyBean = mBabyList.get(0);
                            }
                            mSelectedBaby = babyBean;
                            // 展示宝宝信息
                            mView.updateBabaInfo(babyBean, mBabyList.size() > 1);
                            // 若有多个宝宝， 则使用宝宝名字列表
                            if (mBabyList.size() > 1)
                                babyList2NameList(mBabyList);
                        }else{
                            ToastUtils.toast("未查询到宝宝信息");
                        }
                    }
                    @Override
                    public void fail(Throwable e) {
                        // Only ServerException failures show a toast; any other error ends
                        // silently.
                        if (e instanceof ServerException){
                            ToastUtils.toast(((ServerException) e).getMessage());
                        }

                    }
                });
    }

    @Override
    public void getBabyReport(long babyId) {
        // 查询测评首页报告
        EvaluationModel.babyReportHomeList(babyId)
                .subscribe(new HttpRxObserver<EvIndexResponse>(context, this+"getBabyReport") {
                    @Override
                    public void success(EvIndexResponse evaResultListBean) {
                        // A null body keeps the previous mResponse unchanged.
                        if (evaResultListBean != null) {
                            mResponse = evaResultListBean;
                            List<EvHistoryReport> evaResultListBeans = evaResultListBean.getHistoryList();
                            // The history list can be null here; the view then shows its no-report
                            // toast.
                            mView.updateReportList(evaResultListBeans);
                        }

                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e instanceof ServerException){
                            ToastUtils.toast(((ServerException) e).getMessage());
                        }
                    }
                });
    }
    /**
     * 获取宝宝名称数据列表
     * @param evaBabyInfoList 宝宝信息列表
     */
    public void babyList2NameList(List<EvaBabyInfo> evaBabyInfoList){
        // 新建名字列表，大小设置为宝宝的个数
        nameList =  new ArrayList<>(evaBabyInfoList.size());
        for (EvaBabyInfo babyInfo : evaBabyInfoList) {
            // Each entry is the name followed by the age description inside full-width
            // parentheses, in the same order as the baby list, so a wheel position maps directly
            // to an index in mBabyList.
            nameList.add(babyInfo.getBabyName() + "（" + babyInfo.getAgeDesc() + "）");
        }
    }

    /**
     * 根据宝宝ID从列表中查找宝宝信息
     * @param evaBabyInfoList 宝宝信息列表，用于从中比对
     * @param currentBabyId 宝宝ID
     * @return 最后一个匹配的宝宝信息，没有匹配时为 null
     */
    public EvaBabyInfo getCurrentBabyInfoByBabyId(List<EvaBabyInfo> evaBabyInfoList, long currentBabyId) {
        EvaBabyInfo currentBabyInfo = null;
        // The loop does not stop at the first hit: for ids [3, 5, 3] and a search for 3, the
        // element at index 2 is returned.
        for (EvaBabyInfo listItemBabyInfo : evaBabyInfoList) {
            if (listItemBabyInfo.getBabyId() == currentBabyId){
                currentBabyInfo = listItemBabyInfo;
            }
        }
        return currentBabyInfo;
    }

    @Override
    public void showBabySelectDialog(final int selectPosition) {
        if (nameList == null) return;
        // The picker is built once and reused; later calls only replace its data and show it
        // again.
        if (mNameWheelPicker == null){
            mNameWheelPicker = new WheelPickerDialogStyleOne(mView.getViewContext());
            mNameWheelPicker.hideTitleNotice();
            mNameWheelPicker.setTitle(mView.getViewContext().getString(R.string.evaluation_change_title));
            mNameWheelPicker.setOnSureClickListener(new WheelPickerDialogStyleOne.OnSureClickListener() {
                @Override
                public void onItemSelected(int position, String itemStr) {
                    changeBaby(position, itemStr);
                }
            });
        }
        // selectPosition sets the wheel's initially highlighted row.
        mNameWheelPicker.setWheelPickerDataList(selectPosition,nameList);
        mNameWheelPicker.show();
    }

    @Override
    public void changeBaby(int position, String itemStr) {
        // Relies on nameList and mBabyList sharing the same order; updateBabaInfo on the view then
        // requests the new baby's report.
        mSelectedBaby = mBabyList.get(position);
        mView.updateBabaInfo(mBabyList.get(position), mBabyList.size() > 1);
    }

    /**
     * 跳转至【宝宝快速测评：测评步骤】
     */
    @Override
    public void skipToEvaluateStepPage() {
        if (mResponse == null)  return ;
        // 当前宝宝是否支持测评
        int isCurrentAgePhase = mResponse.getIsEvaluationRange();
        // 历史测评列表
        List<EvHistoryReport> reportList = mResponse.getHistoryList();
        // If the first history group is the current age phase with a non-empty report list, the
        // count of those reports is passed (for example 2); if it is current but has no reports,
        // nothing happens; otherwise the count is 0.
        if (reportList!= null && !reportList.isEmpty() && reportList.get(0).isCurrentAgePhase()){//历史测评列表第一项表示当前月龄
            List<EvResultListBean> mEvHistoryReportList = reportList.get(0).getReportList();// 历史测评列表第一项的报告列表
            if (mEvHistoryReportList != null && mEvHistoryReportList.size() > 0){
                EvaluationUtils.skipToEvStepPageAgain(mView.getViewContext(), isCurrentAgePhase,mSelectedBaby.getBabyId(),
                        mEvHistoryReportList.size());
            }
        }else {// 历史测评列表第一项表示非当前月龄
            // Uses mSelectedBaby, which init or changeBaby must have set before this point.
            EvaluationUtils.skipToEvStepPageAgain(mView.getViewContext(), isCurrentAgePhase, mSelectedBaby.getBabyId(), 0);
        }

    }

    @Deprecated
    @Override
    public void skipToLearnHome(boolean isShowTips) {
        if (isShowTips){
            // A baby id of 0 is sent when no baby has been selected yet.
            ARouterEx.Learn.skipToLearnHomeActivity("APP端成长测评推荐视频", mSelectedBaby == null ? 0 : mSelectedBaby.getBabyId()).navigation();
        } else {
            // 提示框：提供两个操作，去学习 / 再次测评
            Dialog mDialog = new Dialog(mView.getViewContext(), R.style.EvaPopDialog);
            View dialogView = View.inflate(mView.getViewContext(), R.layout.base_dialog_common_yellow_two_view, null);
            DialogYellowTwoView yellowTwoView = (DialogYellowTwoView) dialogView;
            yellowTwoView.setTitle(R.string.evaluation_recommend_title);
            yellowTwoView.setNoticeTextOne(R.string.evaluation_recommend_desc);
            yellowTwoView.setNoticeTextTwoVisibility(View.GONE);
            yellowTwoView.setBtnLeft(R.string.evaluation_recommend_tolearn);
            yellowTwoView.setBtnRight(R.string.evaluation_again);
            yellowTwoView.setOnBtnClickListener(new DialogYellowTwoView.OnBtnClickListener() {
                @Override
                public void onCancelClick() {
                    // The dialog is dismissed before navigating, so it does not remain over the
                    // next screen.
                    if(mDialog.isShowing()) mDialog.dismiss();
                    ARouterEx.Learn.skipToLearnHomeActivity("APP端成长测评推荐视频", mSelectedBaby == null ? 0 : mSelectedBaby.getBabyId()).navigation();
                }

                @Override
                public void onSureClick() {
                    if(mDialog.isShowing()) mDialog.dismiss();
                    // The second button starts a new evaluation through the same step-page logic.
                    skipToEvaluateStepPage();
                }
            });
            mDialog.setContentView(yellowTwoView);
            mDialog.show();
        }
    }
}
