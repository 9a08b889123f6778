/*
 * Bottom comment input bar that inflates base_input_area directly into itself, adds a gradient top
 * border, and sets a background colour from a resource. A send tap goes through
 * FilterClickListener and GuestEngine.pretreatmentMethod before sendComment. sendComment is public
 * and forwards the text even when it is empty. Unlike AudioPlayInputCommentView, the listener must
 * therefore validate the comment itself. Focus and keyboard handling matches that class, and the
 * text stays in the field until clearComment is called.
 */
package com.dorrotor.base_lib.widget.inputcomment;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.utils.KeyBordStateUtil;
import com.dorrotor.base_lib.utils.ScrimUtil;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * 通用底部评论输入框
 */
public class InputCommentView extends RelativeLayout {

    private final EmojiconEditText etInputComment;
    private OnInputCommentListener onInputCommentListener;

    public InputCommentView(Context context) {
        this(context, null);
    }

    public InputCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public InputCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this as the parent attaches the layout straight to this view and keeps its XML
        // layout parameters.
        inflate(context, R.layout.base_input_area, this);
        etInputComment = findViewById(R.id.et_base_input_edit);
        TextView tvInputSend = findViewById(R.id.tv_base_input_send);
        View top_border = findViewById(R.id.view_base_input_top_border);
        tvInputSend.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // sendComment runs only through the guest pretreatment callback on this button
                // path.
                GuestEngine.INSTANCE.pretreatmentMethod(3, () -> sendComment(), true, null);
            }
        });
        top_border.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(0x11000000, 8, Gravity.BOTTOM));
        setBackgroundColor(ContextCompat.getColor(context, R.color.base_00_000000));
    }

    /**
     * Callers can invoke this directly, which bypasses the guest check that the send button
     * applies.
     */
    public void sendComment() {
        // Without a listener nothing happens, and the text stays as it is.
        if (null == onInputCommentListener) {
            return;
        }
        Editable text = etInputComment.getText();
        // A null Editable is mapped to "", so the listener never receives null. An empty field is
        // still delivered, as "".
        String comment = text != null ? text.toString() : "";
        onInputCommentListener.sendComment(comment);
    }

    /**
     * Visibility alone decides the result. Whether the keyboard is actually up is not checked.
     */
    public boolean isShowSoft() {
        return getVisibility() == View.VISIBLE;
    }

    public void showSoftKeyboard(Context context, boolean isShow) {
        if (isShow) {
            etInputComment.requestFocus();
            KeyBordStateUtil.showSoftInputFormWindow(context, etInputComment);
        } else {
            // Focus is cleared before the keyboard is hidden, so the field no longer holds focus
            // once it is dismissed.
            etInputComment.clearFocus();
            KeyBordStateUtil.hideSoftInputFromWindow(context, etInputComment);
        }
    }

    public void clearComment() {
        etInputComment.setText("");
    }

    /**
     * Exposes the current listener, which is null until setOnInputCommentListener is called.
     */
    public OnInputCommentListener getOnInputCommentListener() {
        return onInputCommentListener;
    }

    public void setOnInputCommentListener(OnInputCommentListener onInputCommentListener) {
        this.onInputCommentListener = onInputCommentListener;
    }

    /**
     * 输入框底部点击"发送"回调
     */
    public interface OnInputCommentListener {

        /**
         * 点击"发送"回调,若输入框为空也会调用该回调
         *
         * @param comment 输入内容
         */
        void sendComment(String comment);
    }

}
