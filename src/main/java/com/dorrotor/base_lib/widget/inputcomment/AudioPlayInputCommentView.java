/*
 * Bottom comment input bar for the audio play screen. It inflates its own layout, puts a gradient
 * drawable on the top border, and wires the send button. A send tap goes through
 * RxHelper.clickViews and then GuestEngine.pretreatmentMethod. Only after that does it read the
 * text, and it forwards the text only when it is non-empty. The field is not cleared after
 * sending, so the caller clears it with clearComment. isShowSoft reports the view's own
 * visibility, not the keyboard state.
 */
package com.dorrotor.base_lib.widget.inputcomment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.KeyBordStateUtil;
import com.dorrotor.base_lib.utils.ScrimUtil;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * 通用底部评论输入框
 */
public class AudioPlayInputCommentView extends RelativeLayout {

    private final EmojiconEditText etInputComment;
    private OnInputCommentListener onInputCommentListener;

    public AudioPlayInputCommentView(Context context) {
        this(context, null);
    }

    public AudioPlayInputCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AudioPlayInputCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Because the root argument is null, the inflated root loses its XML layout_* attributes.
        // addView then gives it RelativeLayout's default wrap-content params.
        addView(LayoutInflater.from(context).inflate(R.layout.base_audio_play_input_area, null));
        etInputComment = findViewById(R.id.et_base_input_edit);
        TextView tvInputSend = findViewById(R.id.tv_base_input_send);
        View top_border = findViewById(R.id.view_base_input_top_border);
        top_border.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(0x11000000, 8, Gravity.BOTTOM));

        // Click handling is delegated to RxHelper with a 1000 ms argument. The guest check then
        // decides whether the send callback runs.
        RxHelper.clickViews(() -> {
            GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                // The listener is checked at tap time, so one set after construction still takes
                // effect. Without a listener the tap does nothing.
                if (null == onInputCommentListener) {
                    return;
                }
                sendComment();
            }, true, null);
        }, 1000L, tvInputSend);
    }

    private void sendComment() {
        // getComment can return null. TextUtils.isEmpty rejects both null and "", but text made
        // only of spaces still goes through.
        String s = getComment();
        if (!TextUtils.isEmpty(s))
            onInputCommentListener.sendComment(s);
    }

    public boolean isShowSoft() {
        return getVisibility() == View.VISIBLE;
    }

    public void showSoftKeyboard(Context context, boolean isShow) {
        if (isShow) {
            // The field takes focus first, so the keyboard opens for this field. When hiding,
            // focus is cleared before the keyboard is dismissed.
            etInputComment.requestFocus();
            KeyBordStateUtil.showSoftInputFormWindow(context, etInputComment);
        } else {
            etInputComment.clearFocus();
            KeyBordStateUtil.hideSoftInputFromWindow(context, etInputComment);
        }
    }

    public void clearComment() {
        etInputComment.setText("");
    }

    public String getComment() {
        Editable text = etInputComment.getText();
        // Returns null rather than "" when there is no Editable. Callers must handle both.
        return text != null ? text.toString() : null;
    }

    public void setOnInputCommentListener(OnInputCommentListener onInputCommentListener) {
        this.onInputCommentListener = onInputCommentListener;
    }

    /**
     * 输入框底部点击"发送"回调
     */
    public interface OnInputCommentListener {

        /**
         * 点击"发送"回调,若输入框为空不会调用该回调
         *
         * @param comment 输入内容
         */
        void sendComment(String comment);
    }

}
