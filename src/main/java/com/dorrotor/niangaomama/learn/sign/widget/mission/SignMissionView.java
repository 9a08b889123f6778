/*
 * Hosts two SignMissionItemView rows, a post task and a share task, plus two notice lines.
 * onFinishInflate binds the rows and wires each one to a listener that opens a detail dialog,
 * starts the task's screen through ARouterEx, or shows a toast about task progress. updateState
 * stores the buy, signed and shared flags that those listeners read and pushes them into both
 * rows. The buy flag decides whether goto is usable, and each task's own flag decides whether that
 * row shows as done. The optional IOnBtnClickListener is told before navigation starts.
 */
package com.dorrotor.niangaomama.learn.sign.widget.mission;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.learn.SimpleControlManager;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.learn.sign.MissionDetailDialog;
import com.ralvavan.nicobox.R;

public class SignMissionView extends LinearLayout {
    private SignMissionItemView mPostItemView;
    private SignMissionItemView mShareItemView;

    private TextView mNoticeOne;
    private TextView mNoticeTwo;

    /**
     * Passed to both rows as their goto-enabled flag.
     */
    private boolean mIsBuy;
    public boolean mIsSigned;

    public boolean mIsShared;
    private boolean mIsEnable = true;
    public IOnBtnClickListener mOnBtnClickListener;

    public SignMissionView(Context context) {
        this(context, null);
    }

    public SignMissionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignMissionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mNoticeOne = findViewById(R.id.learn_layout_promotion_missions_item_notice_one);
        mNoticeTwo = findViewById(R.id.learn_layout_promotion_missions_item_notice_two);
        mPostItemView = findViewById(R.id.learn_layout_promotion_missions_item_post);

        mShareItemView = findViewById(R.id.learn_layout_promotion_missions_item_share);

        mPostItemView.setOnMissionClickListener(new SignMissionItemView.OnMissionClickListener() {
            @Override
            public void onDetailClick() {
                // The title and body come from string resources, unlike the row labels, which are
                // set in updateState.
                String title = getResources().getString(R.string.learn_mission_sign_title);
                String detail = getResources().getString(R.string.learn_mission_sign_detail);
                showDetailDialog(title,detail);
            }

            @Override
            public void onGotoClick() {
                // Both flags are set before navigating, so they are already in place when the
                // target screen starts.
                LoginUtils.setLearnHomeFromMission(true);
                SimpleControlManager.getInstance().setFromMission(true);
                if (mOnBtnClickListener != null) {
                    mOnBtnClickListener.onSignClick();
                }
                ARouterEx.Learn.skipToLearnHomeActivityFinal(2, false)
                        .navigation();
            }

            @Override
            public void onDoneClick() {
                // The toast depends on both task flags: both done, only signing done, or only
                // sharing done. With neither flag set, no toast appears.
                if(mIsSigned && mIsShared){
                    ToastUtils.toast("今日2个任务已经完成啦");
                }else if(mIsSigned && !mIsShared){
                    ToastUtils.toast("您已完成该任务，参与奖学金挑战今日还需完成任务2哦");
                }else if(mIsShared && !mIsSigned){
                    ToastUtils.toast("您已完成该任务，参与奖学金挑战今日还需完成任务1哦");
                }
            }
        });

        mShareItemView.setOnMissionClickListener(new SignMissionItemView.OnMissionClickListener() {
            @Override
            public void onDetailClick() {
                String title = getResources().getString(R.string.learn_mission_share_title);
                String detail = getResources().getString(R.string.learn_mission_share_detail);
                showDetailDialog(title,detail);

            }

            @Override
            public void onGotoClick() {
                if (mOnBtnClickListener != null) {
                    mOnBtnClickListener.onShareClick();
                }
                // Navigation follows the callback, in the same order as in the post task.
                ARouterEx.Learn.skipToShareActivity(1, "", -1L)
                        .navigation();
            }

            @Override
            public void onDoneClick() {
                // Same three-way message as the post task's done handler, read from the same
                // shared flags.
                if(mIsSigned && mIsShared){
                    ToastUtils.toast("今日2个任务已经完成啦");
                }else if(mIsSigned && !mIsShared){
                    ToastUtils.toast("您已完成该任务，参与奖学金挑战今日还需完成任务2哦");
                }else if(mIsShared && !mIsSigned){
                    ToastUtils.toast("您已完成该任务，参与奖学金挑战今日还需完成任务1哦");
                }
            }
        });
    }

    public void updateEnableState(boolean enable) {
        mIsEnable = enable;
    }

    /**
     * Must run after inflation, because it writes into the rows bound in onFinishInflate. Calling
     * it again refreshes both rows.
     */
    public void updateState(boolean buy, boolean signed,boolean shared){
        mIsBuy = buy;
        mIsSigned = signed;
        mIsShared = shared;

        // The row texts are fixed here. Only the icon, the goto flag and the done flag differ
        // between the two rows.
        mPostItemView.setup(R.drawable.learn_icon_mission_sign,
                "任务一",
                "学习打卡",
                "去打卡",
                mIsBuy,
                mIsSigned);

        mShareItemView.setup(R.drawable.learn_icon_mission_share,
                "任务二",
                "分享成果",
                "去分享",
                mIsBuy,
                mIsShared);

    }

    public void showDetailDialog(String title,String content) {
        MissionDetailDialog dialog = new MissionDetailDialog(getContext(),title,content);
        // The dialog can only be closed explicitly, not by a tap outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void setNoticeOne(int resourceId) {
        mNoticeOne.setText(resourceId);
    }

    public void setNoticeOne(String notice) {
        mNoticeOne.setText(notice);
    }

    public void setNoticeTwo(int resourceId) {
        mNoticeTwo.setText(resourceId);
    }

    public void setNoticeTwo(String notice) {
        // Null or empty text hides the second notice. The int overload and both setNoticeOne
        // overloads never change visibility.
        if (TextUtils.isEmpty(notice)) {
            mNoticeTwo.setVisibility(View.GONE);
        } else {
            mNoticeTwo.setVisibility(View.VISIBLE);
            mNoticeTwo.setText(notice);
        }
    }

    public void setNoticeTwoVisibility(int visibility) {
        mNoticeTwo.setVisibility(visibility);
    }

    public interface IOnBtnClickListener {
        void onShareClick();
        void onSignClick();
    }

    /**
     * Null clears the listener, and the rows still navigate without it.
     */
    public void setOnBtnClickListener(IOnBtnClickListener onBtnClickListener) {
        this.mOnBtnClickListener = onBtnClickListener;
    }

}
