/*
 * Fills the base dialog's content area with a title and one notice row; setNotice hides the notice
 * row when given null or empty text.
 */
package com.dorrotor.base_lib.widget.dialog.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrotor.base_lib.databinding.BaseOneRowSelectDialogBinding;

/**
 * Confirm dialog with a title and one notice line.
 */
public class RowOneSelectDialog extends BaseSelectDialog {

    /**
     * This field has no initializer, which matters: it is assigned in createContent while the
     * super constructor runs, and an initializer would run afterwards and reset it.
     */
    private BaseOneRowSelectDialogBinding mRows;

    public RowOneSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void createContent(LayoutInflater inflater, ViewGroup content) {
        mRows = BaseOneRowSelectDialogBinding.inflate(inflater, content, true);
    }

    public void setTitle(CharSequence title) {
        mRows.baseOneRowSelectDialogTitle.setText(title);
    }

    public void setNotice(CharSequence notice) {
        showText(mRows.baseOneRowSelectDialogNotice, notice);
    }
}
