/*
 * One row of the math level list: a background image plus course fields and flags that the adapter
 * sets on each bind. A tap routes by mBizType: 8 opens the math game web page, and 4 either shows
 * an address or gift dialog or opens the loading screen and notifies the listener. Any other value
 * only records the click. Confirming the dialog routes again by the current flags and then
 * notifies the listener.
 */
package com.dorrotor.app.person.math;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.widget.dialog.DialogStyle1;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MathLevelSelectViewHolder extends RecyclerView.ViewHolder {

    private ImageView mBgImageView;

    /**
     * These fields are overwritten on every bind because holders are recycled, and the click
     * handlers read them at tap time, so they always act on the row bound at that moment.
     */
    public long mCourseId;
    private long mCourseNodeId;
    private long mTopicId;

    public boolean mShowAddress;
    public boolean mShowGiftPackage;
    public long orderNo;
    public OnSelectItemClickListener mClickListener;
    /**
     * Holds at most one dialog; showReceiveGiftDialog dismisses and replaces any earlier one.
     */
    public DialogStyle1 initAddressDialog;
    public int mBizType;

    public MathLevelSelectViewHolder(@NonNull View itemView) {
        super(itemView);
        mBgImageView = (ImageView) itemView.findViewById(R.id.person_math_select_item_bg);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example with type 4: showAddress false and showGiftPackage true shows the gift
                // dialog; both false opens loading for mCourseId and then calls the listener.
                if (mBizType == 8) {
                    ARouterEx.Math.skipToMathGameWeb(mCourseId, null, true)
                            .navigation();
                } else if (mBizType == 4) {
                    // The address flag is checked first, so when both flags are true the address
                    // version of the dialog is shown.
                    if (mShowAddress) {
                        showReceiveGiftDialog(false);
                    } else {
                        if (mShowGiftPackage) {
                            showReceiveGiftDialog(true);
                        } else {
                            ARouterEx.Math.skipToLoading(true, mCourseId).navigation();

                            // The listener is null until the adapter sets it, and the check keeps
                            // an unbound holder from failing here.
                            if (mClickListener != null) {
                                mClickListener.onSelectItemClick(mShowAddress);
                            }
                        }
                    }
                }


                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void showReceiveGiftDialog(boolean showGiftPackage) {
        if (initAddressDialog != null) {
            if (initAddressDialog.isShowing()) {
                initAddressDialog.dismiss();
            }
            initAddressDialog = null;
        }
        // The argument only chooses the dialog text; the window height is 168 and a touch outside
        // does not cancel the dialog.
        initAddressDialog = new DialogStyle1.Builder(itemView.getContext())
                .setConfirmDesc(showGiftPackage
                        ? "您有一份赠品礼包尚未领取，快来领取吧~"
                        : "您的课程教具未领取，快来领取吧~")
                .setWindowHeight(168)
                .setDesc(showGiftPackage ? "领取赠品礼包" : "领取课程教具")
                .setCanceledOnTouchOutside(false)
                .setOnDialogListener(new DialogStyle1.OnDialogListener() {
                    @Override
                    public void click() {
                        // The field is read at click time, and it refers to the dialog built in
                        // this call unless a later call has replaced it.
                        if (initAddressDialog.isShowing()) {
                            initAddressDialog.dismiss();
                        }

                        // Confirm routes by the current fields, with the address checked
                        // first. It does not use the showGiftPackage argument that chose the
                        // dialog text.
                        if (mShowAddress) {
                            ARouterEx.Math.skipToReceiveGif(mCourseId).navigation();
                        } else if (mShowGiftPackage) {
                            ARouterEx.Math.skipToGetGiftPackage(orderNo, mCourseId, false).navigation();
                        }

                        // The listener runs on every confirm, even when neither flag is set and no
                        // navigation took place.
                        if (mClickListener != null) {
                            mClickListener.onSelectItemClick(mShowAddress);
                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                })
                .build();
        initAddressDialog.show();
    }

    public ImageView getBgImageView() {
        return mBgImageView;
    }

    public void setCourseId(long courseId) {
        mCourseId = courseId;
    }

    public void setCourseNodeId(long courseNodeId) {
        mCourseNodeId = courseNodeId;
    }

    public void setTopicId(long topicId) {
        mTopicId = topicId;
    }

    public boolean isShowAddress() {
        return mShowAddress;
    }

    public void setShowAddress(boolean showAddress) {
        mShowAddress = showAddress;
    }

    public boolean isShowGiftPackage() {
        return mShowGiftPackage;
    }

    public void setShowGiftPackage(boolean showGiftPackage) {
        mShowGiftPackage = showGiftPackage;
    }


    public long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setClickListener(OnSelectItemClickListener listener) {
        mClickListener = listener;
    }

    public void setBizType(int bizType) {
        mBizType = bizType;
    }

    /**
     * Receives mShowAddress as it stood when the row or dialog was clicked.
     */
    public interface OnSelectItemClickListener {
        void onSelectItemClick(boolean showAddress);
    }
}
