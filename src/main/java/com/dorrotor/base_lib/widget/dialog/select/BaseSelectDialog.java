/*
 * Builds a two-button confirm dialog whose middle area each subclass supplies. The constructor
 * inflates the shared binding, asks the subclass to fill the content container through
 * createContent, then installs the root and wires both buttons to whatever listener is set when a
 * button is clicked. Because createContent runs inside this constructor, it runs before the
 * subclass's own field initializers and constructor body.
 */
package com.dorrotor.base_lib.widget.dialog.select;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrotor.base_lib.databinding.BaseSelectDialogBinding;
import com.ralvavan.nicobox.R;

/**
 * A confirm dialog with two choices, left and right, under a content area that the subclass fills.
 * The views are built at once, so the setters work before show().
 */
public abstract class BaseSelectDialog extends Dialog {

    protected final BaseSelectDialogBinding mBinding;
    private OnBaseClickListener mListener;

    public BaseSelectDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
        mBinding = BaseSelectDialogBinding.inflate(LayoutInflater.from(context));
        // Content is added before setContentView, so the subclass rows are already in place when
        // the root is installed.
        createContent(LayoutInflater.from(context), mBinding.baseSelectDialogContent);
        setContentView(mBinding.getRoot());
        mBinding.baseSelectDialogSelectItemLeft.setOnClickListener(v -> {
            // The listener is read at click time, so it works whether it is set after construction
            // or never set.
            if (mListener != null) {
                mListener.onLeftClick();
            }
        });
        mBinding.baseSelectDialogSelectItemRight.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightClick();
            }
        });
    }

    /**
     * Adds the rows above the two choices.
     */
    protected abstract void createContent(LayoutInflater inflater, android.view.ViewGroup content);

    public void setLeftText(CharSequence text) {
        mBinding.baseSelectDialogSelectItemLeft.setText(text);
    }

    public void setLeftTextResId(int resId) {
        mBinding.baseSelectDialogSelectItemLeft.setText(resId);
    }

    public void setRightText(CharSequence text) {
        mBinding.baseSelectDialogSelectItemRight.setText(text);
    }

    public void setSelectClickListener(OnBaseClickListener listener) {
        mListener = listener;
    }

    protected static void showText(android.widget.TextView view, CharSequence text) {
        // A null or empty text hides the view with GONE, so it takes no space; any other text
        // shows it.
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public interface OnBaseClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
