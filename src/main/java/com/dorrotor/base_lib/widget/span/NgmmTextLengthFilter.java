/*
 * InputFilter that caps text length at the constructor's maximum and counts the range being
 * replaced as freed space. When the input does not fit, it shows a toast and keeps only the part
 * that does.
 */
package com.dorrotor.base_lib.widget.span;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;

/**
 * 限制输入的最大字数，超出时提示并截断输入内容
 */
public class NgmmTextLengthFilter implements InputFilter {

    private String mMaxLengthToast;
    private final int mMaxLength;

    public NgmmTextLengthFilter(int max) {
        mMaxLength = max; // 构造方法中传入允许的最大长度
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // dest 输入之前的内容
        // source 输入的内容 （要添加的内容）
        // dstart 光标所在位置
        // dest.length() 输入之前文本的长度
        int sourceValue = end - start;

        int dStartEnd = dend - dstart;
        // saveValue is the room left once the replaced range is gone; e.g. max 10, dest length 8,
        // nothing selected, pasting 5 chars gives saveValue 2 < 5, so a toast shows and only the
        // first 2 chars are kept.
        int saveValue = mMaxLength - (dest.length() - dStartEnd);

        if (saveValue < sourceValue) {
            // A message set through setMaxLengthToast takes precedence; otherwise the string
            // resource is formatted with the limit.
            if (TextUtils.isEmpty(mMaxLengthToast)) {
                String maxLengthNotice = BaseApplication.get().getApplicationContext().getResources().getString(R.string.base_edit_text_max_length_notice);
                ToastUtils.toast(String.format(maxLengthNotice, mMaxLength));
            } else {
                ToastUtils.toast(mMaxLengthToast);
            }
        }

        // Returning "" drops the input entirely, while the null below keeps source unchanged, as
        // the InputFilter contract defines.
        if (saveValue <= 0) {
            return "";
        }

        if (saveValue >= sourceValue) {
            return null; // 可以添加
        }

        // 截取source，并返回
        return source.subSequence(start, start + saveValue);
    }

    public void setMaxLengthToast(String maxLengthToast){
        mMaxLengthToast = maxLengthToast;
    }
}
