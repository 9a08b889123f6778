/*
 * Fills the base dialog's content area with a title and two notice rows, which setNoticeOne and
 * setNoticeTwo hide when given null or empty text.
 */
package com.dorrotor.base_lib.widget.dialog.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrotor.base_lib.databinding.BaseTwoRowSelectDialogBinding;

/**
 * Confirm dialog with a title and two notice lines; the second line's colour and size can be set.
 */
public class RowTwoSelectDialog extends BaseSelectDialog {

    /**
     * No initializer: createContent assigns this while the super constructor runs, before this
     * class's field initializers, and an initializer would reset it.
     */
    private BaseTwoRowSelectDialogBinding mRows;

    public RowTwoSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void createContent(LayoutInflater inflater, ViewGroup content) {
        mRows = BaseTwoRowSelectDialogBinding.inflate(inflater, content, true);
    }

    public void setTitle(CharSequence title) {
        mRows.baseTwoRowSelectDialogTitle.setText(title);
    }

    public void setNoticeOne(CharSequence notice) {
        showText(mRows.baseTwoRowSelectDialogNoticeOne, notice);
    }

    public void setNoticeTwo(CharSequence notice) {
        showText(mRows.baseTwoRowSelectDialogNoticeTwo, notice);
    }

    public void setNoticeTwoColor(int color) {
        mRows.baseTwoRowSelectDialogNoticeTwo.setTextColor(color);
    }

    public void setNoticeTwoSize(float sizeSp) {
        // The single-argument setTextSize reads the value as sp.
        mRows.baseTwoRowSelectDialogNoticeTwo.setTextSize(sizeSp);
    }
}
