/*
 * Shows a thank-you message and closes on a tap outside it. The binding is made in the
 * constructor, so showStyle can set the texts before it calls show.
 */
package com.dorrotor.base_lib.widget.dialog.vote;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.dorrotor.base_lib.databinding.BaseDialogThankBinding;
import com.ralvavan.nicobox.R;

/**
 * Thanks the user for a rating: style 1 after a like, style 2 after a feedback (down vote).
 */
public class ThankToReviewDialog extends Dialog {

    private final BaseDialogThankBinding binding;

    public ThankToReviewDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
        binding = BaseDialogThankBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
    }

    public void showStyle(int style) {
        binding.baseDialogThankTopText.setText("感谢评价");
        // Only 2 picks the feedback text; any other value, such as 1 or 0, gets the like text.
        binding.baseDialogThankDesc.setText(style == 2 ? "感谢您的反馈，我们会努力做得更好" : "感谢您的好评，我们会继续努力");
        show();
    }
}
