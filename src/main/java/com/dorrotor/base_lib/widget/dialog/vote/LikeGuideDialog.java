package com.dorrotor.base_lib.widget.dialog.vote;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorrotor.base_lib.databinding.BaseDialogGuideRateBinding;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.AppUtils;
import com.ralvavan.nicobox.R;

/**
 * Asks a user who liked a course to rate the app in the app market. "立即前往" opens the market,
 * "下次再说" closes it; both tell the click listener. Closing it any other way (back, outside)
 * calls onCancel with mIsCancel still false.
 */
public class LikeGuideDialog extends Dialog {

    /** Set once a button closed the dialog, so onCancel can tell it from a plain dismiss. */
    protected boolean mIsCancel;

    private OnItemClickListener mClickListener;

    public interface OnItemClickListener {
        void onConfirm();

        void onCancel();
    }

    public LikeGuideDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseDialogGuideRateBinding binding = BaseDialogGuideRateBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.baseDialogGuideRateDesc.setText("喜欢我们的课程吗？去应用市场给个好评吧");
        binding.baseDialogGuideRateConfirm.setText("立即前往");
        binding.baseDialogGuideRateCancel.setText("下次再说");
        setOnDismissListener(dialog -> onCancel());
        RxHelper.clickViews(() -> {
            mIsCancel = true;
            if (mClickListener != null) {
                mClickListener.onConfirm();
            }
            AppUtils.goToMarket(getContext());
            dismiss();
        }, binding.baseDialogGuideRateConfirmZone, binding.baseDialogGuideRateConfirm);
        RxHelper.clickViews(() -> {
            mIsCancel = true;
            if (mClickListener != null) {
                mClickListener.onCancel();
            }
            dismiss();
        }, binding.baseDialogGuideRateCancel);
    }

    /**
     * Runs whenever the dialog goes away; mIsCancel tells whether a button closed it.
     */
    protected void onCancel() {
    }

    public void setClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }
}
